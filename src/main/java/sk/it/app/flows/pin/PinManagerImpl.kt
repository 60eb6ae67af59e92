/*
 * Stores a PIN-protected secret and enforces escalating lockouts after wrong PINs. storePin
 * derives a key from the PIN and a persisted salt and encrypts the device id with a persisted IV;
 * verifyPin repeats the derivation and treats a non-blank decryption as a correct PIN. A persisted
 * failure counter and timestamp drive getPinState, getRemainingAttempts and
 * getLockSecondsRemaining, using three configured limits plus an extended limit of third plus
 * (third minus second). resetAsync wipes all of it.
 */
package sk.it.app.flows.pin

import android.util.Base64
import app.cert.storage.CertificateStorage
import platform.app.business.flows.passv2.overview.toValidCharArray
import platform.app.business.flows.passv2.overview.toValidString
import app.flows.pin.PinAuthEffects
import app.core.mobile.pin.manager.PinManager
import app.flows.pin.PinLockState
import app.flows.pin.PinValidationResult
import app.flows.pin.settings
import app.config.remote.AppConfigHolder
import app.security.device.CryptoHelper
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class PinManagerImpl(
    private val encryptionManager: CryptoHelper,
    private val configProvider: AppConfigHolder,
    private val certificateStorage: CertificateStorage,
) : PinAuthEffects, PinManager, EncryptedSharedPrefModel(keyAlias = "66f0sc95rex9nq99") {

    /**
     * Persisted through the encrypted preference delegates, so ciphertext, IV, salt, failure count
     * and lock time survive restarts until resetAsync clears them.
     */
    private var pin by nullableStringPref()
    private var initVec by nullableStringPref()
    private var salt by nullableStringPref()
    private var failureCounter by intPref(0)
    private var failureTime by longPref(0L)

    /**
     * Creates and persists the IV on first use and returns the same bytes afterwards, so verifyPin
     * decrypts with the IV storePin used; synchronized so two first callers cannot store different
     * IVs.
     */
    private fun getInitVecBytes(): ByteArray {
        synchronized(this) {
            if (initVec == null) {
                initVec = CertificateUtils.encodeToBase64(encryptionManager.generateIv())
            }
            val initVecBytes = Base64.decode(initVec, Base64.NO_WRAP)
            return initVecBytes
        }
    }

    override suspend fun resetAsync(async: Boolean) {
        clearPreferences(async = async)
    }

    /**
     * Resets the failure count, then encrypts the device id under a key derived from pin and salt;
     * the salt is generated once and reused for later pins. Returns true when a ciphertext was
     * stored.
     */
    override suspend fun storePin(pin: String, deviceId: CharArray): Boolean {
        failureCounter = 0

        val decryptedDeviceId = deviceId.toValidString()

        val saltBytes = synchronized(this) {
            if (salt == null) {
                salt = CertificateUtils.bytesToString(encryptionManager.generateSalt())
            }
            CertificateUtils.stringToBytes(salt ?: "")
        }

        val hashMapKey = encryptionManager.deriveKey(pin, saltBytes).encoded

        this.pin = encryptionManager.encryptWithKey(
            decryptedData = decryptedDeviceId,
            keyBytes = hashMapKey,
            initVecBytes = getInitVecBytes(),
        )

        return this.pin != null
    }

    /**
     * Without a stored PIN or salt the placeholder values still go through derivation and
     * decryption; a null or blank result counts as a wrong PIN. With withLocking false the counter
     * and lock time stay untouched.
     */
    override suspend fun verifyPin(pin: String, withLocking: Boolean): PinValidationResult {
        val pinStored = this.pin ?: "fake"
        val saltBytes = CertificateUtils.stringToBytes(salt ?: "fake")
        val hashMapKey = encryptionManager.deriveKey(pin, saltBytes).encoded
        val deviceId = encryptionManager.decryptWithKey(
            encryptedDataBase64 = pinStored,
            keyBytes = hashMapKey,
            initVecBytes = getInitVecBytes(),
        )

        val isPinValid = deviceId?.isNotBlank() ?: false
        if (!withLocking) {
            return isPinValid.takeIf { it }?.let {
                PinValidationResult.PinCheckSuccess(
                    (deviceId ?: "").toValidCharArray(),
                )
            } ?: PinValidationResult.PinCheckFailure
        }

        if (isPinValid) {
            failureCounter = 0
        } else if (getPinState() != PinLockState.BLOCKED) {
            ++failureCounter
        }

        // Remember when a lock threshold (including the extended one after the last lock) was hit
        when (failureCounter) {
            // With limits 3, 5, 7 the time is stamped at counts 3, 5, 7 and 9, and
            // getLockSecondsRemaining measures from it.
            firstAttemptLimit, secondAttemptLimit, thirdAttemptLimit -> failureTime = System.currentTimeMillis()
            thirdAttemptLimit + (thirdAttemptLimit-secondAttemptLimit) ->  failureTime =
                System.currentTimeMillis()
        }

        return isPinValid.takeIf { it }?.let {
            PinValidationResult.PinCheckSuccess(
                (deviceId ?: "").toValidCharArray(),
            )
        } ?: PinValidationResult.PinCheckFailure
    }

    /**
     * Counts down to the next limit: with limits 3, 5, 7, count 1 gives 2, count 4 gives 1, count
     * 7 gives 9 minus 7, so 2.
     */
    override fun getRemainingAttempts(): Int {
        if (getPinState() == PinLockState.BLOCKED) {
            return 0
        }

        return when {
            failureCounter < firstAttemptLimit -> firstAttemptLimit - failureCounter
            failureCounter < secondAttemptLimit -> secondAttemptLimit - failureCounter
            failureCounter < thirdAttemptLimit -> thirdAttemptLimit - failureCounter
            else -> thirdAttemptLimit + (thirdAttemptLimit - secondAttemptLimit) - failureCounter
        }
    }

    /**
     * Lock length in seconds minus seconds since failureTime; for counts not exactly on a limit
     * minutes is 0, and once the lock has passed the value turns negative.
     */
    override fun getLockSecondsRemaining(): Int {
        val timeDiff = System.currentTimeMillis() - failureTime
        val timeDiffSecondsTillLastAttempt = (timeDiff / 1000)
        val minutes = when (failureCounter) {
            firstAttemptLimit -> firstLockMinutes
            secondAttemptLimit -> secondLockMinutes
            thirdAttemptLimit -> thirdLockMinutes
            else -> 0
        }
        val unlockSeconds = (minutes * 60)
        return unlockSeconds - timeDiffSecondsTillLastAttempt.toInt()
    }

    /**
     * Only exact counts lock: with limits 3, 5, 7, counts 3, 5 and 7 are LOCKED, 9 is BLOCKED, and
     * 4, 6 and 8 are UNLOCKED again.
     */
    override fun getPinState(): PinLockState {
        return when (failureCounter) {
            firstAttemptLimit -> {
                return PinLockState.LOCKED
            }

            secondAttemptLimit -> {
                return PinLockState.LOCKED
            }

            thirdAttemptLimit -> {
                return PinLockState.LOCKED
            }

            else -> {
                // Extended limit reached: fall back to the last lock level
                if (failureCounter == thirdAttemptLimit + (thirdAttemptLimit - secondAttemptLimit)) {
                    return PinLockState.BLOCKED
                }

                return PinLockState.UNLOCKED
            }
        }
    }

    override suspend fun clean(force: Boolean) = resetAsync(force)

    override fun isPinSet(): Boolean = pin != null

    /**
     * Moves a BLOCKED count back to the third limit, turning it into LOCKED timed with
     * thirdLockMinutes from the stamp taken at the extended limit.
     */
    override fun lock() {
        if (getPinState() == PinLockState.BLOCKED) {
            failureCounter = thirdAttemptLimit
        }
    }

    override fun getPinLength(): Int = configProvider.getAppConfig().pinConfig().pinLength

    override fun resetAttempts() = resetFailureCounter()

    override fun getMaxAttempts(): Int = thirdAttemptLimit

    /**
     * Setup checks run without locking; a null pin is checked as empty.
     */
    override suspend fun checkPin(pin: String?, isSetup: Boolean): PinValidationResult? = verifyPin(pin ?: "", !isSetup)

    override fun getLockState(): PinLockState? = getPinState()

    /**
     * Stores rather than checks: forwards to storePin, with null inputs as empty.
     */
    override suspend fun checkPinChars(pin: String?, chars: CharArray?): Boolean = storePin(pin ?: "", chars ?: CharArray(0))

    override fun resetFailureCounter() {
        failureCounter = 0
    }

    /**
     * Each limit is read from the app config once, on first use, and kept for the life of this
     * instance.
     */
    private val firstAttemptLimit: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().firstAttemptLimit
    }
    private val secondAttemptLimit: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().secondAttemptLimit
    }
    private val thirdAttemptLimit: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().thirdAttemptLimit
    }
    private val firstLockMinutes: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().firstLockMinutes
    }
    private val secondLockMinutes: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().secondLockMinutes
    }
    private val thirdLockMinutes: Int by lazy {
        configProvider.getAppConfig().settings.getPinLocking().thirdLockMinutes
    }
}
