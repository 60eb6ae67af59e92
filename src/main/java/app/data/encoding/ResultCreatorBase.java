/*
 * Creates LabelInfo objects from parcels written in the SafeParcelReader field format. The object
 * header gives the end position, and each field header carries the field's id and length.
 */
package app.data.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LabelInfo from fields 1 to 3 in any order, skipping fields it does not know.
 */
public final class ResultCreatorBase implements Parcelable.Creator<LabelInfo> {

    @Override
    public final LabelInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String description = null;
        // Fields absent from the parcel keep these values: null texts and level 0.
        int level = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the recorded end, so a malformed parcel is
        // rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelInfo(label, description, level);
    }

    @Override
    public final LabelInfo[] newArray(int size) {
        return new LabelInfo[size];
    }
}
