/*
 * Rebuilds a NamedVersion from a parcel in SafeParcelable layout. The object header gives the end
 * position, and each field header is then read and dispatched by id: 1 to the name, 2 to an int
 * version and 3 to a long version. Unknown ids are skipped, so extra fields are tolerated. Fields
 * absent from the parcel keep their defaults: a null name, 0 and -1.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link NamedVersion} back from the parcel layout its writeToParcel writes (fields 1 to 3). */
public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {
    @Override
    public NamedVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int intVersion = 0;
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                intVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                longVersion = SafeParcelReader.readLong(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedVersion(name, intVersion, longVersion);
    }

    @Override
    public NamedVersion[] newArray(int size) {
        return new NamedVersion[size];
    }
}
