package com.selvavel.kippo.app.screen.main.profiles.builder.main

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * State of the profile builder screen: which of its two pages, build or preview, is shown. The
 * builder fragment names it by this class; the Koin factory is ProfilesBuilderViewModelFactory.
 */
class SplashViewModel(
    keyboardStateHolder: KeyboardStateHolder,
    maintenanceErrorController: MaintenanceErrorController,
    res: Resources
) : BaseViewModel(keyboardStateHolder, maintenanceErrorController, res), ProfileBuilderFacade {

    enum class Page { BUILD, PREVIEW }

    data class InnerScreenState(val page: Page)

    private val state = BehaviorRelay.createDefault(InnerScreenState(Page.BUILD))

    override fun getInnerScreenState(): Observable<InnerScreenState> = state

    fun selectPage(page: Page) = state.accept(InnerScreenState(page))
}
