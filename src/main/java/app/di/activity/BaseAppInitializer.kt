/*
 * Sets up app-wide state at startup: it initializes Kotpref and stores a Moshi instance in
 * MoshiHolder that maps AppError subtypes by the "appError" label, then runs activity tracking,
 * ThreeTen, theme, logging and locale setup as concurrent async blocks, waits until every one
 * finishes, and only then initializes AppHelper on the calling thread.
 */
package app.di.activity

import android.app.Application
import app.base.android.common.activity.ActivityTracker
import app.base.android.common.locale.LocaleConfig
import app.base.android.common.locale.LocaleManager
import app.certificate.util.AppHilt
import app.config.remote.AppConfigHolder
import app.theme.Themes
import app.debug.helper.AppHelper
import app.trust.settings.TrustSettings
import app.base.logging.LogRegistry
import app.base.logging.TreeForwarder
import app.security.prefs.moshi.MoshiHolder
import app.components.ui.GlobalComponents
import app.ui.binding2.AlertCardTextBinder
import app.ui.binding2.ButtonTitleBinder
import app.ui.binding2.CardBinder
import app.ui.binding2.ChipTextBinder
import app.ui.binding2.LoadingMessageBinder
import app.ui.binding2.SquareChipTextBinder
import app.ui.binding2.ToolbarTitleBinder
import com.chibatching.kotpref.Kotpref
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import dispatch.core.DefaultCoroutineScope
import kotlinx.coroutines.runBlocking
import sk.it.cert_core.entities.AppError
import timber.log.Timber

/**
 * All collaborators come in through the constructor, and defaultCoroutineScope only contributes
 * the coroutine context for the startup work.
 */
class BaseAppInitializer(
	private val defaultCoroutineScope: DefaultCoroutineScope,
	private val appActivityManager: ActivityTracker,
	private val appHelper: AppHelper,
	private val localeManager: LocaleManager,
	private val configProvider: AppConfigHolder,
	private val persistentAppPreferences: TrustSettings
) : Initializer {

	override fun initialize(application: Application) {
		// runBlocking holds the caller's thread until every async child below completes; if any
		// block throws, the others are cancelled and the exception leaves initialize before
		// AppHelper runs.
		runBlocking(defaultCoroutineScope.coroutineContext) {
			// Kotpref and Moshi are set up one after the other before any async block starts, so
			// those blocks may rely on them.
			Kotpref.init(application.applicationContext.applicationContext)

			// Setup moshi
			MoshiHolder.moshi = Moshi.Builder()
				.add(
					PolymorphicJsonAdapterFactory.of(AppError::class.java, "appError")
						.withSubtype(AppError.ErrorNotFound::class.java, "ErrorNotFound")
						.withSubtype(AppError.MissingConfig::class.java, "MissingConfig")
						.withSubtype(AppError.Rooted::class.java, "Rooted")
						.withSubtype(AppError.MandatoryUpdateAvailable::class.java, "MandatoryUpdateAvailable")
						.withSubtype(AppError.DebuggerConnected::class.java, "DebuggerConnected")
						.withSubtype(AppError.DeviceNotEncrypted::class.java, "DeviceNotEncrypted")
						.withSubtype(AppError.RunningOnEmulator::class.java, "RunningOnEmulator")
						.withSubtype(AppError.UsbDebuggingEnabled::class.java, "UsbDebuggingEnabled")
				)
				.add(KotlinJsonAdapterFactory())
				.build()

			// Initialize components concurrently
			listOf(
				async {
					// Register activity tracker
					appActivityManager.register(application)
				},
				async {
					AndroidThreeTen.init(application)
				},
				async {
					GlobalComponents.theme = Themes.defaultTheme.value
				},
				async {
					// Setup logging
					val config = "release".equals("prerelease", ignoreCase = true)
					val errorReportingTree = ErrorReportingTree(this@BaseAppInitializer)

					// LogRegistry gets the handler in every case, while the Timber forwarding
					// below is added only when config is true.
					LogRegistry.handler = errorReportingTree

					if (config) {
						Timber.plant(TreeForwarder(errorReportingTree))
					}
				},
				async {
					// The asset path comes from the remote app config and the pinning flag from
					// stored settings; prefillTranslations uses the same release check as the
					// logging block.
					localeManager.configure(
						application,
						LocaleConfig(
							assetPath = configProvider.getAppConfig().localizations().assetPath,
							defaultFileName = "GreenPass/OverPass",
							defaultLanguage = "SK",
							isPinningEnabled = persistentAppPreferences.isPinningEnabled(),
							minimumFilesCount = 1,
							markerClass = AppHilt::class.java,
							prefillTranslations = "release".equals("prerelease", ignoreCase = true),
							forceRefresh = false
						)
					)

					// Binders are registered only after configure returns, because both calls run
					// in order inside this one block.
					localeManager.registerBinders(
						ButtonTitleBinder,
						ToolbarTitleBinder,
						LoadingMessageBinder,
						SquareChipTextBinder,
						CardBinder,
						ChipTextBinder,
						AlertCardTextBinder
					)
				}
			).awaitAll()
		}

		appHelper.initialize(application)
	}
}
