/*
 * Resolves two string settings from an AppConfigSource, each with a built-in fallback: variant 0
 * reads TripPlanningUrl and variant 1 reads SlovakSigningKey. Each branch compares the String type
 * against a fixed list of types to pick a converter. The String comparison is the first to match,
 * so getValueOrDefault runs with a StringConverter. A result that is not a String, including null,
 * is replaced by the variant's default.
 */
package unnamed;

import java.math.BigDecimal;

import app.config.remote.CertificateUtils;
import app.certificate.core.config.source.AppConfigSource;
import app.certificate.core.config.source.BigDecimalConverter;
import app.certificate.core.config.source.BooleanConverter;
import app.certificate.core.config.source.ByteArrayConverter;
import app.certificate.core.config.source.ConfigOptions;
import app.certificate.core.config.source.DoubleConverter;
import app.certificate.core.config.source.LongConverter;
import app.certificate.core.config.source.StringConverter;
import app.config.remote.SlovakSigningKeyProvider;
import app.config.remote.TripPlanningUrlProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceValueResolver extends Lambda implements Function0 {
    /**
     * 0 selects TripPlanningUrl and 1 selects SlovakSigningKey. Any other value reaches throw null
     * and a NullPointerException.
     */
    public final int variant;

    /**
     * The config source both variants read; it must be an AppConfigSource.
     */
    public final Object target;

    public PreferenceValueResolver(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Holds the resolved value only when it is a String.
        String obj;
        int i = this.variant;
        if (i == 0) {
            AppConfigSource appConfigSource = (AppConfigSource) this.target;
            // Comparing String's KClass with Boolean, byte[], Double and Long is false, and
            // comparing it with String is true. The call made is therefore getValueOrDefault with
            // the built-in address default and a new StringConverter. The BigDecimal test and the
            // TripPlanningUrlProvider call are not reached.
            ConfigOptions.TripPlanningUrl option = ConfigOptions.TripPlanningUrl.INSTANCE;
            // The option is read with the converter matching the type of its default value.
            Object booleanValue = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, ((Boolean) (Object) "https://reopen.europa.eu/sk").booleanValue(), new BooleanConverter(appConfigSource, option)).booleanValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(byte[].class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, (byte[]) (Object) "https://reopen.europa.eu/sk", new ByteArrayConverter(appConfigSource, option)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Double.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource, option, ((Double) (Object) "https://reopen.europa.eu/sk").doubleValue(), new DoubleConverter(appConfigSource, option))).doubleValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource, option, ((Long) (Object) "https://reopen.europa.eu/sk").longValue(), new LongConverter(appConfigSource, option))).longValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, "https://reopen.europa.eu/sk", new StringConverter(appConfigSource, option)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(BigDecimal.class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, (BigDecimal) (Object) "https://reopen.europa.eu/sk", new BigDecimalConverter(appConfigSource, option)) : CertificateUtils.getValueOrDefault(appConfigSource, option, (Object) "https://reopen.europa.eu/sk", new TripPlanningUrlProvider(appConfigSource, option));
            // Example: a configured String is returned as is, while a null or non-String result
            // falls back to the built-in address.
            obj = booleanValue instanceof String ? (String) booleanValue : null;
            // The result is never null, since a null obj is replaced by the default.
            return obj == null ? "https://reopen.europa.eu/sk" : obj;
        }
        if (i != 1) {
            throw null;
        }
        AppConfigSource appConfigSource2 = (AppConfigSource) this.target;
        // Same selection as variant 0: the String test matches, so SlovakSigningKey is read
        // through a StringConverter with a fixed fallback string.
        ConfigOptions.SlovakSigningKey option2 = ConfigOptions.SlovakSigningKey.INSTANCE;
        Object booleanValue2 = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Boolean) (Object) "fake").booleanValue(), new BooleanConverter(appConfigSource2, option2)).booleanValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(byte[].class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, (byte[]) (Object) "fake", new ByteArrayConverter(appConfigSource2, option2)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Double.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Double) (Object) "fake").doubleValue(), new DoubleConverter(appConfigSource2, option2))).doubleValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Long) (Object) "fake").longValue(), new LongConverter(appConfigSource2, option2))).longValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, "fake", new StringConverter(appConfigSource2, option2)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(BigDecimal.class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, (BigDecimal) (Object) "fake", new BigDecimalConverter(appConfigSource2, option2)) : CertificateUtils.getValueOrDefault(appConfigSource2, option2, (Object) "fake", new SlovakSigningKeyProvider(appConfigSource2, option2));
        // Any non-String result, null included, is replaced by the fallback string on the next
        // line.
        obj = booleanValue2 instanceof String ? (String) booleanValue2 : null;
        return obj == null ? "fake" : obj;
    }
}
