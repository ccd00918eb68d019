/*
 * Rebuilds one of three models from a parcel, chosen by the kind fixed at construction.
 * createFromParcel validates the object header to learn where the object ends, then sends kinds 8
 * and 10 to their own readers and reads every other kind as a ParcelableMessage. Each reader loops
 * over field headers until that end, stores the fields it knows by id and skips the rest, then
 * checks that the parcel stopped exactly at the end. newArray keeps the same kind mapping, so
 * arrays match the objects created.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

/**
 * Reads the safe-parcelable models written by their writeToParcel, chosen by kind. Kind 15 is
 * ParcelableMessage (fields 1 timestamp, 2 payload, 3 key, 4 extras, 5 flags, 6 expiry, 7 label);
 * kind 8 is ParcelableResult (fields 1 version code, 2 connection result, 3 account response);
 * kind 10 is ResponseParcel (1 extras, 2 features, 3 count, 4 telemetry configuration).
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the position just past this object's data, and every reader loops only
        // up to it, so any later data in the parcel is left for whoever reads next.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 8) {
            return readResult(parcel, end);
        }
        if (kind == 10) {
            return readResponse(parcel, end);
        }
        // Fields absent from the parcel keep these defaults, zero for numbers and null for the
        // rest, and a field id that appears twice keeps its last value.
        long timestamp = 0L;
        byte[] payload = null;
        String key = null;
        Bundle extras = null;
        int flags = 0;
        long expiry = 0L;
        String label = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header holding its id and size; the id picks the case, and
            // the reader helpers use the header to read the value.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    expiry = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the header's size moves past fields this reader does not know,
                    // so the loop keeps advancing instead of misreading them as other fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the last field ended exactly at the object's end, so a size mismatch fails
        // here rather than yielding a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableMessage(timestamp, payload, key, extras, flags, expiry, label);
    }

    private static ParcelableResult readResult(Parcel parcel, int end) {
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        zav accountResponse = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(versionCode, connectionResult, accountResponse);
    }

    private static ResponseParcel readResponse(Parcel parcel, int end) {
        // Built empty and filled field by field, so any field the parcel lacks keeps whatever
        // ResponseParcel's constructor sets.
        ResponseParcel response = new ResponseParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    response.extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    response.items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    response.count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    response.status = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 10) {
            return new ResponseParcel[size];
        }
        if (kind == 8) {
            return new ParcelableResult[size];
        }
        // Any kind other than 8 or 10 gets message arrays, matching the fallback of
        // createFromParcel.
        return new ParcelableMessage[size];
    }
}
