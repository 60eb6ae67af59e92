package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * Version control: the lowest app version code still allowed to run.
 */
@Serializable
data class VcsConfig(
    val minimalVersionCode: Long = 0L
)
