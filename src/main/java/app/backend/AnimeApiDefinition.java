/*
 * Supplies a KVAnimeApi to Koin by resolving the RetrofitProvider from the calling scope and
 * returning its animeApi field. The class keeps no state, so the single INSTANCE can back the
 * definition.
 */
package app.backend;

import app.json.RetrofitProvider;

import com.selvavel.kippo.kv.api.KVAnimeApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$19\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$19\n*L\n49#1:72,5\n*E\n"})
public final class AnimeApiDefinition extends Lambda<KVAnimeApi> implements Function2<Scope, ParametersHolder, KVAnimeApi> {
   public static final AnimeApiDefinition INSTANCE = new AnimeApiDefinition();

   public AnimeApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVAnimeApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // These Kotlin null checks run first and throw before any lookup if a null scope or
      // parameter holder is passed.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scope lookup uses no qualifier and no parameters, so it needs an unqualified
      // RetrofitProvider definition. Koin throws if none is found, and the API itself is only read
      // here, not built.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).animeApi;
   }
}
