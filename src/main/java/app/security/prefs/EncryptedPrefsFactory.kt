/*
 * Builds a SharedPreferences whose keys and values are encrypted by EncryptedSharedPreferences,
 * protected by a 256-bit AES-GCM key in the Android keystore. The caller's alias is length-checked
 * and hex-encoded into the keystore alias. A key spec is built from it, StrongBox-backed where
 * available, and checked against fixed requirements. The key is generated only if the keystore
 * lacks that alias, so later calls with the same alias reuse the stored key. The file name picks
 * which preferences file is opened.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Objects
import javax.crypto.KeyGenerator
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey.KeyScheme

object EncryptedPrefsFactory {
    fun createEncryptedPrefs(context: Context, keyAlias: String, prefsFileName: String): SharedPreferences {
        // Length counts UTF-16 chars, so "shortalias" (10) passes, while "prefs" (5) throws an
        // IllegalArgumentException whose message includes the alias.
        require((keyAlias.length >= 10)) {
            "KeyAlias is too short, make it at least 10 chars long. $keyAlias"
        }

        // encodeToByteArray uses UTF-8, so "abcdefghij" gives 10 bytes and the 20-character
        // keystore alias "6162636465666768696A"; distinct aliases give distinct keystore aliases.
        val keyAliasBytes: ByteArray = keyAlias.encodeToByteArray()

        // Keystore alias is the upper-case hex form of the alias bytes
        val keystoreAlias = keyAliasBytes.joinToString("") { "%02X".format(it) }

        val appContext: Context = context.applicationContext

        // These builder settings are exactly what the checks below require, so the spec built here
        // passes them.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                keystoreAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
        // StrongBox is requested only on API 28+ devices that report the feature; elsewhere the
        // keystore's default backing is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageManager: PackageManager = appContext.getPackageManager()
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
                keyGenParameterSpec.setIsStrongBoxBacked(true)
           }
        }

        val schemeIn = KeyScheme.AES256_GCM

        val masterKeyIn = when (schemeIn) {
              KeyScheme.AES256_GCM -> {
                keyGenParameterSpec.build()
            }
            else -> null
        }
        // If the spec were null, requireNonNull would throw a NullPointerException carrying this
        // message.
        val masterKey: KeyGenParameterSpec = Objects.requireNonNull<KeyGenParameterSpec>(masterKeyIn,
                "KeyGenParameterSpec was null after build() check")
        val keyAliasIn = masterKey.keystoreAlias

        val REQUIRED_KEY_SIZE = 256
        val REQUIRED_PURPOSES = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val REQUIRED_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        val REQUIRED_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM

        if (masterKey.keySize != REQUIRED_KEY_SIZE) {
            throw IllegalArgumentException("invalid key size, want $REQUIRED_KEY_SIZE bits got " +
                    "${masterKey.keySize} bits")
        }

        // contentEquals needs exactly one block mode equal to GCM; an array such as [GCM, CBC]
        // fails.
        if (!masterKey.blockModes.contentEquals(arrayOf(REQUIRED_BLOCK_MODE))) {
            throw IllegalArgumentException("invalid block mode, want $REQUIRED_BLOCK_MODE got " +
                    "${masterKey.blockModes.contentToString()}")
        }

        // The purpose bitmask must match exactly, so an encrypt-only key or one with an extra
        // purpose fails.
        if (masterKey.purposes != REQUIRED_PURPOSES) {
            throw IllegalArgumentException("invalid purposes mode, want " +
                    "PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKey.purposes}")
        }

        if (!masterKey.encryptionPaddings.contentEquals(arrayOf(REQUIRED_PADDING))) {
            throw IllegalArgumentException("invalid padding mode, want $REQUIRED_PADDING got " +
                    masterKey.encryptionPaddings.contentToString())
        }

        // This rejects only specs that require user authentication with a validity under one
        // second, such as 0 or -1; the builder above never requires authentication.
        if (masterKey.isUserAuthenticationRequired
                && masterKey.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (" +
                    "UserAuthenticationValidityDurationSeconds must be >0)")
        }

        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // load(null) initializes the AndroidKeyStore; calling containsAlias on an unloaded
        // KeyStore throws a KeyStoreException.
        keyStore.load(null)

        // Generate the master key only if the keystore does not hold it yet
        if (!keyStore.containsAlias(keyAliasIn)) {
            // An existing key is reused as stored, so spec changes such as StrongBox backing
            // affect only newly generated keys.
            try {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore")
                keyGenerator.init(masterKey)
                keyGenerator.generateKey()
            } catch (providerException: ProviderException) {
                // Wraps the unchecked ProviderException in a checked GeneralSecurityException and
                // keeps the original as its cause.
                throw GeneralSecurityException(providerException.message, providerException)
            }
        }

        val keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

        // Keys are encrypted with the deterministic AES-SIV keyset and values with the AES-GCM
        // keyset, both stored in the same file and wrapped by the keystore key.
        return EncryptedSharedPreferences.create(prefsFileName, keyAliasIn, appContext, keyEncryptionScheme, valueEncryptionScheme)
    }
}
