/*
 * Wraps the navigation graph's global actions in a companion object, so callers get NavDirections
 * without touching GlobalDirections directly. Every function except toPage delegates to
 * GlobalDirections.factory, while toPage builds the server error action itself.
 */
package app.navigation2

import androidx.navigation.NavDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData
import com.selvavel.kippo.app.entities.ReportNavData
import app.nav.directions.GlobalDirections

class AppNavigation {
    companion object {
        /**
         * A null errorType is passed unchanged into the action.
         */
        fun toPage(errorType: String?): NavDirections {
            return GlobalDirections.ServerErrorAction(errorType)
        }

        fun toMain(): NavDirections {
            return GlobalDirections.factory.toMain()
        }

        fun toProfile(): NavDirections {
            return GlobalDirections.factory.toProfile()
        }

        fun toCropPhoto(data: CropPhotoNavData): NavDirections {
            return GlobalDirections.factory.toCropPhoto(data)
        }

        fun toMessage(
            message: String,
            title: String?,
            callbackKey: String? = null
        ): NavDirections {
            // callbackKey defaults to null, so callers that expect no reply can omit it.
            return GlobalDirections.factory.toMessage(message, title, callbackKey)
        }

        fun toLogin(): NavDirections {
            return GlobalDirections.factory.toLogin()
        }

        fun toReport(data: ReportNavData): NavDirections {
            return GlobalDirections.factory.toReport(data)
        }

        fun toHelp(): NavDirections {
            return GlobalDirections.factory.toHelp()
        }
    }
}
