package app.biometric2

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import app.biometric2.info.BiometricErrorInfo
import app.errors.LogRegistry
import app.flows.passv2.overview.runSafely
import app.lifecycle.ActivityTracker
import app.security.device.CryptoHelper
import app.ui.base.BaseNavActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.Executor
import javax.crypto.Cipher
import sk.it.arch_android_business.entities.biometrics.BiometricKeyPreferences
import sk.it.arch_android_business.entities.biometrics.BiometricPreferences
import sk.it.utils.StringResource
import timber.log.Timber

/**
 * Impl of wrapper for BiometricPrompt library
 */
class BiometricPromptManagerImpl(
    /** Application context */
    private val context: Context,
    /** Class keeping record of current navigation activity */
    private val appActivityManager: ActivityTracker,
    /** Class holding the biometric encryption compatible key */
    private val encryptionManager: CryptoHelper,
    /** Class mapping error codes to results */
    private val biometricErrorMapper: BiometricErrorMapper,
) : BiometricPromptManager {

    /** Instance ready to launch biometric authentication */
    private var biometricPrompt: BiometricPrompt? =
        null

    /* Stored encrypted value */
    private val biometricPreferences: BiometricPreferences =
        BiometricPreferences()

    /* Stored key names */
    private val biometricKeyPreferences: BiometricKeyPreferences =
        BiometricKeyPreferences()

    /** @see BiometricPromptManager */
    override fun isHardwareAvailable(): Boolean {
        /* false by default */
        var isAvailable =
            false

        /* get android compatible encryption name */
        val keyName: String? =
            this.getKeyName()

        /* check if key exists */
        if (keyName == null) {
            /* not available */
            return isAvailable
        }

        /* check */
        try {
            /* attempt to create wrapping cipher */
            this
                .encryptionManager
                .createWrapCipher(
                    keySpec =
                        this
                            .encryptionManager
                            .deriveKeySpec(
                                name = keyName,
                                invalidation = true
                            ),
                    name = keyName,
                    key = this.biometricPreferences.storedKey
                )

            /* hardware is present */
            isAvailable = true
        }

        catch (e : Exception) {
            /* check for key being invalidated */
            if (e is KeyPermanentlyInvalidatedException) {
                /* clear the key name from preferences */
                this.biometricKeyPreferences.keyName =
                    null
            }
        }

        /* return result */
        return isAvailable
    }

    /** @see BiometricPromptManager */
    override suspend fun encrypt(
        text: String,
        promptInfo: BiometricPrompt.PromptInfo?
    ): Flow<BiometricResult> = channelFlow {
        // Any exception while deriving the key, creating the cipher or showing the prompt becomes
        // one mapped error with code 45319. The flow stays open afterwards until the collector
        // cancels.
        try {
            /* if key name is missing */
            if (this@BiometricPromptManagerImpl.getKeyName() == null) {
                // Only the proxy name is written before authentication. keyName is copied from it
                // only after a successful encryption in the callback. A cancelled or failed
                // enrollment therefore leaves keyName null, and isSupported stays false. The proxy
                // is the Base64 (NO_WRAP) form of a fixed string, so every enrollment derives the
                // same keystore name.
                this@BiometricPromptManagerImpl
                    .biometricKeyPreferences
                    .keyNameProxy =
                    Base64
                        .encodeToString(
                            /* input */
                            "AndroidKeyName"
                                .encodeToByteArray(),

                            /* flags */
                            Base64.NO_WRAP
                        )
            }

            /* get encryption key name */
            val keyName: String =
                this@BiometricPromptManagerImpl
                    .biometricKeyPreferences
                    .keyName
                    ?: this@BiometricPromptManagerImpl
                        .biometricKeyPreferences
                        .keyNameProxy!!

            /* create encryption cipher */
            val cipher: Cipher =
                this@BiometricPromptManagerImpl
                    .encryptionManager
                    .createEncryptCipher(
                        keySpec =
                            this@BiometricPromptManagerImpl
                                .encryptionManager
                                .deriveKeySpec(
                                    name = keyName,
                                    invalidation = true
                                )
                    )

            /* build biometric prompt */
            this@BiometricPromptManagerImpl
                .biometricPrompt =
                this@BiometricPromptManagerImpl
                    .buildBiometricPrompt(
                        encrypting = true,
                        producer = this,
                        text = text
                    )
                    ?: throw IllegalStateException("No current activity")

            /* show authentication */
            this@BiometricPromptManagerImpl
                .biometricPrompt
                ?.authenticate(

                    /* info to show */
                    promptInfo ?: this@BiometricPromptManagerImpl
                        .buildPrompt(
                            title = StringResource.Text(null),
                            subtitle = StringResource.Text(null),
                            negativeButtonText = StringResource.Text(null)
                        ),

                    /* crypto object for encryption */
                    BiometricPrompt.CryptoObject(cipher)
                )
        }

        catch (e : Exception) {
            /* map to error and send */
            send(
                element = this@BiometricPromptManagerImpl
                    .biometricErrorMapper
                    .mapError(45319)
            )
        }

        /* await */
        awaitClose {
            // awaitClose keeps the channelFlow producer alive after authenticate returns. The
            // result arrives later through BiometricAuthCallback on the main executor. Without it
            // the block would finish and close the channel before the callback could send. It runs
            // when the collector cancels or the channel closes.
            this@BiometricPromptManagerImpl
                .clear()
        }
    }

    /** @see BiometricPromptManager */
    override suspend fun decrypt(
        promptInfo: BiometricPrompt.PromptInfo?
    ): Flow<BiometricResult> = channelFlow {
        /* prepare cipher */
        val cipher = try {
            // With no stored key name, let yields null and no cipher is built. Stored values are
            // then left untouched, and the error below is sent. If deriving the key spec or
            // creating the wrap cipher throws, all stored values are cleared before the error is
            // sent.
            this@BiometricPromptManagerImpl
                .biometricKeyPreferences
                .keyName
                ?.let { name ->
                    /* create key spec */
                    val keySpec =
                        this@BiometricPromptManagerImpl
                            .encryptionManager
                            .deriveKeySpec(
                                name = name,
                                invalidation = true
                            )

                    /* stored encrypted value */
                    val key: String? =
                        this@BiometricPromptManagerImpl
                            .biometricPreferences
                            .storedKey

                    /* init cipher and return */
                    this@BiometricPromptManagerImpl
                        .encryptionManager
                        .createWrapCipher(
                            keySpec = keySpec,
                            name = name,
                            key = key
                        )
                }
        }

        catch (e: Exception) {
            /* remove all stored values */
            this@BiometricPromptManagerImpl
                .clearValues()

            /* result cipher is null */
            null
        }

        /* prepared cipher */
        val initializedCipher: Cipher? =
            cipher

        /* result */
        var hasInitialized = false

        /* if cipher has been successfully created */
        if (initializedCipher != null) {
            // buildBiometricPrompt returns null when there is no current activity. In that case
            // hasInitialized stays false and the error below is sent. The text is empty because
            // the callback reads textToEncrypt only when encrypting.
            this@BiometricPromptManagerImpl
                .biometricPrompt =
                this@BiometricPromptManagerImpl
                    .buildBiometricPrompt(
                        encrypting = false,
                        producer = this,
                        text = ""
                    )

            /* prompt has been initialized and is ready to pass
             * the request further based on the state */
            this@BiometricPromptManagerImpl
                .biometricPrompt
                ?.let { biometricPrompt ->
                    /* launch */
                    biometricPrompt
                        .authenticate(
                            /* info to show */
                            promptInfo ?: this@BiometricPromptManagerImpl
                                .buildPrompt(
                                    title = StringResource.Text(null),
                                    subtitle = StringResource.Text(null),
                                    negativeButtonText = StringResource.Text(null)
                                ),

                            /* crypto object for decryption */
                            BiometricPrompt.CryptoObject(initializedCipher)
                        )

                    /* prompt launched */
                    hasInitialized =
                        true
                }
        }

        /* if has not been initialized, launch failed state */
        if (!hasInitialized) {
            // This is reached when no key name is stored, when cipher creation failed, or when
            // there is no current activity. All three emit code 45319, the same code encrypt sends
            // when its setup throws.
            send(
                element = this@BiometricPromptManagerImpl
                    .biometricErrorMapper
                    .mapError(45319)
            )
        }

        /* await */
        awaitClose {
            // This runs when the collector cancels or the channel closes. Like encrypt, it keeps
            // the producer alive until BiometricAuthCallback has sent its result.
            this@BiometricPromptManagerImpl
                .clear()
        }
    }

    /** @see BiometricPromptManager */
    override fun buildPrompt(
        title: StringResource,
        subtitle: StringResource,
        negativeButtonText: StringResource,
        includeCodeOption: Boolean
    ): PromptInfo = PromptInfo.Builder()
        .setTitle(
            title.resolve(
                context = this.context
            ) ?: "Title"
        )
        .setSubtitle(
            subtitle.resolve(
                context = this.context
            ) ?: "Title"
        )
        .setNegativeButtonText(
            negativeButtonText.resolve(
                context = this.context
            ) ?: "Cancel"
        )
        .setConfirmationRequired(includeCodeOption)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()

    /** @see BiometricPromptManager */
    override fun clear() {
        /* guarded call that releases nothing */
        runSafely {
            // This is called with a non-null receiver, so it never throws and the block always
            // completes. The biometricPrompt field is not reset here.
            Objects.requireNonNull(this@BiometricPromptManagerImpl)
            null
        }
    }

    override suspend fun initialize(createKey: Boolean) = clearValues()

    /** @see BiometricPromptManager */
    override fun isSupported(): Boolean =
        this.getKeyName() != null

    /** @see BiometricPromptManager */
    override suspend fun clearValues(
        full: Boolean
    ) {
        /* delete stored key */
        this
            .biometricKeyPreferences
            .keyNameProxy
            ?.let { name ->
                /* delete the keystore key */
                this@BiometricPromptManagerImpl
                    .encryptionManager
                    .deleteKey(name = name)
            }

        /* clear saved key */
        this
            .biometricPreferences
            .clear(full = full)

        /* clear saved name */
        this
            .biometricKeyPreferences
            .clear(full = full)
    }

    /**
     * Builds the biometric prompt.
     *
     * @return                  The prompt, or null if there is no current activity
     */
    private fun buildBiometricPrompt(
        /** Whether launching encryption or decryption */
        encrypting: Boolean,
        /** Where to send state messages to */
        producer: ProducerScope<BiometricResult>,
        /** Text to encrypt */
        text: String
    ): BiometricPrompt? {
        /* get current activity */
        val currentActivity = this
            .appActivityManager
            .getCurrentActivity()
            ?: return null

        /* main thread executor */
        val executor: Executor = ContextCompat.getMainExecutor(
            /* context */
            this.context
        )

        /* instantiate the wrapper */
        return BiometricPrompt(
            /* activity */
            currentActivity,

            /* executor */
            executor,

            /* callback */
            BiometricAuthCallback(
                /* activity */
                activity = currentActivity,

                /* prompt implementation */
                biometricPromptManager = this,

                /* where to send state */
                statesProducer = producer,

                /* operation type */
                encrypting = encrypting,

                /* text to encrypt */
                textToEncrypt = text
            )
        )
    }

    /**
     * Gets stored key name (or null if not present).
     *
     * @return                  Stored key name, or null if it is missing or could not be read
     */
    private fun getKeyName(): String? = try {
        /* read stored key name */
        this.biometricKeyPreferences.keyName
    } catch (e: Exception) {
        /* log the failure */
        Timber.treeCount()
        // The result of treeCount() is discarded. The exception is logged only when
        // LogRegistry.logger is non-null. A read failure is treated as a missing name, so
        // isSupported returns false and encrypt writes a fresh proxy name.
        LogRegistry.logger?.error { e }

        /* default result */
        null
    }

    /**
     * Authentication callback actually doing the encryption/decryption and returning
     * back the encoded/decoded string (or an error)
     */
    class BiometricAuthCallback(
        /** Current activity */
        private val activity: BaseNavActivity,
        /** Instance initiating callback */
        private val biometricPromptManager: BiometricPromptManagerImpl,
        /** Where to send state */
        private val statesProducer: ProducerScope<BiometricResult>,
        /** Whether performing encryption, otherwise decryption */
        val encrypting: Boolean,
        /** Text to be encrypted */
        val textToEncrypt: String
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * Called when the user has failed to authenticate
         */
        override fun onAuthenticationError(
            /** Error code */
            errorCode: Int,
            /** Human-readable error message */
            errString: CharSequence
        ) {
            /* invoke suspending function */
            this.activity.lifecycleScope.launch {
                /* evaluate error code */
                    /* authentication timed out */
                    if (errorCode == BiometricPrompt.ERROR_TIMEOUT) {
                        /* clear biometric prompt */
                        this@BiometricAuthCallback
                            .biometricPromptManager
                            .clear()

                        /* send state */
                        this@BiometricAuthCallback
                            .statesProducer
                            .send(
                                element = BiometricResult.Idle
                            )
                    }

                    /* permanently locked out */
                    else if (errorCode
                        == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                        /* clear stored values */
                        this@BiometricAuthCallback
                            .biometricPromptManager
                            .clearValues()

                        /* send the mapped error */
                        this@BiometricAuthCallback
                            .statesProducer
                            .send(
                                element = this@BiometricAuthCallback
                                    .biometricPromptManager
                                    .biometricErrorMapper
                                    .mapError(code = BiometricPrompt.ERROR_LOCKOUT_PERMANENT)
                            )
                    }

                    /* other cases */
                    else {
                        /* map the code to message and send it */
                        this@BiometricAuthCallback
                            .biometricPromptManager
                            .biometricErrorMapper
                            .mapError(code = errorCode)
                            ?.let { error ->
                                /* send state */
                                this@BiometricAuthCallback
                                    .statesProducer
                                    .send(element = error)
                            }
                    }
            }
        }

        /** Called when the user successfully authenticated. */
        override fun onAuthenticationSucceeded(
            /** Result of authentication */
            result: BiometricPrompt.AuthenticationResult
        ) {
            /* get used cipher if present */
            val usedCipher: Cipher? =
                result.cryptoObject?.cipher

            /* encrypt or decrypt with the authenticated cipher */
            this.activity.lifecycleScope.launch {
                /* check if cipher is present */
                if (usedCipher == null) {
                    /* send state as error */
                    this@BiometricAuthCallback
                        .statesProducer
                        .send(
                            element = BiometricResult.AuthStateAttempt(
                                null,
                                BiometricErrorInfo()
                            )
                        )

                    /* do not perform the operation */
                    return@launch
                }

                /* check */
                if (!this@BiometricAuthCallback.encrypting) {
                    // storedKey!! throws when nothing has been stored. That failure is caught
                    // below and reported with code 45320, the same as a decryption failure.
                    // decryptPart uses encode = false, the counterpart of encode = true used when
                    // the value was written.
                    try {
                        /* received encrypted text from the storage */
                        val encrypted: String =
                            this@BiometricAuthCallback
                                .biometricPromptManager
                                .biometricPreferences
                                .storedKey!!

                        /* perform the decryption */
                        val decrypted: String =
                            this@BiometricAuthCallback
                                .biometricPromptManager
                                .encryptionManager
                                .decryptPart(
                                    cipher = usedCipher,
                                    text = encrypted,
                                    encode = false
                                )

                        /* send decrypted code */
                        this@BiometricAuthCallback
                            .statesProducer
                            .send(
                                element = BiometricResult.AuthStateCode(decrypted)
                            )

                        /* do not continue */
                        return@launch
                    }

                    catch (e : Exception) {
                        /* send decryption failed */
                        this@BiometricAuthCallback
                            .biometricPromptManager
                            .biometricErrorMapper
                            .mapError(45320)
                            ?.let { error ->
                                /* send state */
                                this@BiometricAuthCallback
                                    .statesProducer
                                    .send(element = error)
                            }

                        /* do not continue */
                        return@launch
                    }
                }

                // Only the encrypting case reaches this block, because every decrypting path above
                // returns. storedKey is saved before keyName is promoted from keyNameProxy. If
                // encryptPart throws, nothing is saved and keyName keeps its previous value.
                try {
                    /* encrypt text */
                    val encrypted: String =
                        this@BiometricAuthCallback
                            .biometricPromptManager
                            .encryptionManager
                            .encryptPart(
                                cipher = usedCipher,
                                text = this@BiometricAuthCallback.textToEncrypt,
                                encode = true
                            )

                    /* save encoded text */
                    this@BiometricAuthCallback
                        .biometricPromptManager
                        .biometricPreferences
                        .storedKey = encrypted

                    /* save used key name */
                    this@BiometricAuthCallback
                        .biometricPromptManager
                        .biometricKeyPreferences
                        .keyName = this@BiometricAuthCallback
                        .biometricPromptManager
                        .biometricKeyPreferences
                        .keyNameProxy

                    /* send state as success */
                    this@BiometricAuthCallback
                        .statesProducer
                        .send(element = BiometricResult.Succeeded)
                }

                catch (e : Exception) {
                    /* log the failure */
                    Timber.treeCount()
                    LogRegistry.logger?.error { e }

                    /* send encryption failed */
                    this@BiometricAuthCallback
                        .biometricPromptManager
                        .biometricErrorMapper
                        .mapError(45319)
                        ?.let { error ->
                            /* send state */
                            this@BiometricAuthCallback
                                .statesProducer
                                .send(element = error)
                        }
                }
            }
        }
    }

    /**
     * Declares no members. The error codes 45319 and 45320 are written inline at each use.
     */
    companion object
}
