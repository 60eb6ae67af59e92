/*
 * Fills the FAQ view state with question and answer pairs read from string resources. It finds the
 * LiveData registered for FaqViewState in the view model's dataFlows, takes its current value,
 * builds up to ten entries and sets a copy with the new list from a coroutine. With no matching
 * stream or no current value it only logs.
 */
package app.faq

import android.content.Context
import androidx.lifecycle.MutableLiveData
import arch.coroutines.runInCoroutineScope
import kotlinx.coroutines.isActive
import sk.it.app.flows.faq.FaqViewModel

suspend fun FaqViewModel.initFaq(context: Context?) {
   // A key matches when it is FaqViewState or one of its supertypes, and the first match in
   // iteration order is used.
   dataFlows.toList()
      .find { (type, _) ->
         type.java.isAssignableFrom(FaqViewState::class.java) ||
            type == FaqViewState::class
      }.let {
         // The safe cast gives null both when no key matched and when the value is not a
         // MutableLiveData.
         val previousState = it?.second as? MutableLiveData<Any?>
         if (previousState == null) {
            log(
               "ViewStateStream for type ${FaqViewState::class.java} not found\n" +
                  "Registered: ${dataFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}"
            )
         } else {
            log("ViewStateStream found for type ${FaqViewState::class.java.simpleName}")
         }
         if (previousState == null) {
            run {
               log("Skipping emitted state, stream type not found:\n" +
                  "registered:" +
                  "$dataFlows" +
                  "\n${FaqViewState::class.java}}")
               // This return leaves initFaq itself, so nothing below runs without a stream.
               return
            }
         }
         previousState.value?.also {
            val previousFaq = (it as FaqViewState)
            // For it = 3 the keys tried are "GP_FAQQ3" and "GP_FAQA3", up to 10.
            val newData = (1..10).map {
               with(this) {
                  try {
                     // With a null context both stay null, so the filter drops every entry and the
                     // list ends up empty.
                     val questionRes = if (context != null) resolveStringResource(context, "GP_FAQQ$it") else null
                     val answerRes = if (context != null) resolveStringResource(context, "GP_FAQA$it") else null
                     FaqData(questionRes, answerRes, false)
                  } catch (ex: Exception) {
                     FaqData()
                  }
               }
            }.filter {
               // Entries keep their numeric order: if only pairs 1, 2 and 5 yield both texts, the
               // list has three entries.
               it.answer != null && it.question != null
            }

            // copy keeps every other field of the previous state and replaces only faqData.
            previousFaq.copy(faqData = newData).also {
               log("Previous state: $previousFaq \nNew state:$it")
               // sets the new value on the stream and logs its state from within a coroutine scope
               runInCoroutineScope {
                  previousState.value = it
                  log(
                     """
                    Stream info:
                    Has active observers: ${previousState.hasActiveObservers()}
                    Has observers: ${previousState.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
                  )
               }
            }
         } ?:
         log("Stream have no previous value for type ${FaqViewState::class.java.simpleName}")
      }
}
