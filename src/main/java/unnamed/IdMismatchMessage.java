/*
 * Supplies log texts for a view id whose view is not of an expected type; kind picks the text and
 * viewId is inserted into it. Kinds 0 and 1 report a fallback to AppCompatTextView, and kind 2
 * reports no fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdMismatchMessage extends Lambda implements Function0 {
    public final int kind;
    public final int viewId;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    public final Object extra3;
    public final boolean flag;

    @Override
    public final Object invoke() {
        // Example: kind 2 with viewId 7 gives the text saying id 7 is not AppCompatTextView. Kinds
        // above 2 throw a NullPointerException.
        switch (kind) {
            case 0: {
                return "Id " + viewId + " is not  SkinnableButton, fallback to AppCompatTextView";
            }
            case 1: {
                return "Id " + viewId + " is not SkinnableButtonIDSK, fallback to AppCompatTextView";
            }
            case 2: {
                return "Id " + viewId + " is not AppCompatTextView";
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Only kind and viewId change the returned text; the other values are just kept in fields.
     */
    public IdMismatchMessage(final int kind, final int viewId, final Object owner, final Object extra, final Object extra2, final Object extra3, final boolean flag) {
        super(0);
        this.kind = kind;
        this.viewId = viewId;
        this.owner = owner;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.flag = flag;
    }
}
