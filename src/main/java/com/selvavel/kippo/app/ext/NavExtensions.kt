package com.selvavel.kippo.app.ext

import android.content.res.Resources
import android.view.View
import android.view.WindowInsets
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import app.ext2.Initials
import app.ext2.NavExtensionsKt
import app.ext2.ResourcesKt
import app.ext2.ViewExtensionsKt2
import app.ext2.doOnApplyWindowInsets
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A view model kept at the root graph of [navController] (this fragment's controller unless given),
 * so every screen of that controller gets the same instance while the graph is on the back stack.
 */
inline fun <reified VM : ViewModel> Fragment.navControllerScopedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
    noinline navController: () -> NavController = { findNavController() }
): Lazy<VM> = lazy {
    val controller = navController()
    controller.getBackStackEntry(controller.graph.id).getViewModel(qualifier, VM::class, parameters)
}

/** The same as [sharedGraphViewModel]: a view model kept in the nav graph [navGraphId]. */
inline fun <reified VM : ViewModel> Fragment.navGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> = sharedGraphViewModel(navGraphId, qualifier, parameters)

/** Navigates by [directions] through NavExtensionsKt's safe navigation. */
fun NavController.navigateWithExtras(directions: NavDirections, extras: Navigator.Extras? = null, resources: Resources? = null) =
    NavExtensionsKt.navigateWithExtras(this, directions, extras, resources)

fun NavController.navigateSafe(directions: NavDirections) = navigateWithExtras(directions)

fun NavController.safeNavigate(directions: NavDirections) = navigateWithExtras(directions)

fun Resources.resolveColor(@ColorRes color: Int, theme: Resources.Theme? = null) = ResourcesKt.resolveColor(this, color, theme)

fun View.setSafeClickListenerDefault(onSafeClick: (View) -> Unit) = ViewExtensionsKt2.setSafeClickListenerDefault(this, onSafeClick)

fun View.doOnApplyInsets(f: (View, WindowInsets, Initials) -> Unit) = doOnApplyWindowInsets(f)
