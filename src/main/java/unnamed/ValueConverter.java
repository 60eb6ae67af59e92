/*
 * Reads a boolean feature flag from an AppConfigSource, chosen by index. Index 0 reads OptInFlag
 * with a default of false, 1 reads OptOutFlag with a default of true, and 2 reads SecondOptInFlag
 * with a default of false. Each case compares the requested Kotlin class, Boolean, against a
 * series of candidate classes and reads through the converter for the first match, or through a
 * reader specific to the flag when nothing matches. A read result replaces the default only when
 * it is a non-null Boolean, and the final flag is returned boxed as an Object.
 */
package unnamed;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.config.remote.CertificateUtils;
import app.config.remote.OptInFlagReader;
import app.config.remote.AllowPdfImportProvider;
import app.config.remote.SecondOptInFlagReader;
import app.certificate.core.config.source.AppConfigSource;
import app.certificate.core.config.source.BigDecimalConverter;
import app.certificate.core.config.source.BooleanConverter;
import app.certificate.core.config.source.ByteArrayConverter;
import app.certificate.core.config.source.ConfigOptions;
import app.certificate.core.config.source.DoubleConverter;
import app.certificate.core.config.source.LongConverter;
import app.certificate.core.config.source.StringConverter;

/**
 * A single instance reads one flag, fixed by index, from the source held in receiver.
 */
public final class ValueConverter extends Lambda implements Function0 {
    /**
     * Chooses which flag is read; only 0, 1 and 2 are handled, and any other value throws a
     * NullPointerException.
     */
    public final int index;
    /**
     * Must be an AppConfigSource for every handled index; it is passed both to getValueOrDefault
     * and to each converter.
     */
    public final Object receiver;

    public ValueConverter(int index, Object receiver) {
        super(0);
        this.index = index;
        this.receiver = receiver;
    }

    // Reads a boolean config flag; the stored value is read with the converter matching the requested type.
    @Override
    public final Object invoke() {
        // Default for cases 0 and 2. It is a local variable, so each invocation starts again from
        // false.
        Boolean value = Boolean.FALSE;
        // This class, the primitive boolean class below, and the other candidate classes are
        // compared with the requested type to pick a converter.
        Class byteArrayClass = byte[].class;
        Class<Boolean> booleanClass = boolean.class;
        // Null fallback for each instanceof test, so a read that is not a Boolean turns into null
        // and is ignored.
        Object none = null;
        switch (this.index) {
            // OptInFlag: starts from false and takes the read value only when that value is a
            // Boolean.
            case 0: {
                AppConfigSource source = (AppConfigSource) this.receiver;
                // Key object for this case; the same key is passed both to getValueOrDefault and
                // to the converter.
                ConfigOptions.OptInFlag key = ConfigOptions.OptInFlag.INSTANCE;
                // The requested type is always Boolean here; the branches below pick a converter
                // by comparing it with each candidate class.
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                // The primitive boolean class is the first candidate; on a match the flag is read
                // through BooleanConverter.
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(booleanClass))) {
                    // booleanValue unboxes and the assignment reboxes, so stored is never null
                    // here, and this branch always replaces the default with the value read.
                    Boolean stored = CertificateUtils.getValueOrDefault(source, key, value, new BooleanConverter(source, key)).booleanValue();
                    if (stored != null) {
                        value = stored;
                    }
                } else {
                    Boolean stored;
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(byteArrayClass))) {
                        byte[] bytes = CertificateUtils.getValueOrDefault(source, key, (byte[]) (Object) value, new ByteArrayConverter(source, key));
                        // Only a Boolean result is kept; anything else becomes null and the
                        // default stays.
                        stored = (Boolean) ((Object) bytes instanceof Boolean ? bytes : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(double.class))) {
                        // The converter's result is taken as a Number, so any numeric type is
                        // accepted before it is boxed back to a Double.
                        Double number = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Double) (Object) value).doubleValue(),
                                new DoubleConverter(source, key))).doubleValue();
                        stored = (Boolean) ((Object) number instanceof Boolean ? number : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                        // Same pattern with LongConverter: the result is read as a Number and
                        // boxed as a Long.
                        Long longValue = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Long) (Object) value).longValue(),
                                new LongConverter(source, key))).longValue();
                        stored = (Boolean) ((Object) longValue instanceof Boolean ? longValue : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                        // String candidate, read through StringConverter.
                        String text = CertificateUtils.getValueOrDefault(source, key, (String) (Object) value, new StringConverter(source, key));
                        stored = (Boolean) ((Object) text instanceof Boolean ? text : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                        // BigDecimal candidate, read through BigDecimalConverter.
                        BigDecimal decimal = CertificateUtils.getValueOrDefault(source, key, (BigDecimal) (Object) value, new BigDecimalConverter(source, key));
                        stored = (Boolean) ((Object) decimal instanceof Boolean ? decimal : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else {
                        // Fallback when no candidate class matches: OptInFlagReader reads the
                        // value for this key.
                        Object other = CertificateUtils.getValueOrDefault(source, key, value, new OptInFlagReader(source, key));
                        // Example: a Boolean.TRUE result sets value to true, whereas the string
                        // "true" is not a Boolean and leaves value at false.
                        stored = (Boolean) (other instanceof Boolean ? other : none);
                        if (stored != null) {
                            value = stored;
                        }
                    }
                }
                // The primitive is autoboxed to a Boolean by the Object return type.
                return value.booleanValue();
            }
            // OptOutFlag: same lookup chain as case 0, but with a default of true, so the flag
            // reads as on unless a Boolean false is read.
            case 1: {
                AppConfigSource source = (AppConfigSource) this.receiver;
                // Key object for this case, passed to getValueOrDefault and to each converter.
                ConfigOptions.OptOutFlag key = ConfigOptions.OptOutFlag.INSTANCE;
                // Default of true, so a read that yields no Boolean leaves the flag on.
                Boolean enabled = Boolean.TRUE;
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(booleanClass))) {
                    // As in case 0, the reboxed primitive is never null, so it always replaces the
                    // default of true.
                    Boolean stored = CertificateUtils.getValueOrDefault(source, key, enabled, new BooleanConverter(source, key)).booleanValue();
                    if (stored != null) {
                        enabled = stored;
                    }
                } else {
                    Boolean stored;
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(byteArrayClass))) {
                        byte[] bytes = CertificateUtils.getValueOrDefault(source, key, (byte[]) (Object) enabled, new ByteArrayConverter(source, key));
                        stored = (Boolean) ((Object) bytes instanceof Boolean ? bytes : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(double.class))) {
                        Double number = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Double) (Object) enabled).doubleValue(),
                                new DoubleConverter(source, key))).doubleValue();
                        stored = (Boolean) ((Object) number instanceof Boolean ? number : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                        Long longValue = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Long) (Object) enabled).longValue(),
                                new LongConverter(source, key))).longValue();
                        stored = (Boolean) ((Object) longValue instanceof Boolean ? longValue : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                        String text = CertificateUtils.getValueOrDefault(source, key, (String) (Object) enabled, new StringConverter(source, key));
                        stored = (Boolean) ((Object) text instanceof Boolean ? text : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                        BigDecimal decimal = CertificateUtils.getValueOrDefault(source, key, (BigDecimal) (Object) enabled, new BigDecimalConverter(source, key));
                        stored = (Boolean) ((Object) decimal instanceof Boolean ? decimal : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    } else {
                        // For this key the fallback reader is AllowPdfImportProvider rather than
                        // OptInFlagReader.
                        Object other = CertificateUtils.getValueOrDefault(source, key, enabled, new AllowPdfImportProvider(source, key));
                        stored = (Boolean) (other instanceof Boolean ? other : none);
                        if (stored != null) {
                            enabled = stored;
                        }
                    }
                }
                // Example: a Boolean.FALSE result makes enabled false and false is returned, while
                // a result that is not a Boolean returns true.
                return enabled.booleanValue();
            }
            // SecondOptInFlag: same chain as case 0, with value still holding its default of
            // false.
            case 2: {
                AppConfigSource source = (AppConfigSource) this.receiver;
                // Key object for this case, passed to getValueOrDefault and to each converter.
                ConfigOptions.SecondOptInFlag key = ConfigOptions.SecondOptInFlag.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(booleanClass))) {
                    // As in case 0, the reboxed primitive is never null, so it always replaces
                    // false.
                    Boolean stored = CertificateUtils.getValueOrDefault(source, key, value, new BooleanConverter(source, key)).booleanValue();
                    if (stored != null) {
                        value = stored;
                    }
                } else {
                    Boolean stored;
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(byteArrayClass))) {
                        byte[] bytes = CertificateUtils.getValueOrDefault(source, key, (byte[]) (Object) value, new ByteArrayConverter(source, key));
                        stored = (Boolean) ((Object) bytes instanceof Boolean ? bytes : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(double.class))) {
                        Double number = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Double) (Object) value).doubleValue(),
                                new DoubleConverter(source, key))).doubleValue();
                        stored = (Boolean) ((Object) number instanceof Boolean ? number : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                        Long longValue = ((Number) CertificateUtils.getValueOrDefault(source, key, ((Long) (Object) value).longValue(),
                                new LongConverter(source, key))).longValue();
                        stored = (Boolean) ((Object) longValue instanceof Boolean ? longValue : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                        String text = CertificateUtils.getValueOrDefault(source, key, (String) (Object) value, new StringConverter(source, key));
                        stored = (Boolean) ((Object) text instanceof Boolean ? text : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                        BigDecimal decimal = CertificateUtils.getValueOrDefault(source, key, (BigDecimal) (Object) value, new BigDecimalConverter(source, key));
                        stored = (Boolean) ((Object) decimal instanceof Boolean ? decimal : none);
                        if (stored != null) {
                            value = stored;
                        }
                    } else {
                        // For this key the fallback reader is SecondOptInFlagReader.
                        Object other = CertificateUtils.getValueOrDefault(source, key, value, new SecondOptInFlagReader(source, key));
                        stored = (Boolean) (other instanceof Boolean ? other : none);
                        if (stored != null) {
                            value = stored;
                        }
                    }
                }
                // Returns false unless a Boolean true was read.
                return value.booleanValue();
            }
            default:
                throw null;
        }
    }
}
