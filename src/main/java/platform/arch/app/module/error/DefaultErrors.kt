package platform.arch.app.module.error

import app.error.BiometricErrorInfo
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Error infos shown when a failure has no more specific mapping.
 */
object DefaultErrors {
    @JvmStatic
    fun generic(): BiometricErrorInfo = BiometricErrorInfo(
        StringResource.StringIdResource(R.string.ErrorGenericTitle),
        StringResource.StringIdResource(R.string.ErrorGenericMessage)
    )
}
