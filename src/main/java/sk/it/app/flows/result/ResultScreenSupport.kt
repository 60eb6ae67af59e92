/*
 * Connects the result screen to navigation, storage, form validation and configuration.
 * ResultScreenConfig reads the configuration through the fragment on every value() call, so no
 * value is kept between reads.
 */
package sk.it.app.flows.result

import androidx.navigation.NavDirections
import app.cert.storage.CertificateStorage
import app.flows.result.ValidatedInputSetup
import app.ui.base.BaseNavActivity.NavTransition
import app.validation.form.Form
import app.validation.form.ValidationResult
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields

fun ArchBusinessBaseFragment.navigate(directions: NavDirections, transition: NavTransition, preserveBackStack: Boolean) =
    navigate(directions, transition, null, preserveBackStack)

suspend fun CertificateStorage.store(certificate: Certificate, isVerified: Boolean, replaceSameProfile: Boolean) =
    insert(certificate, isVerified, replaceSameProfile)

fun Form.validate(showErrors: Boolean): ValidationResult = collectResult(showErrors)

fun ValidationResult.isValid(): Boolean = isValid

/**
 * The configuration values the result screen reads, taken from the app configuration.
 */
class ResultScreenConfig(private val fragment: AppBaseFragment<*>) {

    class Value<T>(private val read: () -> T) {
        fun value(): T = read()
    }

    class CertificateInput(val allowedDigits: String, val profileLimit: Int, val certificateLimit: Int)

    class PassFieldList(val fields: List<PassFields>)

    private val appConfig get() = fragment.appConfigHolder.getAppConfig()

    val certificateInput = Value {
        val params = appConfig.inputValidations()
        /**
         * When input validations are missing, the digit set is empty, the profile limit is 0 and
         * the certificate limit is Int.MAX_VALUE. inputBase becomes profileLimit and outputBase
         * becomes certificateLimit.
         */
        CertificateInput(params?.charsetURLEncStr.orEmpty(), params?.inputBase ?: 0, params?.outputBase ?: Int.MAX_VALUE)
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no PassFields constant,
     * while the details rules drop such names.
     */
    val passFields = Value { PassFieldList(appConfig.passFieldsDataConfig().greenPassDetails.map { PassFields.valueOf(it) }) }

    val maxCertificates = Value { appConfig.maxDGCCount() }

    val maxProfiles = Value { appConfig.maxDateOfBirthCount() }

    fun config(): ResultScreenConfig = this
}

fun AppBaseFragment<*>.get(): ResultScreenConfig = ResultScreenConfig(this)

/**
 * Validates the result screen's input before a stored certificate is overwritten.
 */
class OverwriteClickListener(private val fragment: GreenPassResultFragment) : (Form) -> Unit {
    // Builds a new ValidatedInputSetup for the fragment on each call and applies it to the form.
    override fun invoke(form: Form) = ValidatedInputSetup(fragment)(form)
}
