/*
 * Turns a published User into an ordered list of profile sections and exposes that list as
 * modules. When the current user emits, observeOtherUserProfile subscribes to the User relay. Each
 * User pushed through publishUser is then mapped on the io scheduler and sent into modulesSubject.
 * The relays replay their latest value, so publishUser can be called before or after the current
 * user arrives.
 */
package elmeto

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.common.toCardViewData
import app.common.toGameSummary
import app.common.MappersKt
import app.flags.repository.UserRepository
import app.people.profile.ProfileItem
import app.screen.base.BaseViewModel
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.Game
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import com.jakewharton.rxrelay2.BehaviorRelay

class ElmeToProfilePreviewViewModel(
  loadingStateManager: KeyboardStateHolder,
  maintenanceStateManager: MaintenanceErrorController,
  resources: Resources,
  userGateway: UserRepository,
  private val cardModulesOptionsProvider: ThisOrThatOptionsProvider
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), ProfileModulesProvider {

  private val userSubject = BehaviorRelay.create<User>()
  /**
   * Holds the one live mapping chain. Each new current user replaces the old chain.
   */
  private var profileDisposable: Disposable? = null
  private val modulesSubject = BehaviorRelay.create<List<ProfileItem>>()
  override val modules: Observable<List<ProfileItem>> = modulesSubject

  init {
    userGateway.observeCurrentUser()
      .subscribeOn(Schedulers.io())
      .subscribe { observeOtherUserProfile(it) }.untilCleared()
  }

  /**
   * The current user supplies only the country for the Location section. Every other field comes
   * from the published User.
   */
  fun observeOtherUserProfile(user: CurrentUser) =
    userSubject.observeOn(Schedulers.io())
      .map { otherUser ->
        val infinityState = MappersKt.userInfinityState(otherUser)
        buildList<ProfileItem> {
          add(ProfileItem.Photos(otherUser.photos, infinityState))
          add(
            ProfileItem.Name(
              otherUser.username,
              otherUser.name,
              otherUser.age,
              otherUser.isPublicFigure,
              infinityState,
              otherUser.onlyFriends,
              otherUser.elmeTo,
              otherUser.incomingDm != null
            )
          )

          // A blank message still sets the Name flag to true, because that flag only checks for
          // non-null. However, a blank message adds no DirectMessage section.
          otherUser.incomingDm?.apply {
            if (isBlank()) return@apply
            add(
              ProfileItem.DirectMessage(
                otherUser.name,
                otherUser.photos.firstOrNull().orEmpty(),
                this
              )
            )
          }

          // A user with zero games gets no Games section at all.
          otherUser.games.takeUnless { it.isEmpty() }
            ?.let { games -> add(ProfileItem.Games(otherUser.name, games.map(Game::toGameSummary))) }

          // Modules whose conversion returns null are dropped, so three modules with one
          // unsupported one give two cards.
          otherUser.cardModules
            .mapNotNull { module -> module.toCardViewData(cardModulesOptionsProvider) }
            .map<CardViewData, ProfileItem> { ProfileItem.CardWrapper(it) }
            .let { addAll(it) }

          add(
            ProfileItem.Location(
              otherUser.distance,
              otherUser.address,
              false,
              user.address.country
            )
          )
        }
      }
      .handleErrorAndRetry().subscribe(modulesSubject::accept)
      .also { profileDisposable?.dispose(); profileDisposable = it }.untilCleared()

  fun publishUser(user: User) = userSubject.accept(user)

  /**
   * Returns the last User given to publishUser, or null if none has been published yet.
   */
  fun getCurrentUser() = userSubject.value
}
