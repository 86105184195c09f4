/*
 * Opens the system ringtone picker for ringtone-type sounds, preselecting an optional existing
 * URI. The picked URI comes back through onRingtonePicked. The Activity must call it from its
 * activity result, where only REQUEST_CODE_RINGTONE with RESULT_OK reaches the callback.
 */
package app.dialer

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.widget.Toast
import ui.R

const val REQUEST_CODE_RINGTONE = 9100

fun onRingtonePicked(
  requestCode: Int,
  resultCode: Int,
  intent: Intent?,
  ringtoneSelected: (ringtoneUri: Uri?) -> Unit
) {
  if (requestCode == REQUEST_CODE_RINGTONE) {
    if (resultCode == Activity.RESULT_OK) {
      // A null result intent or a missing extra gives a null URI, so the callback must accept
      // null.
      val uri = if (intent == null) null else intent.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
      ringtoneSelected(uri)
    }
  }
}

@JvmOverloads
fun Activity.launchRingtonePicker(existingUri: Uri? = null) {
  val intentRingtone = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)

  intentRingtone.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
  intentRingtone.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existingUri)

  // If no activity handles the picker intent, a short toast is shown instead of starting one that
  // cannot resolve.
  if (intentRingtone.resolveActivity(packageManager) != null) {
    startActivityForResult(intentRingtone, REQUEST_CODE_RINGTONE)
  } else {
    Toast.makeText(this, R.string.no_ringtone_picker_unavailable_error, Toast.LENGTH_SHORT).show()
  }
}
