package app.core.base.feature.faq

import android.content.Context
import app.faq.initFaq
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.it.app.flows.faq.FaqViewModel

/**
 * Loads the FAQ entries in the view model's scope.
 */
fun FaqViewModel.launchFaqInit(context: Context?): Job = scope.launch { initFaq(context) }
