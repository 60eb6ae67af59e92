/*
 * Lets the user pick a language from the configured locales, writes the chosen language's name
 * into the current PinIntroViewState and then emits PinSuccessEvent. Both targets are found by
 * scanning the view model's dataFlows and eventFlows maps, whose keys are KClass values, for the
 * first entry whose type equals the wanted class or is a supertype of it. The state update always
 * runs before the event. A missing state stream, or one with no value yet, only skips the state
 * update. A missing event stream ends the call without emitting anything. Both LiveData writes
 * switch to Dispatchers.Main, because LiveData's value setter must run on the main thread.
 */
package app.flows.pin.intro

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

internal class LanguageChangeCoroutine(
    private val viewModel: BasePinIntroAndSuccessViewModel
) {

    constructor(viewModel: BasePinIntroAndSuccessViewModel, continuation: Any?) : this(viewModel)

    suspend fun run() {
        // The supported locales offered below are taken from every text entry of this localization
        // config.
        val config = viewModel.configProvider.getConfig().localization.localeChange()
        // The chosen locale is used further down only to look up its display name through
        // getLanguageName.
        val locale = viewModel.languageChangeInteractor.chooseLanguage(
            supportedLocales = config.texts.map { it.locale },
            chooserTitle = StringResource.StringIdResource(R.string.ChangeLanguageDialogTitle),
            chooserText = StringResource.StringIdResource(R.string.ChangeLanguageDialogButtonLabel)
        )

        // First registered stream whose type is the view state type or a supertype of it
        val stream = viewModel.dataFlows.toList()
            .firstOrNull { (type, _) ->
                type.java.isAssignableFrom(PinIntroViewState::class.java) || type == PinIntroViewState::class
            }
            ?.second as? MutableLiveData<PinIntroViewState>

        // This branch and the next null check test the same condition; this one only logs which
        // stream types are registered.
        if (stream == null) {
            viewModel.log(
                "ViewStateStream for type ${PinIntroViewState::class.java.simpleName} not found\nRegistered: " +
                    viewModel.dataFlows.mapNotNull { it.key.simpleName }.joinToString("\n")
            )
        } else {
            viewModel.log("ViewStateStream found for type ${PinIntroViewState::class.java.simpleName}")
        }

        if (stream == null) {
            viewModel.log(
                "Skipping emitted state, stream type not found:\nregistered:${viewModel.dataFlows}\n${PinIntroViewState::class}}"
            )
        } else {
            val current = stream.value
            // A copy needs an existing state, so a stream with no value gets no update at all.
            if (current != null) {
                // copy replaces only currentLanguage, so the current showLanguageChooser flag is
                // kept.
                val newState = current.copy(
                    currentLanguage = StringResource.StringValueResource(
                        viewModel.languageChangeInteractor.getLanguageName(locale)
                    )
                )
                viewModel.log("Previous state: $current \nNew state:$newState")
                // The value setter is called on the main thread, as LiveData requires; the log
                // runs there too, so its thread name reflects that.
                withContext(Dispatchers.Main) {
                    stream.value = newState
                    viewModel.log(
                        """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
                    )
                }
            } else {
                viewModel.log("Stream have no previous value for type ${PinIntroViewState::class.java.simpleName}")
            }
        }

        // The event is sent whether or not the state update above took place.
        val event = PinIntroEvent.PinSuccessEvent
        // First registered stream whose type is the event type or a supertype of it
        val eventStream = viewModel.eventFlows.toList()
            .firstOrNull { (type, _) ->
                type.java.isAssignableFrom(PinIntroEvent.PinSuccessEvent::class.java) ||
                    type == PinIntroEvent.PinSuccessEvent::class
            }
            ?.second as? MutableLiveData<PinIntroEvent.PinSuccessEvent>

        if (eventStream == null) {
            viewModel.log(
                "EventStream for type ${PinIntroEvent.PinSuccessEvent::class.java.simpleName} not found\nRegistered: " +
                    viewModel.eventFlows.mapNotNull { it.key.simpleName }.joinToString("\n")
            )
        } else {
            viewModel.log("EventStream found for type ${PinIntroEvent.PinSuccessEvent::class.java.simpleName}")
        }

        if (eventStream == null) {
            viewModel.log(
                "Skipping one time event, stream type not found:\nregistered:${viewModel.eventFlows}\nemitting:${PinIntroEvent.PinSuccessEvent::class}"
            )
            // Returning here skips the event, because there is no stream to post it to.
            return
        }

        viewModel.log("Posting one time event: $event")
        // The event write is switched to the main thread for the same reason as the state write.
        withContext(Dispatchers.Main) {
            eventStream.value = event
            viewModel.log(
                """
                    Stream info:
                    Has active observers: ${eventStream.hasActiveObservers()}
                    Has observers: ${eventStream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
            )
        }
    }
}
