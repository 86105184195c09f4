package app.di2

import app.common.FileHelper
import app.common.ThisOrThatOptionsProvider
import android.content.Context

object NetworkMonitorDefinition : Function2<tv.c_2, qv.a_2, FileHelper> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): FileHelper {
    val context = scope.x<Context>(Context::class, null, null)
    val config = scope.x<ThisOrThatOptionsProvider>(ThisOrThatOptionsProvider::class, null, null)
    // Both values go positionally into FileHelper, so keep the order: context, then config.
    return FileHelper(context, config)
  }
}
