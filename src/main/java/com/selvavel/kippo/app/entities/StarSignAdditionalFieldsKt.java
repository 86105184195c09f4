/*
 * Derives display data for a StarSign: a string resource id for its name, and the file name of its
 * animation.
 */
package com.selvavel.kippo.app.entities;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.StarSign;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class StarSignAdditionalFieldsKt {
    /**
     * Each of the twelve signs maps to its own string resource. Any other value throws
     * NoWhenBranchMatchedException, so a new StarSign constant needs a case here.
     */
    public static final int getNameRes(@NotNull StarSign starSign) {
        int n;
        Intrinsics.checkNotNullParameter(starSign, "<this>");
        switch (starSign) {
            case AQUARIUS:
                n = R.string.aquarius;
                break;
            case PISCES:
                n = R.string.pisces;
                break;
            case ARIES:
                n = R.string.aries;
                break;
            case TAURUS:
                n = R.string.taurus;
                break;
            case GEMINI:
                n = R.string.gemini;
                break;
            case CANCER:
                n = R.string.cancer;
                break;
            case LEO:
                n = R.string.leo;
                break;
            case VIRGO:
                n = R.string.virgo;
                break;
            case LIBRA:
                n = R.string.libra;
                break;
            case SCORPIO:
                n = R.string.scorpio;
                break;
            case SAGITTARIUS:
                n = R.string.sagittarius;
                break;
            case CAPRICORN:
                n = R.string.capricorn;
                break;
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return n;
    }

    /**
     * Builds the name from the enum constant itself. For example, SAGITTARIUS becomes
     * "star_sign_sagittarius.json", so animation files must follow this lowercase naming.
     */
    @NotNull
    public static final String getAnimationPath(@NotNull StarSign starSign) {
        Intrinsics.checkNotNullParameter(starSign, "<this>");
        String string = starSign.name();
        // Locale.ROOT keeps the lowercasing independent of the device locale. Under a Turkish
        // locale, for example, "I" would lowercase to a dotless "ı" and produce a file name that
        // does not exist.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String string2 = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(string2, "toLowerCase(...)");
        return "star_sign_" + string2 + ".json";
    }
}
