/*
 * Click handler for an FAQ row: each click launches FaqSelectCoroutine in the fragment's view
 * model with the row's position.
 */
package app.faq

import android.view.View
import app.flows.passv2.overview.launchInViewModel
import sk.it.app.flows.faq.FaqFragment

class FaqItemClickListener(private val fragment: FaqFragment, private val position: Int) : (View) -> Unit {
   constructor(delegate: FaqFragment.FaqItemDelegate, item: FaqData, position: Int) : this(delegate.fragment, position)

   override fun invoke(view: View) {
      fragment.viewModel.launchInViewModel(FaqSelectCoroutine(fragment.viewModel, position))
   }
}
