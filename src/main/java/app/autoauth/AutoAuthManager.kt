/*
 * Declares the operations an auto-auth manager offers; the defaulted enabledFlag(), autoAuthFlag
 * and state() all return the same AtomicBoolean as getLogoutFlag().
 */
package app.autoauth

import java.util.concurrent.atomic.AtomicBoolean

interface AutoAuthManager {

    fun startMonitoring()
    fun stopMonitoring()
    fun onUserInteraction()
    fun onAppBackgrounded()
    fun getLogoutFlag(): AtomicBoolean
    fun reset()
    fun start()
    fun stop()
    fun resetTimer()
    fun initialize()
    val enabledFlag: AtomicBoolean
    fun retry()
    fun enabledFlag(): AtomicBoolean = getLogoutFlag()
    val autoAuthFlag: AtomicBoolean get() = getLogoutFlag()
    fun state(): AtomicBoolean = getLogoutFlag()
}
