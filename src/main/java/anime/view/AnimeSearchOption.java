/*
 * Immutable value pairing an anime image URL with a title, both non-null. Equality, hashing and
 * the text form all use both fields, so two options match only when URL and title both match. copy
 * builds a new instance from the given values, and copy$default fills in the kept ones from an
 * existing option.
 */
package anime.view;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeSearchOption {

    @androidx.annotation.NonNull
    public final String animeImageUrl;
    @androidx.annotation.NonNull
    public final String animeTitle;

    public AnimeSearchOption(@androidx.annotation.NonNull String animeImageUrl, @androidx.annotation.NonNull String animeTitle) {
        super();
        this.animeImageUrl = animeImageUrl;
        this.animeTitle = animeTitle;
    }

    @androidx.annotation.NonNull
    public final String getAnimeImageUrl() {
        return animeImageUrl;
    }

    @androidx.annotation.NonNull
    public final String getAnimeTitle() {
        return animeTitle;
    }

    /**
     * Image Url for the anime option.
     */
    @androidx.annotation.NonNull
    public final String component1() {
        return animeImageUrl;
    }

    /**
     * Title for the anime option.
     */
    @androidx.annotation.NonNull
    public final String component2() {
        return animeTitle;
    }

    @androidx.annotation.NonNull
    public final AnimeSearchOption copy(@androidx.annotation.NonNull String animeImageUrl, @androidx.annotation.NonNull String animeTitle) {
        return new AnimeSearchOption(animeImageUrl, animeTitle);
    }

    // Each set bit in mask keeps the current value of that property instead of the given one.
    public static AnimeSearchOption copy$default(AnimeSearchOption option, String animeImageUrl, String animeTitle, int mask, Object marker) {
        // For example, mask 1 keeps the image URL and takes the new title, mask 2 does the
        // reverse, and mask 3 returns an option equal to the original.
        return option.copy((mask & 1) != 0 ? option.animeImageUrl : animeImageUrl,
                (mask & 2) != 0 ? option.animeTitle : animeTitle);
    }

    @java.lang.Override
    public boolean equals(@androidx.annotation.Nullable java.lang.Object o) {
        // The same instance short-circuits before either field comparison.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimeSearchOption)) {
            return false;
        }
        AnimeSearchOption other = (AnimeSearchOption) o;
        if (!Intrinsics.areEqual(animeImageUrl, other.animeImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(animeTitle, other.animeTitle)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Combines the two field hashes as 31 times the URL hash plus the title hash, wrapping on
        // int overflow; a URL hash of 1 and a title hash of 2 give 33.
        int result = animeImageUrl.hashCode() * 31;
        return animeTitle.hashCode() + result;
    }

    @java.lang.Override
    @androidx.annotation.NonNull
    public java.lang.String toString() {
        // Produces text such as AnimeSearchOption(animeImageUrl=u, animeTitle=t).
        return new StringBuilder("AnimeSearchOption(animeImageUrl=").append(animeImageUrl)
                .append(", animeTitle=").append(animeTitle).append(')').toString();
    }
}
