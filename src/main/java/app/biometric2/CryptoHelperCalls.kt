/*
 * Adapts short positional calls to CryptoHelper's named parameters, so biometric code can derive
 * keys, build wrap and encrypt ciphers, encrypt and decrypt parts, and delete keys by alias. Each
 * wrapper maps its arguments one to one, e.g. name becomes password or keyAlias, and encode
 * becomes isFinal.
 */
package app.biometric2

import app.security.device.CryptoHelper
import javax.crypto.Cipher
import javax.crypto.SecretKey
import timber.log.Timber

internal fun CryptoHelper.deriveKeySpec(name: String, invalidation: Boolean): SecretKey =
    deriveKeySpec(password = name, iv = invalidation)

/**
 * A null key is passed on as an empty keyAlgorithm string.
 */
internal fun CryptoHelper.createWrapCipher(keySpec: SecretKey, name: String, key: String?): Cipher =
    createWrapCipher(key = keySpec, keyAlias = name, keyAlgorithm = key ?: "")

internal fun CryptoHelper.createEncryptCipher(keySpec: SecretKey): Cipher = createEncryptCipher(key = keySpec)

internal fun CryptoHelper.encryptPart(cipher: Cipher, text: String, encode: Boolean): String =
    encryptPart(cipher = cipher, data = text, isFinal = encode)

internal fun CryptoHelper.decryptPart(cipher: Cipher, text: String, encode: Boolean): String =
    decryptPart(cipher = cipher, data = text, isFinal = encode)

internal fun CryptoHelper.deleteKey(name: String) = deleteKey(keyAlias = name)

/**
 * Reads Timber's treeCount property through a function-call form.
 */
internal fun Timber.Forest.treeCount(): Int = treeCount
