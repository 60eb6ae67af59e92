/*
 * Creates a new SpanArgument holding one span object each time it is invoked. There are three
 * shared instances: kind 0 for a themed span, kind 1 for an underline span and kind 2 for a themed
 * link span.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import app.skin.ui.text.span.ThemedLinkSpan;
import app.skin.ui.text.span.ThemedSpan;
import app.skin.ui.text.span.args.SpanArgument;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// SpanArgument factories
public final class SpanFactory extends Lambda implements Function0 {
    public static final SpanFactory instance0 = new SpanFactory(0);
    public static final SpanFactory instance1 = new SpanFactory(1);
    public static final SpanFactory instance2 = new SpanFactory(2);

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The 0 and 2 arguments are the same for all three kinds. A new span is built on
                // each call, so no span object is shared between two texts.
                return new SpanArgument(new Object[] { new ThemedSpan() }, 0, 2);
            }
            case 1: {
                return new SpanArgument(new Object[] { new UnderlineSpan() }, 0, 2);
            }
            case 2: {
                return new SpanArgument(new Object[] { new ThemedLinkSpan() }, 0, 2);
            }
            default: {
                // Kinds above 2 throw a NullPointerException.
                throw null;
            }
        }
    }

    public SpanFactory(final int kind) {
        super(0);
        this.kind = kind;
    }
}
