/*
 * Koin definition that builds a PhotoPicker from the scope's FileHelper and Android Resources,
 * both resolved without qualifiers and in that order before the constructor runs.
 */
package app.di2

import android.content.res.Resources
import app.common.FileHelper
import picker.PhotoPicker

object ResourceProviderDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PhotoPicker> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): PhotoPicker {
    val fileHelper = scope.get<FileHelper>(FileHelper::class, null, null)
    val resources = scope.get<Resources>(Resources::class, null, null)
    return PhotoPicker(fileHelper, resources)
  }
}
