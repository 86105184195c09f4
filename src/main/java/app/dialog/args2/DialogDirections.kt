/*
 * Exposes a companion-level set of builders, each returning a NavDirections made by
 * GlobalDirections from the arguments it is given. Callers navigate with the result, and no state
 * is kept between calls.
 */
package app.dialog.args2

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData
import com.selvavel.kippo.app.entities.ReportNavData

class DialogDirections {
    companion object {
        fun actionFour(): NavDirections = GlobalDirections.Factory.actionFour()

        fun actionOne(): NavDirections = GlobalDirections.Factory.actionOne()

        fun actionReport(data: ReportNavData): NavDirections =
            GlobalDirections.Factory.actionReport(data)

        /**
         * Unlike the other builders, this one constructs GlobalDirections.ServerErrorAction
         * directly instead of going through the Factory. A null message is passed on unchanged.
         */
        fun actionShowMessage(message: String?): NavDirections =
            GlobalDirections.ServerErrorAction(message = message)

        fun actionThree(): NavDirections = GlobalDirections.Factory.actionThree()

        fun actionTwo(): NavDirections = GlobalDirections.Factory.actionTwo()

        fun actionCropPhoto(
            data: CropPhotoNavData,
        ): NavDirections = GlobalDirections.Factory.actionCropPhoto(data)

        /**
         * dismissText defaults to null, so callers may leave it out. Title must be given
         * explicitly, even when it is null.
         */
        fun actionMessage(message: String, title: String?, dismissText: String? = null): NavDirections =
            GlobalDirections.Factory.actionMessage(
                message = message,
                title = title,
                dismissText = dismissText
            )
    }
}
