/*
 * Defines how the current AppConfig is obtained. getConfig, config and get all delegate to
 * getAppConfig, so an implementer supplies only that one method. Environment exposes the two
 * EnvironmentType constants as @JvmField fields for Java callers.
 */
package app.config.remote

interface AppConfigHolder {

    fun getAppConfig(): AppConfig

    fun getConfig(): AppConfig = getAppConfig()

    fun config(): AppConfig = getAppConfig()

    fun get(): AppConfig = getAppConfig()

    enum class EnvironmentType(private val title: String) {

        TEST("test"), PROD("prod");

        companion object
    }

    /**
     * The environment types under the name the DI component uses.
     */
    object Environment {
        @JvmField
        val TEST = EnvironmentType.TEST

        @JvmField
        val PROD = EnvironmentType.PROD
    }
}
