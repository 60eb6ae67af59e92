package sk.it.app.base

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sk.it.greenpass.R
import stubserver.StubServer

/** Runs the app from its launcher against a stub server on this machine that the remote-config setting names. */
class AppHarness {
    val server: StubServer = StubServer(StubServer.DEFAULT_VERIFICATION_KEY).start(0)
    lateinit var controller: ActivityController<MainActivityMobileCert>
    val activity get() = controller.get()

    init {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("environments" to
            """[{"name":"LOCAL","certificateServiceUrl":"${server.baseUrl()}","verificationUrl":"${server.baseUrl()}","verificationApiKey":"${server.verificationKey}"}]"""))
    }

    fun launch(): AppHarness = apply { controller = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup(); idle() }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment

    /** The entry name of the destination shown now. */
    fun screen(): String = activity.resources.getResourceEntryName(host.navController.currentDestination!!.id)

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()

    /** Lets the main looper and the app's background work run for about [millis]. */
    fun idle(millis: Long = 2000) {
        repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** Idles until [name] is shown, or fails with the screen shown. */
    fun waitFor(name: String, millis: Long = 10000): AppHarness = apply {
        var left = millis
        while (screen() != name && left > 0) { idle(200); left -= 200 }
        check(screen() == name) { "Expected $name, shown ${screen()}" }
    }

    /** Writes what the activity shows to [path] as a PNG (needs @GraphicsMode(NATIVE) on the test class). */
    fun screenshot(path: String) {
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File(path).outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The user leaves (the activity stops its auto-logout loop on pause), then the server stops. */
    fun stop() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        server.stop()
    }

    companion object {
        /** The machine trusts the stub server's TLS certificate, as a device trusts an installed CA. */
        @JvmStatic
        fun trustStubServers() {
            val file = java.io.File.createTempFile("stubserver", ".p12").apply { deleteOnExit() }
            StubServer.writeTrustStore(file)
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stubserver")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}
