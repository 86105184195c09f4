package app.di2

import android.content.res.Resources
import app.common.FileHelper
import photo.PhotoPicker

object ResourceProviderDefinition : Function2<tv.c_2, qv.a_2, PhotoPicker> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): PhotoPicker {
    val fileHelper = scope.x<FileHelper>(FileHelper::class, null, null)
    val resources = scope.x<Resources>(Resources::class, null, null)
    // PhotoPicker takes FileHelper, then Resources; the parameters argument is never read.
    return PhotoPicker(fileHelper, resources)
  }
}
