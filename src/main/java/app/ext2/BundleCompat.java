/*
 * Reads a Serializable from a Bundle on any Android API level by choosing between the
 * class-checked getSerializable overload and the older untyped one, based on the running SDK
 * version.
 */
package app.ext2;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BundleCompat {
   public static final <T extends Serializable> T getSerializableCompat(Bundle $this$getSerializableCompat, String key) {
      Intrinsics.checkNotNullParameter($this$getSerializableCompat, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      T value;
      // API 33 and later provide the class-checked overload
      if (Build.VERSION.SDK_INT >= 33) {
         // Passing Serializable.class accepts any serializable value, so the type is not narrowed
         // here. The cast to T is unchecked, so a wrong type only fails as a ClassCastException
         // where the caller uses the result.
         value = (T)$this$getSerializableCompat.getSerializable(key, Serializable.class);
      } else {
         value = (T)$this$getSerializableCompat.getSerializable(key);
      }

      return value;
   }
}
