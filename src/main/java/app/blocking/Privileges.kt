package app.blocking

import android.content.Context
import android.provider.Telephony
import android.telecom.TelecomManager

/**
 * Whether this app may read and change the system's blocked numbers: only the default dialer or
 * the default SMS app may.
 */
interface Privileges {
    fun canReadAndWrite(): Boolean
}

object PrivilegesFactory {
    fun create(context: Context): Privileges = object : Privileges {
        override fun canReadAndWrite(): Boolean {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
            return telecomManager?.defaultDialerPackage == context.packageName ||
                Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }
    }
}
