/*
 * Checks whether this app holds the default dialer role and asks the user for it. On Android 10
 * and later it uses RoleManager; on earlier versions it uses the telecom change-default-dialer
 * intent. Both requestDefaultDialer and runIfDefaultDialer launch the request with
 * DIALER_REQUEST_CODE. The Activity must then pass its activity result to onDefaultDialerResult,
 * which runs the callback only for that code with RESULT_OK.
 */
package app.dialer

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager

const val DIALER_REQUEST_CODE = 63635

val Context.isDefaultDialer: Boolean
  get() {
    val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    return packageName == telecomManager.defaultDialerPackage
  }

fun Activity.requestDefaultDialer() {
  // Returns without launching anything when the role is already held, so repeated calls do not
  // reopen the prompt.
  if (isDefaultDialer) return
  when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
      val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
      val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
      startActivityForResult(intent, DIALER_REQUEST_CODE)
    }
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
      val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
        putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
      }
      startActivityForResult(intent, DIALER_REQUEST_CODE)
    }
  }
}

@JvmOverloads
fun Activity.runIfDefaultDialer(onBeingDefaultDialerApp: () -> Unit = {}) {
  // When the app is not the default dialer, the callback is not run here. It can only run later
  // through onDefaultDialerResult.
  if (isDefaultDialer) onBeingDefaultDialerApp() else requestDefaultDialer()
}

fun onDefaultDialerResult(requestCode: Int, resultCode: Int, onBeingDefaultDialerApp: () -> Unit) {
  if (requestCode == DIALER_REQUEST_CODE) {
    // Other result codes, such as a cancelled prompt, are ignored.
    if (resultCode == Activity.RESULT_OK) onBeingDefaultDialerApp()
  }
}
