package app.navigation

import app.profile.choice.DialogStateWithMetadata
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import io.reactivex.Observable

/** What the compatibility-profile dialog observes: its state, the saved card, and a failed save. */
interface CreateCPStreams {
    val stateStream: Observable<DialogStateWithMetadata>
    val validatedCardStream: Observable<CompatibilityProfileCard>
    val saveFailureStream: Observable<Unit>
}
