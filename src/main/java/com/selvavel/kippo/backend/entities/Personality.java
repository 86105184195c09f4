/*
 * Immutable value holding five integer scores, used as the optional payload of Mbti; each field is
 * bound by a @Json name identical to its field name. The getters and the componentN methods both
 * expose the fields, componentN in declaration order. copy builds a fresh instance, and
 * copy$default chooses per property between the current value and a supplied one. equals, hashCode
 * and toString cover all five fields in declaration order, so two instances are equal exactly when
 * every score matches.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Personality {
    public final int judgingPerceiving;
    public final int assertiveTurbulent;
    public final int thinkingFeeling;
    public final int extravertIntrovert;
    public final int intuitiveSensing;

    /**
     * No range or sign checks are made; any int, including negative numbers and zero, is stored as
     * given.
     */
    public Personality(@Json(name = "judgingPerceiving") int judgingPerceiving,
                       @Json(name = "assertiveTurbulent") int assertiveTurbulent,
                       @Json(name = "thinkingFeeling") int thinkingFeeling,
                       @Json(name = "extravertIntrovert") int extravertIntrovert,
                       @Json(name = "intuitiveSensing") int intuitiveSensing) {
        this.judgingPerceiving = judgingPerceiving;
        this.assertiveTurbulent = assertiveTurbulent;
        this.thinkingFeeling = thinkingFeeling;
        this.extravertIntrovert = extravertIntrovert;
        this.intuitiveSensing = intuitiveSensing;
    }

    public final int getJudgingPerceiving() {
        return this.judgingPerceiving;
    }

    public final int getAssertiveTurbulent() {
        return this.assertiveTurbulent;
    }

    public final int getThinkingFeeling() {
        return this.thinkingFeeling;
    }

    public final int getExtravertIntrovert() {
        return this.extravertIntrovert;
    }

    public final int getIntuitiveSensing() {
        return this.intuitiveSensing;
    }

    public final int component1() {
        return this.judgingPerceiving;
    }

    public final int component2() {
        return this.assertiveTurbulent;
    }

    public final int component3() {
        return this.thinkingFeeling;
    }

    public final int component4() {
        return this.extravertIntrovert;
    }

    public final int component5() {
        return this.intuitiveSensing;
    }

    @NotNull
    public final Personality copy(@Json(name = "judgingPerceiving") int judgingPerceiving,
                                  @Json(name = "assertiveTurbulent") int assertiveTurbulent,
                                  @Json(name = "thinkingFeeling") int thinkingFeeling,
                                  @Json(name = "extravertIntrovert") int extravertIntrovert,
                                  @Json(name = "intuitiveSensing") int intuitiveSensing) {
        return new Personality(judgingPerceiving, assertiveTurbulent, thinkingFeeling, extravertIntrovert, intuitiveSensing);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static Personality copy$default(Personality personality, int judgingPerceiving, int assertiveTurbulent,
            int thinkingFeeling, int extravertIntrovert, int intuitiveSensing, int mask, Object marker) {
        // Example: with mask 0x05, judgingPerceiving and thinkingFeeling keep this instance's
        // values while the other three take the supplied arguments. Mask 0x1F returns an equal
        // copy, and mask 0 uses only the arguments.
        return personality.copy((mask & 1) != 0 ? personality.judgingPerceiving : judgingPerceiving,
                (mask & 2) != 0 ? personality.assertiveTurbulent : assertiveTurbulent,
                (mask & 4) != 0 ? personality.thinkingFeeling : thinkingFeeling,
                (mask & 8) != 0 ? personality.extravertIntrovert : extravertIntrovert,
                (mask & 0x10) != 0 ? personality.intuitiveSensing : intuitiveSensing);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output lists all five fields in declaration order, for example
        // Personality(judgingPerceiving=1, assertiveTurbulent=2, thinkingFeeling=3,
        // extravertIntrovert=4, intuitiveSensing=5).
        sb.append("Personality(judgingPerceiving=");
        sb.append(this.judgingPerceiving);
        sb.append(", assertiveTurbulent=");
        sb.append(this.assertiveTurbulent);
        sb.append(", thinkingFeeling=");
        sb.append(this.thinkingFeeling);
        sb.append(", extravertIntrovert=");
        sb.append(this.extravertIntrovert);
        sb.append(", intuitiveSensing=");
        sb.append(this.intuitiveSensing);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order as a base-31 polynomial; the zero checks
        // yield 0, the same as Integer.hashCode(0). For (1, 2, 3, 4, 5) the result is 1*31^4 +
        // 2*31^3 + 3*31^2 + 4*31 + 5 = 986115, and large values wrap on int overflow.
        int n = Integer.hashCode(this.judgingPerceiving) * 31;
        int n2 = this.assertiveTurbulent;
        n = (n + (n2 == 0 ? 0 : Integer.hashCode(n2))) * 31;
        n2 = this.thinkingFeeling;
        n = (n + (n2 == 0 ? 0 : Integer.hashCode(n2))) * 31;
        n2 = this.extravertIntrovert;
        n = (n + (n2 == 0 ? 0 : Integer.hashCode(n2))) * 31;
        n2 = this.intuitiveSensing;
        return n + (n2 == 0 ? 0 : Integer.hashCode(n2));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Personality)) {
            return false;
        }
        Personality personality = (Personality) object;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (this.judgingPerceiving != personality.judgingPerceiving) {
            return false;
        }
        if (this.assertiveTurbulent != personality.assertiveTurbulent) {
            return false;
        }
        if (this.thinkingFeeling != personality.thinkingFeeling) {
            return false;
        }
        if (this.extravertIntrovert != personality.extravertIntrovert) {
            return false;
        }
        return this.intuitiveSensing == personality.intuitiveSensing;
    }
}
