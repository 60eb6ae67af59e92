/*
 * Builds the view state for the pin intro screen. On creation it registers a one-time event stream
 * for PinIntroEvent. It then launches work that finds the live data stream registered for
 * PinIntroViewState and replaces its value with a state holding the current language and whether
 * the pin feature has any items. The value is replaced only when a matching stream exists and
 * already holds a value; every other outcome is only logged. eventFlows and dataFlows belong to
 * ArchBaseViewModel, so the lookup sees only what that base class has registered by the time the
 * launched block runs.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import androidx.lifecycle.MutableLiveData
import app.core.application.flows.passv2.overview.launchWithScope
import app.flows.pin.intro.PinIntroEvent
import app.flows.pin.intro.PinIntroViewState
import app.core.arch.business.StreamHolder
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigHolder
import app.flows.pin.intro.features
import app.ui.domain.interactor.language.LanguageChangeInteractor
import dispatch.main.onActive
import kotlinx.coroutines.isActive
import sk.it.utils.StringResource

class BasePinIntroAndSuccessViewModel(
    internal val languageChangeInteractor: LanguageChangeInteractor, internal val configProvider: AppConfigHolder
) : ArchBaseViewModel<PinIntroViewState>(
    initialState = PinIntroViewState(),
    loggingEnabled = false
) {
    init {
        log("Registering one time event for type: ${PinIntroEvent::class.java.simpleName} in  ${this.javaClass.simpleName}")
        // Puts an empty StreamHolder under the event class key; assigning again would replace any
        // holder already stored there.
        eventFlows[PinIntroEvent::class] = StreamHolder()
        launchWithScope {

            // first registered stream whose type accepts PinIntroViewState
            val stream = dataFlows.entries.find {
                // Matches a key that is PinIntroViewState or one of its supertypes, and takes the
                // first such entry in map order. If that value is not MutableLiveData, the safe
                // cast yields null and the "not found" branch runs.
                it.key.java.isAssignableFrom(PinIntroViewState::class.java) || it.key == PinIntroViewState::class
            }?.value as? MutableLiveData<PinIntroViewState>

            // On a miss, the log lists the simple name of every registered key, one per line,
            // skipping keys that have no simple name.
            stream?.let {
                log("ViewStateStream found for type ${PinIntroViewState::class.java.simpleName}")
            } ?: log(
                "ViewStateStream for type ${PinIntroViewState::class.java.simpleName} not found" +
                        "\nRegistered: ${
                            buildList {
                                dataFlows.entries.forEach {
                                    it.key.simpleName?.let { it1 -> add(it1) }
                                }
                            }.joinToString(
                                separator = "\n"
                            )
                        }"
            )
            stream?.apply {
                // Only a stream that already holds a value is updated; a null value means nothing
                // is emitted.
                value?.let {
                    // The second argument is true only when the pin feature items list is non-null
                    // and non-empty. For example, null or zero items gives false, and three items
                    // gives true.
                    val newState = PinIntroViewState(
                        StringResource.StringValueResource(languageChangeInteractor.getCurrentLanguage()),
                        configProvider.getAppConfig().features.getPinFeature().items.isNullOrEmpty().not()
                    )
                    log("Previous state: $value \nNew state:$newState")

                    // The assignment and the observer and thread diagnostics that follow all run
                    // inside the onActive block, not directly in the launched coroutine.
                    onActive {
                        value = newState

                        log("""
                    Stream info:
                    Has active observers: ${hasActiveObservers()}
                    Has observers: ${hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """)


                    }
                } ?: log("Stream have no previous value for type ${PinIntroViewState::class.java.simpleName}")
            } ?: log(
                    "Skipping emitted state, stream type not found:" +
                            "\nregistered:$dataFlows" +
                            "\n${PinIntroViewState::class.java}}"
                )
        }
    }
}
