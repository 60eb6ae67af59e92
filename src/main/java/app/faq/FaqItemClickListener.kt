package app.faq

import android.view.View
import kotlinx.coroutines.launch
import sk.it.app.flows.faq.FaqFragment

/**
 * The position is captured when the listener is created, not when the click happens.
 */
class FaqItemClickListener(private val fragment: FaqFragment, private val position: Int) : (View) -> Unit {
   override fun invoke(view: View) {
      fragment.viewModel.scope.launch { FaqSelectCoroutine(fragment.viewModel, position)() }
   }
}
