/*
 * Tests the onboarding validators through their Rx results. DefaultAgeRange24 and
 * DefaultAgeRange40 accept names up to their limit and refuse longer ones with the limit in the
 * error, and DefaultAgeRange24 also trims and refuses blank names. BirthdayValidator refuses
 * birthdays less than eighteen years before today in UTC.
 */
package app.validation

import com.selvavel.kippo.domain.errors.validation.IllegalAgeException
import com.selvavel.kippo.domain.errors.validation.string.StringIsBlankException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** The rules the name and birthday steps refuse answers by. */
class OnboardingValidatorsTest {

    @Test
    fun firstNameIsTrimmedAndRefusedWhenBlankOrLongerThan24() {
        val range = DefaultAgeRange24()
        // Whitespace on both sides, newline included, is trimmed away.
        range.sanitize("  Ann \n").test().assertValue("Ann")
        range.sanitize(" \t ").test().assertError(StringIsBlankException::class.java)
        range.sanitize("a".repeat(24)).test().assertValue("a".repeat(24))
        // At 25 characters, one past the limit, the single error carries maxLength 24.
        val tooLong = range.sanitize("a".repeat(25)).test().errors().single() as StringTooLongException
        assertEquals(24, tooLong.maxLength)
    }

    @Test
    fun lastNameIsRefusedWhenLongerThan40() {
        val range = DefaultAgeRange40()
        range.sanitize("b".repeat(40)).test().assertValue("b".repeat(40))
        val tooLong = range.sanitize("b".repeat(41)).test().errors().single() as StringTooLongException
        assertEquals(40, tooLong.maxLength)
    }

    @Test
    fun birthdayMustBeAtLeastEighteenYearsAgo() {
        // Today in UTC is the reference that both boundary dates are built from.
        val today = LocalDate.now(ZoneOffset.UTC)
        val validator = BirthdayValidator()
        validator.requireMinimumAge(today.minusYears(18)).test().assertComplete()
        // One day short of eighteen years is refused, so exactly eighteen years ago is the
        // youngest birthday that passes.
        validator.requireMinimumAge(today.minusYears(18).plusDays(1)).test().assertError(IllegalAgeException::class.java)
    }
}
