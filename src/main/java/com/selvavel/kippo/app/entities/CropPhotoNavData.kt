/*
 * Serializable crop settings: source and result URIs as strings, output format and quality, and
 * the ratioX:ratioY aspect ratio.
 */
package com.selvavel.kippo.app.entities

import android.graphics.Bitmap
import java.io.Serializable

data class CropPhotoNavData(
    val sourceUri: String,
    val resultUri: String,
    val compressFormat: Bitmap.CompressFormat,
    val quality: Int,
    val ratioX: Int,
    val ratioY: Int,
    val resultList: List<String>
) : Serializable
