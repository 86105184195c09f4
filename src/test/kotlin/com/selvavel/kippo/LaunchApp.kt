package com.selvavel.kippo

import android.graphics.Bitmap
import android.graphics.Canvas
import com.selvavel.kippo.testing.AppLauncher
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: starts the stand-ins, launches the app from its manifest under Robolectric,
 * lets it settle and writes what the screen shows to target/screenshots/launch.png.
 * Run with `mvn -B -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        AppLauncher.launch().use { app ->
            app.idle(200)
            val decorView = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
            decorView.draw(Canvas(bitmap))
            val file = File("target/screenshots/launch.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${app.activity.resources.getResourceEntryName(app.currentDestinationId ?: 0)} -> ${file.absolutePath}")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
