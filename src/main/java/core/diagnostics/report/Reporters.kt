package core.diagnostics.report

/**
 * The reporter of non-fatal problems; nothing is reported while none is current.
 */
object Reporters {

    fun interface Reporter {
        fun report(message: () -> String)
    }

    @JvmStatic
    var current: Reporter? = null
}
