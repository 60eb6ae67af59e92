package app.certificate.util;

import a1.h.a.Moshi;
import a1.h.a.g0.PolymorphicJsonAdapterFactory;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import app.certificate.common.ErrorHandler;
import app.certificate.common.LogRegistry;
import app.certificate.common.binding.DefaultDisposeEvents;
import app.flows.passv2.overview.ExtensionsKt;
import app.security.device.EncodeSizeError;
import app.security.device.ExceptionHolder;
import app.security.prefs.moshi.MoshiHolder;
import app.certificate.ui.base.dialog.BiometricErrorInfo;
import app.config.remote.AnalyticsConfigProvider;
import app.config.remote.AppConfig;
import app.config.remote.AppConfigHolder;
import app.config.remote.AutoLogoutConfigProvider;
import app.config.remote.CheckDigitParamsProvider;
import app.config.remote.DefaultPolicyLimitsProvider;
import app.config.remote.GeneralConfigCopier;
import app.config.remote.GeneralConfigProvider;
import app.config.remote.IssueReportingConfigFallbackProvider;
import app.certificate.util.config.provider.LocalizationsProvider;
import app.config.remote.NetworkSettingsCopier;
import app.config.remote.NetworkSettingsProvider;
import app.config.remote.PassFieldsFallbackProvider;
import app.config.remote.TrustListConfigFallbackProvider;
import app.config.remote.VerifyUrlProvider;
import app.config.remote.VersionControlFallbackProvider;
import app.certificate.util.config.provider.model.CheckDigitParams;
import app.certificate.util.config.provider.model.LocalizationsConfig;
import app.certificate.util.config.provider.model.NetworkSettings;
import app.certificate.util.config.provider.model.PolicyLimits;
import app.certificate.util.config.remote.AppConfigSource;
import app.certificate.util.config.remote.ConfigOptions;
import app.cert.ui.CertItemsBuilder;
import app.trust.settings.TrustSettings;
import app.certificate.util.di.NetworkModule;
import app.cert.expiry.ExpiresWithinDaysPredicate;
import app.cert.expiry.HasExpiredErrorPredicate;
import app.cert.expiry.NotExpiringWithinDaysPredicate;
import app.cert.expiry.RecoveryPeriodEndedPredicate;
import app.design.ui.popup.listener.InfoPopupListener;
import app.design.ui.popup.listener.WarningPopupListener;
import app.design.ui.popup.model.PopupStyles;
import app.ui.skinned.PopupView;
import app.design.ui.popup.view.dialog.PopupDialog;

import ehn.techiop.hcert.kotlin.data.GreenCertificate;
import ehn.techiop.hcert.kotlin.data.Person;

import h1.e0.Charsets;
import h1.e0.StringsKt;
import h1.t.CollectionsKt;
import h1.t.EmptyList;
import h1.t.g_2;
import h1.y.b.Function0;
import h1.y.b.Function1;
import h1.y.c.Intrinsics;

import i1.d.n.Json;
import i1.d.n.JsonConfiguration;
import i1.d.n.JsonImpl;
import i1.d.o.SerializersModule;

import j$.time.Instant;
import j$.time.LocalDate;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import k1.ConnectionSpec;
import k1.OkHttpClient;
import k1.o0.Util;
import k1.p0.HttpLoggingInterceptor;

import kotlin.NoWhenBranchMatchedException;

import m1.a.e.b.b0.c.h3;
import m1.b.a.Duration;
import m1.b.a.ZoneId;
import m1.b.a.ZonedDateTime;
import m1.b.a.t.DateTimeBuilder;
import m1.b.a.t.DateTimeFormatter;
import m1.b.a.t.DateTimeFormatterBuilder;
import m1.b.a.v.ChronoField;

import org.threeten.bp.format.DateTimeParseException;

import sk.it.cert_core.api.server.OffsetDateTimeAdapter;
import sk.it.cert_core.config.static_config.models.AnalyticsConfig;
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig;
import sk.it.cert_core.config.static_config.models.IssueReportingConfig;
import sk.it.cert_core.config.static_config.models.PassFieldsData;
import sk.it.cert_core.config.static_config.models.TrustListConfig;
import sk.it.cert_core.config.static_config.models.VcsConfig;
import sk.it.cert_core.entities.DateOfBirthParser;
import sk.it.cert_core.entities.events.EventCertificateType;
import sk.it.cert_core.features.cert_parser.data.Certificate;
import sk.it.cert_core.features.cert_parser.data.Certificates;
import sk.it.greenpass.R;
import sk.it.utils.StringResource;
import sk.it.utils.view_binding.FragmentViewBindingDelegate;

import unnamed.IntValueResolver;
import unnamed.PreferenceValueResolver;
import unnamed.ValueConverter;

public final class CertificateUtils {

    public static List callWithDefaults(CertItemsBuilder itemsBuilder, Certificate certificate, Boolean detail, boolean removeHeader, List items, Integer totalRemovedCount, int mask, Object obj) {
        int detailMask = mask & 2;
        int totalRemovedMask = mask & 16;
        return itemsBuilder.buildItems(certificate, null, removeHeader, items, null);
    }
    public static String encodeToBase64(byte[] toBase64) {
        Intrinsics.e(toBase64, "$this$toBase64");
        // NO_WRAP keeps the output on one line with no trailing newline; 3 input bytes give 4
        // characters.
        String encodeToString = Base64.encodeToString(toBase64, 2);
        Intrinsics.d(encodeToString, "Base64.encodeToString(this, Base64.NO_WRAP)");
        return encodeToString;
    }
    /**
     * Patterns are tried in list order and the first that parses wins, so a broader pattern placed
     * earlier hides a narrower one after it. Returns null only when no pattern matches.
     */
    public static DateOfBirthParser.DateOfBirth parseDateOfBirth(String dateOfBirth) {
        Intrinsics.e(dateOfBirth, "$this$toDateOfBirth");
        DateOfBirthParser dateOfBirthParser = DateOfBirthParser.INSTANCE;
        Intrinsics.e(dateOfBirth, "dateString");
        // Try each known pattern and return the first that parses
        for (String pattern : DateOfBirthParser.patterns) {
            try {
                DateTimeFormatter isoFormatter = DateTimeFormatter.h;
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.h(pattern);
                DateTimeFormatter formatter = builder.q();
                h3.S2(dateOfBirth, "text");
                DateTimeBuilder parsed;
                try {
                    parsed = formatter.d(dateOfBirth, null);
                    parsed.S(formatter.d_4, formatter.e);
                } catch (DateTimeParseException e) {
                    throw e;
                } catch (RuntimeException e) {
                    // Non-parse runtime failures are wrapped, and the outer catch swallows them
                    // like any other failed pattern.
                    throw formatter.a(dateOfBirth, e);
                }
                // Year is read outside any inner try. A pattern that parses without yielding a
                // year throws here and the loop moves on to the next pattern.
                int year = parsed.t(ChronoField.YEAR);
                Intrinsics.d(parsed, "it");
                Integer month;
                // A pattern without month or day still counts as a match; the missing parts come
                // back as null, so a year-only date gives month and day null.
                try {
                    month = Integer.valueOf(parsed.t(ChronoField.MONTH_OF_YEAR));
                } catch (Exception ignored) {
                    month = null;
                }
                Integer day;
                try {
                    day = Integer.valueOf(parsed.t(ChronoField.DAY_OF_MONTH));
                } catch (Exception ignored) {
                    day = null;
                }
                return new DateOfBirthParser.DateOfBirth(pattern, year, month, day);
            } catch (Exception ignored) {
            }
        }
        return null;
    }
    /**
     * Uses the same charset as toByteArray, so text that charset can encode survives a round trip
     * through both methods.
     */
    public static String bytesToString(byte[] toStringRepresentation) {
        Intrinsics.e(toStringRepresentation, "$this$toStringRepresentation");
        Charset charset = Charsets.b;
        return new String(toStringRepresentation, charset);
    }
    public static void showInfoDialog(BiometricErrorInfo systemPopupService, Activity popupWindow, PopupView justify, int i) {
        // Shows nothing when either the error info or the activity is null.
        if (!((systemPopupService == null || popupWindow == null) ? false : true)) {
            return;
        }
        PopupDialog popupDialog = PopupDialog.create(popupWindow, new InfoPopupListener(popupWindow));
        popupDialog.setStyle(((PopupStyles.Variant) null).style);
        popupDialog.setTitle(orDefaultResource(systemPopupService.title));
        popupDialog.setMessage(orDefaultResource(systemPopupService.message));
        popupDialog.show();
    }
    public static void showWarningDialog(BiometricErrorInfo errorMessage, Activity activity, PopupView justify, int i) {
        // Shows nothing when either the error info or the activity is null.
        if (!((errorMessage == null || activity == null) ? false : true)) {
            return;
        }
        PopupDialog popupDialog = PopupDialog.create(activity, new WarningPopupListener(activity));
        popupDialog.setStyle(((PopupStyles.Variant) null).style);
        popupDialog.setTitle(orDefaultResource(errorMessage.title));
        popupDialog.setMessage(orDefaultResource(errorMessage.message));
        popupDialog.show();
    }
    /**
     * Converts by printing the java.time Instant as ISO-8601 and parsing that text back, so both
     * libraries must agree on that format. Nanosecond precision survives.
     */
    public static final m1.b.a.Instant toThreeTen(Instant threeTen) {
        Intrinsics.e(threeTen, "$this$toThreeTen");
        String instant = threeTen.toString();
        m1.b.a.Instant instantConstant = m1.b.a.Instant.q;
        m1.b.a.Instant parsed = DateTimeFormatter.l_2.c(instant, m1.b.a.Instant.x);
        Intrinsics.d(parsed, "Instant.parse(this.toString())");
        return parsed;
    }
    /**
     * Same string round trip for dates, parsed with the ISO local date formatter.
     */
    public static final m1.b.a.LocalDate toThreeTenLocalDate(LocalDate threeTen) {
        Intrinsics.e(threeTen, "$this$toThreeTen");
        String localDate = threeTen.toString();
        m1.b.a.LocalDate localDateConstant = m1.b.a.LocalDate.x;
        DateTimeFormatter formatter = DateTimeFormatter.h;
        h3.S2(formatter, "formatter");
        m1.b.a.LocalDate parsed = formatter.c(localDate, m1.b.a.LocalDate.d2);
        Intrinsics.d(parsed, "LocalDate.parse(this.toString())");
        return parsed;
    }
    public static final m1.b.a.LocalDate instantToThreeTenLocalDate(Instant toZonedDateTime) {
        Intrinsics.e(toZonedDateTime, "$this$toThreeTenLocalDate");
        String instant = toZonedDateTime.toString();
        m1.b.a.Instant instantConstant = m1.b.a.Instant.q;
        m1.b.a.Instant parsed = DateTimeFormatter.l_2.c(instant, m1.b.a.Instant.x);
        ZoneId zone = ZoneId.F();
        Objects.requireNonNull(parsed);
        h3.S2(parsed, "instant");
        h3.S2(zone, "zone");
        // The date comes from the instant seen in the device's default zone, so it can differ from
        // the UTC date. 2021-06-01T23:30:00Z in a UTC+2 zone gives 2021-06-02.
        ZonedDateTime zonedDateTime = ZonedDateTime.Y(parsed.c_3, parsed.d, zone);
        m1.b.a.LocalDate localDate = zonedDateTime.c_3.c;
        Intrinsics.d(localDate, "Instant.parse(this.toStr\u2026mDefault()).toLocalDate()");
        return localDate;
    }
    public static FragmentViewBindingDelegate viewBinding(Fragment viewBinding, Function1 viewBindingFactory, Function1 disposeEventsFactory, int i) {
        DefaultDisposeEvents disposeEvents;
        if ((i & 2) != 0) {
            disposeEvents = DefaultDisposeEvents.instance;
        } else {
            disposeEvents = null;
        }
        Intrinsics.e(viewBinding, "$this$viewBinding");
        Intrinsics.e(viewBindingFactory, "viewBindingFactory");
        Intrinsics.e(disposeEvents, "disposeEvents");
        return new FragmentViewBindingDelegate(viewBinding, viewBindingFactory, disposeEvents);
    }
    /**
     * Runs the whole input through the cipher and returns the update output followed by the
     * doFinal output. With rethrow set, any failure is printed and passed on. Otherwise it is
     * reported to LogRegistry.handler, when one is set, and an empty array is returned, never
     * null.
     */
    public static final byte[] processCipherInChunks(Cipher cipherInChunks, byte[] input, boolean rethrow) throws BadPaddingException, IllegalBlockSizeException {
        try {
            Intrinsics.e(input, "$this$asList");
            // Feed the cipher in chunks of 1000 bytes
            Iterable chunks = CollectionsKt.f(new g_2(input), 1000);
            ArrayList arrayList = new ArrayList<>();
            for (List list : (Iterable<List>) chunks) {
                byte[] update = cipherInChunks.update(CollectionsKt.a0(list));
                // Cipher.update may return null when a chunk produces no output yet, so null
                // counts as an empty piece and not as an error.
                CollectionsKt.b(arrayList, update != null ? a1.d.a.d.x.d.z5(update) : EmptyList.c);
            }
            byte[] processed = CollectionsKt.a0(arrayList);
            byte[] doFinal = cipherInChunks.doFinal();
            Intrinsics.d(doFinal, "doFinal()");
            Intrinsics.e(processed, "$this$plus");
            Intrinsics.e(doFinal, "elements");
            int length = processed.length;
            int length2 = doFinal.length;
            // doFinal's bytes go after the collected update bytes. With 2000 update bytes and 16
            // final bytes, the result is 2016 bytes and the last 16 come from doFinal.
            byte[] copyOf = Arrays.copyOf(processed, length + length2);
            System.arraycopy(doFinal, 0, copyOf, length, length2);
            Intrinsics.d(copyOf, "result");
            return copyOf;
        } catch (Exception e) {
            if (rethrow) {
                e.printStackTrace();
                throw e;
            }
            List<p1.a.a.c> trees = p1.a.a.b;
            synchronized (trees) {
                trees.size();
            }
            ErrorHandler errorHandler = LogRegistry.handler;
            if (errorHandler != null) {
                errorHandler.handle(new EncodeSizeError(input));
            }
            synchronized (trees) {
                trees.size();
            }
            ErrorHandler errorHandler2 = LogRegistry.handler;
            if (errorHandler2 != null) {
                errorHandler2.handleException(new ExceptionHolder(e));
            }
            // Reached only when rethrow is false; callers get an empty array in place of an
            // exception.
            return new byte[0];
        }
    }
    /**
     * Returns the receiver unchanged unless its b field is 0, in which case it throws.
     */
    public static a1.d.d.x.k.q requireDefaultValue(a1.d.d.x.k.q receiver) {
        Intrinsics.e(receiver, "$this$checkSource");
        if (receiver.b != 0) {
            return receiver;
        }
        throw new RuntimeException("No default value for requested key");
    }
    public static final int getDaysUntilExpiration(Certificate daysUntilExpiration) {
        Intrinsics.e(daysUntilExpiration, "$this$daysUntilExpiration");
        // Whole days (86400 seconds) from now until expiration
        int days = (int) (Duration.c(m1.b.a.Instant.O(), daysUntilExpiration.getExpirationTime()).c / 86400L);
        // An expiration already in the past gives a negative count, which is clamped so callers
        // never see less than 0.
        if (days < 0) {
            return 0;
        }
        return days;
    }
    public static final void checkMainThread() {
        // On a thread with no Looper, myLooper returns null, so such threads also fail this check.
        if (!Intrinsics.a(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalThreadStateException("View can be accessed only on the main thread.");
        }
    }
    /**
     * Handles exactly four subtypes; any other Certificate subclass throws
     * NoWhenBranchMatchedException. Error gets no icon (null), and Test chooses its icon by test
     * result.
     */
    public static final Integer getCertificateIcon(Certificate certificateIcon) {
        Intrinsics.e(certificateIcon, "$this$getCertificateIcon");
        if (certificateIcon instanceof Certificate.Recovery) {
            return Integer.valueOf((int) R.drawable.ic_recovery_logo);
        }
        if (certificateIcon instanceof Certificate.Vaccination) {
            return Integer.valueOf((int) R.drawable.ic_vaccine_logo);
        }
        if (certificateIcon instanceof Certificate.Test) {
            return Integer.valueOf(((Certificate.Test) certificateIcon).isNegativeTestResult() ? R.drawable.ic_test_negative : R.drawable.ic_test_positive);
        } else if (certificateIcon instanceof Certificate.Error) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    /**
     * An Error certificate gets an empty title rather than null. A Test is titled as an AG test or
     * a PCR test by isAgTest.
     */
    public static final StringResource getCertificateTitle(Certificate certificateTitle) {
        Intrinsics.e(certificateTitle, "$this$getCertificateTitle");
        if (certificateTitle instanceof Certificate.Recovery) {
            return new StringResource.StringIdResource(R.string.CertificateRecoveryTitle);
        }
        if (certificateTitle instanceof Certificate.Vaccination) {
            return new StringResource.StringIdResource(R.string.CertificateVaccinationTitle);
        }
        if (certificateTitle instanceof Certificate.Test) {
            return ((Certificate.Test) certificateTitle).isAgTest() ? new StringResource.StringIdResource(R.string.CertificateAgTitle) : new StringResource.StringIdResource(R.string.CertificatePcrTestTitle);
        } else if (certificateTitle instanceof Certificate.Error) {
            return new StringResource.EmptyStringResource();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    /**
     * Recovery reports the country of its test. Error has no country and gives null.
     */
    public static final String getCountry(Certificate country) {
        Intrinsics.e(country, "$this$getCountry");
        if (country instanceof Certificate.Vaccination) {
            return ((Certificate.Vaccination) country).getCountry();
        }
        if (country instanceof Certificate.Test) {
            return ((Certificate.Test) country).getCountry();
        }
        if (country instanceof Certificate.Recovery) {
            return ((Certificate.Recovery) country).getCountryOfTest();
        }
        if (country instanceof Certificate.Error) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
    public static final String getFirstName(GreenCertificate greenCertificate) {
        Intrinsics.e(greenCertificate, "$this$getFirstName");
        Person person = greenCertificate.b;
        String str = person.c_3;
        // The second name field is used only when the first is null; an empty string in the first
        // field is returned as is.
        return str != null ? str : person.d;
    }
    public static final String getLastName(GreenCertificate greenCertificate) {
        Intrinsics.e(greenCertificate, "$this$getLastName");
        Person person = greenCertificate.b;
        String str = person.a_4;
        // Same fallback rule as getFirstName: the first field wins unless it is null.
        return str == null ? person.b : str;
    }
    public static Moshi provideMoshi(a1.b.a.c moshi) {
        Intrinsics.e(moshi, "$this$moshi");
        return MoshiHolder.moshi;
    }
    /**
     * Starts from the default Json instance, checks its settings with the same rules the Json
     * builder applies, then builds a new instance. The first two configuration flags are forced to
     * true; every other setting is copied unchanged.
     */
    public static Json createJsonConfig(NetworkModule module) {
        Objects.requireNonNull(module);
        Json from = Json.d;
        Intrinsics.e(from, "from");
        Intrinsics.e(from, "json");
        JsonConfiguration configuration = from.a_4;
        boolean encodeDefaults = configuration.a_4;
        boolean isLenient = configuration.c;
        boolean allowStructuredMapKeys = configuration.d;
        boolean prettyPrint = configuration.e;
        String indent = configuration.f;
        boolean coerceInputValues = configuration.g;
        boolean useArrayPolymorphism = configuration.h;
        String classDiscriminator = configuration.i;
        boolean allowSpecialFloatingPointValues = configuration.j;
        boolean useAlternativeNames = configuration.k_2;
        SerializersModule serializersModule = from.b;
        // Array polymorphism is only accepted while the class discriminator is still the default
        // "type".
        if (useArrayPolymorphism && !Intrinsics.a(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (prettyPrint) {
            // With pretty printing on, a non-default indent may hold only spaces, tabs, CR and LF;
            // any other character throws. An empty indent passes, because the loop ends without
            // finding a bad character.
            if (!Intrinsics.a(indent, "    ")) {
                int onlyWhitespace = 0;
                int index = 0;
                while (true) {
                    if (index < indent.length()) {
                        char charAt = indent.charAt(index);
                        if (!(charAt == ' ' || charAt == 9 || charAt == 13 || charAt == 10)) {
                            break;
                        }
                        index++;
                    } else {
                        onlyWhitespace = 1;
                        break;
                    }
                }
                if (onlyWhitespace == 0) {
                    throw new IllegalArgumentException(Intrinsics.j("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", indent).toString());
                }
            }
        } else if (!Intrinsics.a(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
        }
        return new JsonImpl(new JsonConfiguration(true, true, isLenient, allowStructuredMapKeys, prettyPrint, indent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames), serializersModule);
    }
    public static Moshi createMoshi(NetworkModule module) {
        Objects.requireNonNull(module);
        Moshi.Builder builder = new Moshi.Builder();
        Objects.requireNonNull(Certificates.Companion);
        // The labels are written to and matched against the certType field, case-sensitively.
        // Renaming one, including the lowercase "error", makes JSON that carries the old label
        // unreadable.
        builder.a(PolymorphicJsonAdapterFactory.b(Certificate.class, "certType")
                .c(Certificate.Vaccination.class, "Vaccination")
                .c(Certificate.Test.class, "Test")
                .c(Certificate.Recovery.class, "Recovery")
                .c(Certificate.Error.class, "error"));
        // Registers the OffsetDateTime adapter alongside the polymorphic factory, so both apply to
        // every adapter this Moshi creates.
        builder.b(new OffsetDateTimeAdapter());
        Moshi moshi = new Moshi(builder);
        Intrinsics.d(moshi, "Moshi.Builder()\n        \u2026r())\n            .build()");
        return moshi;
    }
    public static OkHttpClient createHttpClient(NetworkModule module, AppConfigHolder configProvider) {
        List connectionSpecs;
        Objects.requireNonNull(module);
        Intrinsics.e(configProvider, "configProvider");
        NetworkSettings networkSettings = configProvider.getAppConfig().networkSettings.p();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With modernTlsOnly, only ConnectionSpec.g is offered. Otherwise ConnectionSpec.h is
        // listed first and g second, and OkHttp tries the specs in list order.
        if (networkSettings.modernTlsOnly) {
            connectionSpecs = a1.d.a.d.x.d.e4(ConnectionSpec.g);
        } else {
            connectionSpecs = CollectionsKt.F(new ConnectionSpec[]{ConnectionSpec.h, ConnectionSpec.g});
        }
        Intrinsics.e(connectionSpecs, "connectionSpecs");
        if (!Intrinsics.a(connectionSpecs, builder.s)) {
            builder.D = null;
        }
        builder.s = Util.x(connectionSpecs);
        if (networkSettings.loggingEnabled && StringsKt.j("release", "prerelease", true)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1);
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            Intrinsics.e(level, "<set-?>");
            interceptor.b_4 = level;
            builder.a(interceptor);
        }
        // Timeouts are read in milliseconds. OkHttp rejects negative values and treats 0 as no
        // timeout.
        long timeout = networkSettings.connectTimeout;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.e(unit, "unit");
        builder.y = Util.b("timeout", timeout, unit);
        long timeout2 = networkSettings.readTimeout;
        Intrinsics.e(unit, "unit");
        builder.z = Util.b("timeout", timeout2, unit);
        long timeout3 = networkSettings.writeTimeout;
        Intrinsics.e(unit, "unit");
        builder.A = Util.b("timeout", timeout3, unit);
        return new OkHttpClient(builder);
    }
    /**
     * Any Throwable from getter, Errors included, is caught. The default is then both recorded,
     * with a null value, and returned. On success the fetched value is recorded next to the
     * default, so the source always gets one storeValue call per lookup.
     */
    public static final <T> T getValueOrDefault(AppConfigSource getValue, ConfigOptions<?> key, T defaultValue, Function0<? extends T> getter) {
        Intrinsics.e(getValue, "$this$getValue");
        Intrinsics.e(key, "key");
        Intrinsics.e(defaultValue, "default");
        Intrinsics.e(getter, "getter");
        try {
            T value = getter.p();
            getValue.storeValue(key, value, defaultValue);
            return value;
        } catch (Throwable ignored) {
            getValue.storeValue(key, null, defaultValue);
            return defaultValue;
        }
    }
    public static AppConfig provideAppConfig(AppConfigSource remoteConfigManager, TrustSettings persistentAppPreferences) {
        Intrinsics.e(remoteConfigManager, "remoteConfigManager");
        Intrinsics.e(persistentAppPreferences, "persistentAppPreferences");
        GeneralConfigProvider generalConfigProvider = new GeneralConfigProvider(remoteConfigManager);
        // Arguments are positional and several share a type; the IntValueResolver, ValueConverter
        // and PreferenceValueResolver instances differ only by their index and place. Reordering
        // them silently swaps config entries.
        AppConfig appConfig = new AppConfig(generalConfigProvider, new PreferenceValueResolver(1, remoteConfigManager), new PassFieldsFallbackProvider(remoteConfigManager), new VersionControlFallbackProvider(remoteConfigManager), new AnalyticsConfigProvider(remoteConfigManager), DefaultPolicyLimitsProvider.instance, new LocalizationsProvider(remoteConfigManager), new NetworkSettingsProvider(remoteConfigManager, persistentAppPreferences), new TrustListConfigFallbackProvider(remoteConfigManager), new ValueConverter(0, remoteConfigManager), new AutoLogoutConfigProvider(remoteConfigManager, persistentAppPreferences), new IntValueResolver(0, remoteConfigManager), new IntValueResolver(1, remoteConfigManager), new ValueConverter(1, remoteConfigManager), new IssueReportingConfigFallbackProvider(remoteConfigManager), CheckDigitParamsProvider.instance, VerifyUrlProvider.instance, new IntValueResolver(2, remoteConfigManager), new PreferenceValueResolver(0, remoteConfigManager), new ValueConverter(2, remoteConfigManager));
        return appConfig;
    }
    /**
     * Builds the base config, then replaces only the general and network settings with copier
     * wrappers. Every other supplier is reused as-is, so those values are still fetched lazily
     * from remoteConfigManager.
     */
    public static final AppConfig createAppConfig(AppConfigSource remoteConfigManager, TrustSettings persistentAppPreferences) {
        Intrinsics.e(remoteConfigManager, "remoteConfigManager");
        Intrinsics.e(persistentAppPreferences, "persistentAppPreferences");
        AppConfig appConfig = provideAppConfig(remoteConfigManager, persistentAppPreferences);
        NetworkSettingsCopier networkSettingsCopier = new NetworkSettingsCopier(appConfig);
        GeneralConfigCopier generalConfigCopier = new GeneralConfigCopier(appConfig);
        Function0<String> signingKeysConfig = appConfig.signingKeysConfig;
        Function0<PassFieldsData> passFieldsDataConfig = appConfig.passFieldsDataConfig;
        Function0<VcsConfig> vcsConfig = appConfig.vcsConfig;
        Function0<AnalyticsConfig> analyticsConfig = appConfig.analyticsConfig;
        Function0<PolicyLimits> pinConfig = appConfig.pinConfig;
        Function0<LocalizationsConfig> localizations = appConfig.localizations;
        Function0<TrustListConfig> trustListConfig = appConfig.trustListConfig;
        Function0<Boolean> backgroundConfigurationConfig = appConfig.backgroundConfigurationConfig;
        Function0<AutoLogoutConfig> autoLogoutSeconds = appConfig.autoLogoutSeconds;
        Function0<Integer> maxDGCCount = appConfig.maxDGCCount;
        Function0<Integer> maxDateOfBirthCount = appConfig.maxDateOfBirthCount;
        Function0<Boolean> allowPdfImport = appConfig.allowPdfImport;
        Function0<IssueReportingConfig> issueReporting = appConfig.issueReporting;
        Function0<CheckDigitParams> inputValidations = appConfig.inputValidations;
        Function0<String> temporaryCertContent = appConfig.temporaryCertContent;
        Function0<Integer> daysUntilExpiration = appConfig.daysUntilExpiration;
        Function0<String> tripPlanningUrl = appConfig.tripPlanningUrl;
        Function0<Boolean> importViaCovidPass = appConfig.importViaCovidPass;
        Intrinsics.e(generalConfigCopier, "generalConfig");
        Intrinsics.e(signingKeysConfig, "signingKeysConfig");
        Intrinsics.e(passFieldsDataConfig, "passFieldsDataConfig");
        Intrinsics.e(vcsConfig, "vcsConfig");
        Intrinsics.e(analyticsConfig, "analyticsConfig");
        Intrinsics.e(pinConfig, "pinConfig");
        Intrinsics.e(localizations, "localizations");
        Intrinsics.e(networkSettingsCopier, "networkConfig");
        Intrinsics.e(trustListConfig, "trustListConfig");
        Intrinsics.e(backgroundConfigurationConfig, "backgroundConfigurationConfig");
        Intrinsics.e(autoLogoutSeconds, "autoLogoutSeconds");
        Intrinsics.e(maxDGCCount, "maxDGCCount");
        Intrinsics.e(maxDateOfBirthCount, "maxDateOfBirthCount");
        Intrinsics.e(allowPdfImport, "allowPdfImport");
        Intrinsics.e(issueReporting, "issueReporting");
        Intrinsics.e(inputValidations, "inputValidations");
        Intrinsics.e(temporaryCertContent, "temporaryCertContent");
        Intrinsics.e(daysUntilExpiration, "daysUntilExpiration");
        Intrinsics.e(tripPlanningUrl, "tripPlanningUrl");
        Intrinsics.e(importViaCovidPass, "importViaCovidPass");
        // Positional like the base constructor; the argument order must match AppConfig's
        // parameter order.
        return new AppConfig(generalConfigCopier, signingKeysConfig, passFieldsDataConfig, vcsConfig, analyticsConfig, pinConfig, localizations, networkSettingsCopier, trustListConfig, backgroundConfigurationConfig, autoLogoutSeconds, maxDGCCount, maxDateOfBirthCount, allowPdfImport, issueReporting, inputValidations, temporaryCertContent, daysUntilExpiration, tripPlanningUrl, importViaCovidPass);
    }
    /**
     * Error maps to UNKNOWN; any subclass outside the four known ones throws.
     */
    public static final String getTypeForEventTracker(Certificate typeForEventTracker) {
        Intrinsics.e(typeForEventTracker, "$this$getTypeForEventTracker");
        EventCertificateType type;
        if (typeForEventTracker instanceof Certificate.Error) {
            type = EventCertificateType.UNKNOWN;
        } else if (typeForEventTracker instanceof Certificate.Recovery) {
            type = EventCertificateType.RECOVERY;
        } else if (typeForEventTracker instanceof Certificate.Test) {
            type = EventCertificateType.TEST;
        } else {
            if (!(typeForEventTracker instanceof Certificate.Vaccination)) {
                throw new NoWhenBranchMatchedException();
            }
            type = EventCertificateType.VACCINATION;
        }
        return type.getTitle();
    }
    /**
     * A null result from runSafely counts as false, so a failing check never marks a certificate
     * as almost expired.
     */
    public static boolean isCertificateAlmostExpired(Certificate isCertificateAlmostExpired, Integer daysUntilExpiration) {
        Intrinsics.e(isCertificateAlmostExpired, "$this$isCertificateAlmostExpired");
        Boolean bool = ExtensionsKt.runSafely(new ExpiresWithinDaysPredicate(isCertificateAlmostExpired, daysUntilExpiration));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * As above, a null result from the predicate run counts as not valid.
     */
    public static boolean isCertificateValidUntilExpiration(Certificate isCertificateValidUntilExpiration, Integer daysUntilExpiration) {
        Intrinsics.e(isCertificateValidUntilExpiration, "$this$isCertificateValidUntilExpiration");
        Boolean bool = ExtensionsKt.runSafely(new NotExpiringWithinDaysPredicate(isCertificateValidUntilExpiration, daysUntilExpiration));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * An Error certificate counts as failed only when it carries a non-null error.
     */
    public static final boolean isFailed(Certificate isFailed) {
        Intrinsics.e(isFailed, "$this$isFailed");
        return (isFailed instanceof Certificate.Error) && ((Certificate.Error) isFailed).getError() != null;
    }
    /**
     * A null result from the predicate run counts as not expired.
     */
    public static final boolean isSigningExpired(Certificate isSigningExpired) {
        Intrinsics.e(isSigningExpired, "$this$isSigningExpired");
        Boolean bool = ExtensionsKt.runSafely(new HasExpiredErrorPredicate(isSigningExpired));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    public static boolean isValidCertificateExpired(Certificate isValidCertificateExpired) {
        Intrinsics.e(isValidCertificateExpired, "$this$isValidCertificateExpired");
        Boolean bool = ExtensionsKt.runSafely(new RecoveryPeriodEndedPredicate(isValidCertificateExpired));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    public static final <T> T nullIfFalse(T nullIfFalse, boolean condition) {
        if (condition) {
            return nullIfFalse;
        }
        return null;
    }
    public static StringResource orDefaultResource(StringResource stringResource) {
        // A null resource becomes a new empty resource, so dialog titles and messages never
        // receive null.
        if (stringResource == null) {
            return new StringResource.EmptyStringResource();
        }
        return stringResource;
    }
    public static final String removeSlashes(String removeSlash) {
        Intrinsics.e(removeSlash, "$this$removeSlash");
        // Removes every slash, not just the first: "12/05/1990" becomes "12051990".
        return StringsKt.D(removeSlash, "/", "", false, 4);
    }
    public static final byte[] toByteArray(String text) {
        Intrinsics.e(text, "$this$toByteArrayRepresentation");
        Charset charset = Charsets.b;
        byte[] bytes = text.getBytes(charset);
        Intrinsics.d(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
