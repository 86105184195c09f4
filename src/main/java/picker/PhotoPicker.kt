package picker

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.common.FileHelper
import app.ext2.NavExtensionsKt
import app.nav.directions.GlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

/** Where a picked photo is cropped: the crop dialog's action in the picking screen's graph. */
fun interface PhotoFlow {
    fun toCrop(data: CropPhotoNavData): NavDirections
}

/** The onboarding photo steps: the crop dialog of the login graph. */
object OnboardingPhotoFlow : PhotoFlow {
    override fun toCrop(data: CropPhotoNavData): NavDirections = GlobalDirections.cropPhotoDialog(data)
}

/**
 * Picks a photo from the device's images and hands it to the crop dialog, which writes the crop into
 * a new file of the app's images folder ([FileHelper]).
 */
class PhotoPicker(private val fileHelper: FileHelper, private val resources: Resources) {

    /** An intent that lets the user choose one image. */
    fun createPickerIntent(context: Context): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            null
        )

    /**
     * Opens the crop dialog for the image the picker returned in [data]. With [currentPhotos] (the
     * slots a screen already shows) the crop comes back as that list with the photo in the first empty
     * slot; without, as the single photo. False when [data] holds no image.
     */
    fun handlePickerResult(
        data: Intent?,
        navController: NavController,
        flow: PhotoFlow = OnboardingPhotoFlow,
        currentPhotos: List<Uri> = emptyList(),
    ): Boolean {
        val source = data?.data ?: return false
        val result = fileHelper.createPhotoFile(FORMAT)
        val navData = CropPhotoNavData(
            sourceUri = source.toString(),
            resultUri = Uri.fromFile(result).toString(),
            compressFormat = FORMAT,
            quality = QUALITY,
            ratioX = RATIO_X,
            ratioY = RATIO_Y,
            resultList = currentPhotos.map(Uri::toString),
        )
        NavExtensionsKt.navigate(navController, flow.toCrop(navData), resources)
        return true
    }

    private companion object {
        val FORMAT = Bitmap.CompressFormat.JPEG
        const val QUALITY = 90
        const val RATIO_X = 3
        const val RATIO_Y = 4
    }
}
