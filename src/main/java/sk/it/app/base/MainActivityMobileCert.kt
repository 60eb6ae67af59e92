/*
 * Main activity for the mobile-cert screen: it inflates its layout through a view-binding delegate
 * and names the fragment container and navigation graph for its base class. It also ties the
 * auto-authentication manager to its lifecycle, starting it on resume, stopping it on pause and
 * resetting its timer on each user interaction.
 */
package sk.it.app.base

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.autoauth.AutoAuthManager
import sk.it.app.databinding.ActivityMainMobileCertBinding
import sk.it.common.viewBinding
import sk.it.greenpass.R

@AndroidEntryPoint
class MainActivityMobileCert : Hilt_MainActivityMobileCert() {

    /*
    Managers
     */
    @Inject lateinit var autoAuthenticationManager: AutoAuthManager

    private val bindingDelegate = viewBinding(ActivityMainMobileCertBinding::inflate)
    override val binding: ActivityMainMobileCertBinding by bindingDelegate

    override val containerId: Int?
        get() = R.id.f_container
    override val navigationId: Int
        get() = R.id.greenpass_navigation

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the manager runs only while the activity is in the
        // foreground.
        autoAuthenticationManager.stop()
    }

    override fun onResume() {
        super.onResume()
        autoAuthenticationManager.start()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // This callback fires for each key, touch or trackball event sent to the activity, so any
        // such input resets the timer.
        autoAuthenticationManager.resetTimer()
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }
}
