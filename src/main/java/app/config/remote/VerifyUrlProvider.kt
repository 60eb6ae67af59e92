/*
 * Returns one fixed verification URL string on every call.
 */
package app.config.remote

object VerifyUrlProvider: Function0<String> {
    @JvmField
    val instance = this


    override fun invoke(): String {
	
        return "https://portal.example/verify/"
    }
}
