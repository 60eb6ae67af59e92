package app.result

import app.core.common.service.error.ErrorHandler
import app.error.BiometricErrorInfo
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.cert_core.features.result.ResultViewModel
import sk.it.cert_core.features.result.Source

/*
 * The result view model's calls under the argument names the result builder passes.
 */

internal suspend fun ResultViewModel.getStateCertificates(
    originItem: Certificates,
    resultItems: List<Certificates>,
    result: ResultState,
) = getStateCertificates(
    certificates = originItem,
    validCerts = resultItems.flatMap { it.certificates },
    resultState = result,
)

internal suspend fun ResultViewModel.getSubTitle(item: Certificates, resultState: ResultState) =
    getSubTitle(certificates = item, resultState = resultState)

internal suspend fun ResultViewModel.getPrimaryButtonLabel(state: ResultState, source: Source) =
    getPrimaryButtonLabel(resultState = state, source = source)

internal suspend fun ResultViewModel.getSecondaryButtonLabel(data: Certificates, result: ResultState) =
    getSecondaryButtonLabel(certificates = data, resultState = result)

internal fun ResultViewModel.launchResultUpdate(certificates: Certificates, resultState: ResultState) =
    ResultViewModel.launchResultUpdate(this, certificates, resultState)

internal fun ErrorHandler.resolve(throwable: Throwable): BiometricErrorInfo? = handle(throwable)
