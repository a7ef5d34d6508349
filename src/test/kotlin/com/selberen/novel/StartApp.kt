package com.selberen.novel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The README's start command (not part of the test run): starts the server stand-in, then the
 * app and the manifest's launcher activity in Robolectric, and writes what the screen shows to
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).firstOrNull() ?: throw IllegalStateException("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.activityInfo.name) as Class<android.app.Activity>
        var activity = Robolectric.buildActivity(cls).setup().get()
        // A launcher that opens another screen at once (the reader's) hands on to it.
        shadowOf(app).nextStartedActivity?.let {
            @Suppress("UNCHECKED_CAST")
            val next = Class.forName(it.component!!.className) as Class<android.app.Activity>
            activity = Robolectric.buildActivity(next, it).setup().get()
        }
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot of ${activity.javaClass.name}: ${file.absolutePath}")
    }
}
