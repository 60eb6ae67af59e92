/*
 * Rebuilds the auto-logout option list and publishes it as a new AutoLogoutViewState on the view
 * model's view-state LiveData. The stream is found by type in dataFlows. If no stream is
 * registered, or it holds no earlier state, the function only logs and returns. Otherwise the new
 * state keeps the previous enableButton flag and is set on the main dispatcher.
 */
package app.flows.autologout.state

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

suspend fun AutoLogoutViewModel.initAutoLogout() {

    // Finds the stream registered for the view state type (or one of its supertypes)
    val viewStateStream: MutableLiveData<Any>? =
        dataFlows.toList()
            .firstOrNull { (clazz, _) ->
                clazz.java.isAssignableFrom(AutoLogoutViewState::class.java) || clazz == AutoLogoutViewState::class
            }
            ?.second as? MutableLiveData<Any>

    if (viewStateStream == null) {
        val allTypes = dataFlows.keys.mapNotNull { it.simpleName }
        log("ViewStateStream for type ${AutoLogoutViewState::class.java} not found\nRegistered: ${allTypes.joinToString("\n")}")
    } else {
        log("ViewStateStream found for type ${AutoLogoutViewState::class.java.simpleName}")
    }

    viewStateStream ?: run {
        log("Skipping emitted state, stream type not found:\nregistered:$dataFlows\n${AutoLogoutViewState::class.java}}")
        return
    }

    // A null value means nothing has been posted yet, so there is no enableButton flag to carry
    // over and nothing is emitted.
    val prevStateStream: AutoLogoutViewState? = viewStateStream.value as AutoLogoutViewState?
    if (prevStateStream == null) {
        log("Stream have no previous value for type ${AutoLogoutViewState::class.java.simpleName}")
        return
    }
    
    // mapOf keeps insertion order, so the rows come out as 0, 180, 300 and 600. The row whose key
    // equals preferences.autoLogoutCustomSecondsValue is marked selected: a stored 300 selects
    // only the third row, and a value matching no key selects none.
    val items = mapOf(
        0L to StringResource.StringIdResource(R.string.GP_AutoLogoutItem1),
        180L to StringResource.StringIdResource(R.string.GP_AutoLogoutItem2),
        300L to StringResource.StringIdResource(R.string.GP_AutoLogoutItem3),
        600L to StringResource.StringIdResource(R.string.GP_AutoLogoutItem4),
    ).map { (k, v) -> AutoLogoutItem(v, k, preferences.autoLogoutCustomSecondsValue == k) }
        .toList()
        
    
    val newState = AutoLogoutViewState(items, prevStateStream.enableButton)
    
    
    log("Previous state: $prevStateStream \nNew state:$newState")
    
    
    // LiveData.value may only be set on the main thread, which is why the write switches to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        viewStateStream.value = newState
        
        log(
                """
                    Stream info:
                    Has active observers: ${viewStateStream.hasActiveObservers()}
                    Has observers: ${viewStateStream.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent()
        )
        
    }
    
}

/**
 * Lets initAutoLogout be invoked as an object bound to one view model.
 */
class AutoLogoutInitCoroutine(private val viewModel: AutoLogoutViewModel, continuation: Any?) {
    suspend operator fun invoke() = viewModel.initAutoLogout()
}
