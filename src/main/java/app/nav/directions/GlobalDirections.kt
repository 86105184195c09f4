/*
 * Gathers app-wide navigation actions in one companion factory. Each method returns a
 * NavDirections, an action id plus an argument Bundle that a NavController uses to navigate.
 * Actions without arguments use ActionOnlyNavDirections. Four nested data classes carry arguments
 * and build a fresh Bundle each time arguments is read. Many factory methods are alternate names
 * that delegate to one base method, so changing a base method changes every alias that calls it.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CropPhotoNavData
import com.selvavel.kippo.app.entities.ReportNavData
import java.io.Serializable

class GlobalDirections {

    companion object Factory {
        /**
         * A null message is still stored under the "message" key in the argument bundle.
         */
        fun serverErrorDialog(message: String?): NavDirections =
            ServerErrorAction(message)

        fun cropPhotoDialog(data: CropPhotoNavData): NavDirections =
            CropPhotoDialogAction(data)

        fun banned(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_global_bannedFragment
            )

        /**
         * dismissText defaults to null, so callers that omit it still send a "dismissText" key
         * holding null.
         */
        fun modalMessageDialog(
            message: String,
            title: String?,
            dismissText: String? = null
        ): NavDirections = ModalMessageAction(message, title, dismissText)

        fun purchase(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_global_purchaseFragment
            )

        fun reportGraph(data: ReportNavData): NavDirections = ReportGraphAction(data)

        fun toLoginNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_login_nav_graph)

        fun appUpdate(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_global_appUpdateFragment
            )

        // The names the callers use for the actions above.
        val factory: Factory get() = this

        /**
         * Returns the same action as appUpdate.
         */
        fun factory(): NavDirections = appUpdate()

        fun actionGlobalSplashFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_splashFragment)

        fun actionGlobalBannedFragment(): NavDirections = banned()

        /** A closed account (the deck's Closed state) sees the banned screen. */
        fun actionToClosed(): NavDirections = banned()

        /**
         * Goes through MainNavDirections with its defaults, so the main graph receives
         * newUser=false and coldBoot=true.
         */
        fun actionToHome(): NavDirections = MainNavDirections.mainNavGraph()

        fun actionToOnboarding(): NavDirections = toLoginNavGraph()

        /**
         * Navigates by the graph's own id rather than by an action, and sends no arguments.
         */
        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.settings_nav_graph)

        /**
         * Sends no arguments at all, unlike reportGraph, which puts its data into the bundle under
         * "data" through a separate action id.
         */
        fun actionToReportList(): NavDirections = ActionOnlyNavDirections(R.id.report_graph)

        fun actionToCropPhoto(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun actionCropPhoto(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun actionToMessage(message: String, title: String?, dismissText: String? = null): NavDirections =
            modalMessageDialog(message, title, dismissText)

        fun actionMessage(message: String, title: String?, dismissText: String? = null): NavDirections =
            modalMessageDialog(message, title, dismissText)

        fun actionToReport(data: ReportNavData): NavDirections = reportGraph(data)

        fun actionReport(data: ReportNavData): NavDirections = reportGraph(data)

        /**
         * reportUser and toReportMatch produce the same action and bundle as reportGraph. They
         * differ only by name.
         */
        fun reportUser(data: ReportNavData): NavDirections = reportGraph(data)

        fun toReportMatch(data: ReportNavData): NavDirections = reportGraph(data)

        // DialogDirections' numbered names for the four actions without arguments, in their order above.
        fun actionOne(): NavDirections = banned()

        fun actionTwo(): NavDirections = purchase()

        fun actionThree(): NavDirections = toLoginNavGraph()

        fun actionFour(): NavDirections = appUpdate()
    }

    /**
     * As a data class, equality and hashCode depend only on message. actionId is fixed for every
     * instance.
     */
    data class ServerErrorAction(
        val message: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_serverErrorDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("message", message)
            }

        override fun toString(): String =
            "ActionGlobalServerErrorDialogFragment(message=$message)"
    }

    data class CropPhotoDialogAction(
        val data: CropPhotoNavData
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_global_cropPhotoDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs against the declared class CropPhotoNavData, not the runtime
                // object, so the same branch is taken on every read. Parcelable wins when both
                // interfaces are implemented. If neither applies, the exception comes when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CropPhotoNavData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString(): String =
            "ActionGlobalCropPhotoDialogFragment(data=$data)"
    }

    data class ModalMessageAction(
        val message: String,
        val title: String?,
        val dismissText: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_global_modalMessageDialogFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // All three keys are always written, including nulls, so the receiver sees each
                // key present.
                putString("message", message)
                putString("title", title)
                putString("dismissText", dismissText)
            }

        override fun toString(): String =
            "ActionGlobalModalMessageDialogFragment(message=$message, title=$title, dismissText=$dismissText)"
    }

    data class ReportGraphAction(
        val data: ReportNavData
    ) : NavDirections{

        override val actionId: Int = R.id.action_global_report_graph

        override val arguments: Bundle
            get() = Bundle().apply {
                // Same packaging rule as CropPhotoDialogAction, applied to ReportNavData under the
                // key "data".
                if (Parcelable::class.java.isAssignableFrom(ReportNavData::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportNavData::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ReportNavData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString(): String =
            "ActionGlobalReportGraph(data=$data)"
    }
}
