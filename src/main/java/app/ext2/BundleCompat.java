package app.ext2;

import android.os.Build;
import android.os.Bundle;

import dn.k0_2;

import java.io.Serializable;

public final class BundleCompat {
   public static final <T extends Serializable> T getSerializableCompat(Bundle $this$getSerializableCompat, String key) {
      k0_2.p($this$getSerializableCompat, "<this>");
      k0_2.p(key, "key");
      T value;
      // API 33 and later provide the class-checked overload
      if (Build.VERSION.SDK_INT >= 33) {
         k0_2.y(4, "T");
         // Both branches return null for a missing key, and the cast to T is not checked here.
         value = (T)$this$getSerializableCompat.getSerializable(key, Serializable.class);
      } else {
         value = (T)$this$getSerializableCompat.getSerializable(key);
         k0_2.y(2, "T");
      }

      return value;
   }
}
