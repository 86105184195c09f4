package app.cards

import app.validation.DefaultRange4To16
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity
import com.selvavel.kippo.domain.entities.CardModule
import com.selvavel.kippo.domain.entities.MbtiCard
import com.selvavel.kippo.domain.entities.StayHomeCard
import com.selvavel.kippo.domain.entities.TextPromptCard
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import com.selvavel.kippo.domain.errors.validation.string.StringTooShortException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules a saved profile's cards and a new username go through. */
class CardMapperTest {

    private fun roundTrip(cards: List<CardModule>): List<CardModule?> =
        CardMapperKt.toBackendCardModules(cards).modules.map { CardMapperKt.toDomainCardModule(it) }

    @Test
    fun cardsComeBackFromTheBackendFormAsTheyWereSaved() {
        val show = AnimeEntity.AnimeShow(id = 7, title = "Show", image = "show.png")
        val cards = listOf(
            MbtiCard(1, 2, 3, 4, 5),
            TextPromptCard("My favourite game", "Chess"),
            AnimeCard(listOf(show), AnimeEntity.AnimeCharacter(3, "Hero", show, "hero.png"), listOf(show), emptyList()),
            StayHomeCard()
        )
        assertEquals(cards, roundTrip(cards))
    }

    @Test
    fun usernameMustHaveFourToSixteenCharacters() {
        val rules = DefaultRange4To16()
        // Each sanitize result is read through a TestObserver, so a refusal shows up as an error
        // signal rather than a thrown exception.
        rules.sanitize("abcd").test().assertValue("abcd")
        rules.sanitize("a".repeat(16)).test().assertValue("a".repeat(16))
        rules.sanitize("abc").test().assertError(StringTooShortException::class.java)
        rules.sanitize("a".repeat(17)).test().assertError(StringTooLongException::class.java)
    }
}
