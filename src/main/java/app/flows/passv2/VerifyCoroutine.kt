/*
 * Runs a server check of a certificate's validity and turns the outcome into UI state.
 * VerifyCoroutine wraps the API call in runCatching, shows loading around it, and maps a true
 * result, a false result, CertificateValidityException and any other error each to its own state.
 * emitState finds the LiveData registered in eventFlows for the state's type and sets the state on
 * the main thread, logging whether a matching stream was found.
 */
package app.flows.passv2

import androidx.lifecycle.MutableLiveData
import app.ui.base.LoadingState.LoadingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
    // Any exception thrown in this block, including one from posting the loading event, ends up in
    // onFailure below.
    val verify = runCatching {
        postOneTimeEvent(LoadingEvent(isLoading = true))
        val result = verifyApi.isCertificateValid(
            certificate.certificate.certificateId, token
        )
        result
    }

    verify.onSuccess {
        // False means the server answered but rejected the certificate, so storage is left
        // untouched.
        if (!it) {
            emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertTitle),
                    body = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataInvalidCertSubtitle)
                )
            )
        } else {
            // The certificate is marked in storage only on a true result, and before Initial is
            // emitted.
            certificateStorage.markAsVerified(certificate)
            emitState(VerificationErrorState.Initial)
        }
        // On success, loading is turned off after the state is emitted; on failure it is turned
        // off first.
        postOneTimeEvent(LoadingEvent(isLoading = false))
    }

    verify.onFailure {
        postOneTimeEvent(LoadingEvent(isLoading = false))
        // CertificateValidityException gets the wrong-data texts; every other exception gets the
        // general-error texts.
        when (it) {
            is CertificateValidityException -> emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataTitle),
                    body = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataSubtitle)
                )
            )
            else -> emitState(
                VerificationErrorState.Error(
                    toolbarTitle = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorToolbarTitle),
                    title = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorTitle),
                    body = StringResource.StringIdResource(R.string.NcziVerificationErrorWrongDataGeneralErrorSubtitle)
                )
            )
        }
    }
}

/**
 * Reified T lets the stream be chosen by the runtime class of the state being emitted.
 */
private suspend inline fun <reified T : Any> VerificationViewModel.emitState(state: T) {
    // first registered stream whose type is T or a supertype of T
    val eventStream = eventFlows.toList().firstOrNull { (type, _) ->
        type.java.isAssignableFrom(T::class.java) || type == T::class
    }?.second as? MutableLiveData<T>
    if (eventStream == null) {
        log("EventStream for type ${T::class.java} not found\nRegistered: ${eventFlows.entries.mapNotNull { (k, _) -> k.simpleName }.joinToString("\n") }")
    } else {
        log("EventStream found for type ${T::class.java.simpleName}")
    }
    // When no stream matches, the state is dropped and only a log line records it.
    eventStream?.let {
        log("Posting one time event: $state")
        // LiveData.setValue must be called on the main thread, so the call switches dispatcher
        // here.
        withContext(Dispatchers.Main) {
            it.setValue(state)
            log("""
                    Stream info:
                    Has active observers: ${it.hasActiveObservers()}
                    Has observers: ${it.hasObservers()}
                    Thread info:
                    Is active: ${isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
        }
    } ?: log("Skipping one time event, stream type not found:\nregistered:${eventFlows}\nemitting:${T::class}")
}
