/*
 * Reads values from a Context's current theme by attribute id. One method yields a ColorStateList,
 * and the other yields the raw data word of the resolved attribute.
 */
package app.ext2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nThemeExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeExtensions.kt\ncom/covalent/kippo/app/ext/ThemeExtensionsKt\n+ 2 TypedArray.kt\nandroidx/core/content/res/TypedArrayKt\n*L\n1#1,23:1\n233#2,3:24\n*S KotlinDebug\n*F\n+ 1 ThemeExtensions.kt\ncom/covalent/kippo/app/ext/ThemeExtensionsKt\n*L\n20#1:24,3\n*E\n"})
public final class ThemeExtensionsKt {
    @Nullable
    public static final ColorStateList resolveThemeColorStateList(@NotNull Context context, @AttrRes int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Index 0 is the only requested attribute. The result is null when the theme leaves it
        // unset, and the array is recycled only after this read.
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        obtainStyledAttributes.recycle();
        return colorStateList;
    }

    public static final int resolveThemeAttr(@NotNull Context context, @AttrRes int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to their final value. The boolean result is ignored, so
        // an unresolved attribute returns the fresh TypedValue's default data of 0.
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.data;
    }
}
