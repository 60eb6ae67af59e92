/*
 * Links the verification screen to its binding and its verification coroutine. mutateBinding runs
 * the block with the fragment's binding as receiver. verifyCertificate builds a VerifyCoroutine
 * from the certificate and token, and launchVerification invokes a verification on the IO launcher
 * and returns its Job.
 */
package sk.it.app.flows.pass_v2.overview

import app.flows.passv2.VerifyCoroutine
import app.flows.passv2.overview.launchOnIo
import kotlinx.coroutines.Job
import sk.it.app.databinding.FragmentNcziVerificationBinding
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.VerificationFragment
import sk.it.app.flows.pass_v2.VerificationViewModel

fun VerificationFragment.mutateBinding(block: FragmentNcziVerificationBinding.() -> Unit) = fragmentBinding.block()

fun VerificationViewModel.launchVerification(verification: sk.it.app.flows.pass_v2.VerifyCoroutine): Job =
    launchOnIo { verification() }

internal suspend fun VerificationViewModel.verifyCertificate(certificate: DbCertificateData, token: String) =
    VerifyCoroutine(certificate, token)
