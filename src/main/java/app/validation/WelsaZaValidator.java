/*
 * Checks the five scores on a WelsaZaCard and throws IllegalStateException("Check failed.") at the
 * first failure, returning normally otherwise. Each score must lie between 1 and 12 inclusive, and
 * the five scores together must add up to exactly 30. The range checks run in a fixed order before
 * the sum check.
 */
package app.validation;

import com.selvavel.kippo.domain.entities.WelsaZaCard;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WelsaZaValidator {
    public WelsaZaValidator() {
    }

    public final void validateWelsaZa(@NotNull WelsaZaCard welsaZaCard) {
        Intrinsics.checkNotNullParameter(welsaZaCard, "welsaZaCard");

        // Each language must be between 1-12
        int physicalTouch = welsaZaCard.getPhysicalTouch();
        // The ternary means 1 <= value <= 12, so 0 and 13 both fail.
        boolean physicalTouchInRange = 1 <= physicalTouch ? physicalTouch < 13 : false;
        if (!physicalTouchInRange) throw new IllegalStateException("Check failed.".toString());

        int receivingGifts = welsaZaCard.getReceivingGifts();
        boolean receivingGiftsInRange = 1 <= receivingGifts ? receivingGifts < 13 : false;
        if (!receivingGiftsInRange) throw new IllegalStateException("Check failed.".toString());

        int actsOfService = welsaZaCard.getActsOfService();
        boolean actsOfServiceInRange = 1 <= actsOfService ? actsOfService < 13 : false;
        if (!actsOfServiceInRange) throw new IllegalStateException("Check failed.".toString());

        int qualityTime = welsaZaCard.getQualityTime();
        boolean qualityTimeInRange = 1 <= qualityTime ? qualityTime < 13 : false;
        if (!qualityTimeInRange) throw new IllegalStateException("Check failed.".toString());

        int wordsOfAffirmation = welsaZaCard.getWordsOfAffirmation();
        boolean wordsOfAffirmationInRange = 1 <= wordsOfAffirmation ? wordsOfAffirmation < 13 : false;
        if (!wordsOfAffirmationInRange) throw new IllegalStateException("Check failed.".toString());

        // The total of all languages must equal 30
        int total =
                welsaZaCard.getPhysicalTouch()
                + welsaZaCard.getReceivingGifts()
                + welsaZaCard.getActsOfService()
                + welsaZaCard.getQualityTime()
                + welsaZaCard.getWordsOfAffirmation();
        // For example, 6 + 6 + 6 + 6 + 6 = 30 passes, while 12 + 12 + 2 + 2 + 1 = 29 fails even
        // though every score is in range. Because each score is at most 12, the sum cannot
        // overflow. The sum calls the getters again, so they must return the same values as in the
        // range checks.
        boolean totalEquals30 = total == 30;
        if (!totalEquals30) throw new IllegalStateException("Check failed.".toString());
    }

}
