/*
 * Lets biometric code call clear(full) on both preference stores; full is passed on as their async
 * argument.
 */
package app.biometric2

import sk.it.arch_android_business.entities.biometrics.BiometricKeyPreferences
import sk.it.arch_android_business.entities.biometrics.BiometricPreferences

internal suspend fun BiometricPreferences.clear(full: Boolean) = clear(async = full)

internal suspend fun BiometricKeyPreferences.clear(full: Boolean) = clear(async = full)
