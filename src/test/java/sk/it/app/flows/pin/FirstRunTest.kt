package sk.it.app.flows.pin

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.PinSteps

@RunWith(AppRunner::class)
class FirstRunTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.stop()

    @Test
    fun firstRunCreatesPinAndARestartAsksForIt() {
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        app.controller.pause().stop().destroy()
        app.launch()
        PinSteps.loginWithPin(app)
    }
}
