// Stand-in for the image cropper view (com.theartofdev.edmodo:android-image-cropper, not served): a plain
// image view that loads a picture, turns it by quarter turns, and writes the largest centred part of it
// in the set aspect ratio to a file.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.io.FileOutputStream

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** The outcome of [saveCroppedImageAsync]: the written file's uri, or the error that stopped it. */
    class CropResult(val uri: Uri?, val error: Exception?)

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri?, error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var source: Bitmap? = null
    private var aspectX = 1
    private var aspectY = 1
    private var rotatedDegrees = 0
    private var imageUriListener: OnSetImageUriCompleteListener? = null
    private var cropListener: OnCropImageCompleteListener? = null

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        imageUriListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        cropListener = listener
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        aspectX = aspectRatioX
        aspectY = aspectRatioY
    }

    /** Loads the picture at [uri] and reports it (or why it could not be read) to the listener. */
    fun setImageUriAsync(uri: Uri) {
        val error = try {
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not a picture: $uri")
            source = bitmap
            rotatedDegrees = 0
            setImageBitmap(bitmap)
            null
        } catch (e: Exception) {
            e
        }
        imageUriListener?.onSetImageUriComplete(this, uri, error)
    }

    fun rotateImage(degrees: Int) {
        setRotatedDegrees(rotatedDegrees + degrees)
    }

    fun setRotatedDegrees(degrees: Int) {
        rotatedDegrees = Math.floorMod(degrees, 360)
        source?.let { setImageBitmap(rotated(it)) }
    }

    /** Drops any change of the crop area; the whole picture is the crop's source again. */
    fun resetCropRect() {
        source?.let { setImageBitmap(rotated(it)) }
    }

    fun clearImage() {
        source = null
        rotatedDegrees = 0
        setImageDrawable(null)
    }

    /** Writes the crop to [saveUri] (a file uri) and reports it to the listener. */
    fun saveCroppedImageAsync(
        saveUri: Uri,
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
        reqWidth: Int,
        reqHeight: Int
    ) {
        val result = try {
            val picture = rotated(source ?: throw IllegalStateException("No picture to crop"))
            var width = picture.width
            var height = width * aspectY / aspectX
            if (height > picture.height) {
                height = picture.height
                width = height * aspectX / aspectY
            }
            var crop = Bitmap.createBitmap(
                picture, (picture.width - width) / 2, (picture.height - height) / 2, width.coerceAtLeast(1), height.coerceAtLeast(1)
            )
            val scale = minOf(1f, reqWidth.toFloat() / crop.width, reqHeight.toFloat() / crop.height)
            if (scale < 1f) {
                crop = Bitmap.createScaledBitmap(crop, (crop.width * scale).toInt(), (crop.height * scale).toInt(), true)
            }
            val file = File(saveUri.path ?: throw IllegalArgumentException("Not a file: $saveUri"))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { crop.compress(saveCompressFormat, saveCompressQuality, it) }
            CropResult(saveUri, null)
        } catch (e: Exception) {
            CropResult(null, e)
        }
        cropListener?.onCropImageComplete(this, result)
    }

    private fun rotated(bitmap: Bitmap): Bitmap =
        if (rotatedDegrees == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotatedDegrees.toFloat()) }, true)
}
