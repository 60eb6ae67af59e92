/*
 * Turns a verification result into an updated ResultViewState and writes it into the LiveData that
 * the view model has registered for that type. It then starts the follow-up result update. The
 * stream is found by its class key in viewModel.dataFlows. If no stream is found, or the stream
 * holds no value yet, the code only logs and emits nothing. If building or writing the state
 * throws, the lookup is repeated and only the error fields of the previous state are replaced.
 */
package app.result

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.ResultViewModel
import sk.it.cert_core.features.result.Source

/**
 * Holds the inputs for one run: the result state is passed to every view model getter, and
 * certificates is the item the result is about.
 */
internal class ResultInitCoroutine(
    private val viewModel: ResultViewModel,
    private val state: BaseResultFragment.ResultState,
    private val certificates: Certificates,
    private val certificateList: List<Certificates>,
    private val source: Source,
) {
    /**
     * Suspends while the new value is written in the context of the given scope, then calls
     * launchResultUpdate once the try or catch branch finishes.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val viewStateStream = viewModel.dataFlows.entries.firstOrNull {
                // An entry matches when its key equals ResultViewState or is a supertype of it,
                // and firstOrNull takes the first match in the map's iteration order. Generic
                // types are erased, so the as? cast only checks for MutableLiveData, and a value
                // of another class gives null.
                it.key.java.isAssignableFrom(ResultViewState::class.java) || it.key == ResultViewState::class
            }?.value as? MutableLiveData<ResultViewState>
            if (viewStateStream == null) {
                // mapNotNull drops keys whose simpleName is null, such as anonymous classes, so
                // the log lists only named types.
                val registered = viewModel.dataFlows.keys.mapNotNull { it.simpleName }
                viewModel.log(
                    "ViewStateStream for type ${ResultViewState::class.java.simpleName} not found\n" +
                        "Registered: ${registered.joinToString(separator = "\n")}",
                )
                viewModel.log(
                    "Skipping emitted state, stream type not found:\n" +
                        "registered:${viewModel.dataFlows}\n" +
                        "${ResultViewState::class.java.simpleName}}",
                )
            } else {
                viewModel.log("ViewStateStream found for type ${ResultViewState::class.java.simpleName}")
                val currentState = viewStateStream.value
                // copy needs a previous state as its base, so with no value nothing is emitted.
                if (currentState == null) {
                    viewModel.log("Stream have no previous value for type ${ResultViewState::class.java.simpleName}")
                } else {
                    // Every display field is rebuilt from view model getters with the same state
                    // and inputs, and errorData is reset to null.
                    val newState = currentState.copy(
                        isErrorState = false,
                        resultIconDrawable = viewModel.getIllustrationRes(resultState = state),
                        stateItems = viewModel.getStateCertificates(
                            originItem = certificates,
                            resultItems = certificateList,
                            result = state,
                        ),
                        resultTitle = viewModel.getTitle(resultState = state),
                        resultSubtitle = viewModel.getSubTitle(
                            item = certificates,
                            resultState = state,
                        ),
                        footerText = viewModel.getStateSubtitle(resultState = state),
                        isStartOnlineVerifyEnabled = viewModel.canVerifyOnline(certificates, state),
                        isOnlineVerificationNeeded = viewModel.needsOnlineVerification(
                            certificates,
                            state,
                        ),
                        primaryButtonText = viewModel.getPrimaryButtonLabel(state = state, source = source),
                        secondaryButtonText = viewModel.getSecondaryButtonLabel(
                            data = certificates,
                            result = state,
                        ),
                        isRefreshConfigRequired = viewModel.isConfigRefreshDue(),
                        errorData = null,
                    )
                    viewModel.log("Previous state: $currentState \nNew state:$newState")
                    // LiveData's value setter must run on the main thread, so the write happens in
                    // the scope's context. If that context runs off the main thread, the setter
                    // throws and control goes to the catch branch.
                    withContext(scope.coroutineContext) {
                        viewStateStream.value = newState
                        viewModel.log(
                            "\n" +
                                "                    Stream info:\n" +
                                "                    Has active observers: ${viewStateStream.hasActiveObservers()}\n" +
                                "                    Has observers: ${viewStateStream.hasObservers()}\n" +
                                "                    Thread info:\n" +
                                "                    Is active: ${isActive}\n" +
                                "                    Thread name: ${Thread.currentThread().name}\n" +
                                "                ",
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Repeats the stream lookup from the try branch, because the exception may have come
            // before or after the stream was found.
            @Suppress("UNCHECKED_CAST")
            val viewStateStream = viewModel.dataFlows.entries.firstOrNull {
                it.key.java.isAssignableFrom(ResultViewState::class.java) || it.key == ResultViewState::class
            }?.value as? MutableLiveData<ResultViewState>
            if (viewStateStream == null) {
                val registered = viewModel.dataFlows.keys.mapNotNull { it.simpleName }
                viewModel.log(
                    "ViewStateStream for type ${ResultViewState::class.java.simpleName} not found\n" +
                        "Registered: ${registered.joinToString(separator = "\n")}",
                )
                viewModel.log(
                    "Skipping emitted state, stream type not found:\n" +
                        "registered:${viewModel.dataFlows}\n" +
                        "${ResultViewState::class.java.simpleName}}",
                )
            } else {
                viewModel.log("ViewStateStream found for type ${ResultViewState::class.java.simpleName}")
                val currentState = viewStateStream.value
                if (currentState == null) {
                    viewModel.log("Stream have no previous value for type ${ResultViewState::class.java.simpleName}")
                } else {
                    // Only the error fields change; everything else keeps its previous value
                    val newState = currentState.copy(
                        isErrorState = false,
                        errorData = viewModel.errorHandler.resolve(exception),
                    )
                    viewModel.log("Previous state: $currentState \nNew state:$newState")
                    // This write is outside any try, so an exception here leaves run and skips
                    // launchResultUpdate.
                    withContext(scope.coroutineContext) {
                        viewStateStream.value = newState
                        viewModel.log(
                            "\n" +
                                "                    Stream info:\n" +
                                "                    Has active observers: ${viewStateStream.hasActiveObservers()}\n" +
                                "                    Has observers: ${viewStateStream.hasObservers()}\n" +
                                "                    Thread info:\n" +
                                "                    Is active: ${isActive}\n" +
                                "                    Thread name: ${Thread.currentThread().name}\n" +
                                "                ",
                        )
                    }
                }
            }
        }
        // Reached after both branches, including when no stream was found or it had no previous
        // value, so the update starts whether or not a view state was emitted.
        viewModel.launchResultUpdate(
            certificates = certificates,
            resultState = state,
        )
    }
}
