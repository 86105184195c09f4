/*
 * Holds one Moshi, built by MoshiFactory on the first getMoshi call and returned unchanged after
 * that.
 */
package app.json;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class MoshiProvider {
  @NotNull
  public final Lazy moshiLazy = LazyKt.lazy(MoshiFactory.INSTANCE);

  @NotNull
  public final Moshi getMoshi() {
    // LazyKt.lazy is synchronized by default, so concurrent first calls still build a single
    // instance.
    Object value = this.moshiLazy.getValue();
    return (Moshi) value;
  }
}
