/*
 * Extension helpers for the result view model. Each passes its arguments on, some under other
 * parameter names. One more helper turns a throwable into biometric error info through the error
 * handler.
 */
package app.result

import app.arch.error.BiometricErrorInfo
import app.core.common.service.error.ErrorHandler
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.cert_core.features.result.ResultViewModel
import sk.it.cert_core.features.result.Source
import sk.it.utils.StringResource

/** The certificates of every listed result count as valid. */
suspend fun ResultViewModel.getStateCertificates(
    originItem: Certificates,
    resultItems: List<Certificates>,
    result: ResultState,
): List<BaseResultFragment.ResultItem> =
    getStateCertificates(originItem, resultItems.flatMap { it.certificates }, result)

suspend fun ResultViewModel.getSubTitle(item: Certificates, resultState: ResultState): StringResource? =
    getSubTitle(item, resultState)

/**
 * Passes state and source as the named arguments resultState and source.
 */
suspend fun ResultViewModel.getPrimaryButtonLabel(state: ResultState, source: Source) =
    getPrimaryButtonLabel(resultState = state, source = source)

suspend fun ResultViewModel.getSecondaryButtonLabel(data: Certificates, result: ResultState) =
    getSecondaryButtonLabel(certificates = data, resultState = result)

/**
 * Calls the launchResultUpdate reached through the ResultViewModel type, with this view model as
 * the first argument.
 */
fun ResultViewModel.launchResultUpdate(certificates: Certificates, resultState: ResultState) =
    ResultViewModel.launchResultUpdate(this, certificates, resultState)

/**
 * Null when handle yields no BiometricErrorInfo for the throwable.
 */
fun ErrorHandler.resolve(throwable: Throwable): BiometricErrorInfo? = handle(throwable)
