/*
 * Immutable value of five integer scores; WelsaZaOptionsJsonAdapter fills it from, and writes it
 * to, JSON keys spelled exactly like the field names. The getters and componentN methods read the
 * fields, componentN in constructor order. copy and copy$default produce new instances instead of
 * mutating this one. equals, hashCode and toString each use all five fields in constructor order,
 * so changing that order changes hash values and printed output but not equality.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class WelsaZaOptions {
    public final int physicalTouch;
    public final int receivingGifts;
    public final int actsOfService;
    public final int qualityTime;
    public final int wordsOfAffirmation;

    /**
     * Parameter order matters because the JSON adapter calls this constructor positionally. All
     * five types are int, so swapping two parameters would silently swap their values.
     */
    public WelsaZaOptions(int physicalTouch, int receivingGifts, int actsOfService, int qualityTime, int wordsOfAffirmation) {
        this.physicalTouch = physicalTouch;
        this.receivingGifts = receivingGifts;
        this.actsOfService = actsOfService;
        this.qualityTime = qualityTime;
        this.wordsOfAffirmation = wordsOfAffirmation;
    }

    public final int getPhysicalTouch() {
        return this.physicalTouch;
    }

    public final int getReceivingGifts() {
        return this.receivingGifts;
    }

    public final int getActsOfService() {
        return this.actsOfService;
    }

    public final int getQualityTime() {
        return this.qualityTime;
    }

    public final int getWordsOfAffirmation() {
        return this.wordsOfAffirmation;
    }

    public final int component1() {
        return this.physicalTouch;
    }

    public final int component2() {
        return this.receivingGifts;
    }

    public final int component3() {
        return this.actsOfService;
    }

    public final int component4() {
        return this.qualityTime;
    }

    public final int component5() {
        return this.wordsOfAffirmation;
    }

    @NotNull
    public final WelsaZaOptions copy(int physicalTouch, int receivingGifts, int actsOfService, int qualityTime,
            int wordsOfAffirmation) {
        return new WelsaZaOptions(physicalTouch, receivingGifts, actsOfService, qualityTime, wordsOfAffirmation);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static WelsaZaOptions copy$default(WelsaZaOptions options, int physicalTouch, int receivingGifts,
            int actsOfService, int qualityTime, int wordsOfAffirmation, int mask, Object marker) {
        // Example: mask 0x18 keeps qualityTime and wordsOfAffirmation from this instance and takes
        // the other three from the arguments.
        return options.copy((mask & 1) != 0 ? options.physicalTouch : physicalTouch,
                (mask & 2) != 0 ? options.receivingGifts : receivingGifts,
                (mask & 4) != 0 ? options.actsOfService : actsOfService,
                (mask & 8) != 0 ? options.qualityTime : qualityTime,
                (mask & 0x10) != 0 ? options.wordsOfAffirmation : wordsOfAffirmation);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed form names each field, for example WelsaZaOptions(physicalTouch=1,
        // receivingGifts=0, actsOfService=2, qualityTime=3, wordsOfAffirmation=4).
        sb.append("WelsaZaOptions(" +
                "physicalTouch=");
        sb.append(this.physicalTouch);
        sb.append(", receivingGifts=");
        sb.append(this.receivingGifts);
        sb.append(", actsOfService=");
        sb.append(this.actsOfService);
        sb.append(", qualityTime=");
        sb.append(this.qualityTime);
        sb.append(", wordsOfAffirmation=");
        sb.append(this.wordsOfAffirmation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Base-31 fold over the fields in constructor order; a zero field adds 0, as
        // Integer.hashCode would. For (1, 0, 2, 3, 4) it gives 923521 + 0 + 1922 + 93 + 4 =
        // 925540, and sums past the int range wrap.
        int n = Integer.hashCode(this.physicalTouch) * 31;
        int n2 = this.receivingGifts;
        int n3 = n2 == 0 ? 0 : Integer.hashCode(n2);
        n = (n + n3) * 31;
        n2 = this.actsOfService;
        n = (n + (n2 == 0 ? 0 : Integer.hashCode(n2))) * 31;
        n2 = this.qualityTime;
        n = (n + (n2 == 0 ? 0 : Integer.hashCode(n2))) * 31;
        n2 = this.wordsOfAffirmation;
        return n + (n2 == 0 ? 0 : Integer.hashCode(n2));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WelsaZaOptions)) {
            return false;
        }
        WelsaZaOptions options = (WelsaZaOptions) object;
        // All five fields must match; the first difference returns false without checking the
        // rest.
        if (this.physicalTouch != options.physicalTouch) {
            return false;
        }
        if (this.receivingGifts != options.receivingGifts) {
            return false;
        }
        if (this.actsOfService != options.actsOfService) {
            return false;
        }
        if (this.qualityTime != options.qualityTime) {
            return false;
        }
        return this.wordsOfAffirmation == options.wordsOfAffirmation;
    }
}
