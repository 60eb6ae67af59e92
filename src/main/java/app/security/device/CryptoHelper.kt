/*
 * Declares cipher-based helpers for strings and keys. It creates ciphers for encryption, and for
 * wrapping under a keystore alias and key algorithm. It encrypts and decrypts strings in parts
 * through a prepared Cipher, with a final-part flag, and encrypts and decrypts directly with raw
 * key and IV bytes. It also gives access to IV and salt bytes, derives SecretKeys from a password,
 * and deletes keys by alias.
 */
package app.security.device

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

interface CryptoHelper {
    fun encryptPart(cipher: Cipher, data: String, isFinal: Boolean): String
    fun decryptPart(cipher: Cipher, data: String, isFinal: Boolean): String
    fun deleteKey(keyAlias: String)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun createEncryptCipher(key: SecretKey): Cipher
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    fun createWrapCipher(key: SecretKey, keyAlias: String, keyAlgorithm: String): Cipher
    fun getIv(): ByteArray
    fun getSalt(): ByteArray
    @Throws(InvalidKeySpecException::class)
    fun deriveKeySpec(password: String, iv: Boolean): SecretKey
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun deriveKey(password: String, salt: ByteArray): SecretKey
    /**
     * Unlike encryptPart and decryptPart, these take raw key and IV bytes instead of a prepared
     * Cipher.
     */
    fun encryptWithKey(data: String, key: ByteArray, iv: ByteArray): String
    fun decryptWithKey(data: String, key: ByteArray, iv: ByteArray): String
}
