package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.ReportNavData

/**
 * Arguments of the report graph's entry dialog: the reported match or user (key "data", as
 * GlobalDirections.reportGraph writes it).
 */
data class ReportDialogFragmentArgs(
    val navData: ReportNavData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportDialogFragmentArgs {
            bundle.classLoader = ReportDialogFragmentArgs::class.java.classLoader
            val navData = bundle.getSerializable("data") as ReportNavData?
                ?: throw IllegalArgumentException("Required argument \"data\" is missing")
            return ReportDialogFragmentArgs(navData)
        }
    }
}
