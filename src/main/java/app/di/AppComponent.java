/*
 * Builds the application's object graph on demand and keeps one instance of each shared service
 * for the life of the process. Each shared service has a getter or static provide method that
 * builds it on first request, stores it in a volatile field and returns the stored object
 * afterwards. A build calls the getters of its own dependencies while holding its lock, so one
 * first request can build a whole chain, and most chains pass through the config holder. Nested
 * classes for the service, activity-retained, view model, activity and fragment scopes keep a
 * reference to this component and take every shared service from it, while view models are built
 * fresh by numbered switch cases. The application gets its initializer, worker factory and
 * auto-authentication manager from injectBaseApplication, and most fragment inject methods set the
 * same four fields, some with a few extra services.
 */
package app.di;

import com.squareup.moshi.Moshi;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import app.core.common.module.BaseModule;
import app.core.common.module.CryptoModule;
import app.lifecycle.ActivityTracker;
import app.lifecycle.ActivityTrackerImpl;
import app.biometric2.BiometricAuthenticator;
import app.biometric2.BiometricInteractorImpl;
import app.biometric2.BiometricErrorMapper;
import app.biometric2.BiometricPromptManager;
import app.biometric2.BiometricPromptManagerImpl;
import app.core.common.service.error.ErrorHandler;
import app.core.common.service.events.EventTracker;
import app.core.common.service.events.EventTrackerImpl;
import app.core.common.service.events.EventTrackerRegistry;
import app.core.common.service.locale.LocaleManager;
import app.core.common.service.locale.LocaleManagerImpl;
import app.certificate.util.CertificateUtils;
import app.config.remote.AppConfigHolder;
import app.config.remote.AppConfigHolderImpl;
import app.certificate.core.config.source.AppConfigSource;
import app.core.data.config.remote.RemoteConfigSourceImpl;
import app.biometric.BiometricErrorResolver;
import app.certificate.parser.CertificateParserImpl;
import app.certificate.parser.CertificateSource;
import app.core.data.features.messaging.MessagingManager;
import app.core.data.features.messaging.MessagingManagerImpl;
import app.core.data.features.qr.QrGenerator;
import app.core.data.features.qr.QrGeneratorImpl;
import app.cert.model.ImportCertApi;
import app.cert.model.ImportCertApiImpl;
import app.cert.network.VerifyApi;
import app.cert.network.VerifyApiImpl;
import app.di.activity.BaseAppInitializer;
import app.di.activity.Initializer;
import app.core.data.module.AppModule;
import app.cert.ui.CertErrorReporter;
import app.core.data.service.CertErrorReporterImpl;
import app.cert.ui.CertItemsBuilder;
import app.core.data.service.CertItemsBuilderImpl;
import app.cert.ui.DateFormatter;
import app.cert.ui.LocalDateFormatter;
import app.cert.ui.QrCodeInteractor;
import app.cert.ui.QrCodeInteractorImpl;
import app.core.data.service.analytics.AnalyticsService;
import app.core.data.service.analytics.AnalyticsServiceImpl;
import app.core.data.service.analytics.AnalyticsTracker;
import app.core.data.service.certificates.CertificateStore;
import app.core.data.service.certificates.CertificateStoreImpl;
import app.core.data.service.error.ErrorHandlerImpl;
import app.debug.helper.AppHelper;
import app.trust.settings.TrustSettings;
import app.haptic.Haptics;
import app.flows.pin.PinAuthEffects;
import app.haptic.VibrationHaptics;
import app.autoauth.AutoAuthManager;
import app.autoauth.AutoAuthenticationManager;
import app.autoauth.AutoAuthenticationConfigProvider;
import app.autoauth.AutoAuthenticationConfigProviderImpl;
import app.cert.storage.CertificateStorage;
import app.cert.storage.CertificateStorageImpl;
import app.core.mobile.config.ServiceModule;
import app.debug.qr.GreenPassAppHelper;
import app.cleanup.AppCleaner;
import app.cleanup.AppCleanerImpl;
import app.core.mobile.module.main.DataModule;
import app.certificate.util.di.NetworkModule;
import app.flows.pin.PinFormFactory;
import app.flows.pin.PinFormFactoryImpl;
import app.haptic.Haptics;
import app.core.security.checks.ErrorCollector;
import app.security.device.CryptoHelper;
import app.security.device.DefaultSdkVersionProvider;
import app.security.device.SdkVersionProvider;
import app.ui.language.LanguageResolver;
import app.feature.flows.data.language.LanguageResolverImpl;
import app.feature.flows.data.language.OnboardingRepository;
import app.feature.flows.data.language.OnboardingRepositoryImpl;
import app.feature.flows.module.FlowsModule;

import sk.it.app.base.BaseApplication;
import sk.it.app.base.MainActivityMobileCert;
import sk.it.app.debug.GreenPassQrDebugFragment;
import sk.it.app.debug.server_import.ServerImportDebugFragment;
import sk.it.app.flows.app_error.GreenPassAppErrorFragment;
import sk.it.app.flows.auth.AuthAccessCodeFragment;
import sk.it.app.flows.auth.AuthBaseFragment;
import sk.it.app.flows.auth.AuthCovidPassFragment;
import sk.it.app.flows.auth.AuthCovidPassInfoFragment;
import sk.it.app.flows.auth.AuthCovidPassViewModel;
import sk.it.app.flows.auth.AuthErrorFragment;
import sk.it.app.flows.auth.AuthIdFragment;
import sk.it.app.flows.auth.AuthIdInfoFragment;
import sk.it.app.flows.auth.AuthIdViewModel;
import sk.it.app.flows.dashboard.DashboardFragment;
import sk.it.app.flows.dashboard.DashboardViewModel;
import sk.it.app.flows.faq.FaqFragment;
import sk.it.app.flows.faq.FaqViewModel;
import sk.it.app.flows.helpdesk.HelpdeskFragment;
import sk.it.app.flows.image_import.ImageImportFragment;
import sk.it.app.flows.image_import.ImageImportViewModel;
import sk.it.app.flows.keys_update.GreenPassStartFragment;
import sk.it.app.flows.onboarding.GreenPassOnboardingFragment;
import sk.it.app.flows.pass_v2.VerificationErrorFragment;
import sk.it.app.flows.pass_v2.VerificationErrorViewModel;
import sk.it.app.flows.pass_v2.VerificationFragment;
import sk.it.app.flows.pass_v2.VerificationViewModel;
import sk.it.app.flows.pass_v2.details.PassDetailsFragment;
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel;
import sk.it.app.flows.pass_v2.info.ExpiredInfoFragment;
import sk.it.app.flows.pass_v2.info.InfoBeforeExpirationFragment;
import sk.it.app.flows.pass_v2.info.UnverifiedInfoFragment;
import sk.it.app.flows.pass_v2.info.UserIdInfo;
import sk.it.app.flows.pass_v2.overview.PassOverviewFragment;
import sk.it.app.flows.pass_v2.overview.PassOverviewViewModel;
import sk.it.app.flows.permission.PermissionFragment;
import sk.it.app.flows.pin.BasePinCreationFragment;
import sk.it.app.flows.pin.PinManagerImpl;
import sk.it.app.flows.pin.auth.AuthFragment;
import sk.it.app.flows.pin.auth.PinLoginViewModel;
import sk.it.app.flows.pin.change.PinChangeFragment;
import sk.it.app.flows.pin.change.PinChangeViewModel;
import sk.it.app.flows.pin.forgot_pin.ForgotPinFragment;
import sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel;
import sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessFragment;
import sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessViewModel;
import sk.it.app.flows.pin.pin_intro_and_success.PinChangeSuccessFragment;
import sk.it.app.flows.pin.pin_intro_and_success.PinIntroFragment;
import sk.it.app.flows.pin.pin_intro_and_success.PinSuccessFragment;
import sk.it.app.flows.pin.registration.PinRegistrationFragment;
import sk.it.app.flows.pin.registration.PinRegistrationViewModel;
import sk.it.app.flows.qr_import.QrImportFragment;
import sk.it.app.flows.qr_import.QrReaderGreenPassViewModel;
import sk.it.app.flows.result.ExceededFragment;
import sk.it.app.flows.result.ExceededViewModel;
import sk.it.app.flows.result.GreenPassResultFragment;
import sk.it.app.flows.result.TemporaryCertError;
import sk.it.app.flows.security_info_fragment.SecurityInfoFragment;
import sk.it.app.flows.security_info_fragment.SecurityInfoViewModel;
import sk.it.app.flows.server_import.ImportCertificatesEmptyFragment;
import sk.it.app.flows.server_import.ImportCertificatesFragment;
import sk.it.app.flows.server_import.ImportCertificatesViewModel;
import sk.it.app.flows.server_import.ImportOnBoardingFragment;
import sk.it.app.flows.settings.SettingsFragment;
import sk.it.app.flows.settings.SettingsViewModel;
import sk.it.app.flows.settings.autologout.AutoLogoutSettingsFragment;
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel;
import sk.it.app.flows.settings.change_language.ChangeLanguageFragment;
import sk.it.app.flows.side_menu.SideMenuFragment;
import sk.it.app.flows.side_menu.SideMenuInfoFragment;
import sk.it.app.flows.side_menu.SideMenuViewModel;
import sk.it.app.info.InfoWithButtonFragment;
import sk.it.cert_core.base.BaseActivity;
import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;
import sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel;
import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;
import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;
import sk.it.cert_core.entities.preferences.PersistentAppPreferencesImpl;
import sk.it.cert_core.features.BaseSimpleInfoFragment;
import sk.it.cert_core.features.app_error.AppErrorViewModel;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel;
import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;
import sk.it.cert_core.features.onboarding.OnBoardingFragment;
import sk.it.cert_core.features.onboarding.OnBoardingViewModel;
import sk.it.cert_core.features.permission.BasePermissionFragment;
import sk.it.cert_core.features.qr.AbstractQrReaderFragment;
import sk.it.cert_core.features.result.BaseResultFragment;
import sk.it.cert_core.features.result.ResultViewModel;
import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;
import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;
import sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel;
import sk.it.cert_core.features.start.BaseStartFragment;
import sk.it.cert_core.features.start.StartViewModel;
import sk.it.security_utils.encryption.EncryptionManagerImpl;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.pandulapeter.beagle.Beagle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dispatch.core.CoroutineScopesKt;
import dispatch.core.DefaultCoroutineScope;
import dispatch.core.DefaultDispatcherProvider;
import dispatch.core.DispatcherProvider;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

/**
 * Application-wide dependency graph. Scoped bindings are created lazily with a
 * double-checked sentinel and cached in the matching field.
 */
public final class AppComponent extends AppSingletonComponent {

  /**
   * Holds the BiometricPromptManager. Unlike the Object fields below, null rather than a MemoizedSentinel
   * instance means "not built yet", and the getter checks it without taking a lock.
   */
  public volatile BiometricPromptManager biometricPromptManager;

  /**
   * Holds the BiometricAuthenticator, using the same null-means-unbuilt rule as biometricPromptManager.
   */
  public volatile BiometricAuthenticator biometricAuthenticator;

  /**
   * Provider for the config holder, made on the first getRemoteConfigSource call as a
   * SwitchingProvider with id 0 and reused after that; null means it has not been made yet. Any
   * such provider resolves through getConfig, so every RemoteConfigSourceImpl that holds one
   * reaches the same cached holder.
   */
  public volatile Provider<AppConfigHolder> configProvider;

  /**
   * Provider that injectBaseApplication puts in the worker map, made once as a SwitchingProvider
   * with id 1. Each get() on it returns a new ConfigurationWorkerFactory bound to this component.
   * It stays null until the application is first injected.
   */
  public volatile Provider<Object> workerProvider;

  /**
   * Reference to this component that is handed to nested SwitchingProvider instances and to the
   * builders that a() and c() return, so they can reach every cached binding.
   */
  public final AppComponent component = this;

  /**
   * Every Object field from here down starts as its own MemoizedSentinel instance and keeps it until the
   * matching getter builds the binding. A getter reads "instanceof MemoizedSentinel" as "not built yet" and
   * locks on that same instance, so each binding has its own lock. This one
   * keeps the scope handed to BaseAppInitializer by createAppInitializer.
   */
  public volatile Object coroutineScope = new MemoizedSentinel();

  /**
   * Holds the ActivityTrackerImpl from getActivityTracker. The import API, app helper,
   * initializer, auto-auth manager, biometric prompt manager, language resolver and
   * ResultViewModel all receive this one instance.
   */
  public volatile Object activityTracker = new MemoizedSentinel();

  /**
   * Holds the Beagle.INSTANCE value set by createGreenPassAppHelper.
   */
  public volatile Object beagle = new MemoizedSentinel();

  /**
   * Holds the parser from CertificateUtils.createJsonConfig, read by getRemoteConfigSource.
   */
  public volatile Object json = new MemoizedSentinel();

  /**
   * Holds the RemoteConfigSourceImpl cached by getRemoteConfig. getRemoteConfigSource returns a
   * new object on every call, so only this field makes the remote config shared by the config
   * holder, the error reporter, the messaging manager and the result screens.
   */
  public volatile Object appConfigSource = new MemoizedSentinel();

  /**
   * Holds the PersistentAppPreferencesImpl from getAppPreferences, typed as TrustSettings. The
   * config holder, certificate store, cleaner, app helper, initializer, auto-auth manager, several
   * view models and the fragment inject methods read it.
   */
  public volatile Object appPreferences = new MemoizedSentinel();

  /**
   * Holds the AppConfigHolderImpl from getConfig. Most builds in this class call getConfig, so
   * whichever of them runs first also builds the remote config source, the Json parser and the
   * preferences.
   */
  public volatile Object appConfigHolder = new MemoizedSentinel();

  /**
   * Holds the OkHttpClient from CertificateUtils.createHttpClient, built by getOkHttpClient.
   */
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Holds the VerifyApi built by getVerifyApi.
   */
  public volatile Object verifyApi = new MemoizedSentinel();

  /**
   * Holds the CertificateStoreImpl from getCertificateStore. The certificate parser, the error
   * reporter and the messaging manager are built on top of it.
   */
  public volatile Object certificateStore = new MemoizedSentinel();

  /**
   * Holds the CertificateParserImpl from getCertificateSource, typed as CertificateSource;
   * certificate storage and several view models depend on it.
   */
  public volatile Object certificateSource = new MemoizedSentinel();

  /**
   * Holds the CertificateStorageImpl from getCertificateStorage. The app helper, pin manager,
   * cleaner, many view models and two fragments receive it.
   */
  public volatile Object certificateStorage = new MemoizedSentinel();

  /**
   * Holds the GreenPassAppHelper from getAppHelper. The analytics service, the messaging manager
   * and the initializer all receive this instance.
   */
  public volatile Object appHelper = new MemoizedSentinel();

  /**
   * Holds the LocaleManager built by getLocaleManager.
   */
  public volatile Object localeManager = new MemoizedSentinel();

  /**
   * Holds the BaseAppInitializer that injectBaseApplication builds through createAppInitializer;
   * no getter reads this field, so a second injection of the application hands over the same
   * initializer.
   */
  public volatile Object baseAppInitializer = new MemoizedSentinel();

  /**
   * Holds the AutoAuthenticationConfigProvider used by createAutoAuthManager.
   */
  public volatile Object autoAuthenticationConfigProvider = new MemoizedSentinel();

  /**
   * Holds the AutoAuthManager cached by getAutoAuthManager.
   */
  public volatile Object autoAuthManager = new MemoizedSentinel();

  /**
   * Holds the AnalyticsServiceImpl built inside createAnalyticsTracker. It is only built while the
   * event tracker registry is built, so it exists only after the first event tracker request.
   */
  public volatile Object analyticsService = new MemoizedSentinel();

  /**
   * Holds the EventTrackerRegistry from createEventTracker, built around a one-element list that
   * contains the analytics tracker.
   */
  public volatile Object eventTrackerRegistry = new MemoizedSentinel();

  /**
   * Holds the EventTracker cached by getEventTracker.
   */
  public volatile Object eventTracker = new MemoizedSentinel();

  /**
   * Holds the QrCodeInteractor built by getQrCodeInteractor.
   */
  public volatile Object qrCodeInteractor = new MemoizedSentinel();

  /**
   * Holds the ImportCertApi built by provideImportCertApi.
   */
  public volatile Object importCertApi = new MemoizedSentinel();

  /**
   * Holds the ErrorHandler built by provideErrorHandler.
   */
  public volatile Object errorHandler = new MemoizedSentinel();

  /**
   * Holds the QrGenerator built by provideQrGenerator.
   */
  public volatile Object qrGenerator = new MemoizedSentinel();

  /**
   * Holds the LocalDateFormatter from getDateFormatter, which wraps the shared locale manager.
   */
  public volatile Object dateFormatter = new MemoizedSentinel();

  /**
   * Holds the CertItemsBuilder built by provideCertItemsBuilder.
   */
  public volatile Object certItemsBuilder = new MemoizedSentinel();

  /**
   * Holds the PinFormFactory built by providePinFormFactory.
   */
  public volatile Object pinFormFactory = new MemoizedSentinel();

  /**
   * Holds the Haptics built by provideHaptics.
   */
  public volatile Object haptics = new MemoizedSentinel();

  /**
   * Holds the Moshi set up inside injectBaseResultDebugFragment.
   */
  public volatile Object moshi = new MemoizedSentinel();

  /**
   * Holds the SdkVersionProvider built by getSdkVersionProvider.
   */
  public volatile Object sdkVersionProvider = new MemoizedSentinel();

  /**
   * Holds the EncryptionManagerImpl from getEncryptionManager, typed as CryptoHelper; both the pin
   * manager and the biometric prompt manager take this instance.
   */
  public volatile Object encryptionManager = new MemoizedSentinel();

  /**
   * Holds the BiometricErrorResolver from getBiometricErrorResolver, typed as
   * BiometricErrorMapper.
   */
  public volatile Object biometricErrorMapper = new MemoizedSentinel();

  /**
   * Holds the MessagingManagerImpl cached by provideMessagingManager. createMessagingManager makes
   * a new object on every call, so this field is the only place one is kept.
   */
  public volatile Object messagingManager = new MemoizedSentinel();

  /**
   * Holds the CertErrorReporterImpl from provideCertErrorReporter, together with the
   * ErrorCollector that only that reporter holds.
   */
  public volatile Object certErrorReporter = new MemoizedSentinel();

  /**
   * Holds the PinAuthEffects built by getPinManager.
   */
  public volatile Object pinManager = new MemoizedSentinel();

  /**
   * Holds the AppCleanerImpl from provideAppCleaner; ForgotPinViewModel and SettingsViewModel
   * share it.
   */
  public volatile Object appCleaner = new MemoizedSentinel();

  /**
   * Null-checked by many builds just before their result is stored. No method is called on it, and
   * the check comes after the new object exists, so a null module makes those getters throw after
   * their dependencies were already built and cached.
   */
  public final AppModule appModule;

  /**
   * Only null-checked, in the builds of the activity tracker, locale manager, event tracker, SDK
   * version provider, encryption manager and coroutine scope.
   */
  public final BaseModule baseModule;

  /**
   * Passed to CertificateUtils to make the OkHttpClient, the Json parser and the Moshi; the other
   * getters that read it only null-check it.
   */
  public final NetworkModule networkModule;

  /**
   * Source of the Context. Each build that needs one calls
   * ApplicationContextModule_ProvideContextFactory.provideContext with this module at build time,
   * and nothing here caches the Context in a field.
   */
  public final ApplicationContextModule appContext;

  /**
   * Only null-checked, and only inside getConfig.
   */
  public final ServiceModule serviceModule;

  /**
   * Only null-checked, by providePinFormFactory and getPinManager.
   */
  public final DataModule dataModule;

  /**
   * Only null-checked, by the two biometric getters.
   */
  public final CryptoModule cryptoModule;

  /**
   * Stores the modules and builds nothing, so every binding waits for its first getter call. A
   * component made here has every cached field still at its initial value.
   */
  public AppComponent(
      NetworkModule networkModule,
      ApplicationContextModule appContext,
      AppModule appModule,
      BaseModule baseModule,
      CryptoModule cryptoModule,
      ServiceModule serviceModule,
      DataModule dataModule,
      ConfigurationWorkerFactory marker) {
    this.appModule = appModule;
    this.baseModule = baseModule;
    this.networkModule = networkModule;
    this.appContext = appContext;
    this.serviceModule = serviceModule;
    this.dataModule = dataModule;
    this.cryptoModule = cryptoModule;
  }

  /**
   * Returns the one ImportCertApi for this component, kept in importCertApi. All the cached
   * getters follow this pattern. They read the volatile field once. If it still holds its initial
   * MemoizedSentinel object, they lock that object and read again, because another thread may have finished
   * the build while this one waited. The field is assigned last, so an exception from a dependency
   * or from a null check leaves the initial object in place, and the next call starts over.
   */
  public static ImportCertApi provideImportCertApi(AppComponent component) {
    // A single volatile read. Once the binding is built, this read and the type test below are all
    // that a call costs.
    Object instance = component.importCertApi;
    // A built binding is never a MemoizedSentinel, so this type test alone tells a built field
    // from an unbuilt one.
    if (instance instanceof MemoizedSentinel) {
      // Locking the field's own initial object instead of the component keeps unrelated bindings
      // off one shared lock. Any nested getter called during the build takes its own field's lock
      // while this one stays held.
      synchronized (instance) {
        // The second read under the lock lets a thread that waited here see the object another
        // thread stored, and skip a second build.
        Object current = component.importCertApi;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          // On a first call this pulls in config, locale manager, activity tracker, OkHttpClient and
          // QR code interactor, building any of them that do not exist yet.
          ImportCertApiImpl impl =
              new ImportCertApiImpl(
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                  component.getConfig(),
                  component.getLocaleManager(),
                  component.getActivityTracker(),
                  component.getOkHttpClient(),
                  component.getQrCodeInteractor());
          // appModule was read before the build and is checked only now, so a null module fails
          // after the context, config, locale manager, activity tracker, OkHttpClient and QR
          // interactor have been built and cached.
          Objects.requireNonNull(module);
          // The Kotlin check throws NullPointerException naming "impl" when the value is null;
          // impl comes straight from new, so it passes here.
          Intrinsics.checkNotNullParameter(impl, "impl");
          // DoubleCheck.reentrantCheck receives the field's old value and the new instance before the field is
          // overwritten.
          DoubleCheck.reentrantCheck(component.importCertApi, impl);
          // After this write, a later caller's first read finds the built object and never reaches
          // the lock.
          component.importCertApi = impl;
          current = impl;
        }
        // current holds either the object just built or the one another thread stored, so both
        // paths return the same instance.
        instance = current;
      }
    }
    // The cast holds because importCertApi only ever contains its initial object or an
    // ImportCertApiImpl, and the initial object was replaced above. AuthCovidPassViewModel,
    // AuthIdViewModel and ServerImportDebugFragment receive this instance.
    return (ImportCertApi) instance;
  }

  /**
   * Returns the one ErrorHandler, kept in errorHandler. ErrorHandlerImpl takes no
   * dependencies.
   */
  public static ErrorHandler provideErrorHandler(AppComponent component) {
    Object instance = component.errorHandler;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.errorHandler;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          // No dependencies, so this build takes no other binding's lock. Six view models and
          // ServerImportDebugFragment share the handler.
          ErrorHandlerImpl impl = new ErrorHandlerImpl();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          // The field still holds its initial MemoizedSentinel here, so the check finds no earlier
          // result and lets the store go ahead; it throws IllegalStateException only when a nested
          // call has already stored a different object in the same field.
          DoubleCheck.reentrantCheck(component.errorHandler, impl);
          component.errorHandler = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (ErrorHandler) instance;
  }

  /**
   * Returns the one QrGenerator, kept in qrGenerator.
   */
  public static QrGenerator provideQrGenerator(AppComponent component) {
    Object instance = component.qrGenerator;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.qrGenerator;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          // QrGeneratorImpl has no arguments. Whichever caller comes first, PassDetailsViewModel,
          // PassOverviewViewModel, the dashboard fragment or the result debug fragment, creates
          // the instance that all of them then share.
          QrGeneratorImpl impl = new QrGeneratorImpl();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.qrGenerator, impl);
          component.qrGenerator = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (QrGenerator) instance;
  }

  /**
   * Returns the one CertItemsBuilder, kept in certItemsBuilder. The date formatter and locale manager
   * are built first if they do not exist yet.
   */
  public static CertItemsBuilder provideCertItemsBuilder(AppComponent component) {
    Object instance = component.certItemsBuilder;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.certItemsBuilder;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          // Arguments are evaluated left to right, so on a cold graph the locks go
          // certItemsBuilder, then dateFormatter, then localeManager inside getDateFormatter; the
          // direct getLocaleManager call after that finds the manager cached.
          // PassDetailsViewModel, ResultViewModel and the dashboard fragment use this builder.
          CertItemsBuilderImpl impl =
              new CertItemsBuilderImpl(
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext), component.getDateFormatter(), component.getLocaleManager());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.certItemsBuilder, impl);
          component.certItemsBuilder = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (CertItemsBuilder) instance;
  }

  /**
   * Returns the one PinFormFactory, kept in pinFormFactory. It needs the config holder, so a first call
   * can build the whole config chain: remote config, its parser and preferences.
   */
  public static PinFormFactory providePinFormFactory(AppComponent component) {
    Object instance = component.pinFormFactory;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.pinFormFactory;
        if (current instanceof MemoizedSentinel) {
          DataModule module = component.dataModule;
          // getConfig runs while the pinFormFactory lock is held; when the holder is unbuilt, the
          // remote source and preferences are built inside this lock too. The pin registration,
          // pin creation and pin change fragments receive the factory.
          PinFormFactoryImpl impl = new PinFormFactoryImpl(component.getConfig());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.pinFormFactory, impl);
          component.pinFormFactory = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (PinFormFactory) instance;
  }

  /**
   * Returns the one Haptics, kept in haptics. It only needs the Context from ApplicationContextModule.
   */
  public static Haptics provideHaptics(AppComponent component) {
    Object instance = component.haptics;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.haptics;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = component.networkModule;
          // VibrationHaptics takes only the application Context. The pin registration, pin
          // creation, pin change and auth fragments all receive this instance.
          VibrationHaptics impl = new VibrationHaptics(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext));
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.haptics, impl);
          component.haptics = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (Haptics) instance;
  }

  /**
   * Returns the one MessagingManager, kept in messagingManager. The build is handed to
   * createMessagingManager, which resolves nine dependencies, Firebase messaging included, while
   * this lock is held. AppErrorViewModel and StartViewModel are its callers here.
   */
  public static MessagingManager provideMessagingManager(AppComponent component) {
    Object instance = component.messagingManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.messagingManager;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          // createMessagingManager has no cache of its own; if it throws, for example when
          // Firebase is not set up, messagingManager keeps its initial object and the next call
          // repeats the whole chain.
          MessagingManagerImpl impl = component.createMessagingManager();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.messagingManager, impl);
          component.messagingManager = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (MessagingManager) instance;
  }

  /**
   * Returns the one CertErrorReporter, kept in certErrorReporter. The Context, remote config,
   * config holder, certificate store and preferences come from their getters, while the
   * ErrorCollector is made inside this build. AppErrorViewModel and StartViewModel receive the
   * reporter.
   */
  public static CertErrorReporter provideCertErrorReporter(AppComponent component) {
    Object instance = component.certErrorReporter;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.certErrorReporter;
        if (current instanceof MemoizedSentinel) {
          AppModule module = component.appModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
          // getRemoteConfig is called before getConfig. On a cold graph it builds the remote
          // source first, and getConfig then finds that source cached when it needs it.
          AppConfigSource remoteConfig = component.getRemoteConfig();
          AppConfigHolder config = component.getConfig();
          CertificateStore certificateStore = component.getCertificateStore();
          // A second null check on appModule, made before the ErrorCollector exists, so a null
          // module fails without creating one.
          Objects.requireNonNull(component.appModule);
          // The collector is held only by this reporter, and the reporter is cached, so at most
          // one ErrorCollector stays in use through this binding.
          ErrorCollector errorCollector = new ErrorCollector();
          CertErrorReporterImpl impl =
              new CertErrorReporterImpl(context, remoteConfig, config, certificateStore, errorCollector,
                  component.getAppPreferences());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.certErrorReporter, impl);
          component.certErrorReporter = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (CertErrorReporter) instance;
  }

  /**
   * Returns the one AppCleaner, kept in appCleaner. It receives the biometric authenticator, pin
   * manager, preferences and certificate storage obtained through their getters.
   */
  public static AppCleaner provideAppCleaner(AppComponent component) {
    Object instance = component.appCleaner;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = component.appCleaner;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = component.networkModule;
          // The arguments are built in order. The biometric authenticator comes first, and it
          // needs the prompt manager, activity tracker, encryption manager and error resolver.
          // Then comes the pin manager, which reuses the encryption manager just built and adds
          // config and certificate storage. Preferences and storage are already cached by the time
          // they are read.
          AppCleanerImpl impl =
              new AppCleanerImpl(
                  component.getBiometricAuthenticator(),
                  component.getPinManager(),
                  component.getAppPreferences(),
                  component.getCertificateStorage());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(component.appCleaner, impl);
          component.appCleaner = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (AppCleaner) instance;
  }

  /**
   * Returns the one EventTracker, kept in eventTracker. createEventTracker wraps the registry in
   * a new EventTrackerImpl on every call, so injected fragments and view models share a tracker
   * only because of this cache.
   */
  public final EventTracker getEventTracker() {
    Object instance = this.eventTracker;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.eventTracker;
        if (current instanceof MemoizedSentinel) {
          BaseModule module = this.baseModule;
          // createEventTracker can build the registry, the analytics service, the app helper and
          // the helper's certificate chain on first use, all inside this lock.
          EventTrackerImpl impl = createEventTracker();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.eventTracker, impl);
          this.eventTracker = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (EventTracker) instance;
  }

  /**
   * The EventTrackerRegistry is cached in eventTrackerRegistry. The EventTrackerImpl wrapped around it
   * is new on every call.
   */
  public final EventTrackerImpl createEventTracker() {
    Object instance = this.eventTrackerRegistry;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.eventTrackerRegistry;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // The analytics tracker is made only while the registry is unbuilt, so after the first
          // call no new AnalyticsTracker is made through this path.
          AnalyticsTracker tracker = createAnalyticsTracker();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(tracker, "impl");
          // The registry receives the list that Collections.singletonList returns for the tracker.
          List list = Collections.singletonList(tracker);
          // The registry is put in current before the check and the store, so the object that is
          // checked, published and returned is the same one.
          current = new EventTrackerRegistry(list);
          DoubleCheck.reentrantCheck(this.eventTrackerRegistry, current);
          this.eventTrackerRegistry = current;
        }
        instance = current;
      }
    }
    EventTrackerRegistry registry = (EventTrackerRegistry) instance;
    // A new EventTrackerImpl on each call, but every one wraps the same cached registry and so
    // reports to the same analytics tracker.
    return new EventTrackerImpl(registry);
  }

  /**
   * The AnalyticsServiceImpl is cached in analyticsService. The AnalyticsTracker that wraps it and
   * the config holder is new on every call. Its only caller here is createEventTracker, while that
   * method builds the registry.
   */
  public final AnalyticsTracker createAnalyticsTracker() {
    Object instance = this.analyticsService;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.analyticsService;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // The Context is checked with the name "context" before FirebaseAnalytics.getInstance
          // runs, so a missing Context fails with that name and never reaches Firebase.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext);
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(context, "context");
          // FirebaseAnalytics.getInstance needs the Context from ApplicationContextModule. The Kotlin check on the next
          // line throws NullPointerException with the given message if it returns null.
          FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
          Intrinsics.checkNotNullExpressionValue(
              firebaseAnalytics, "com.google.firebase.anal\u2026tics.getInstance(context)");
          // getAppHelper runs while the analyticsService lock is held. On a cold graph it builds
          // GreenPassAppHelper, which asks for the activity tracker, the certificate storage
          // chain, preferences and config.
          AppHelper appHelper = getAppHelper();
          AnalyticsServiceImpl impl = new AnalyticsServiceImpl(firebaseAnalytics, appHelper);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.analyticsService, impl);
          this.analyticsService = impl;
          current = impl;
        }
        instance = current;
      }
    }
    AnalyticsService service = (AnalyticsService) instance;
    // getConfig is called outside the lock on every call, after the service is cached or read.
    AppConfigHolder config = getConfig();
    // The tracker is not cached here; createEventTracker keeps its single instance only through
    // the registry's list.
    return new AnalyticsTracker(service, config);
  }

  /**
   * Builds a new GreenPassAppHelper on every call. Only getAppHelper keeps one. The Context and
   * activity tracker are fetched before the beagle lock, so they are resolved even when
   * beagle is already set.
   */
  public final GreenPassAppHelper createGreenPassAppHelper() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext);
    ActivityTracker activityTracker = getActivityTracker();
    Object instance = this.beagle;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.beagle;
        if (current instanceof MemoizedSentinel) {
          Objects.requireNonNull(this.appModule);
          // beagle only ever receives Beagle.INSTANCE. The lock only guards this first assignment.
          current = Beagle.INSTANCE;
          DoubleCheck.reentrantCheck(this.beagle, current);
          this.beagle = current;
        }
        instance = current;
      }
    }
    Beagle sharedInstance = (Beagle) instance;
    // These lookups run after the beagle lock is released, so building the certificate storage
    // chain, preferences or config never happens while beagle is locked.
    CertificateStorage certificateStorage = getCertificateStorage();
    TrustSettings preferences = getAppPreferences();
    AppConfigHolder config = getConfig();
    return new GreenPassAppHelper(context, activityTracker, sharedInstance, certificateStorage, preferences, config);
  }

  /**
   * Returns the one LocaleManager, kept in localeManager. LocaleManagerImpl has no dependencies.
   */
  public final LocaleManager getLocaleManager() {
    Object instance = this.localeManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.localeManager;
        if (current instanceof MemoizedSentinel) {
          BaseModule module = this.baseModule;
          // LocaleManagerImpl has no arguments, so this build takes no other lock. The import API,
          // cert items builder, date formatter, messaging manager, initializer, language resolver,
          // several view models and the fragment inject methods all share the manager.
          LocaleManagerImpl impl = new LocaleManagerImpl();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.localeManager, impl);
          this.localeManager = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (LocaleManager) instance;
  }

  /**
   * Returns the one OkHttpClient, made by CertificateUtils.createHttpClient from networkModule and the config holder.
   * The config holder is resolved first, under this field's lock.
   */
  public final OkHttpClient getOkHttpClient() {
    Object instance = this.okHttpClient;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.okHttpClient;
        if (current instanceof MemoizedSentinel) {
          // Built once from networkModule and the config holder, with getConfig called under this
          // field's lock; this component never rebuilds the client after storing it. The import
          // API and the verify API share it.
          current = CertificateUtils.createHttpClient(this.networkModule, getConfig());
          DoubleCheck.reentrantCheck(this.okHttpClient, current);
          this.okHttpClient = current;
        }
        instance = current;
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * Returns the one TrustSettings, a PersistentAppPreferencesImpl kept in appPreferences. It has
   * no constructor arguments and takes no other lock, which lets getConfig call it while the
   * holder is being built.
   */
  public final TrustSettings getAppPreferences() {
    Object instance = this.appPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.appPreferences;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          PersistentAppPreferencesImpl impl = new PersistentAppPreferencesImpl();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.appPreferences, impl);
          this.appPreferences = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (TrustSettings) instance;
  }

  /**
   * Returns the one PinAuthEffects, kept in pinManager. It is built from the encryption manager,
   * config holder and certificate storage, each through its own getter.
   */
  public final PinAuthEffects getPinManager() {
    Object instance = this.pinManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.pinManager;
        if (current instanceof MemoizedSentinel) {
          DataModule module = this.dataModule;
          // Argument order fixes the lock order on a first call: encryptionManager, with
          // sdkVersionProvider inside it, then appConfigHolder, then certificateStorage with its
          // certificate source, store, verify API and OkHttpClient. The cleaner, four pin view
          // models and GreenPassStartFragment share the result.
          PinManagerImpl impl = new PinManagerImpl(getEncryptionManager(), getConfig(), getCertificateStorage());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.pinManager, impl);
          this.pinManager = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (PinAuthEffects) instance;
  }

  /**
   * Returns the one QrCodeInteractor, kept in qrCodeInteractor.
   */
  public final QrCodeInteractor getQrCodeInteractor() {
    Object instance = this.qrCodeInteractor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.qrCodeInteractor;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // Only the application Context is needed. The import API, DashboardViewModel and
          // ImageImportViewModel share this instance.
          QrCodeInteractorImpl impl = new QrCodeInteractorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext));
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.qrCodeInteractor, impl);
          this.qrCodeInteractor = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (QrCodeInteractor) instance;
  }

  /**
   * Returns the one AppConfigSource, kept in appConfigSource. getRemoteConfigSource does the build
   * and returns a RemoteConfigSourceImpl that holds the lazy config provider and the shared Json
   * parser. getConfig, the error reporter, the messaging manager, ResultViewModel and
   * GreenPassResultFragment read it.
   */
  public final AppConfigSource getRemoteConfig() {
    Object instance = this.appConfigSource;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.appConfigSource;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // getRemoteConfigSource never calls getConfig, so this build finishes even when
          // getConfig is the call that started it.
          RemoteConfigSourceImpl impl = getRemoteConfigSource();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.appConfigSource, impl);
          this.appConfigSource = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (AppConfigSource) instance;
  }

  /**
   * getConfig calls getRemoteConfig, which lands here, so this method must not call getConfig
   * directly. During that build appConfigHolder still holds its initial object, and Java's reentrant
   * lock would let the nested call recurse until the stack overflows. Passing configProvider
   * delays the lookup until its get() is called.
   */
  public final RemoteConfigSourceImpl getRemoteConfigSource() {
    Provider<AppConfigHolder> provider = this.configProvider;
    // Null means no provider has been made. It is stored once and reused, so each remote source
    // made later holds a provider that resolves to the same holder.
    if (provider == null) {
      AppComponent component = this.component;
      // Id 0 makes SwitchingProvider.get() return getConfig(), and nothing is resolved until the
      // remote source calls get().
      provider = new SwitchingProvider<>(component, 0);
      this.configProvider = provider;
    }
    Object instance = this.json;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.json;
        if (current instanceof MemoizedSentinel) {
          // The parser is cached in json. Each RemoteConfigSourceImpl made here
          // shares it.
          current = CertificateUtils.createJsonConfig(this.networkModule);
          DoubleCheck.reentrantCheck(this.json, current);
          this.json = current;
        }
        instance = current;
      }
    }
    Json parser = (Json) instance;
    // A new RemoteConfigSourceImpl on each call; getRemoteConfig is the only caller shown and it
    // keeps the first one.
    return new RemoteConfigSourceImpl(provider, parser);
  }

  /**
   * Returns the one CertificateStore, kept in certificateStore. On a first call this also
   * builds the VerifyApi, which needs the OkHttpClient from getOkHttpClient.
   */
  public final CertificateStore getCertificateStore() {
    Object instance = this.certificateStore;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.certificateStore;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // Lock nesting on a first call: certificateStore, then appConfigHolder via getConfig,
          // then appPreferences, then verifyApi. That last build calls getOkHttpClient and
          // getConfig again, and the second getConfig finds the holder cached.
          CertificateStoreImpl impl =
              new CertificateStoreImpl(
                  ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext), getConfig(), getAppPreferences(), getVerifyApi());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.certificateStore, impl);
          this.certificateStore = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (CertificateStore) instance;
  }

  /**
   * Builds a new MessagingManagerImpl on every call; provideMessagingManager is the caller that
   * keeps one. The nine constructor arguments are resolved in order, with FirebaseMessaging taken
   * from the default FirebaseApp, and five of them use their own cached getters.
   */
  public final MessagingManagerImpl createMessagingManager() {
    AppConfigSource remoteConfig = getRemoteConfig();
    AppConfigHolder config = getConfig();
    Objects.requireNonNull(this.appModule);
    FirebaseMessaging firebaseMessaging;
    // FirebaseApp.getInstance() throws IllegalStateException when no default app has been
    // initialized, and that leaves messagingManager unbuilt. The class monitor makes callers here
    // fetch the instance one at a time.
    synchronized (FirebaseMessaging.class) {
      firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
    }
    // This text is only the message that the Kotlin null check reports if getInstance returned
    // null.
    Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "FirebaseMessaging.getInstance()");
    AppHelper appHelper = getAppHelper();
    EventTracker eventTracker = getEventTracker();
    LocaleManager localeManager = getLocaleManager();
    // The prompt manager comes from its unlocked getter, which builds it on first use together
    // with the activity tracker, encryption manager and error resolver.
    BiometricPromptManager biometricPromptManager = getBiometricPromptManager();
    CertificateStore certificateStore = getCertificateStore();
    TrustSettings preferences = getAppPreferences();
    return new MessagingManagerImpl(
        remoteConfig,
        config,
        firebaseMessaging,
        appHelper,
        eventTracker,
        localeManager,
        biometricPromptManager,
        certificateStore,
        preferences);
  }

  /**
   * Returns the one VerifyApi, kept in verifyApi. It is built from the OkHttpClient and the config
   * holder.
   */
  public final VerifyApi getVerifyApi() {
    Object instance = this.verifyApi;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.verifyApi;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // getOkHttpClient runs first and calls getConfig itself, so by the time getConfig is
          // evaluated here the holder already exists. The certificate store, ResultViewModel and
          // VerificationViewModel use this API.
          VerifyApiImpl impl = new VerifyApiImpl(getOkHttpClient(), getConfig());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.verifyApi, impl);
          this.verifyApi = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (VerifyApi) instance;
  }

  /**
   * Returns a new ServiceComponentBuilder bound to this component on every call; nothing is cached
   * for the service scope.
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder a() {
    return new ServiceComponentBuilder(component, null);
  }

  /**
   * Sets three fields on the application. The BaseAppInitializer is cached in baseAppInitializer,
   * so injecting again hands over the same initializer.
   */
  @Override
  public void injectBaseApplication(BaseApplication application) {
    Object instance = this.baseAppInitializer;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.baseAppInitializer;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // createAppInitializer builds the coroutine scope and pulls in the activity tracker, app
          // helper, locale manager, config and preferences while baseAppInitializer is locked.
          BaseAppInitializer impl = createAppInitializer();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.baseAppInitializer, impl);
          this.baseAppInitializer = impl;
          current = impl;
        }
        instance = current;
      }
    }
    // The cast holds because baseAppInitializer only ever receives the result of
    // createAppInitializer.
    application.appInitializer = (Initializer) instance;
    // The worker provider is made once and reused on later injections, so every worker map built
    // here holds the same provider.
    Provider<Object> provider = workerProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(component, 1);
      workerProvider = provider;
    }
    // The map has one entry, keyed by the worker's fully qualified class name; the worker factory
    // finds the provider by that exact string.
    Map map = Collections.singletonMap("sk.it.cert_core.entities.signing.worker.ConfigurationWorker", provider);
    application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    // The application gets the same cached manager that MainActivityMobileCert and the dashboard,
    // forgot-pin, settings and side-menu view models receive.
    application.autoAuthenticationManager = getAutoAuthManager();
  }

  /**
   * Returns a new ActivityRetainedComponentBuilder bound to this component; each build() from it
   * makes a separate retained component with its own lifecycle cache.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder c() {
    return new ActivityRetainedComponentBuilder(component, null);
  }

  /**
   * Returns the one ActivityTracker, kept in activityTracker. It has no dependencies.
   */
  public final ActivityTracker getActivityTracker() {
    Object instance = this.activityTracker;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.activityTracker;
        if (current instanceof MemoizedSentinel) {
          BaseModule module = this.baseModule;
          ActivityTrackerImpl impl = new ActivityTrackerImpl();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.activityTracker, impl);
          this.activityTracker = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (ActivityTracker) instance;
  }

  /**
   * Keeps the GreenPassAppHelper from createGreenPassAppHelper in appHelper. This is the only place
   * an AppHelper is cached.
   */
  public final AppHelper getAppHelper() {
    Object instance = this.appHelper;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.appHelper;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = this.networkModule;
          // createGreenPassAppHelper runs under the appHelper lock. It takes the beagle lock and,
          // on a cold graph, the locks for the activity tracker, the certificate storage chain,
          // preferences and config.
          GreenPassAppHelper impl = createGreenPassAppHelper();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.appHelper, impl);
          this.appHelper = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (AppHelper) instance;
  }

  /**
   * Returns the one AutoAuthManager, kept in autoAuthManager. The application, the main activity and
   * the dashboard, forgot-pin, settings and side-menu view models all receive this instance.
   */
  public final AutoAuthManager getAutoAuthManager() {
    Object instance = this.autoAuthManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.autoAuthManager;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = this.networkModule;
          // On a first call the auto-auth config provider is built inside this lock, with its
          // config holder, followed by preferences and the activity tracker.
          AutoAuthenticationManager impl = createAutoAuthManager();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.autoAuthManager, impl);
          this.autoAuthManager = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (AutoAuthManager) instance;
  }

  /**
   * The AutoAuthenticationConfigProvider is cached in autoAuthenticationConfigProvider. The AutoAuthenticationManager is new on every call;
   * getAutoAuthManager keeps one.
   */
  public final AutoAuthenticationManager createAutoAuthManager() {
    Object instance = this.autoAuthenticationConfigProvider;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.autoAuthenticationConfigProvider;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = this.networkModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext);
          // getConfig is called under the autoAuthenticationConfigProvider lock, so a cold config
          // holder is built here before the config provider exists.
          AppConfigHolder config = getConfig();
          AutoAuthenticationConfigProviderImpl impl = new AutoAuthenticationConfigProviderImpl(context, config);
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.autoAuthenticationConfigProvider, impl);
          this.autoAuthenticationConfigProvider = impl;
          current = impl;
        }
        instance = current;
      }
    }
    AutoAuthenticationConfigProvider store = (AutoAuthenticationConfigProvider) instance;
    TrustSettings preferences = getAppPreferences();
    ActivityTracker activityTracker = getActivityTracker();
    // A new manager on each call; every one shares the cached config provider, preferences and
    // activity tracker.
    return new AutoAuthenticationManager(store, preferences, activityTracker);
  }

  /**
   * Builds a new BaseAppInitializer on every call, around a coroutine scope made once and kept in
   * coroutineScope; injectBaseApplication caches the initializer itself. The scope is made under
   * its lock, and the five other dependencies are fetched after the lock is released.
   */
  public final BaseAppInitializer createAppInitializer() {
    Object instance = this.coroutineScope;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.coroutineScope;
        if (current instanceof MemoizedSentinel) {
          // baseModule is checked before anything is created here, so a null module fails before
          // the job exists.
          Objects.requireNonNull(this.baseModule);
          // SupervisorJob(null) has no parent job, and as a supervisor it does not cancel its
          // other children when one child coroutine fails.
          CompletableJob job = SupervisorKt.SupervisorJob(null);
          // The dispatcher provider is read at scope creation and handed to the scope together
          // with the job.
          DispatcherProvider dispatcherProvider = DefaultDispatcherProvider.INSTANCE.get();
          Intrinsics.checkNotNullParameter(job, "job");
          Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
          // This one scope is given to every initializer built by this method.
          DefaultCoroutineScope scope = CoroutineScopesKt.DefaultCoroutineScope(job, dispatcherProvider);
          DoubleCheck.reentrantCheck(this.coroutineScope, scope);
          this.coroutineScope = scope;
          current = scope;
        }
        instance = current;
      }
    }
    DefaultCoroutineScope scope = (DefaultCoroutineScope) instance;
    ActivityTracker activityTracker = getActivityTracker();
    AppHelper appHelper = getAppHelper();
    LocaleManager localeManager = getLocaleManager();
    AppConfigHolder config = getConfig();
    TrustSettings preferences = getAppPreferences();
    return new BaseAppInitializer(scope, activityTracker, appHelper, localeManager, config, preferences);
  }

  /**
   * Returns the one BiometricErrorMapper, kept in biometricErrorMapper.
   */
  public final BiometricErrorMapper getBiometricErrorResolver() {
    Object instance = this.biometricErrorMapper;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.biometricErrorMapper;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // BiometricErrorResolver has no dependencies; the prompt manager and PinLoginViewModel
          // receive it as a BiometricErrorMapper.
          BiometricErrorResolver impl = new BiometricErrorResolver();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.biometricErrorMapper, impl);
          this.biometricErrorMapper = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (BiometricErrorMapper) instance;
  }

  /**
   * Built on the first call and kept in biometricAuthenticator. The prompt manager is resolved first,
   * because the authenticator's constructor takes it.
   */
  public final BiometricAuthenticator getBiometricAuthenticator() {
    BiometricAuthenticator authenticator = biometricAuthenticator;
    // Null means unbuilt, and this branch runs on each call until a build completes.
    if (authenticator == null) {
      CryptoModule module = cryptoModule;
      BiometricInteractorImpl impl =
          new BiometricInteractorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appContext), getBiometricPromptManager());
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(impl, "impl");
      // The field is written only after both checks, so an exception leaves it null and the next
      // call builds again. The cleaner and the pin login, pin registration and settings view
      // models use this authenticator.
      biometricAuthenticator = impl;
      authenticator = impl;
    }
    return authenticator;
  }

  /**
   * Built on the first call and kept in biometricPromptManager. It is built from the Context, activity
   * tracker, encryption manager and error resolver.
   */
  public final BiometricPromptManager getBiometricPromptManager() {
    BiometricPromptManager manager = biometricPromptManager;
    if (manager == null) {
      CryptoModule module = cryptoModule;
      // Arguments resolve left to right: Context, activity tracker, encryption manager, which
      // builds the SDK version provider on first use, and then the error resolver.
      BiometricPromptManagerImpl impl =
          new BiometricPromptManagerImpl(
              ApplicationContextModule_ProvideContextFactory.provideContext(appContext),
              getActivityTracker(),
              getEncryptionManager(),
              getBiometricErrorResolver());
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(impl, "impl");
      // Written after both checks, so a failed build leaves the field null. The authenticator, the
      // messaging manager and PinRegistrationViewModel receive this manager.
      biometricPromptManager = impl;
      manager = impl;
    }
    return manager;
  }

  /**
   * Returns the one SdkVersionProvider, kept in sdkVersionProvider. Only the encryption manager
   * uses it here.
   */
  public final SdkVersionProvider getSdkVersionProvider() {
    Object instance = this.sdkVersionProvider;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.sdkVersionProvider;
        if (current instanceof MemoizedSentinel) {
          Objects.requireNonNull(this.baseModule);
          // Unlike most getters here, baseModule is checked before the object is made, so a null
          // module fails before construction.
          current = new DefaultSdkVersionProvider();
          DoubleCheck.reentrantCheck(this.sdkVersionProvider, current);
          this.sdkVersionProvider = current;
        }
        instance = current;
      }
    }
    return (SdkVersionProvider) instance;
  }

  /**
   * Returns the one CertificateSource, kept in certificateSource. It is built from the certificate
   * store and the config holder.
   */
  public final CertificateSource getCertificateSource() {
    Object instance = this.certificateSource;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.certificateSource;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // getCertificateStore runs first and, on a cold graph, also builds the verify API and
          // OkHttpClient; getConfig then finds the holder cached. Certificate storage, six view
          // models and ServerImportDebugFragment use this source.
          CertificateParserImpl impl = new CertificateParserImpl(getCertificateStore(), getConfig());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.certificateSource, impl);
          this.certificateSource = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (CertificateSource) instance;
  }

  /**
   * Returns the one CertificateStorage, kept in certificateStorage. On a first call the certificate source
   * and certificate store are built too.
   */
  public final CertificateStorage getCertificateStorage() {
    Object instance = this.certificateStorage;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.certificateStorage;
        if (current instanceof MemoizedSentinel) {
          NetworkModule module = this.networkModule;
          // Takes the Context and the cached certificate source, which on first use pulls in the
          // store, verify API and OkHttpClient.
          CertificateStorageImpl impl =
              new CertificateStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext), getCertificateSource());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.certificateStorage, impl);
          this.certificateStorage = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (CertificateStorage) instance;
  }

  /**
   * Returns the one AppConfigHolder, an AppConfigHolderImpl kept in appConfigHolder. Almost every
   * other build here calls it, including the HTTP client, the APIs, the stores, the pin and
   * auto-auth pieces, the analytics tracker, many view models and the fragment inject methods.
   */
  public final AppConfigHolder getConfig() {
    Object instance = this.appConfigHolder;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.appConfigHolder;
        if (current instanceof MemoizedSentinel) {
          ServiceModule module = this.serviceModule;
          // getRemoteConfig comes first and never calls back into getConfig, and getAppPreferences
          // takes no other lock, so this build never re-enters the appConfigHolder lock.
          AppConfigSource remoteConfig = getRemoteConfig();
          TrustSettings preferences = getAppPreferences();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfigManager");
          Intrinsics.checkNotNullParameter(preferences, "persistentAppPreferences");
          // The environment is fixed to AppConfigHolder.Environment.PROD here; no code shown picks
          // any other value.
          current = new AppConfigHolderImpl(remoteConfig, AppConfigHolder.Environment.PROD, preferences);
          DoubleCheck.reentrantCheck(this.appConfigHolder, current);
          this.appConfigHolder = current;
        }
        instance = current;
      }
    }
    return (AppConfigHolder) instance;
  }

  /**
   * Returns the one DateFormatter, kept in dateFormatter. It is built from the locale manager.
   */
  public final DateFormatter getDateFormatter() {
    Object instance = this.dateFormatter;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.dateFormatter;
        if (current instanceof MemoizedSentinel) {
          AppModule module = this.appModule;
          // Wraps the shared locale manager. The cert items builder, ImportCertificatesViewModel,
          // GreenPassResultFragment and BaseResultFragment use it, and the two fragments keep it
          // in their dispatcher field.
          LocalDateFormatter impl = new LocalDateFormatter(getLocaleManager());
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(impl, "impl");
          DoubleCheck.reentrantCheck(this.dateFormatter, impl);
          this.dateFormatter = impl;
          current = impl;
        }
        instance = current;
      }
    }
    return (DateFormatter) instance;
  }

  /**
   * Returns the one CryptoHelper, an EncryptionManagerImpl kept in encryptionManager. The SDK
   * version provider is fetched under this lock, and the pin manager and biometric prompt manager
   * share the result.
   */
  public final CryptoHelper getEncryptionManager() {
    Object instance = this.encryptionManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        Object current = this.encryptionManager;
        if (current instanceof MemoizedSentinel) {
          BaseModule module = this.baseModule;
          SdkVersionProvider versionProvider = getSdkVersionProvider();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(versionProvider, "buildVersionProvider");
          current = new EncryptionManagerImpl(versionProvider);
          DoubleCheck.reentrantCheck(this.encryptionManager, current);
          this.encryptionManager = current;
        }
        instance = current;
      }
    }
    return (CryptoHelper) instance;
  }

  /** Provider for the config holder (id 0) and the worker factory (id 1). */
  public static final class SwitchingProvider<T> implements Provider<T> {

    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // get() takes the switch on each call, so id 0 returns whatever getConfig has cached and id
      // 1 makes a new factory each time.
      switch (id) {
        case 0: {
          // Builds the holder on first use. RemoteConfigSourceImpl uses this to reach the holder
          // without forcing it to exist when the source is constructed.
          return (T) appComponent.getConfig();
        }

        case 1: {
          AppComponent component = appComponent;
          Objects.requireNonNull(component);
          // A new ConfigurationWorkerFactory on each get(), bound to this component.
          return (T) new ConfigurationWorkerFactory(component);
        }

        default: {
          // Only ids 0 and 1 are created in this class; any other id fails with AssertionError
          // carrying the id.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scope component. It keeps none of its constructor arguments, and its inject method for
   * AppFirebaseMessagingService assigns no fields.
   */
  public static final class ServiceComponent extends AppServiceComponent {

    public ServiceComponent(AppComponent appComponent, Service service) {}

    @Override
    public void injectAppFirebaseMessagingService(AppFirebaseMessagingService service) {}
  }

  /**
   * Collects the Service before build(). service() rejects null with NullPointerException, and
   * build() makes a new ServiceComponent on each call.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public Service service;

    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponent, ConfigurationWorkerFactory marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceComponent(appComponent, service);
    }
  }

  /**
   * Scope between the app component and each activity. It caches one ActivityRetainedLifecycle in
   * rootCache and makes activity builders bound to itself and to the app component.
   */
  public static final class ActivityRetainedComponent extends AppActivityRetainedComponent {

    public final ActivityRetainedComponent activityRetainedComponent = this;

    /**
     * Starts as its own MemoizedSentinel and is replaced by the lifecycle on the first b() call.
     */
    public volatile Object rootCache = new MemoizedSentinel();

    public final AppComponent appComponent;

    public ActivityRetainedComponent(AppComponent appComponent, ConfigurationWorkerFactory marker) {
      this.appComponent = appComponent;
    }

    /**
     * Returns a new ActivityComponentBuilder on each call; every activity built from it shares
     * this retained component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder a() {
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent, null);
    }

    /**
     * Builds the ActivityRetainedLifecycle once per ActivityRetainedComponent and returns that same instance
     * afterwards.
     */
    @Override
    public ActivityRetainedLifecycle b() {
      Object instance = rootCache;
      if (instance instanceof MemoizedSentinel) {
        synchronized (instance) {
          Object current = rootCache;
          if (current instanceof MemoizedSentinel) {
            // Only the first caller's lifecycle is stored; a thread that waited on the lock
            // returns that same object.
            current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(rootCache, current);
            rootCache = current;
          }
          instance = current;
        }
      }
      return (ActivityRetainedLifecycle) instance;
    }

    /**
     * View model scope. a() returns providers for all 29 view models, and the two MemoizedSentinel
     * fields cache a language resolver and an onboarding repository for each ViewModelComponent
     * instead of for the whole app.
     */
    public static final class ViewModelComponent extends AppViewModelComponent {

      /**
       * Each Provider field here is null until a() first runs. It then holds the SwitchingProvider
       * whose id matches this view model's place in the map, and later a() calls reuse it.
       */
      public volatile Provider<QrReaderGreenPassViewModel> qrReaderGreenPassViewModel;

      public volatile Provider<ResultViewModel> resultViewModel;

      public volatile Provider<SecurityInfoViewModel> securityInfoViewModel;

      public volatile Provider<SettingsViewModel> settingsViewModel;

      public volatile Provider<SideMenuInfoViewModel> sideMenuInfoViewModel;

      public volatile Provider<SideMenuViewModel> sideMenuViewModel;

      public volatile Provider<StartViewModel> startViewModel;

      public volatile Provider<VerificationErrorViewModel> verificationErrorViewModel;

      public volatile Provider<VerificationViewModel> verificationViewModel;

      public volatile Provider<AppErrorViewModel> appErrorViewModel;

      public volatile Provider<AuthCovidPassViewModel> authCovidPassViewModel;

      public volatile Provider<AuthIdViewModel> authIdViewModel;

      public volatile Provider<AutoLogoutViewModel> autoLogoutViewModel;

      public volatile Provider<BaseChangeLanguageViewModel> baseChangeLanguageViewModel;

      public volatile Provider<BasePinIntroAndSuccessViewModel> basePinIntroAndSuccessViewModel;

      public volatile Provider<DashboardViewModel> dashboardViewModel;

      public volatile Provider<ExceededViewModel> exceededViewModel;

      public volatile Provider<FaqViewModel> faqViewModel;

      public volatile Provider<ForgotPinViewModel> forgotPinViewModel;

      public volatile Provider<ImageImportViewModel> imageImportViewModel;

      public volatile Provider<ImportCertificatesViewModel> importCertificatesViewModel;

      public volatile Provider<OnBoardingViewModel> onBoardingViewModel;

      /**
       * Provider for the OnBoardingViewModel from the other package, which shares its simple name
       * with the one above; the map and the key list tell the two apart by their full class names.
       */
      public volatile Provider<sk.elnenex.flows_xml.onboarding.OnBoardingViewModel> flowsXmlOnBoardingViewModel;

      public volatile Provider<PassDetailsViewModel> passDetailsViewModel;

      public volatile Provider<PassOverviewViewModel> passOverviewViewModel;

      public volatile Provider<PinChangeViewModel> pinChangeViewModel;

      public volatile Provider<PinLoginViewModel> pinLoginViewModel;

      public volatile Provider<PinRegistrationViewModel> pinRegistrationViewModel;

      public volatile Provider<QrReaderDebugVerificationViewModel> qrReaderDebugVerificationViewModel;

      public final ViewModelComponent viewModelComponent = this;

      /**
       * Holds the LanguageResolverImpl built by createOnboardingRepository, cached per
       * ViewModelComponent and built from the app-wide activity tracker and locale manager.
       */
      public volatile Object languageResolver = new MemoizedSentinel();

      /**
       * Holds the OnboardingRepositoryImpl from getOnboardingRepository, shared by the view models
       * created through this component.
       */
      public volatile Object onboardingRepository = new MemoizedSentinel();

      public final AppComponent appComponent;

      public final ActivityRetainedComponent activityRetainedComponent;

      /**
       * A new FlowsModule from ViewComponentBuilder.build() for each ViewModelComponent; it is
       * only null-checked.
       */
      public final FlowsModule entryPoint;

      public ViewModelComponent(
          AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent,
          FlowsModule entryPoint,
          SavedStateHandle savedState) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.entryPoint = entryPoint;
      }

      /**
       * Builds the map from class name to provider that the view model factory looks up. The ids 0
       * to 28 follow the order of the puts and match the cases in SwitchingProvider.get(), and the
       * keys match the names listed in ActivityComponent.a().
       */
      @Override
      public Map<String, Provider<ViewModel>> a() {
        // Sized for 29 entries, one for each put below.
        MapBuilder builder = MapBuilder.newMapBuilder(29);
        Provider<AppErrorViewModel> appErrorProvider = appErrorViewModel;
        // Null means the provider was not made yet; it is made once and stored, so a second a()
        // call puts the same provider objects into a new map.
        if (appErrorProvider == null) {
          appErrorProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
          appErrorViewModel = appErrorProvider;
        }
        builder.put("sk.it.cert_core.features.app_error.AppErrorViewModel", appErrorProvider);
        Provider<AuthCovidPassViewModel> authCovidPassProvider = authCovidPassViewModel;
        if (authCovidPassProvider == null) {
          authCovidPassProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
          authCovidPassViewModel = authCovidPassProvider;
        }
        builder.put("sk.it.app.flows.auth.AuthCovidPassViewModel", authCovidPassProvider);
        Provider<AuthIdViewModel> authIdProvider = authIdViewModel;
        if (authIdProvider == null) {
          authIdProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
          authIdViewModel = authIdProvider;
        }
        builder.put("sk.it.app.flows.auth.AuthIdViewModel", authIdProvider);
        Provider<AutoLogoutViewModel> autoLogoutProvider = autoLogoutViewModel;
        if (autoLogoutProvider == null) {
          autoLogoutProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
          autoLogoutViewModel = autoLogoutProvider;
        }
        builder.put("sk.it.app.flows.settings.autologout.AutoLogoutViewModel", autoLogoutProvider);
        Provider<BaseChangeLanguageViewModel> changeLanguageProvider = baseChangeLanguageViewModel;
        if (changeLanguageProvider == null) {
          changeLanguageProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
          baseChangeLanguageViewModel = changeLanguageProvider;
        }
        builder.put("sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel", changeLanguageProvider);
        Provider<BasePinIntroAndSuccessViewModel> pinIntroProvider = basePinIntroAndSuccessViewModel;
        if (pinIntroProvider == null) {
          pinIntroProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 5);
          basePinIntroAndSuccessViewModel = pinIntroProvider;
        }
        builder.put("sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessViewModel", pinIntroProvider);
        Provider<DashboardViewModel> dashboardProvider = dashboardViewModel;
        if (dashboardProvider == null) {
          dashboardProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 6);
          dashboardViewModel = dashboardProvider;
        }
        builder.put("sk.it.app.flows.dashboard.DashboardViewModel", dashboardProvider);
        Provider<ExceededViewModel> exceededProvider = exceededViewModel;
        if (exceededProvider == null) {
          exceededProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 7);
          exceededViewModel = exceededProvider;
        }
        builder.put("sk.it.app.flows.result.ExceededViewModel", exceededProvider);
        Provider<FaqViewModel> faqProvider = faqViewModel;
        if (faqProvider == null) {
          faqProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 8);
          faqViewModel = faqProvider;
        }
        builder.put("sk.it.app.flows.faq.FaqViewModel", faqProvider);
        Provider<ForgotPinViewModel> forgotPinProvider = forgotPinViewModel;
        if (forgotPinProvider == null) {
          forgotPinProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 9);
          forgotPinViewModel = forgotPinProvider;
        }
        builder.put("sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel", forgotPinProvider);
        Provider<ImageImportViewModel> imageImportProvider = imageImportViewModel;
        if (imageImportProvider == null) {
          imageImportProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 10);
          imageImportViewModel = imageImportProvider;
        }
        builder.put("sk.it.app.flows.image_import.ImageImportViewModel", imageImportProvider);
        Provider<ImportCertificatesViewModel> importCertificatesProvider = importCertificatesViewModel;
        if (importCertificatesProvider == null) {
          importCertificatesProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 11);
          importCertificatesViewModel = importCertificatesProvider;
        }
        builder.put("sk.it.app.flows.server_import.ImportCertificatesViewModel", importCertificatesProvider);
        Provider<OnBoardingViewModel> onBoardingProvider = onBoardingViewModel;
        if (onBoardingProvider == null) {
          onBoardingProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 12);
          onBoardingViewModel = onBoardingProvider;
        }
        builder.put("sk.it.cert_core.features.onboarding.OnBoardingViewModel", onBoardingProvider);
        // The key for this provider is the full class name of the other package's
        // OnBoardingViewModel, which keeps it apart from the entry just above.
        Provider<sk.elnenex.flows_xml.onboarding.OnBoardingViewModel> flowsXmlOnBoardingProvider = flowsXmlOnBoardingViewModel;
        if (flowsXmlOnBoardingProvider == null) {
          flowsXmlOnBoardingProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 13);
          flowsXmlOnBoardingViewModel = flowsXmlOnBoardingProvider;
        }
        builder.put("sk.elnenex.flows_xml.onboarding.OnBoardingViewModel", flowsXmlOnBoardingProvider);
        Provider<PassDetailsViewModel> passDetailsProvider = passDetailsViewModel;
        if (passDetailsProvider == null) {
          passDetailsProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 14);
          passDetailsViewModel = passDetailsProvider;
        }
        builder.put("sk.it.app.flows.pass_v2.details.PassDetailsViewModel", passDetailsProvider);
        Provider<PassOverviewViewModel> passOverviewProvider = passOverviewViewModel;
        if (passOverviewProvider == null) {
          passOverviewProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 15);
          passOverviewViewModel = passOverviewProvider;
        }
        builder.put("sk.it.app.flows.pass_v2.overview.PassOverviewViewModel", passOverviewProvider);
        Provider<PinChangeViewModel> pinChangeProvider = pinChangeViewModel;
        if (pinChangeProvider == null) {
          pinChangeProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 16);
          pinChangeViewModel = pinChangeProvider;
        }
        builder.put("sk.it.app.flows.pin.change.PinChangeViewModel", pinChangeProvider);
        Provider<PinLoginViewModel> pinLoginProvider = pinLoginViewModel;
        if (pinLoginProvider == null) {
          pinLoginProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 17);
          pinLoginViewModel = pinLoginProvider;
        }
        builder.put("sk.it.app.flows.pin.auth.PinLoginViewModel", pinLoginProvider);
        Provider<PinRegistrationViewModel> pinRegistrationProvider = pinRegistrationViewModel;
        if (pinRegistrationProvider == null) {
          pinRegistrationProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 18);
          pinRegistrationViewModel = pinRegistrationProvider;
        }
        builder.put("sk.it.app.flows.pin.registration.PinRegistrationViewModel", pinRegistrationProvider);
        Provider<QrReaderDebugVerificationViewModel> qrDebugProvider = qrReaderDebugVerificationViewModel;
        if (qrDebugProvider == null) {
          qrDebugProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 19);
          qrReaderDebugVerificationViewModel = qrDebugProvider;
        }
        builder.put("sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel", qrDebugProvider);
        Provider<QrReaderGreenPassViewModel> qrReaderProvider = qrReaderGreenPassViewModel;
        if (qrReaderProvider == null) {
          qrReaderProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 20);
          qrReaderGreenPassViewModel = qrReaderProvider;
        }
        builder.put("sk.it.app.flows.qr_import.QrReaderGreenPassViewModel", qrReaderProvider);
        Provider<ResultViewModel> resultProvider = resultViewModel;
        if (resultProvider == null) {
          resultProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 21);
          resultViewModel = resultProvider;
        }
        builder.put("sk.it.cert_core.features.result.ResultViewModel", resultProvider);
        Provider<SecurityInfoViewModel> securityInfoProvider = securityInfoViewModel;
        if (securityInfoProvider == null) {
          securityInfoProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 22);
          securityInfoViewModel = securityInfoProvider;
        }
        builder.put("sk.it.app.flows.security_info_fragment.SecurityInfoViewModel", securityInfoProvider);
        Provider<SettingsViewModel> settingsProvider = settingsViewModel;
        if (settingsProvider == null) {
          settingsProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 23);
          settingsViewModel = settingsProvider;
        }
        builder.put("sk.it.app.flows.settings.SettingsViewModel", settingsProvider);
        Provider<SideMenuInfoViewModel> sideMenuInfoProvider = sideMenuInfoViewModel;
        if (sideMenuInfoProvider == null) {
          sideMenuInfoProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 24);
          sideMenuInfoViewModel = sideMenuInfoProvider;
        }
        builder.put("sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel", sideMenuInfoProvider);
        Provider<SideMenuViewModel> sideMenuProvider = sideMenuViewModel;
        if (sideMenuProvider == null) {
          sideMenuProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 25);
          sideMenuViewModel = sideMenuProvider;
        }
        builder.put("sk.it.app.flows.side_menu.SideMenuViewModel", sideMenuProvider);
        Provider<StartViewModel> startProvider = startViewModel;
        if (startProvider == null) {
          startProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 26);
          startViewModel = startProvider;
        }
        builder.put("sk.it.cert_core.features.start.StartViewModel", startProvider);
        Provider<VerificationErrorViewModel> verificationErrorProvider = verificationErrorViewModel;
        if (verificationErrorProvider == null) {
          verificationErrorProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 27);
          verificationErrorViewModel = verificationErrorProvider;
        }
        builder.put("sk.it.app.flows.pass_v2.VerificationErrorViewModel", verificationErrorProvider);
        Provider<VerificationViewModel> verificationProvider = verificationViewModel;
        if (verificationProvider == null) {
          verificationProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 28);
          verificationViewModel = verificationProvider;
        }
        builder.put("sk.it.app.flows.pass_v2.VerificationViewModel", verificationProvider);
        // A put with a key that was already used would replace the earlier provider, so each key
        // appears once, and the map has 29 entries.
        return builder.build();
      }

      /**
       * Returns the one OnboardingRepository for this ViewModelComponent, kept in
       * onboardingRepository. The pin intro view model and both onboarding view models built
       * through the same component share it.
       */
      public final OnboardingRepository getOnboardingRepository() {
        Object instance = onboardingRepository;
        if (instance instanceof MemoizedSentinel) {
          synchronized (instance) {
            Object current = onboardingRepository;
            if (current instanceof MemoizedSentinel) {
              FlowsModule module = this.entryPoint;
              OnboardingRepositoryImpl impl = createOnboardingRepository();
              Objects.requireNonNull(module);
              Intrinsics.checkNotNullParameter(impl, "impl");
              DoubleCheck.reentrantCheck(onboardingRepository, impl);
              onboardingRepository = impl;
              current = impl;
            }
            instance = current;
          }
        }
        return (OnboardingRepository) instance;
      }

      /**
       * Makes a new OnboardingRepositoryImpl on every call, around the resolver cached in
       * languageResolver; getOnboardingRepository is the caller that keeps one.
       */
      public final OnboardingRepositoryImpl createOnboardingRepository() {
        Object instance = languageResolver;
        if (instance instanceof MemoizedSentinel) {
          synchronized (instance) {
            Object current = languageResolver;
            if (current instanceof MemoizedSentinel) {
              FlowsModule module = this.entryPoint;
              ActivityTracker activityTracker = appComponent.getActivityTracker();
              LocaleManager localeManager = appComponent.getLocaleManager();
              LanguageResolverImpl impl = new LanguageResolverImpl(activityTracker, localeManager);
              Objects.requireNonNull(module);
              Intrinsics.checkNotNullParameter(impl, "impl");
              DoubleCheck.reentrantCheck(languageResolver, impl);
              languageResolver = impl;
              current = impl;
            }
            instance = current;
          }
        }
        LanguageResolver resolver = (LanguageResolver) instance;
        // The locale manager is fetched again outside the lock; it is the same cached instance the
        // resolver received.
        LocaleManager localeManager = appComponent.getLocaleManager();
        return new OnboardingRepositoryImpl(resolver, localeManager);
      }

      /** Creates the view model registered under the given id. */
      public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * Only the view model component is kept, and the app component is reached through
         * viewModelComponent.appComponent.
         */
        public final ViewModelComponent viewModelComponent;

        public final int id;

        public SwitchingProvider(
            AppComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ViewModelComponent viewModelComponent,
            int id) {
          this.viewModelComponent = viewModelComponent;
          this.id = id;
        }

        /**
         * Builds a new view model on each call. Shared services come from AppComponent's caches,
         * so two instances of the same view model receive the same service objects, while the
         * onboarding repository is shared only within one ViewModelComponent.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0: {
              ViewModelComponent component = viewModelComponent;
              // provideMessagingManager is evaluated first, so on a cold graph the whole Firebase
              // messaging chain is built before the error reporter.
              return (T) new AppErrorViewModel(
                  AppComponent.provideMessagingManager(component.appComponent),
                  AppComponent.provideCertErrorReporter(component.appComponent),
                  component.appComponent.getAppPreferences());
            }
            case 1: {
              ViewModelComponent component = viewModelComponent;
              // AuthCovidPassViewModel here and AuthIdViewModel at id 2 take the same five
              // services in the same order.
              return (T) new AuthCovidPassViewModel(
                  AppComponent.provideImportCertApi(component.appComponent),
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getCertificateSource(),
                  AppComponent.provideErrorHandler(component.appComponent),
                  component.appComponent.getEventTracker());
            }
            case 2: {
              ViewModelComponent component = viewModelComponent;
              return (T) new AuthIdViewModel(
                  AppComponent.provideImportCertApi(component.appComponent),
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getCertificateSource(),
                  AppComponent.provideErrorHandler(component.appComponent),
                  component.appComponent.getEventTracker());
            }
            case 3: {
              ViewModelComponent component = viewModelComponent;
              return (T) new AutoLogoutViewModel(
                  component.appComponent.getAppPreferences(), component.appComponent.getConfig());
            }
            case 4: {
              ViewModelComponent component = viewModelComponent;
              return (T) new BaseChangeLanguageViewModel(
                  component.appComponent.getLocaleManager(),
                  component.appComponent.getConfig(),
                  AppComponent.provideErrorHandler(component.appComponent));
            }
            case 5: {
              ViewModelComponent component = viewModelComponent;
              // Uses the repository cached in this ViewModelComponent, so it shares one repository
              // with the onboarding view models at ids 12 and 13 built here.
              return (T) new BasePinIntroAndSuccessViewModel(
                  component.getOnboardingRepository(), component.appComponent.getConfig());
            }
            case 6: {
              ViewModelComponent component = viewModelComponent;
              // getAutoAuthManager returns the same manager that the application and
              // MainActivityMobileCert hold.
              return (T) new DashboardViewModel(
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getAppPreferences(),
                  component.appComponent.getAutoAuthManager(),
                  component.appComponent.getQrCodeInteractor(),
                  component.appComponent.getCertificateSource(),
                  AppComponent.provideErrorHandler(component.appComponent));
            }
            // ExceededViewModel and FaqViewModel take no arguments, so these two cases build them
            // directly.
            case 7:
              return (T) new ExceededViewModel();
            case 8:
              return (T) new FaqViewModel();
            case 9: {
              ViewModelComponent component = viewModelComponent;
              // provideAppCleaner can build the biometric authenticator and the pin manager; the
              // getPinManager call that follows then finds the pin manager cached.
              return (T) new ForgotPinViewModel(
                  AppComponent.provideAppCleaner(component.appComponent),
                  component.appComponent.getPinManager(),
                  component.appComponent.getAutoAuthManager());
            }
            case 10: {
              ViewModelComponent component = viewModelComponent;
              return (T) new ImageImportViewModel(
                  component.appComponent.getQrCodeInteractor(),
                  component.appComponent.getCertificateSource(),
                  AppComponent.provideErrorHandler(component.appComponent));
            }
            case 11: {
              ViewModelComponent component = viewModelComponent;
              return (T) new ImportCertificatesViewModel(
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getDateFormatter(),
                  component.appComponent.getEventTracker());
            }
            case 12: {
              ViewModelComponent component = viewModelComponent;
              return (T) new OnBoardingViewModel(
                  component.getOnboardingRepository(), component.appComponent.getConfig());
            }
            case 13: {
              ViewModelComponent component = viewModelComponent;
              // The other package's OnBoardingViewModel takes only the repository and no config.
              return (T) new sk.elnenex.flows_xml.onboarding.OnBoardingViewModel(component.getOnboardingRepository());
            }
            case 14: {
              ViewModelComponent component = viewModelComponent;
              // The Context from ApplicationContextModule is not cached. All other arguments come from cached bindings.
              return (T) new PassDetailsViewModel(
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.appContext),
                  AppComponent.provideQrGenerator(component.appComponent),
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getAppPreferences(),
                  component.appComponent.getConfig(),
                  AppComponent.provideCertItemsBuilder(component.appComponent),
                  component.appComponent.getLocaleManager(),
                  component.appComponent.getEventTracker());
            }
            case 15: {
              ViewModelComponent component = viewModelComponent;
              return (T) new PassOverviewViewModel(
                  AppComponent.provideQrGenerator(component.appComponent), component.appComponent.getConfig());
            }
            case 16: {
              ViewModelComponent component = viewModelComponent;
              return (T) new PinChangeViewModel(component.appComponent.getPinManager());
            }
            case 17: {
              ViewModelComponent component = viewModelComponent;
              // PinLoginViewModel is the only view model here that receives the biometric error
              // resolver.
              return (T) new PinLoginViewModel(
                  component.appComponent.getPinManager(),
                  component.appComponent.getBiometricAuthenticator(),
                  component.appComponent.getBiometricErrorResolver(),
                  component.appComponent.getAppPreferences(),
                  component.appComponent.getEventTracker(),
                  component.appComponent.getCertificateStorage());
            }
            case 18: {
              ViewModelComponent component = viewModelComponent;
              // The authenticator build already creates the prompt manager, so the
              // getBiometricPromptManager call after it only reads the cached field.
              return (T) new PinRegistrationViewModel(
                  component.appComponent.getPinManager(),
                  component.appComponent.getAppPreferences(),
                  component.appComponent.getCertificateStorage(),
                  component.appComponent.getBiometricAuthenticator(),
                  component.appComponent.getBiometricPromptManager());
            }
            case 19: {
              ViewModelComponent component = viewModelComponent;
              // Both QR reader view models, here and at id 20, depend only on the certificate
              // source.
              return (T) new QrReaderDebugVerificationViewModel(component.appComponent.getCertificateSource());
            }
            case 20: {
              ViewModelComponent component = viewModelComponent;
              return (T) new QrReaderGreenPassViewModel(component.appComponent.getCertificateSource());
            }
            case 21: {
              ViewModelComponent component = viewModelComponent;
              // Eight arguments, among them the remote config and the verify API; on a cold graph
              // the cert items builder, date formatter and locale manager are built first.
              return (T) new ResultViewModel(
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.appContext),
                  AppComponent.provideCertItemsBuilder(component.appComponent),
                  component.appComponent.getConfig(),
                  component.appComponent.getActivityTracker(),
                  component.appComponent.getRemoteConfig(),
                  AppComponent.provideErrorHandler(component.appComponent),
                  component.appComponent.getEventTracker(),
                  component.appComponent.getVerifyApi());
            }
            case 22:
              return (T) new SecurityInfoViewModel();
            case 23: {
              ViewModelComponent component = viewModelComponent;
              return (T) new SettingsViewModel(
                  component.appComponent.getLocaleManager(),
                  AppComponent.provideAppCleaner(component.appComponent),
                  component.appComponent.getBiometricAuthenticator(),
                  component.appComponent.getAutoAuthManager());
            }
            case 24:
              return (T) new SideMenuInfoViewModel();
            case 25: {
              ViewModelComponent component = viewModelComponent;
              return (T) new SideMenuViewModel(
                  component.appComponent.getAutoAuthManager(), component.appComponent.getConfig());
            }
            case 26: {
              ViewModelComponent component = viewModelComponent;
              // The error reporter is built before the messaging manager here, the reverse of
              // AppErrorViewModel at id 0.
              return (T) new StartViewModel(
                  AppComponent.provideCertErrorReporter(component.appComponent),
                  component.appComponent.getConfig(),
                  AppComponent.provideMessagingManager(component.appComponent),
                  component.appComponent.getAppPreferences());
            }
            case 27: {
              ViewModelComponent component = viewModelComponent;
              return (T) new VerificationErrorViewModel(component.appComponent.getCertificateStorage());
            }
            case 28: {
              ViewModelComponent component = viewModelComponent;
              return (T) new VerificationViewModel(
                  component.appComponent.getVerifyApi(), component.appComponent.getCertificateStorage());
            }
            default:
              // a() only makes ids from 0 to 28; any other id fails with AssertionError.
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for ViewModelComponent. savedStateHandle() rejects null, and each build() makes a
     * new component with a new FlowsModule, so its onboarding repository and language resolver
     * caches start empty.
     */
    public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

      public SavedStateHandle savedState;

      public final AppComponent appComponent;

      public final ActivityRetainedComponent activityRetainedComponent;

      public ViewComponentBuilder(
          AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent,
          ConfigurationWorkerFactory marker) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ViewComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedState = Objects.requireNonNull(savedStateHandle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, activityRetainedComponent, new FlowsModule(), savedState);
      }
    }

    /**
     * Per-activity component. It supplies the view model factory and the fragment builders and
     * sets the auto-auth manager on MainActivityMobileCert, while injectBaseActivity assigns
     * nothing.
     */
    public static final class ActivityComponent extends AppActivityComponent {

      public final ActivityComponent activityComponent = this;

      public final AppComponent appComponent;

      public final ActivityRetainedComponent activityRetainedComponent;

      public ActivityComponent(
          AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * Builds the factory input from the Application, the set of class names that have providers,
       * and a new ViewComponentBuilder; a new list, set and factory are made on every call.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory a() {
        // The module's Context is turned into its application context and cast to Application; an
        // application context of another type would throw ClassCastException here.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContext).getApplicationContext();
        // The null check runs after the cast, so a null application context reaches it and fails
        // with this message.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // A capacity of 29 matches the names added below, so the list never grows.
        ArrayList list = new ArrayList<>(29);
        list.add("sk.it.cert_core.features.app_error.AppErrorViewModel");
        list.add("sk.it.app.flows.auth.AuthCovidPassViewModel");
        list.add("sk.it.app.flows.auth.AuthIdViewModel");
        list.add("sk.it.app.flows.settings.autologout.AutoLogoutViewModel");
        list.add("sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel");
        list.add("sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessViewModel");
        list.add("sk.it.app.flows.dashboard.DashboardViewModel");
        list.add("sk.it.app.flows.result.ExceededViewModel");
        list.add("sk.it.app.flows.faq.FaqViewModel");
        list.add("sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel");
        list.add("sk.it.app.flows.image_import.ImageImportViewModel");
        list.add("sk.it.app.flows.server_import.ImportCertificatesViewModel");
        list.add("sk.it.cert_core.features.onboarding.OnBoardingViewModel");
        list.add("sk.elnenex.flows_xml.onboarding.OnBoardingViewModel");
        list.add("sk.it.app.flows.pass_v2.details.PassDetailsViewModel");
        list.add("sk.it.app.flows.pass_v2.overview.PassOverviewViewModel");
        list.add("sk.it.app.flows.pin.change.PinChangeViewModel");
        list.add("sk.it.app.flows.pin.auth.PinLoginViewModel");
        list.add("sk.it.app.flows.pin.registration.PinRegistrationViewModel");
        list.add("sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel");
        list.add("sk.it.app.flows.qr_import.QrReaderGreenPassViewModel");
        list.add("sk.it.cert_core.features.result.ResultViewModel");
        list.add("sk.it.app.flows.security_info_fragment.SecurityInfoViewModel");
        list.add("sk.it.app.flows.settings.SettingsViewModel");
        list.add("sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel");
        list.add("sk.it.app.flows.side_menu.SideMenuViewModel");
        list.add("sk.it.cert_core.features.start.StartViewModel");
        list.add("sk.it.app.flows.pass_v2.VerificationErrorViewModel");
        list.add("sk.it.app.flows.pass_v2.VerificationViewModel");
        // With 29 names the last branch is taken: the names go into a HashSet wrapped as
        // unmodifiable. The empty and single-element branches apply only to 0 or 1 names.
        Set set = list.isEmpty() ? Collections.emptySet()
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        // The builder is handed over unbuilt, so each ViewModelComponent made from it starts with
        // empty caches.
        ViewComponentBuilder builder = new ViewComponentBuilder(appComponent, activityRetainedComponent, null);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, builder);
      }

      @Override
      public void injectMainActivityMobileCert(MainActivityMobileCert mainActivityMobileCert) {
        // The same cached manager that the application receives in injectBaseApplication.
        mainActivityMobileCert.autoAuthenticationManager = appComponent.getAutoAuthManager();
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder c() {
        // Each call returns a new FragmentComponentBuilder bound to this activity component.
        return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, null);
      }

      @Override
      public void injectBaseActivity(BaseActivity activity) {}

      /**
       * Per-fragment component whose inject methods set fields from AppComponent's cached
       * bindings. Nearly every method sets appConfigHolder, eventTracker, appPreferences and
       * localeManager; a few also set pin, QR, result or import services, and four QR reader
       * methods set nothing.
       */
      public static final class FragmentComponent extends AppFragmentComponent {

        public final AppComponent appComponent;

        public final ActivityComponent activityComponent;

        public FragmentComponent(
            AppComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityComponent activityComponent,
            Fragment fragment) {
          this.appComponent = appComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public void injectInfoBeforeExpirationFragment(InfoBeforeExpirationFragment fragment) {
          // The four shared fields are resolved in this order. Config comes first and, on a cold
          // graph, builds the remote config and preferences; the event tracker can then build
          // analytics and the app helper, and preferences and locale manager follow.
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthAccessCodeFragment(AuthAccessCodeFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectFaqFragment(FaqFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthIdFragment(AuthIdFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectImportOnBoardingFragment(ImportOnBoardingFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPinChangeSuccessFragment(PinChangeSuccessFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPinRegistrationFragment(PinRegistrationFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // Pin registration also gets the shared PinFormFactory and Haptics.
          fragment.pinUiHelper = AppComponent.providePinFormFactory(appComponent);
          fragment.vibrationManager = AppComponent.provideHaptics(appComponent);
        }

        @Override
        public void injectBaseSideMenuInfoFragment(BaseSideMenuInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBasePinIntroAndSuccessFragment(BasePinIntroAndSuccessFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBasePinCreationFragment(BasePinCreationFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // The same pair of pin helpers that PinRegistrationFragment and PinChangeFragment
          // receive.
          fragment.pinUiHelper = AppComponent.providePinFormFactory(appComponent);
          fragment.vibrationManager = AppComponent.provideHaptics(appComponent);
        }

        @Override
        public void injectTemporaryCertError(TemporaryCertError fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseStartFragment(BaseStartFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthBaseFragment(AuthBaseFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectSideMenuInfoFragment(SideMenuInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectChangeLanguageFragment(ChangeLanguageFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthErrorFragment(AuthErrorFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectExpiredInfoFragment(ExpiredInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseSideMenuFragment(BaseSideMenuFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectHelpdeskFragment(HelpdeskFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectImportCertificatesFragment(ImportCertificatesFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectServerImportDebugFragment(ServerImportDebugFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // Beyond the shared four, this debug fragment gets the import API, which can build the
          // OkHttpClient, QR interactor and activity tracker on first use, followed by the
          // certificate source, storage and error handler under its own field names.
          fragment.importCertApi = AppComponent.provideImportCertApi(appComponent);
          fragment.certificateStore = appComponent.getCertificateSource();
          fragment.debugSettings = appComponent.getCertificateStorage();
          fragment.serverClient = AppComponent.provideErrorHandler(appComponent);
        }

        @Override
        public void injectAuthIdInfoFragment(AuthIdInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthFragment(AuthFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // Gets Haptics but not the PinFormFactory.
          fragment.vibrationManager = AppComponent.provideHaptics(appComponent);
        }

        @Override
        public void injectBaseResultDebugFragment(BaseResultDebugFragment fragment) {
          fragment.appConfigHolder = this.appComponent.getConfig();
          fragment.eventTracker = this.appComponent.getEventTracker();
          fragment.appPreferences = this.appComponent.getAppPreferences();
          fragment.localeManager = this.appComponent.getLocaleManager();
          fragment.qrGenerator = AppComponent.provideQrGenerator(this.appComponent);
          // The Moshi is cached in moshi right here, not through a getter, using
          // the same double-checked initial-object rule.
          AppComponent component = this.appComponent;
          Object instance = component.moshi;
          if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
              Object current = component.moshi;
              if (current instanceof MemoizedSentinel) {
                // createMoshi reads networkModule. The first fragment of this type to be injected
                // creates the one Moshi that every later one receives.
                current = CertificateUtils.createMoshi(component.networkModule);
                DoubleCheck.reentrantCheck(component.moshi, current);
                component.moshi = current;
              }
              instance = current;
            }
          }
          fragment.moshi = (Moshi) instance;
        }

        @Override
        public void injectGreenPassResultFragment(GreenPassResultFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // GreenPassResultFragment also gets the date formatter, certificate storage and remote
          // config in addition to the shared four.
          fragment.dispatcher = appComponent.getDateFormatter();
          fragment.certificateStorage = appComponent.getCertificateStorage();
          fragment.remoteConfig = appComponent.getRemoteConfig();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory a() {
          // Delegates to the activity component, so fragments use the same class-name set and
          // builder setup as their activity; each call still makes a new factory.
          return activityComponent.a();
        }

        @Override
        public void injectBaseSimpleInfoFragment(BaseSimpleInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPinIntroFragment(PinIntroFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectSecurityInfoFragment(SecurityInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseChangeLanguageFragment(BaseChangeLanguageFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseResultFragment(BaseResultFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // BaseResultFragment gets the date formatter but not the storage or remote config that
          // GreenPassResultFragment also receives.
          fragment.dispatcher = appComponent.getDateFormatter();
        }

        @Override
        public void injectOnBoardingFragment(OnBoardingFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAutoLogoutSettingsFragment(AutoLogoutSettingsFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectExceededFragment(ExceededFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPinSuccessFragment(PinSuccessFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectDashboardFragment(DashboardFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // The dashboard fragment also gets the shared QR generator and cert items builder, which
          // PassDetailsViewModel uses as well.
          fragment.qrGenerator = AppComponent.provideQrGenerator(appComponent);
          fragment.passFieldsInteractor = AppComponent.provideCertItemsBuilder(appComponent);
        }

        @Override
        public void injectGreenPassStartFragment(GreenPassStartFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // GreenPassStartFragment is the only fragment here given the pin manager, which on first
          // use builds the encryption manager and certificate storage chain.
          fragment.pinManager = appComponent.getPinManager();
        }

        @Override
        public void injectUnverifiedInfoFragment(UnverifiedInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseAppErrorFragment(BaseAppErrorFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectUserIdInfo(UserIdInfo info) {
          // UserIdInfo receives the same four fields as the fragments.
          info.appConfigHolder = appComponent.getConfig();
          info.eventTracker = appComponent.getEventTracker();
          info.appPreferences = appComponent.getAppPreferences();
          info.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBasePermissionFragment(BasePermissionFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthCovidPassInfoFragment(AuthCovidPassInfoFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectGreenPassOnboardingFragment(GreenPassOnboardingFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPassDetailsFragment(PassDetailsFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectImportCertificatesEmptyFragment(ImportCertificatesEmptyFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectAuthCovidPassFragment(AuthCovidPassFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectInfoWithButtonFragment(InfoWithButtonFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPinChangeFragment(PinChangeFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
          // The pin change fragment gets the shared PinFormFactory and Haptics on top of the four
          // common fields.
          fragment.pinUiHelper = AppComponent.providePinFormFactory(appComponent);
          fragment.vibrationManager = AppComponent.provideHaptics(appComponent);
        }

        @Override
        public void injectImageImportFragment(ImageImportFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectBaseHelpdeskFragment(BaseHelpdeskFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPermissionFragment(PermissionFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectVerificationFragment(VerificationFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectSideMenuFragment(SideMenuFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectVerificationErrorFragment(VerificationErrorFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectGreenPassAppErrorFragment(GreenPassAppErrorFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectForgotPinFragment(ForgotPinFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        @Override
        public void injectPassOverviewFragment(PassOverviewFragment fragment) {
          fragment.appConfigHolder = appComponent.getConfig();
          fragment.eventTracker = appComponent.getEventTracker();
          fragment.appPreferences = appComponent.getAppPreferences();
          fragment.localeManager = appComponent.getLocaleManager();
        }

        /**
         * The four QR reader inject methods, this one and the three below, assign no fields from
         * this component.
         */
        @Override
        public void injectAbstractQrReaderFragment(AbstractQrReaderFragment fragment) {}

        @Override
        public void injectQrImportFragment(QrImportFragment fragment) {}

        @Override
        public void injectGreenPassQrDebugFragment(GreenPassQrDebugFragment fragment) {}

        @Override
        public void injectBaseQrReaderDebugVerificationFragment(BaseQrReaderDebugVerificationFragment fragment) {}
      }

      /**
       * Collects the Fragment before build(). fragment() rejects null, and build() makes a new
       * FragmentComponent on each call with the stored fragment and this builder's activity and
       * retained components.
       */
      public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public Fragment fragment;

        public final AppComponent appComponent;

        public final ActivityRetainedComponent activityRetainedComponent;

        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(
            AppComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityComponent activityComponent,
            ConfigurationWorkerFactory marker) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Objects.requireNonNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
      }
    }

    /**
     * Collects the Activity before build(). activity() rejects null, and each build() makes a new
     * ActivityComponent that shares this builder's retained component.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

      public Activity activity;

      public final AppComponent appComponent;

      public final ActivityRetainedComponent activityRetainedComponent;

      public ActivityComponentBuilder(
          AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent,
          ConfigurationWorkerFactory marker) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Objects.requireNonNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ActivityComponent(appComponent, activityRetainedComponent, activity);
      }
    }
  }

  /**
   * Each build() makes a separate ActivityRetainedComponent, so every retained scope gets its own
   * lifecycle cache while all of them share this AppComponent.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(AppComponent appComponent, ConfigurationWorkerFactory marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(appComponent, null);
    }
  }
}
