/*
 * A single choice offered in a this-or-that group, made of an image string and a text string, both
 * required. Null checks run in the constructor and in copy, so every instance has two non-null
 * strings, and equals, hashCode and toString use them without guards. Each field has two getters:
 * getImage and getImageSource return the same image value, and getText and getTextContent return
 * the same text value.
 */
package com.selvavel.kippo.backend.entities;



import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ThisOrThatOption {

    @NotNull
    public final String image;

    @NotNull
    public final String text;

    public ThisOrThatOption(@Json(name = "image") @NotNull String image, @Json(name = "text") @NotNull String text) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        this.image = image;
        this.text = text;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder m = new StringBuilder("ThisOrThatOption(image=");
        m.append(this.image);
        m.append(", text=");
        return m.append(this.text).append(')').toString();
    }

    // Bits of the mask keep the current values instead of the given ones.
    public static ThisOrThatOption copy$default(ThisOrThatOption thisOrThatOption, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = thisOrThatOption.image;
        }
        if ((i & 2) != 0) {
            str2 = thisOrThatOption.text;
        }
        return thisOrThatOption.copy(str, str2);
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final ThisOrThatOption copy(@Json(name = "image") @NotNull String image, @Json(name = "text") @NotNull String text) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        return new ThisOrThatOption(image, text);
    }

    @NotNull
    public final String getImageSource() {
        return this.image;
    }

    @NotNull
    public final String getTextContent() {
        return this.text;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThisOrThatOption)) {
            return false;
        }
        ThisOrThatOption thisOrThatOption = (ThisOrThatOption) other;
        // Returns false on the first differing field, so text is only compared when the images
        // match.
        if (!Intrinsics.areEqual(this.image, thisOrThatOption.image)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, thisOrThatOption.text)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines image first, then text, so swapping the two strings changes the hash: image "a"
        // with text "b" gives 97*31 + 98 = 3105, while the swap gives 98*31 + 97 = 3135.
        int hashCode = this.image.hashCode() * 31;
        return this.text.hashCode() + hashCode;
    }
}
