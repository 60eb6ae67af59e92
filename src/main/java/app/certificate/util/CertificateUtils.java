/*
 * Collects static helpers that convert between text, bytes, Base64, java.time and ThreeTen types,
 * and run a Cipher over input in chunks. Another group maps each Certificate subtype (Vaccination,
 * Test, Recovery, Error) to icons, titles, countries and tracker labels, and checks expiry through
 * predicate objects. The rest build the networking and config objects: a kotlinx Json, a Moshi
 * with a polymorphic Certificate adapter, an OkHttpClient set up from NetworkSettings read through
 * AppConfigHolder, and AppConfig instances whose suppliers read an AppConfigSource. The class
 * declares no fields, so shared state lives only in MoshiHolder, LogRegistry.handler and the
 * objects passed in. Methods that branch on Certificate subtypes throw
 * NoWhenBranchMatchedException for any subtype beyond those four.
 */
package app.certificate.util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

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
import app.error.BiometricErrorInfo;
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
import app.certificate.core.config.source.AppConfigSource;
import app.certificate.core.config.source.ConfigOptions;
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

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

import java.time.Instant;
import java.time.LocalDate;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.Duration;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoField;

import org.threeten.bp.format.DateTimeParseException;

import sk.it.cert_core.api.server.OffsetDateTimeAdapter;
import sk.it.cert_core.config.static_config.models.AnalyticsConfig;
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig;
import sk.it.cert_core.config.static_config.models.IssueReportingConfig;
import sk.it.cert_core.config.static_config.models.PassFieldsDataV2;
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

/**
 * Has no instance members; every method is static, takes its inputs as parameters and reads shared
 * state only from holders such as MoshiHolder and LogRegistry.
 */
public final class CertificateUtils {

    /**
     * Applies a default-argument bitmask before calling buildItems: bit 2 replaces detail with
     * null and bit 16 replaces totalRemovedCount with null, while removeHeader and items always
     * pass through. For mask 18 both become null, for mask 2 only detail does, and other bits
     * change nothing.
     */
    public static List callWithDefaults(CertItemsBuilder itemsBuilder, Certificate certificate, Boolean detail, boolean removeHeader, List items, Integer totalRemovedCount, int mask, Object obj) {
        int detailMask = mask & 2;
        int totalRemovedMask = mask & 16;
        return itemsBuilder.buildItems(certificate, detailMask != 0 ? null : detail, removeHeader, items, totalRemovedMask != 0 ? null : totalRemovedCount);
    }
    /**
     * Flag 2 is Base64.NO_WRAP, so the result is a single line with no inserted line breaks,
     * unlike DEFAULT, which wraps every 76 characters.
     */
    public static String encodeToBase64(byte[] toBase64) {
        Intrinsics.checkNotNullParameter(toBase64, "$this$toBase64");
        String encodeToString = Base64.encodeToString(toBase64, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "Base64.encodeToString(this, Base64.NO_WRAP)");
        return encodeToString;
    }
    /**
     * Tries DateOfBirthParser.patterns in list order and returns the first pattern that parses
     * with a year, keeping month and day null when that pattern lacks them; returns null when no
     * pattern fits. Where several patterns could parse the same text, the list order decides which
     * one wins.
     */
    public static DateOfBirthParser.DateOfBirth parseDateOfBirth(String dateOfBirth) {
        Intrinsics.checkNotNullParameter(dateOfBirth, "$this$toDateOfBirth");
        DateOfBirthParser dateOfBirthParser = DateOfBirthParser.INSTANCE;
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateString");
        // Try each known pattern and return the first that parses
        for (String pattern : DateOfBirthParser.patterns) {
            // Any exception inside this block, including a missing year, moves on to the next
            // pattern instead of failing the call.
            try {
                DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.appendPattern(pattern);
                DateTimeFormatter formatter = builder.toFormatter();
                Jdk8Methods.requireNonNull(dateOfBirth, "text");
                TemporalAccessor parsed;
                try {
                    parsed = formatter.parse(dateOfBirth);
                } catch (DateTimeParseException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw new DateTimeParseException("Text '" + dateOfBirth + "' could not be parsed: " + e.getMessage(), dateOfBirth, 0, e);
                }
                // YEAR is required: if the pattern produced no year, get throws and this pattern
                // is skipped.
                int year = parsed.get(ChronoField.YEAR);
                Intrinsics.checkNotNullExpressionValue(parsed, "it");
                Integer month;
                // Month and day are optional; a pattern holding only a year field leaves both
                // null, because get throws for fields the parse did not produce.
                try {
                    month = Integer.valueOf(parsed.get(ChronoField.MONTH_OF_YEAR));
                } catch (Exception ignored) {
                    month = null;
                }
                Integer day;
                try {
                    day = Integer.valueOf(parsed.get(ChronoField.DAY_OF_MONTH));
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
     * Decodes as UTF-8, the inverse of toByteArray; invalid byte sequences become the replacement
     * character instead of throwing.
     */
    public static String bytesToString(byte[] toStringRepresentation) {
        Intrinsics.checkNotNullParameter(toStringRepresentation, "$this$toStringRepresentation");
        Charset charset = Charsets.UTF_8;
        return new String(toStringRepresentation, charset);
    }
    /**
     * Shows an INFO-styled popup from the error's title and message. A null info object or
     * activity makes it return without showing anything, and a null title or message shows as an
     * empty string resource.
     */
    public static void showInfoDialog(BiometricErrorInfo systemPopupService, Activity popupWindow, PopupView justify, int i) {
        if (!((systemPopupService == null || popupWindow == null) ? false : true)) {
            return;
        }
        PopupDialog popupDialog = PopupDialog.create(popupWindow, new InfoPopupListener(popupWindow));
        popupDialog.setStyle(PopupStyles.Variant.INFO.style);
        popupDialog.setTitle(orDefaultResource(systemPopupService.title));
        popupDialog.setMessage(orDefaultResource(systemPopupService.message));
        popupDialog.show();
    }
    /**
     * Same flow as showInfoDialog but with the WARNING style and a WarningPopupListener.
     */
    public static void showWarningDialog(BiometricErrorInfo errorMessage, Activity activity, PopupView justify, int i) {
        if (!((errorMessage == null || activity == null) ? false : true)) {
            return;
        }
        PopupDialog popupDialog = PopupDialog.create(activity, new WarningPopupListener(activity));
        popupDialog.setStyle(PopupStyles.Variant.WARNING.style);
        popupDialog.setTitle(orDefaultResource(errorMessage.title));
        popupDialog.setMessage(orDefaultResource(errorMessage.message));
        popupDialog.show();
    }
    /**
     * Converts by printing the java.time instant as ISO-8601 text and parsing it with ThreeTen's
     * ISO_INSTANT; toString prints every nonzero fractional digit, so nanosecond precision
     * survives the round trip.
     */
    public static final org.threeten.bp.Instant toThreeTen(Instant threeTen) {
        Intrinsics.checkNotNullParameter(threeTen, "$this$toThreeTen");
        String instant = threeTen.toString();
        org.threeten.bp.Instant instantConstant = org.threeten.bp.Instant.EPOCH;
        org.threeten.bp.Instant parsed = DateTimeFormatter.ISO_INSTANT.parse(instant, org.threeten.bp.Instant.FROM);
        Intrinsics.checkNotNullExpressionValue(parsed, "Instant.parse(this.toString())");
        return parsed;
    }
    /**
     * Same string round trip for dates through ISO_LOCAL_DATE, so a date printed as year-month-day
     * parses back to the same year, month and day.
     */
    public static final org.threeten.bp.LocalDate toThreeTenLocalDate(LocalDate threeTen) {
        Intrinsics.checkNotNullParameter(threeTen, "$this$toThreeTen");
        String localDate = threeTen.toString();
        org.threeten.bp.LocalDate localDateConstant = org.threeten.bp.LocalDate.MIN;
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
        Jdk8Methods.requireNonNull(formatter, "formatter");
        org.threeten.bp.LocalDate parsed = formatter.parse(localDate, org.threeten.bp.LocalDate.FROM);
        Intrinsics.checkNotNullExpressionValue(parsed, "LocalDate.parse(this.toString())");
        return parsed;
    }
    /**
     * Parses the instant as toThreeTen does, then takes its calendar date in the device's default
     * zone, so the result depends on that zone: an instant at 23:30 UTC lands on the next day in a
     * zone two hours ahead.
     */
    public static final org.threeten.bp.LocalDate instantToThreeTenLocalDate(Instant toZonedDateTime) {
        Intrinsics.checkNotNullParameter(toZonedDateTime, "$this$toThreeTenLocalDate");
        String instant = toZonedDateTime.toString();
        org.threeten.bp.Instant instantConstant = org.threeten.bp.Instant.EPOCH;
        org.threeten.bp.Instant parsed = DateTimeFormatter.ISO_INSTANT.parse(instant, org.threeten.bp.Instant.FROM);
        ZoneId zone = ZoneId.systemDefault();
        Objects.requireNonNull(parsed);
        Jdk8Methods.requireNonNull(parsed, "instant");
        Jdk8Methods.requireNonNull(zone, "zone");
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(parsed, zone);
        org.threeten.bp.LocalDate localDate = zonedDateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "Instant.parse(this.toStr\u2026mDefault()).toLocalDate()");
        return localDate;
    }
    /**
     * Bit 2 of i selects DefaultDisposeEvents.instance in place of disposeEventsFactory, the same
     * default-argument scheme as callWithDefaults; the passed factory is used only when that bit
     * is clear.
     */
    public static FragmentViewBindingDelegate viewBinding(Fragment viewBinding, Function1 viewBindingFactory, Function1 disposeEventsFactory, int i) {
        Object disposeEvents;
        if ((i & 2) != 0) {
            disposeEvents = DefaultDisposeEvents.instance;
        } else {
            disposeEvents = disposeEventsFactory;
        }
        Intrinsics.checkNotNullParameter(viewBinding, "$this$viewBinding");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        Intrinsics.checkNotNullParameter(disposeEvents, "disposeEvents");
        return new FragmentViewBindingDelegate(viewBinding, viewBindingFactory, disposeEvents);
    }
    /**
     * The caller must pass a Cipher already initialised with its mode and key. The final doFinal
     * completes the operation and returns the cipher to its initialised state, so it can run again
     * with the same key.
     */
    public static final byte[] processCipherInChunks(Cipher cipherInChunks, byte[] input, boolean rethrow) throws BadPaddingException, IllegalBlockSizeException {
        try {
            Intrinsics.checkNotNullParameter(input, "$this$asList");
            // Feed the cipher in chunks of 1000 bytes
            Iterable chunks = CollectionsKt.chunked(ArraysKt.asList(input), 1000);
            ArrayList arrayList = new ArrayList<>();
            // A 2500-byte input is fed as 1000, 1000 and 500 bytes. While a block is incomplete,
            // update may return null or fewer bytes than it received; null counts as no output,
            // and the leftover comes from doFinal. An empty input yields no chunks and only
            // doFinal's output.
            for (List list : (Iterable<List>) chunks) {
                byte[] update = cipherInChunks.update(CollectionsKt.toByteArray(list));
                CollectionsKt.addAll(arrayList, update != null ? ArraysKt.asList(update) : EmptyList.INSTANCE);
            }
            byte[] processed = CollectionsKt.toByteArray(arrayList);
            byte[] doFinal = cipherInChunks.doFinal();
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal()");
            Intrinsics.checkNotNullParameter(processed, "$this$plus");
            Intrinsics.checkNotNullParameter(doFinal, "elements");
            int length = processed.length;
            int length2 = doFinal.length;
            // Appends doFinal's bytes after the collected update output: for example, 2496
            // collected bytes plus a 16-byte final block give a 2512-byte array.
            byte[] copyOf = Arrays.copyOf(processed, length + length2);
            System.arraycopy(doFinal, 0, copyOf, length, length2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "result");
            return copyOf;
        } catch (Exception e) {
            // With rethrow set, the stack trace is printed and the original exception propagates.
            // Otherwise the failure is reported and a zero-length array is returned, so callers
            // must read an empty result as a failure.
            if (rethrow) {
                e.printStackTrace();
                throw e;
            }
            List<app.logging.LogRouter.LogTarget> trees = app.logging.LogRouter.plantedTargets;
            synchronized (trees) {
                trees.size();
            }
            // Reports an EncodeSizeError carrying the input, then the wrapped exception; each
            // report goes out only if LogRegistry.handler is set at that moment, and the handler
            // is read again between the two.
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
            return new byte[0];
        }
    }
    /**
     * Returns the value unchanged unless its source is 0. Firebase Remote Config uses 0 for a
     * static value, one that was neither fetched nor set as an in-app default, and its getters
     * would then return type defaults such as 0 or an empty string; such a key throws instead.
     */
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfigValue requireDefaultValue(com.google.firebase.remoteconfig.FirebaseRemoteConfigValue receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$checkSource");
        if (receiver.getSource() != 0) {
            return receiver;
        }
        throw new RuntimeException("No default value for requested key");
    }
    /**
     * Divides the whole seconds left until getExpirationTime by 86400 and truncates toward zero,
     * so 36 hours left gives 1 and 23 hours gives 0. An expiration already passed gives a negative
     * count, which is clamped to 0.
     */
    public static final int getDaysUntilExpiration(Certificate daysUntilExpiration) {
        Intrinsics.checkNotNullParameter(daysUntilExpiration, "$this$daysUntilExpiration");
        // Whole days (86400 seconds) from now until expiration
        int days = (int) (Duration.between(org.threeten.bp.Instant.now(), daysUntilExpiration.getExpirationTime()).getSeconds() / 86400L);
        if (days < 0) {
            return 0;
        }
        return days;
    }
    /**
     * Compares the calling thread's Looper with the main Looper; a background thread without a
     * Looper gets null here and also fails the check.
     */
    public static final void checkMainThread() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalThreadStateException("View can be accessed only on the main thread.");
        }
    }
    /**
     * Returns a drawable id per certificate type. For Test, isNegativeTestResult picks the
     * negative or positive icon; Error yields null, so callers must handle a missing icon.
     */
    public static final Integer getCertificateIcon(Certificate certificateIcon) {
        Intrinsics.checkNotNullParameter(certificateIcon, "$this$getCertificateIcon");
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
     * Test titles depend on isAgTest: antigen tests get CertificateAgTitle and every other test
     * gets CertificatePcrTestTitle. Error maps to an EmptyStringResource rather than null, unlike
     * getCertificateIcon.
     */
    public static final StringResource getCertificateTitle(Certificate certificateTitle) {
        Intrinsics.checkNotNullParameter(certificateTitle, "$this$getCertificateTitle");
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
     * Recovery certificates report getCountryOfTest, Vaccination and Test report getCountry, and
     * Error returns null.
     */
    public static final String getCountry(Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "$this$getCountry");
        if (certificate instanceof Certificate.Vaccination) {
            return ((Certificate.Vaccination) certificate).getCountry();
        }
        if (certificate instanceof Certificate.Test) {
            return ((Certificate.Test) certificate).getCountry();
        }
        if (certificate instanceof Certificate.Recovery) {
            return ((Certificate.Recovery) certificate).getCountryOfTest();
        }
        if (certificate instanceof Certificate.Error) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
    /**
     * Falls back to the transliterated given name only when the plain one is null, so an empty
     * plain name is returned as it is; if the transliterated name is also null, null is returned.
     */
    public static final String getFirstName(GreenCertificate greenCertificate) {
        Intrinsics.checkNotNullParameter(greenCertificate, "$this$getFirstName");
        Person person = greenCertificate.getSubject();
        String str = person.getGivenName();
        return str != null ? str : person.getGivenNameTransliterated();
    }
    /**
     * Same fallback rule as getFirstName, applied to the family name.
     */
    public static final String getLastName(GreenCertificate greenCertificate) {
        Intrinsics.checkNotNullParameter(greenCertificate, "$this$getLastName");
        Person person = greenCertificate.getSubject();
        String str = person.getFamilyName();
        return str == null ? person.getFamilyNameTransliterated() : str;
    }
    /**
     * The receiver is checked only for null; the instance returned is whatever MoshiHolder holds,
     * independent of createMoshi.
     */
    public static Moshi provideMoshi(com.chibatching.kotpref.Kotpref moshi) {
        Intrinsics.checkNotNullParameter(moshi, "$this$moshi");
        return MoshiHolder.INSTANCE.getMoshi();
    }
    /**
     * Copies the configuration of Json.Default, runs the same consistency checks the kotlinx Json
     * builder applies, and builds a new Json. The first two constructor flags, encodeDefaults and
     * ignoreUnknownKeys, are forced to true, and every other setting and the serializers module
     * are carried over.
     */
    public static Json createJsonConfig(NetworkModule module) {
        Objects.requireNonNull(module);
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(from, "json");
        JsonConfiguration configuration = from.getConfiguration();
        boolean encodeDefaults = configuration.getEncodeDefaults();
        boolean isLenient = configuration.isLenient();
        boolean allowStructuredMapKeys = configuration.getAllowStructuredMapKeys();
        boolean prettyPrint = configuration.getPrettyPrint();
        String indent = configuration.getPrettyPrintIndent();
        boolean coerceInputValues = configuration.getCoerceInputValues();
        boolean useArrayPolymorphism = configuration.getUseArrayPolymorphism();
        String classDiscriminator = configuration.getClassDiscriminator();
        boolean allowSpecialFloatingPointValues = configuration.getAllowSpecialFloatingPointValues();
        boolean useAlternativeNames = configuration.getUseAlternativeNames();
        SerializersModule serializersModule = from.getSerializersModule();
        // Array polymorphism writes the type as the first array element, so a class discriminator
        // other than "type" is rejected when it is on.
        if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                int onlyWhitespace = 0;
                int index = 0;
                // onlyWhitespace becomes 1 only when the scan reaches the end without meeting any
                // other character, so an empty indent also passes.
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
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", indent).toString());
                }
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
        }
        // JsonConfiguration takes its flags by position, so the argument order must match the
        // constructor of the kotlinx version in use.
        return JsonFactory.jsonOf(new JsonConfiguration(true, true, isLenient, allowStructuredMapKeys, prettyPrint, configuration.getExplicitNulls(), indent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, configuration.getNamingStrategy(), configuration.getDecodeEnumsCaseInsensitive(), configuration.getAllowTrailingComma(), configuration.getAllowComments(), configuration.getClassDiscriminatorMode()), serializersModule);
    }
    /**
     * Registers a polymorphic adapter that reads and writes the certType property with the labels
     * Vaccination, Test, Recovery and lowercase error. Labels must match exactly, and no fallback
     * subtype is set, so JSON carrying any other value fails to decode.
     */
    public static Moshi createMoshi(NetworkModule module) {
        Objects.requireNonNull(module);
        Moshi.Builder builder = new Moshi.Builder();
        Objects.requireNonNull(Certificates.Companion);
        builder.add(PolymorphicJsonAdapterFactory.of(Certificate.class, "certType")
                .withSubtype(Certificate.Vaccination.class, "Vaccination")
                .withSubtype(Certificate.Test.class, "Test")
                .withSubtype(Certificate.Recovery.class, "Recovery")
                .withSubtype(Certificate.Error.class, "error"));
        // Moshi consults factories in the order they are added, so the Certificate and
        // OffsetDateTime adapters take precedence, and the reflective KotlinJsonAdapterFactory,
        // added last, handles the remaining Kotlin classes.
        builder.add(new OffsetDateTimeAdapter());
        builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder()\n        \u2026r())\n            .build()");
        return moshi;
    }
    /**
     * Reads NetworkSettings once, while the client is built, so later config changes reach only
     * clients created afterwards.
     */
    public static OkHttpClient createHttpClient(NetworkModule module, AppConfigHolder configProvider) {
        List connectionSpecs;
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        NetworkSettings networkSettings = configProvider.getAppConfig().networkSettings.invoke();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With modernTlsOnly set, only MODERN_TLS is allowed; otherwise COMPATIBLE_TLS and
        // MODERN_TLS are both listed, in that order.
        if (networkSettings.modernTlsOnly) {
            connectionSpecs = CollectionsKt.listOf(ConnectionSpec.MODERN_TLS);
        } else {
            connectionSpecs = CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.MODERN_TLS});
        }
        Intrinsics.checkNotNullParameter(connectionSpecs, "connectionSpecs");
        // Changing the connection specs clears the builder's route database, as OkHttp's own
        // connectionSpecs setter does, so routes recorded under other specs are not reused.
        if (!Intrinsics.areEqual(connectionSpecs, builder.getConnectionSpecs$okhttp())) {
            builder.setRouteDatabase$okhttp(null);
        }
        builder.setConnectionSpecs$okhttp(Util.toImmutableList(connectionSpecs));
        if (networkSettings.loggingEnabled && StringsKt.equals("release", "prerelease", true)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            Intrinsics.checkNotNullParameter(level, "<set-?>");
            interceptor.setLevel(level);
            builder.addInterceptor(interceptor);
        }
        // All three timeouts are read as milliseconds. checkDuration throws for a negative value
        // or one above Integer.MAX_VALUE milliseconds, and 0 means no timeout in OkHttp.
        long timeout = networkSettings.connectTimeout;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.setConnectTimeout$okhttp(Util.checkDuration("timeout", timeout, unit));
        long timeout2 = networkSettings.readTimeout;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.setReadTimeout$okhttp(Util.checkDuration("timeout", timeout2, unit));
        long timeout3 = networkSettings.writeTimeout;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.setWriteTimeout$okhttp(Util.checkDuration("timeout", timeout3, unit));
        return new OkHttpClient(builder);
    }
    /**
     * Calls the getter once and records the outcome through storeValue. On success it stores the
     * value with its default and returns the value; on any Throwable, errors included, it stores
     * null with the default and returns the default.
     */
    public static final <T> T getValueOrDefault(AppConfigSource getValue, ConfigOptions key, T defaultValue, Function0<? extends T> getter) {
        Intrinsics.checkNotNullParameter(getValue, "$this$getValue");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        Intrinsics.checkNotNullParameter(getter, "getter");
        try {
            T value = getter.invoke();
            getValue.storeValue(key, value, defaultValue);
            return value;
        } catch (Throwable ignored) {
            getValue.storeValue(key, null, defaultValue);
            return defaultValue;
        }
    }
    /**
     * Builds AppConfig by position from one supplier per setting. Seventeen of the twenty read
     * remoteConfigManager, and two of those also read persistentAppPreferences;
     * DefaultPolicyLimitsProvider, CheckDigitParamsProvider and VerifyUrlProvider are shared
     * instances that take neither. The resolver classes used several times differ only by integer
     * selector and position, so reordering arguments changes which field returns which value.
     */
    public static AppConfig provideAppConfig(AppConfigSource remoteConfigManager, TrustSettings persistentAppPreferences) {
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        Intrinsics.checkNotNullParameter(persistentAppPreferences, "persistentAppPreferences");
        GeneralConfigProvider generalConfigProvider = new GeneralConfigProvider(remoteConfigManager);
        AppConfig appConfig = new AppConfig(generalConfigProvider, new PreferenceValueResolver(1, remoteConfigManager), new PassFieldsFallbackProvider(remoteConfigManager), new VersionControlFallbackProvider(remoteConfigManager), new AnalyticsConfigProvider(remoteConfigManager), DefaultPolicyLimitsProvider.instance, new LocalizationsProvider(remoteConfigManager), new NetworkSettingsProvider(remoteConfigManager, persistentAppPreferences), new TrustListConfigFallbackProvider(remoteConfigManager), new ValueConverter(0, remoteConfigManager), new AutoLogoutConfigProvider(remoteConfigManager, persistentAppPreferences), new IntValueResolver(0, remoteConfigManager), new IntValueResolver(1, remoteConfigManager), new ValueConverter(1, remoteConfigManager), new IssueReportingConfigFallbackProvider(remoteConfigManager), CheckDigitParamsProvider.instance, VerifyUrlProvider.instance, new IntValueResolver(2, remoteConfigManager), new PreferenceValueResolver(0, remoteConfigManager), new ValueConverter(2, remoteConfigManager));
        return appConfig;
    }
    /**
     * Builds a first AppConfig through provideAppConfig, then a second one in which general config
     * and network settings are served by copier objects holding the first instance. Every other
     * supplier is taken by reference from the first instance, so both instances read the same
     * remoteConfigManager and preferences.
     */
    public static final AppConfig createAppConfig(AppConfigSource remoteConfigManager, TrustSettings persistentAppPreferences) {
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        Intrinsics.checkNotNullParameter(persistentAppPreferences, "persistentAppPreferences");
        AppConfig appConfig = provideAppConfig(remoteConfigManager, persistentAppPreferences);
        NetworkSettingsCopier networkSettingsCopier = new NetworkSettingsCopier(appConfig);
        GeneralConfigCopier generalConfigCopier = new GeneralConfigCopier(appConfig);
        // Fields are read into locals in the order the AppConfig constructor expects them, with
        // the two copiers filling the first and eighth arguments.
        Function0<String> signingKeysConfig = appConfig.signingKeysConfig;
        Function0<PassFieldsDataV2> passFieldsDataConfig = appConfig.passFieldsDataConfig;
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
        Intrinsics.checkNotNullParameter(generalConfigCopier, "generalConfig");
        Intrinsics.checkNotNullParameter(signingKeysConfig, "signingKeysConfig");
        Intrinsics.checkNotNullParameter(passFieldsDataConfig, "passFieldsDataConfig");
        Intrinsics.checkNotNullParameter(vcsConfig, "vcsConfig");
        Intrinsics.checkNotNullParameter(analyticsConfig, "analyticsConfig");
        Intrinsics.checkNotNullParameter(pinConfig, "pinConfig");
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        Intrinsics.checkNotNullParameter(networkSettingsCopier, "networkConfig");
        Intrinsics.checkNotNullParameter(trustListConfig, "trustListConfig");
        Intrinsics.checkNotNullParameter(backgroundConfigurationConfig, "backgroundConfigurationConfig");
        Intrinsics.checkNotNullParameter(autoLogoutSeconds, "autoLogoutSeconds");
        Intrinsics.checkNotNullParameter(maxDGCCount, "maxDGCCount");
        Intrinsics.checkNotNullParameter(maxDateOfBirthCount, "maxDateOfBirthCount");
        Intrinsics.checkNotNullParameter(allowPdfImport, "allowPdfImport");
        Intrinsics.checkNotNullParameter(issueReporting, "issueReporting");
        Intrinsics.checkNotNullParameter(inputValidations, "inputValidations");
        Intrinsics.checkNotNullParameter(temporaryCertContent, "temporaryCertContent");
        Intrinsics.checkNotNullParameter(daysUntilExpiration, "daysUntilExpiration");
        Intrinsics.checkNotNullParameter(tripPlanningUrl, "tripPlanningUrl");
        Intrinsics.checkNotNullParameter(importViaCovidPass, "importViaCovidPass");
        return new AppConfig(generalConfigCopier, signingKeysConfig, passFieldsDataConfig, vcsConfig, analyticsConfig, pinConfig, localizations, networkSettingsCopier, trustListConfig, backgroundConfigurationConfig, autoLogoutSeconds, maxDGCCount, maxDateOfBirthCount, allowPdfImport, issueReporting, inputValidations, temporaryCertContent, daysUntilExpiration, tripPlanningUrl, importViaCovidPass);
    }
    /**
     * Maps the certificate subtype to an EventCertificateType and returns its title: Error maps to
     * UNKNOWN, and a subtype outside the four throws.
     */
    public static final String getTypeForEventTracker(Certificate typeForEventTracker) {
        Intrinsics.checkNotNullParameter(typeForEventTracker, "$this$getTypeForEventTracker");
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
     * Delegates to ExpiresWithinDaysPredicate through runSafely and treats a null result as false;
     * daysUntilExpiration is passed through unchanged and may be null.
     */
    public static boolean isCertificateAlmostExpired(Certificate isCertificateAlmostExpired, Integer daysUntilExpiration) {
        Intrinsics.checkNotNullParameter(isCertificateAlmostExpired, "$this$isCertificateAlmostExpired");
        Boolean bool = ExtensionsKt.runSafely(new ExpiresWithinDaysPredicate(isCertificateAlmostExpired, daysUntilExpiration));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * Same wrapper around NotExpiringWithinDaysPredicate. It is not simply the negation of
     * isCertificateAlmostExpired, since both return false when runSafely yields null.
     */
    public static boolean isCertificateValidUntilExpiration(Certificate isCertificateValidUntilExpiration, Integer daysUntilExpiration) {
        Intrinsics.checkNotNullParameter(isCertificateValidUntilExpiration, "$this$isCertificateValidUntilExpiration");
        Boolean bool = ExtensionsKt.runSafely(new NotExpiringWithinDaysPredicate(isCertificateValidUntilExpiration, daysUntilExpiration));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * True only for an Error certificate that carries an error object; an Error whose error is
     * null counts as not failed.
     */
    public static final boolean isFailed(Certificate isFailed) {
        Intrinsics.checkNotNullParameter(isFailed, "$this$isFailed");
        return (isFailed instanceof Certificate.Error) && ((Certificate.Error) isFailed).getError() != null;
    }
    /**
     * A null from runSafely around HasExpiredErrorPredicate counts as false.
     */
    public static final boolean isSigningExpired(Certificate isSigningExpired) {
        Intrinsics.checkNotNullParameter(isSigningExpired, "$this$isSigningExpired");
        Boolean bool = ExtensionsKt.runSafely(new HasExpiredErrorPredicate(isSigningExpired));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * Same null-as-false rule around RecoveryPeriodEndedPredicate.
     */
    public static boolean isValidCertificateExpired(Certificate isValidCertificateExpired) {
        Intrinsics.checkNotNullParameter(isValidCertificateExpired, "$this$isValidCertificateExpired");
        Boolean bool = ExtensionsKt.runSafely(new RecoveryPeriodEndedPredicate(isValidCertificateExpired));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
    /**
     * Returns the value when condition is true and null otherwise; for example, passing
     * list.isEmpty() as the condition keeps the value only for an empty list.
     */
    public static final <T> T nullIfFalse(T nullIfFalse, boolean condition) {
        if (condition) {
            return nullIfFalse;
        }
        return null;
    }
    /**
     * Gives the dialog setters a non-null resource: null becomes a new EmptyStringResource, and
     * anything else is returned as it is.
     */
    public static StringResource orDefaultResource(StringResource stringResource) {
        if (stringResource == null) {
            return new StringResource.EmptyStringResource();
        }
        return stringResource;
    }
    /**
     * Removes every slash as a literal character, not as a regex, so the text 12/34/5 becomes
     * 12345.
     */
    public static final String removeSlashes(String removeSlash) {
        Intrinsics.checkNotNullParameter(removeSlash, "$this$removeSlash");
        return StringsKt.replace(removeSlash, "/", "", false);
    }
    /**
     * Encodes as UTF-8, matching bytesToString, so a round trip through both returns the original
     * text.
     */
    public static final byte[] toByteArray(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$toByteArrayRepresentation");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
