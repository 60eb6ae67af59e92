package app.auth

import app.autoauth.AutoAuthManager
import java.util.concurrent.atomic.AtomicBoolean

typealias AutoAuthenticationManager = AutoAuthManager

/**
 * Whether automatic authentication is on.
 */
val AutoAuthManager.autoAuthFlag: AtomicBoolean
    get() = enabledFlag
