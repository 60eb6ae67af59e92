/*
 * Builds log messages for a view id whose view failed a type check, as a zero-argument Kotlin
 * function. The kind field picks one of three texts, and only kind and viewId go into the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Messages for view ids that are not of the expected button/text view type
public final class ButtonIdMessage extends Lambda implements Function0 {
    public final int kind;
    public final int viewId;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    public final boolean flag;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 name the type the code falls back to, and kind 2 names none. For example,
        // kind 1 with viewId 42 gives the text saying id 42 is not SkinnableButtonIDSK and falls
        // back to AppCompatTextView.
        switch (kind) {
            case 0: {
                return "Id " + viewId + " is not SkinnableButton, fallback to SkinnableButtonIDSK";
            }
            case 1: {
                return "Id " + viewId + " is not SkinnableButtonIDSK, fallback to AppCompatTextView";
            }
            case 2: {
                return "Id " + viewId + " is not AppCompatTextView";
            }
            default: {
                // Any kind outside 0..2 throws a NullPointerException, because throw null throws
                // one in Java.
                throw null;
            }
        }
    }

    public ButtonIdMessage(final int kind, final int viewId, final Object owner, final Object extra, final Object extra2, final boolean flag) {
        super(0);
        this.kind = kind;
        this.viewId = viewId;
        this.owner = owner;
        this.extra = extra;
        this.extra2 = extra2;
        this.flag = flag;
    }
}
