package app.autoauth

import java.util.concurrent.atomic.AtomicBoolean

interface AutoAuthManager {

    fun startMonitoring()
    fun stopMonitoring()
    fun onUserInteraction()
    fun onAppBackgrounded()
    /**
     * Returning an AtomicBoolean lets callers read and update the logout flag atomically.
     */
    fun getLogoutFlag(): AtomicBoolean
    fun reset()
}
