/*
 * Sets text on a BaseCard held as target from a CharSequence argument: kind 0 sets the title and
 * kind 1 the subtitle. Each wraps the text's string form in a StringValueResource.
 */
package unnamed;

import app.ui.skinned.BaseCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sk.it.utils.StringResource;

// Sets the card's title or subtitle from text
public final class TitleSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            case 0: {
                final CharSequence itSequence = (CharSequence)val1;
                // A null argument fails this check before the card is touched.
                Intrinsics.checkNotNullParameter(itSequence, "it");
                ((BaseCard)this.target).setTitle(new StringResource.StringValueResource(itSequence.toString()));
                return Unit.INSTANCE;
            }
            case 1: {
                final CharSequence subtitleSequence = (CharSequence)val1;
                // toString fixes the current text, so later changes to a mutable CharSequence do
                // not reach the card.
                Intrinsics.checkNotNullParameter(subtitleSequence, "it");
                ((BaseCard)this.target).setSubTitle(new StringResource.StringValueResource(subtitleSequence.toString()));
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

    public TitleSetter(final int kind, final Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
