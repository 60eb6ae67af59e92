/*
 * Starts the launcher activity through AppHarness and records the destination before and after
 * five seconds of idling. It then saves a screenshot and checks the application class, the
 * navigation graph and that onboarding is shown last.
 */
package sk.it.app.base

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import sk.it.greenpass.R

/**
 * Starts the app as Android does (manifest application and launcher activity) and writes a screenshot.
 * The README's start command runs it: -Dstart.screenshot=PATH.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsThroughTheApplicationIntoTheNavigationGraph() {
        val app = AppHarness()
        // Built here instead of through launch() so the first screen is read right after setup,
        // before any idling.
        app.controller = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup()
        val activity = app.activity
        val host = app.host
        val shown = mutableListOf(app.screen())
        app.idle(5000)
        shown += app.screen()
        println("Screens shown: $shown")
        app.screenshot(System.getProperty("start.screenshot", "target/start.png"))
        assertEquals(BaseApplication::class.java, activity.application.javaClass)
        assertEquals(R.id.greenpass_navigation, host.navController.graph.id)
        assertEquals("greenPassOnboardingFragment", shown.last())
        app.stop()
    }
}
