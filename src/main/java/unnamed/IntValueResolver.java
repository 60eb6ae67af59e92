/*
 * Resolves three integer settings from an AppConfigSource, each with a built-in fallback: variant
 * 0 reads MaxDgcCount (default 18), variant 1 reads MaxDateOfBirthCount (default 10), and variant
 * 2 reads ExpirationDays (default 14). Each branch tests the Integer type against a fixed list of
 * value types to choose a converter. It then calls CertificateUtils.getValueOrDefault and keeps
 * the result only if it is an Integer. Integer matches none of the listed types, so the final call
 * with the option-specific provider is the one made. The read happens each time invoke is called,
 * not when the resolver is built.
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
import app.config.remote.ExpirationDaysProvider;
import app.config.remote.MaxDateOfBirthCountProvider;
import app.config.remote.MaxDgcCountProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntValueResolver extends Lambda implements Function0 {
    /**
     * Selects which setting invoke reads: 0, 1 or 2. Any other value reaches throw null and a
     * NullPointerException.
     */
    public final int variant;

    /**
     * The config source read by every variant; it must be an AppConfigSource, or the cast in
     * invoke fails.
     */
    public final Object target;

    public IntValueResolver(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Holds the resolved value only when it is an Integer; null here means the variant's
        // default is returned.
        Integer num;
        int i = this.variant;
        if (i == 0) {
            AppConfigSource appConfigSource = (AppConfigSource) this.target;
            // Comparing Integer's KClass with Boolean, byte[], Double, Long, String and BigDecimal
            // is false each time. The chain therefore falls through to getValueOrDefault with the
            // default 18 and a new MaxDgcCountProvider.
            ConfigOptions.MaxDgcCount option = ConfigOptions.MaxDgcCount.INSTANCE;
            // The option is read with the converter matching the type of its default value.
            Object booleanValue = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, ((Boolean) (Object) 18).booleanValue(), new BooleanConverter(appConfigSource, option)).booleanValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(byte[].class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, (byte[]) (Object) 18, new ByteArrayConverter(appConfigSource, option)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Double.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource, option, ((Double) (Object) 18).doubleValue(), new DoubleConverter(appConfigSource, option))).doubleValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource, option, ((Long) (Object) 18).longValue(), new LongConverter(appConfigSource, option))).longValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, (String) (Object) 18, new StringConverter(appConfigSource, option)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(BigDecimal.class)) ? CertificateUtils.getValueOrDefault(appConfigSource, option, (BigDecimal) (Object) 18, new BigDecimalConverter(appConfigSource, option)) : CertificateUtils.getValueOrDefault(appConfigSource, option, (Object) 18, new MaxDgcCountProvider(appConfigSource, option));
            // If getValueOrDefault hands back an Integer 20, the method returns 20. If it hands
            // back anything else, such as a Long or null, num is null and the default 18 is
            // returned.
            num = booleanValue instanceof Integer ? (Integer) booleanValue : null;
            // Boxed with Integer.valueOf because Function0.invoke returns Object.
            return Integer.valueOf(num != null ? num.intValue() : 18);
        }
        if (i == 1) {
            AppConfigSource appConfigSource2 = (AppConfigSource) this.target;
            ConfigOptions.MaxDateOfBirthCount option2 = ConfigOptions.MaxDateOfBirthCount.INSTANCE;
            // Same steps as variant 0, using MaxDateOfBirthCount, its own provider and the default
            // 10.
            Object booleanValue2 = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Boolean) (Object) 10).booleanValue(), new BooleanConverter(appConfigSource2, option2)).booleanValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(byte[].class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, (byte[]) (Object) 10, new ByteArrayConverter(appConfigSource2, option2)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Double.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Double) (Object) 10).doubleValue(), new DoubleConverter(appConfigSource2, option2))).doubleValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource2, option2, ((Long) (Object) 10).longValue(), new LongConverter(appConfigSource2, option2))).longValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, (String) (Object) 10, new StringConverter(appConfigSource2, option2)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(BigDecimal.class)) ? CertificateUtils.getValueOrDefault(appConfigSource2, option2, (BigDecimal) (Object) 10, new BigDecimalConverter(appConfigSource2, option2)) : CertificateUtils.getValueOrDefault(appConfigSource2, option2, (Object) 10, new MaxDateOfBirthCountProvider(appConfigSource2, option2));
            // Example: an Integer 7 from the config gives 7, while a null or non-Integer result
            // gives 10.
            num = booleanValue2 instanceof Integer ? (Integer) booleanValue2 : null;
            return Integer.valueOf(num != null ? num.intValue() : 10);
        }
        if (i != 2) {
            throw null;
        }
        AppConfigSource appConfigSource3 = (AppConfigSource) this.target;
        ConfigOptions.ExpirationDays option3 = ConfigOptions.ExpirationDays.INSTANCE;
        // Same steps for ExpirationDays with its own provider and the default 14; variant 2 is the
        // last valid one.
        Object booleanValue3 = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? CertificateUtils.getValueOrDefault(appConfigSource3, option3, ((Boolean) (Object) 14).booleanValue(), new BooleanConverter(appConfigSource3, option3)).booleanValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(byte[].class)) ? CertificateUtils.getValueOrDefault(appConfigSource3, option3, (byte[]) (Object) 14, new ByteArrayConverter(appConfigSource3, option3)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Double.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource3, option3, ((Double) (Object) 14).doubleValue(), new DoubleConverter(appConfigSource3, option3))).doubleValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE)) ? ((Number) CertificateUtils.getValueOrDefault(appConfigSource3, option3, ((Long) (Object) 14).longValue(), new LongConverter(appConfigSource3, option3))).longValue() : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class)) ? CertificateUtils.getValueOrDefault(appConfigSource3, option3, (String) (Object) 14, new StringConverter(appConfigSource3, option3)) : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(BigDecimal.class)) ? CertificateUtils.getValueOrDefault(appConfigSource3, option3, (BigDecimal) (Object) 14, new BigDecimalConverter(appConfigSource3, option3)) : CertificateUtils.getValueOrDefault(appConfigSource3, option3, (Object) 14, new ExpirationDaysProvider(appConfigSource3, option3));
        // Example: an Integer 30 yields 30, and anything else yields 14.
        num = booleanValue3 instanceof Integer ? (Integer) booleanValue3 : null;
        return Integer.valueOf(num != null ? num.intValue() : 14);
    }
}
