/*
 * Implements CryptoHelper with two separate schemes that share only Base64 NO_WRAP encoding and
 * one SecureRandom. Biometric path: deriveKeySpec fetches or creates a keystore AES key,
 * createEncryptCipher or createWrapCipher prepare a GCM cipher, and encryptPart or decryptPart run
 * it; decrypting needs the same stored string in both calls. PIN path: getSalt and getIv make
 * random bytes, deriveKey stretches the PIN with PBKDF2, and encryptWithKey and decryptWithKey run
 * CBC with raw key bytes and an iv the caller keeps.
 */
package sk.it.security_utils.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.security.device.CryptoHelper
import app.security.device.SdkVersionProvider
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keystore keys for biometric encryption (AES/GCM, text stored as "iv:ciphertext" in Base64) and
 * PIN-derived keys (PBKDF2, AES/CBC) for the PIN store.
 */
class EncryptionManagerImpl(
    private val sdkVersionProvider: SdkVersionProvider
) : CryptoHelper {

    /**
     * Opened on first use; the Android keystore has to be loaded, with null parameters, before
     * keys can be read or deleted.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
    }

    private val random = SecureRandom()

    override fun encryptPart(cipher: Cipher, data: String, isFinal: Boolean): String {
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        // Base64 never emits ':', so the first separator always splits IV from data. GCM output is
        // the UTF-8 length plus 16 tag bytes: a 5-byte text gives 21 bytes, 28 Base64 characters.
        return encodeToString(cipher.iv) + SEPARATOR + encodeToString(encrypted)
    }

    override fun decryptPart(cipher: Cipher, data: String, isFinal: Boolean): String {
        // Only the part after the first ':' is decrypted, since createWrapCipher already took the
        // IV; a string without ':' is taken whole.
        val encrypted = Base64.decode(data.substringAfter(SEPARATOR), Base64.NO_WRAP)
        return String(cipher.doFinal(encrypted), Charsets.UTF_8)
    }

    override fun deleteKey(keyAlias: String) {
        keyStore.deleteEntry(keyAlias)
    }

    override fun createEncryptCipher(key: SecretKey): Cipher =
        Cipher.getInstance(BIOMETRIC_TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, key)
        }

    /**
     * A decryption cipher for the value encryptPart stored as keyAlgorithm (its IV comes first);
     * keyAlias names the keystore key.
     */
    override fun createWrapCipher(key: SecretKey, keyAlias: String, keyAlgorithm: String): Cipher {
        // GCM_TAG_LENGTH is in bits, so decryption expects the last 16 bytes of the ciphertext to
        // be the tag.
        val iv = Base64.decode(keyAlgorithm.substringBefore(SEPARATOR), Base64.NO_WRAP)
        return Cipher.getInstance(BIOMETRIC_TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH, iv))
        }
    }

    /**
     * 16 bytes, the AES block size, as CBC needs for encryptWithKey; getSalt gives 32 for
     * deriveKey.
     */
    override fun getIv(): ByteArray = ByteArray(IV_SIZE).also { random.nextBytes(it) }

    override fun getSalt(): ByteArray = ByteArray(SALT_SIZE).also { random.nextBytes(it) }

    /**
     * Returns the keystore key stored under the alias password, creating it first when it is
     * missing. The key needs biometric authentication for every use; iv makes a new biometric
     * enrollment invalidate it.
     */
    override fun deriveKeySpec(password: String, iv: Boolean): SecretKey {
        (keyStore.getKey(password, null) as? SecretKey)?.let { return it }
        // A key already under the alias is returned above unchanged, so none of these settings,
        // the enrollment flag included, apply to it.
        val builder = KeyGenParameterSpec.Builder(
            password,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(true)
        // The enrollment setting exists from API 24 (N); the version is read from
        // sdkVersionProvider, and below N the flag is left unset.
        if (sdkVersionProvider.getSdkVersion() >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(iv)
        }
        // Generating through the AndroidKeyStore provider stores the key under the alias, so the
        // next call finds it.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(builder.build())
            generateKey()
        }
    }

    override fun deriveKey(password: String, salt: ByteArray): SecretKey {
        // KEY_SIZE is in bits, so 256 gives 32 derived bytes, an AES-256 key; the same password
        // and salt always give the same key.
        val spec = PBEKeySpec(password.toCharArray(), salt, PBKDF2_ITERATIONS, KEY_SIZE)
        val derived = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM).generateSecret(spec).encoded
        return SecretKeySpec(derived, KeyProperties.KEY_ALGORITHM_AES)
    }

    override fun encryptWithKey(data: String, key: ByteArray, iv: ByteArray): String {
        val cipher = Cipher.getInstance(PIN_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES), IvParameterSpec(iv))
        // PKCS5 padding rounds up to whole 16-byte blocks: 4 bytes become 16 (24 Base64
        // characters), 16 become 32. Unlike encryptPart, the IV is not part of the output.
        return encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)))
    }

    override fun decryptWithKey(data: String, key: ByteArray, iv: ByteArray): String {
        val cipher = Cipher.getInstance(PIN_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES), IvParameterSpec(iv))
        // Needs the same key and iv as encryption; doFinal throws when the padding does not check
        // out.
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val BIOMETRIC_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val PIN_TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1"
        private const val PBKDF2_ITERATIONS = 10000
        private const val KEY_SIZE = 256
        private const val GCM_TAG_LENGTH = 128
        private const val IV_SIZE = 16
        private const val SALT_SIZE = 32
        private const val SEPARATOR = ":"
    }
}
