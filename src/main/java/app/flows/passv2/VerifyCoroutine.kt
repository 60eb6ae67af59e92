package app.flows.passv2

import androidx.lifecycle.MutableLiveData
import arch.business.ViewState
import arch.business.events.LoadingEvent
import common.coroutines.withEmitContext
import kotlinx.coroutines.isActive
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.VerificationViewModel
import sk.it.cert_core.api.server.CertificateValidityException
import sk.it.greenpass.R
import sk.it.utils.StringResource
import app.flows.passv2.overview.postOneTimeEvent

internal suspend fun VerificationViewModel.VerifyCoroutine(
    certificate: DbCertificateData, token: String
) {
    // runCatching catches any Throwable from both the loading event and the API call, so every
    // thrown error ends up in onFailure.
    val verify = runCatching {
        postOneTimeEvent(LoadingEvent(show = true))
        val result = verifyApi.isCertificateValid(
            certificate.certificate.certificateId, token
        )
        result
    }

    verify.onSuccess {
        if (!it) {
            emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertTitle),
                    subtitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertSubtitle)
                )
            )
        } else {
            // The certificate is stored only when the server answers true. A false answer shows
            // the invalid-certificate error and saves nothing.
            certificateStorage.save(certificate)
            emitState(VerificationErrorState.Initial)
        }
        postOneTimeEvent(LoadingEvent(show = false))
    }

    verify.onFailure {
        postOneTimeEvent(LoadingEvent(show = false))
        // CertificateValidityException gets the wrong-data message. Every other failure gets the
        // general error message.
        when (it) {
            is CertificateValidityException -> emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataTitle),
                    subtitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataSubtitle)
                )
            )
            else -> emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorTitle),
                    subtitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorSubtitle)
                )
            )
        }
    }
}

/**
 * T is reified so T::class is the caller's concrete state type. A stream registered for a
 * supertype of T also matches.
 */
private suspend inline fun <reified T: ViewState> VerificationViewModel.emitState(state: T) {
    // first registered stream whose type is T or a supertype of T
    val eventStream = eventStreams.toList().firstOrNull { (type, _) ->
        type.java.isAssignableFrom(T::class.java) || type == T::class
    }?.second as? MutableLiveData<T>
    if (eventStream == null) {
        "EventStream for type ${T::class.java} not found\nRegistered: ${eventStreams.entries.mapNotNull { (k, _) -> k.simpleName }.joinToString("\n") }".log()
    } else {
        "EventStream found for type ${T::class.java.simpleName}".log()
    }
    // With no matching stream, the state is dropped and only logged.
    eventStream?.let {
        "Posting one time event: $state".log()
        withEmitContext {
            // LiveData.setValue must be called on the main thread.
            it.setValue(state)
            """
                    Stream info:
                    Has active observers: ${it.hasActiveObservers()}
                    Has observers: ${it.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """.log()
        }
    } ?: "Skipping one time event, stream type not found:\nregistered:${eventStreams}\nemitting:${T::class}".log()
}
