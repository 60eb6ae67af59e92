/*
 * Maps a preferences name to a SharedPreferences store for the held Context; kind picks an
 * encrypted store (0) or a plain private one (1). The two kinds prefix the given name differently,
 * so one name leads to two distinct store names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.prefs.EncryptedPrefsFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared preferences providers, encrypted or plain
public final class SharedPrefsProvider extends Lambda implements Function1 {
    public final int kind;
    public final Object context;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            // Kinds other than 0 and 1 throw a NullPointerException.
            default: {
                throw null;
            }
            case 1: {
                final String sharedPreferencesName = (String)val1;
                Intrinsics.checkNotNullParameter(sharedPreferencesName, "sharedPreferencesName");
                // Mode 0 is Context.MODE_PRIVATE. A name "x" opens the store named "defx".
                final SharedPreferences sharedPreferences = ((Context)this.context).getSharedPreferences("def" + sharedPreferencesName, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e\", Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 0: {
                final String sharedPreferencesName2 = (String)val1;
                Intrinsics.checkNotNullParameter(sharedPreferencesName2, "sharedPreferencesName");
                // The name is prefixed with "enc", so "x" becomes "encx", and is passed to the
                // factory together with a fixed string argument.
                return EncryptedPrefsFactory.INSTANCE.createEncryptedPrefs((Context)this.context, "PREFS_KEY_PLACEHOLDER", "enc" + sharedPreferencesName2);
            }
        }
    }

    /**
     * context must be a Context, because it is cast on every call.
     */
    public SharedPrefsProvider(final int kind, final Object context) {
        super(1);
        this.kind = kind;
        this.context = context;
    }
}
