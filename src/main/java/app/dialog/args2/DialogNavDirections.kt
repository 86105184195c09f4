/*
 * Offers the same companion-level builders as DialogDirections, each returning a NavDirections
 * produced by GlobalDirections. Arguments are forwarded unchanged, and nothing is stored between
 * calls.
 */
package app.dialog.args2

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData
import com.selvavel.kippo.app.entities.ReportNavData

@Suppress("unused")
class DialogNavDirections {
    companion object {

        fun actionFour(): NavDirections =
            GlobalDirections.Factory.actionFour()

        fun actionOne(): NavDirections =
            GlobalDirections.Factory.actionOne()

        fun actionReport(data: ReportNavData): NavDirections =
            GlobalDirections.Factory.actionReport(data)

        /**
         * Builds ServerErrorAction directly rather than through GlobalDirections.Factory, so any
         * change to how that action is created must also be made here.
         */
        fun actionShowMessage(message: String?): NavDirections =
            GlobalDirections.ServerErrorAction(message = message)

        fun actionThree(): NavDirections =
            GlobalDirections.Factory.actionThree()

        fun actionTwo(): NavDirections =
            GlobalDirections.Factory.actionTwo()

        fun actionCropPhoto(
            data: CropPhotoNavData
        ): NavDirections =
            GlobalDirections.Factory.actionCropPhoto(data)

        /**
         * Arguments are forwarded by name, so reordering these parameters cannot swap title and
         * dismissText. Only dismissText has a default.
         */
        fun actionMessage(
            message: String,
            title: String?,
            dismissText : String? = null
        ): NavDirections =
            GlobalDirections.Factory.actionMessage(
                message = message,
                title = title,
                dismissText = dismissText
            )
    }
}
