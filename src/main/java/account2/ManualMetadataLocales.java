/*
 * Immutable pairing of a vehicle status XML string with the locale list parsed from it, compared
 * by value so that instances with equal xml and equal lists are equal.
 */
package account2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManualMetadataLocales {
    private final String xml;
    private final List locales;

    public ManualMetadataLocales(String xml, List locales) {
        Intrinsics.h(xml, "xml");
        Intrinsics.h(locales, "locales");
        this.xml = xml;
        this.locales = locales;
    }

    public final List getLocales() {
        return this.locales;
    }

    public final String getXml() {
        return this.xml;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualMetadataLocales)) {
            return false;
        }
        ManualMetadataLocales manualMetadataLocales = (ManualMetadataLocales) obj;
        if (!Intrinsics.c(this.xml, manualMetadataLocales.xml)) {
            return false;
        }
        if (!Intrinsics.c(this.locales, manualMetadataLocales.locales)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with factor 31, consistent with equals. Both fields are
        // dereferenced, so a null field would throw here.
        return (31 * this.xml.hashCode()) + this.locales.hashCode();
    }

    public String toString() {
        return "ManualMetadataLocales(xml=" + this.xml + ", locales=" + this.locales + ')';
    }
}
