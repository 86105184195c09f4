package elmeto

import app.people.profile.ProfileItem
import io.reactivex.Observable

/** The rows of a person's profile, as the people list shows them. */
interface ProfileModulesProvider {
    val modules: Observable<List<ProfileItem>>
}
