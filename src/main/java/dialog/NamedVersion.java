/*
 * Parcelable name and version pair that stores both an int and a long version, with getVersion
 * choosing between them. equals, hashCode and toString all go through getName and getVersion. As a
 * result, instances built by different constructors compare equal when their names match and their
 * resolved versions match.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedVersion extends ue.a_2 {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
    private final String name;
    private final int intVersion;
    private final long longVersion;

    public NamedVersion(String name, int version, long longVersion) {
        this.name = name;
        this.intVersion = version;
        this.longVersion = longVersion;
    }

    public NamedVersion(String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        this.intVersion = -1;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A longVersion of -1 means fall back to intVersion. For example, new NamedVersion("x", 7, -1)
     * reports 7, while the two-argument constructor sets intVersion to -1 and so reports
     * longVersion as given.
     */
    public long getVersion() {
        if (this.longVersion == -1) {
            return this.intVersion;
        }
        return this.longVersion;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof NamedVersion)) {
            return false;
        }
        NamedVersion other = (NamedVersion) object;
        // Names match only when both are null or both are equal. Any other pairing returns false
        // before the versions are compared.
        if ((getName() == null || !getName().equals(other.getName())) && (getName() != null || other.getName() != null)) {
            return false;
        }
        if (getVersion() == other.getVersion()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return te.m_2.b(getName(), Long.valueOf(getVersion()));
    }

    @Override
    public final String toString() {
        te.m_2.a_2 helper = te.m_2.c(this);
        helper.a("name", getName());
        helper.a("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int parcelableStart = ue.b_2.a(dest);
        ue.b_2.j(dest, 1, getName(), false);
        // Field 2 writes the raw intVersion while field 3 writes the resolved getVersion, so a
        // parcel from the two-argument constructor carries -1 in field 2.
        ue.b_2.f(dest, 2, this.intVersion);
        ue.b_2.h(dest, 3, getVersion());
        ue.b_2.b(dest, parcelableStart);
    }
}
