// Stands in for the Play Store behind Play Core's in-app update (com.google.android.play:app-update):
// where the Play Store app is not installed (as under Robolectric, where the real manager only fails
// with ERROR_PLAY_STORE_NOT_FOUND), the library's own FakeAppUpdateManager answers instead: no update
// is available until setUpdateAvailable says one is.
package com.google.android.play.core.appupdate

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object AppUpdateStandIn {
    private const val PLAY_STORE = "com.android.vending"

    /** The real manager where the Play Store is installed, else the stand-in. */
    @JvmStatic
    fun create(context: Context): AppUpdateManager =
        if (hasPlayStore(context)) AppUpdateManagerFactory.create(context) else FakeAppUpdateManager(context)

    private fun hasPlayStore(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PLAY_STORE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
