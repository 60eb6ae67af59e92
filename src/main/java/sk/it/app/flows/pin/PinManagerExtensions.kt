/*
 * Adapts CryptoHelper's IV, salt and keyed encryption calls to the names the PIN manager uses.
 * Decryption wraps its call in runCatching, so any thrown exception comes back as null, the same
 * as a null result.
 */
package sk.it.app.flows.pin

import app.security.device.CryptoHelper

internal fun CryptoHelper.generateIv(): ByteArray = getIv()

internal fun CryptoHelper.generateSalt(): ByteArray = getSalt()

internal fun CryptoHelper.encryptWithKey(decryptedData: String, keyBytes: ByteArray, initVecBytes: ByteArray): String? =
    encryptWithKey(data = decryptedData, key = keyBytes, iv = initVecBytes)

internal fun CryptoHelper.decryptWithKey(encryptedDataBase64: String, keyBytes: ByteArray, initVecBytes: ByteArray): String? =
    runCatching { decryptWithKey(data = encryptedDataBase64, key = keyBytes, iv = initVecBytes) }.getOrNull()
