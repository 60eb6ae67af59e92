/*
 * Parcelable.Creator that rebuilds a ResultData from a parcel: createFromParcel reads headers in a
 * loop while the data position is below end, dispatching on each header's low 16 bits. Each
 * recognized id fills one local, so fields may come in any order, a missing field keeps its
 * initial 0, false, 0.0 or null, and a repeated id keeps its last value. Ids with no case go to
 * the default branch, and after the loop the collected values are passed to the ResultData
 * constructor.
 */
package app.data.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = y0.x.a.o0(parcel);
        int q = 0;
        int i2 = 0;
        String str = null;
        boolean flag = false;
        String str2 = null;
        Point[] pointArr = null;
        BoundsData boundsData = null;
        GeometryData geometryData = null;
        ShapeData shapeData = null;
        PointData pointData = null;
        RegionData regionData = null;
        ColorData colorData = null;
        StyleData styleData = null;
        ModelInfoParcel modelInfoParcel = null;
        ImageData imageData = null;
        byte[] bArr = null;
        double d = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; the character
            // cases '\t', '\n', '\f' and '\r' are ids 9, 10, 12 and 13.
            switch ((char) header) {
                case 2:
                    q = y0.x.a.f0(parcel, header);
                    break;
                case 3:
                    str = y0.x.a.x(parcel, header);
                    break;
                case 4:
                    str2 = y0.x.a.x(parcel, header);
                    break;
                case 5:
                    i2 = y0.x.a.f0(parcel, header);
                    break;
                case 6:
                    pointArr = y0.x.a.A(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    boundsData = y0.x.a.w(parcel, header, BoundsData.CREATOR);
                    break;
                case 8:
                    geometryData = y0.x.a.w(parcel, header, GeometryData.CREATOR);
                    break;
                case '\t':
                    shapeData = y0.x.a.w(parcel, header, ShapeData.CREATOR);
                    break;
                case '\n':
                    pointData = y0.x.a.w(parcel, header, PointData.CREATOR);
                    break;
                case 11:
                    regionData = y0.x.a.w(parcel, header, RegionData.CREATOR);
                    break;
                case '\f':
                    colorData = y0.x.a.w(parcel, header, ColorData.CREATOR);
                    break;
                case '\r':
                    styleData = y0.x.a.w(parcel, header, StyleData.CREATOR);
                    break;
                case 14:
                    modelInfoParcel = y0.x.a.w(parcel, header, ModelInfoParcel.CREATOR);
                    break;
                case 15:
                    imageData = y0.x.a.w(parcel, header, ImageData.CREATOR);
                    break;
                case 16:
                    bArr = y0.x.a.u(parcel, header);
                    break;
                case 17:
                    flag = y0.x.a.c0(parcel, header);
                    break;
                case 18:
                    d = y0.x.a.d0(parcel, header);
                    break;
                default:
                    y0.x.a.l0(parcel, header);
                    break;
            }
        }
        y0.x.a.E(parcel, end);
        // Arguments run in field-id order from 2 to 18, so ids 17 and 18 supply flag and d after
        // the byte array.
        return new ResultData(q, str, str2, i2, pointArr, boundsData, geometryData, shapeData, pointData, regionData, colorData, styleData, modelInfoParcel, imageData, bArr, flag, d);
    }

    /**
     * Length i must be non-negative or NegativeArraySizeException is thrown; every slot starts
     * null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
