/*
 * Runs the camera-permission screen. The allow button checks the permission first and asks the
 * system only when it is missing. The launcher's callback sends a grant to the same path as an
 * existing permission, which posts the result and goes back. Subclasses decide about back
 * navigation and about handling a refusal.
 */
package sk.it.cert_core.features.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import sk.it.cert_core.databinding.FragmentPermissionBinding
import sk.it.greenpass.R

/**
 * Asks for the camera permission. A grant is posted as the fragment result
 * PERMISSION_FRAGMENT_RESULT_LISTENER and the screen closes; a refusal calls
 * showMissingPermissionDialog().
 */
abstract class BasePermissionFragment : Hilt_BasePermissionFragment<FragmentPermissionBinding>() {

    /**
     * Registered as a field initializer because fragments must register result launchers before
     * they are created; registering later throws IllegalStateException.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted() else showMissingPermissionDialog()
    }

    override val fragmentBinding: FragmentPermissionBinding
        get() = FragmentPermissionBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_permission

    /**
     * True makes the toolbar navigation go back; false removes the navigation icon.
     */
    abstract fun showBackButton(): Boolean

    /**
     * Called only when the system request comes back refused; nothing is posted in that case.
     */
    abstract fun showMissingPermissionDialog()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        if (showBackButton()) {
            fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }
        } else {
            fragmentBinding.toolbar.navigationIcon = null
        }
        fragmentBinding.tvTitle.setText(R.string.CameraPermissionTitle)
        fragmentBinding.tvDescription.setText(R.string.CameraPermissionDescription)
        fragmentBinding.btnAllow.setText(R.string.CameraPermissionButton)
        fragmentBinding.btnAllow.setOnClickListener { requestCameraPermission() }
    }

    override fun initViews() = Unit

    /**
     * When the permission is already granted, the system dialog is skipped and the result is
     * posted straight away.
     */
    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onPermissionGranted() {
        // The result is set before going back so its listener gets it as this screen closes; the
        // value is always true because a refusal posts nothing.
        setFragmentResult(PERMISSION_FRAGMENT_RESULT_LISTENER, bundleOf(PERMISSION_FRAGMENT_RESULT to true))
        hostActivity?.onBackPressed()
    }

    companion object {
        /**
         * Key that the listener registers under.
         */
        const val PERMISSION_FRAGMENT_RESULT_LISTENER = "PERMISSION_FRAGMENT_RESULT_LISTENER"
        /**
         * Key of the Boolean inside the result bundle.
         */
        const val PERMISSION_FRAGMENT_RESULT = "PERMISSION_FRAGMENT_RESULT"
    }
}
