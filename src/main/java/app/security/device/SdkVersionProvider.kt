/*
 * Supplies an Android API level; DefaultSdkVersionProvider reads it from Build.
 */
package app.security.device

interface SdkVersionProvider {
    fun getSdkVersion(): Int
}
