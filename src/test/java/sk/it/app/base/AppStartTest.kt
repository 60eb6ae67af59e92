package sk.it.app.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.it.greenpass.R
import java.io.File

/**
 * Starts the app as Android does (manifest application and launcher activity) and writes a screenshot.
 * The README's start command runs it: -Dstart.screenshot=PATH.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsThroughTheApplicationIntoTheNavigationGraph() {
        val activity = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment
        fun current() = activity.resources.getResourceEntryName(host.navController.currentDestination!!.id)
        val shown = mutableListOf(current())
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        shown += current()
        println("Screens shown: $shown")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("start.screenshot", "target/start.png")).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(BaseApplication::class.java, activity.application.javaClass)
        assertEquals(R.id.greenpass_navigation, host.navController.graph.id)
        assertTrue(shown.last().endsWith("Fragment"))
    }
}
