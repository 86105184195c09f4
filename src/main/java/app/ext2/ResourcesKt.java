/*
 * Resolves a color resource to a packed ARGB int through ResourcesCompat, optionally against a
 * theme.
 */
package app.ext2;

import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourcesKt {
    /**
     * Default-argument entry: the bit value 2 in the mask means the theme was omitted, so it
     * becomes null; for example, mask 2 resolves the color without a theme.
     */
    public static /* synthetic */ int resolveColor$default(Resources resources, int i, Resources.Theme theme, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            theme = null;
        }
        return resolveColor(resources, i, theme);
    }

    public static final int resolveColor(@NotNull Resources resources, @ColorRes int i, @Nullable Resources.Theme theme) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        return ResourcesCompat.getColor(resources, i, theme);
    }
}
