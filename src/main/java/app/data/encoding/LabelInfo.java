package app.data.encoding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes three fields, numbered 1 to 3, between the start and end markers.
 */
public final class LabelInfo extends a1.d.a.b.d.k.t.a {

    public static final Parcelable.Creator<LabelInfo> CREATOR = new ResultCreatorBase();
    public final String label;
    public final String description;
    public final int level;

    public LabelInfo(String label, String description, int level) {
        this.label = label;
        this.description = description;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = y0.x.a.y0(out, 20293);
        y0.x.a.t0(out, 1, this.label, false);
        y0.x.a.t0(out, 2, this.description, false);
        int level = this.level;
        // Header for field 3: an int of size 4
        out.writeInt(262147);
        // The value comes straight after its header. 262147 is 4 << 16 | 3, so the size sits in
        // the high half and the field number in the low half.
        out.writeInt(level);
        y0.x.a.A0(out, start);
    }
}
