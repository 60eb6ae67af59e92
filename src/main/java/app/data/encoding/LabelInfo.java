/*
 * Parcelable value holding a label, a description and an int level, written in the SafeParcel
 * layout with field ids 1, 2 and 3.
 */
package app.data.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelInfo extends AbstractSafeParcelable {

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
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With false as the last argument, a null string is left out of the parcel rather than
        // written as a null entry.
        SafeParcelWriter.writeString(out, 1, this.label, false);
        SafeParcelWriter.writeString(out, 2, this.description, false);
        int level = this.level;
        // Header for field 3: an int of size 4
        out.writeInt(262147);
        out.writeInt(level);
        // Closing the header fills in the total length counted from start, so it must follow every
        // field.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
