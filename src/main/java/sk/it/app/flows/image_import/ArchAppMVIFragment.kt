package sk.it.app.flows.image_import

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import sk.it.cert_core.base.AppBaseFragment

/**
 * The image import screen's base under the name it extends: a binding fragment whose one-time
 * events are of type E and whose state is S.
 */
typealias ArchAppMVIFragment<E, S, B> = Hilt_ImageImportFragment<B>

abstract class AppMVIBindingFragment<T : ViewBinding> : AppBaseFragment<T>() {

    open val viewBinding: T
        get() = fragmentBinding

    open fun isBackButtonVisible(): Boolean = true

    /**
     * Errors are shown over the host activity; nothing is shown once the fragment is detached.
     */
    val errorHost: Activity?
        get() = activity

    fun onBackPressed() {
        activity?.onBackPressed()
    }
}

/**
 * Registers the picker result under the argument names the screen passes.
 */
fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback)
