/*
 * Turns the inflated result layout into FragmentResultBinding, serving as the fragment's
 * viewBinding factory.
 */
package sk.it.cert_core.features.result

import android.view.View
import sk.it.cert_core.databinding.FragmentResultBinding

object ResultBindingFactory : (View) -> FragmentResultBinding {
    override fun invoke(view: View): FragmentResultBinding = FragmentResultBinding.bind(view)
}
