package app.autoauth

import java.util.concurrent.atomic.AtomicBoolean

interface AutoAuthManager {

    fun start()
    fun stop()
    fun resetTimer()
    fun initialize()
    /**
     * Returning an AtomicBoolean lets callers read and update the logout flag atomically.
     */
    val enabledFlag: AtomicBoolean
    fun retry()
}
