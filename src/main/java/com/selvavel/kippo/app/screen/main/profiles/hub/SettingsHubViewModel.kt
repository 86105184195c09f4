/*
 * Watches the current user, republishes each user, and builds two carousel rows when the user has
 * exactly four photos. In the rows, photos alternate with game cover URLs. The upstream work is
 * subscribed on the io scheduler, errors go through handleErrorAndRetry, and untilCleared ends the
 * subscription. Both outputs are BehaviorRelays, so a subscriber that arrives late still gets the
 * latest user and carousel and never receives an error.
 */
package com.selvavel.kippo.app.screen.main.profiles.hub

import android.content.res.Resources
import com.selvavel.kippo.domain.entities.CurrentUser
import com.jakewharton.rxrelay2.BehaviorRelay
import app.flags.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.profile.cards.ScrollingPhotoViewAdapter
import app.common.KeyboardStateHolder as LoadingStateManager
import app.common.MaintenanceErrorController
import app.di.Optional
import app.screen.base.BaseViewModel

class SettingsHubViewModel(
    loadingStateManager: LoadingStateManager,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    userGateway: UserRepository,
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), HubService {

    private val userSubject = BehaviorRelay.create<CurrentUser>()
    override fun getCurrentUser(): Observable<CurrentUser> = userSubject

    private val carouselSubject = BehaviorRelay.create<CarouselViewData>()
    override fun getHubState(): Observable<CarouselViewData> = carouselSubject

    init {
        userGateway
            .observeCurrentUserOptional()
            .subscribeOn(Schedulers.io())
            .switchMapSingle { opt ->
                if (opt is Optional.Success) Single.just(opt.value) else Single.never<CurrentUser>()
            }
            .handleErrorAndRetry()
            .subscribe { user ->
                userSubject.accept(user)

                // split the photos into two carousel rows, each photo followed by the next game cover
                if (user.photos.size == 4) {
                    // Swaps the thumbnail size marker in each game path for the big cover marker
                    // and adds the https: scheme. The list is mutable because entries are taken
                    // from its front below.
                    val gameImageUrls = user.games.map { "https:${it.path.replace("t_thumb", "t_cover_big")}" }.toMutableList()
                    val topUrlList = mutableListOf<String>()
                    val bottomUrlList = mutableListOf<String>()
                    // Even indexes fill the top row and odd indexes fill the bottom row. With
                    // photos p0 to p3 and games g0 and g1, top is [p0, g0, p2, ""] and bottom is
                    // [p1, g1, p3, ""]. An empty string stands in once the games run out, which
                    // keeps each row at four entries.
                    for (i in 0 until user.photos.size) {
                        if (i % 2 == 0) {
                            topUrlList.add(user.photos[i])
                            topUrlList.add(if (gameImageUrls.isNotEmpty()) gameImageUrls.removeFirst().toString() else "")

                        } else {
                            bottomUrlList.add(user.photos[i])
                            bottomUrlList.add(if (gameImageUrls.isNotEmpty()) gameImageUrls.removeFirst().toString() else "")
                        }

                    }
                    // Users with any other photo count emit nothing here, so the relay keeps its
                    // previous carousel.
                    carouselSubject.accept(CarouselViewData(topUrlList.map { ScrollingPhotoViewAdapter.PhotoUrl(it) }, bottomUrlList.map { ScrollingPhotoViewAdapter.PhotoUrl(it)}))
                }
            }
            .untilCleared()
    }

    data class CarouselViewData(val top: List<ScrollingPhotoViewAdapter.PhotoUrl>, val bottom: List<ScrollingPhotoViewAdapter.PhotoUrl>)
}
