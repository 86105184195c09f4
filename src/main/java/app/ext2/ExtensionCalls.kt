package app.ext2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Kotlin call forms of the extension functions that the Java facades of this package hold
// (NavExtensionsKt, ResourcesKt, ThemeExtensionsKt, ViewExtensionsKt2).

fun navigate(navController: NavController, directions: NavDirections, resources: Resources? = null) =
    NavExtensionsKt.navigate(navController, directions, resources)

fun NavController.navigateSafely(directions: NavDirections, resources: Resources? = null) =
    NavExtensionsKt.navigateWithExtras(this, directions, null, resources)

fun Activity.openAppSettings() = NavExtensionsKt.openAppSettings(this)

fun Fragment.openAppSettings() = NavExtensionsKt.openAppSettings(this)

fun Context.openLink(link: String) = NavExtensionsKt.openLink(this, link)

fun Resources.resolveColor(@ColorRes color: Int, theme: Resources.Theme? = null) = ResourcesKt.resolveColor(this, color, theme)

fun Context.resolveThemeAttr(@AttrRes attr: Int) = ThemeExtensionsKt.resolveThemeAttr(this, attr)

fun View.setSafeClickListenerDefault(onSafeClick: (View) -> Unit) =
    ViewExtensionsKt2.setSafeClickListenerDefault(this, onSafeClick)

/** The UTC date and time in this device's zone (a member `toLocalTime()` would hide an extension of that name). */
fun org.threeten.bp.LocalDateTime.toDeviceZone() = DateTimeUtils.toLocalDateTime(this)

@JvmName("navigateTo")
fun NavController.navigate(directions: NavDirections, resources: Resources?) = NavExtensionsKt.navigate(this, directions, resources)
