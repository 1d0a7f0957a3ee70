/*
 * Holds a manual's descriptive data (model code, URLs, build and update times, PDF and image
 * lists, locale values and localization match) and reads it back from Java-serialized files,
 * including files written under older class and field names. Instances come from the Builder or
 * the setters. Loading runs Companion.loadFromFilePath, then createDeserializationStream, which
 * reads all bytes and rewrites legacy class descriptors to current names and serial version UIDs,
 * then ObjectInputStream.readObject, then the private readObject hook. readObject picks one of
 * three shared static legacy field-name tables from the stream and, for each field, tries the
 * plain name first and the table's name second.
 */
package com.sysalio.driversguidecore.model.data;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.ByteStreamsKt;

import org.joda.time.DateTime;

import logging.Logger;

/**
 * This class is meant to carry metadata about a manual.
 */
public final class ManualMetadata implements Serializable
{
    /**
     * readObject looks each field up by its literal name, so renaming a field here without
     * changing the matching string there makes that value load as null.
     */
    private String codeModel;

    private String contentUrl;

    private String graphicsUrl;

    private String panoramaUrl;

    private String integrationLevel;

    private DateTime buildVersion;

    private String tbid;

    /**
     * No Builder setter exists for this field, nor for brand or lastUpdate, so only its setter or
     * deserialization fills it.
     */
    private String cosyImageUrl;

    private DateTime lastUpdate;

    private String brand;

    private List<PdfMetadata> pdfs;

    /**
     * Declared as ArrayList rather than List; readObject keeps a stored value only if it is an
     * ArrayList, so any other list type loads as null.
     */
    private ArrayList<Cosy360ImageMetadata> cosy360Images;

    private LocalizationMatch localizationMatch;

    private String contentLocale;

    private String associatedDeviceLocale;

    /**
     * Tag byte 0x72 that starts a class descriptor in the Java serialization stream protocol;
     * patchLegacyClassDescriptors scans the raw bytes for it.
     */
    private static final int TC_CLASSDESC = 114;

    /**
     * Must stay equal to the UID the legacy patch map writes for the old ManualMetadata class
     * names, or rewritten descriptors fail the version check and reading throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1775668645493823556L;

    private static final String MANUAL_METADATA_CLASS =
            "com.sysalio.driversguidecore.model.data.ManualMetadata";

    private static final String LOCALIZATION_MATCH_CLASS =
            "com.sysalio.driversguidecore.model.data.ManualMetadata$LocalizationMatch";

    /**
     * Holds the static loading helpers; its constructor is private, so this is the only instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Kotlin's lazy with no mode argument is synchronized, so the map, and the ObjectStreamClass
     * lookups inside it, are built once on the first getValue call.
     */
    private static final Lazy<Map<String, Pair<String, Long>>> LEGACY_STREAM_PATCHES$delegate =
            LazyKt.lazy(() -> LEGACY_STREAM_PATCHES_delegate$lambda$0());

    // Field names written by older builds, in the order readObject reads the fields.
    private static final String[] IDC25_FIELDS = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "x", "y", "C", "D"};
    /**
     * Each table holds fifteen names indexed by position, in the order codeModel, contentUrl,
     * graphicsUrl, cosyImageUrl, panoramaUrl, integrationLevel, buildVersion, tbid, brand,
     * lastUpdate, pdfs, cosy360Images, localizationMatch, contentLocale, associatedDeviceLocale;
     * e.g. index 7 (tbid) is h, w or m.
     */
    private static final String[] IBA_FIELDS = {"p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "A", "B", "C", "D"};
    /**
     * Names overlap across tables (x, y, C and D in the first two; f to k in the first and last; p
     * to t in the last two), so detectLegacyMapping probes only a, z and l, each of which occurs
     * in exactly one table.
     */
    private static final String[] MOBILE_FIELDS = {"f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t"};

    // Maps class names found in old streams to the current class name and serial version UID.
    private static Map<String, Pair<String, Long>> LEGACY_STREAM_PATCHES_delegate$lambda$0() {
        // ObjectStreamClass.lookup returns null for a class that is not Serializable; the UIDs
        // then fall back to 0 and 1.
        ObjectStreamClass localizationMatchClass = ObjectStreamClass.lookup(LocalizationMatch.class);
        long localizationMatchSuid = localizationMatchClass != null ? localizationMatchClass.getSerialVersionUID() : 0L;
        ObjectStreamClass pdfMetadataClass = ObjectStreamClass.lookup(PdfMetadata.class);
        long pdfMetadataSuid = pdfMetadataClass != null ? pdfMetadataClass.getSerialVersionUID() : 1L;
        // Keys must match class names exactly as an old stream spells them. ManualMetadata entries
        // get this class's fixed UID, LocalizationMatch entries the enum's computed UID, and
        // PdfMetadata maps to its own name, so only its UID is replaced.
        return MapsKt.mapOf(
                TuplesKt.to("com.sysalio.driversguidecore.model.data.c", new Pair<>(MANUAL_METADATA_CLASS, -1775668645493823556L)),
                TuplesKt.to("com.sysalio.driversguidecore.model.data.c$b", new Pair<>(LOCALIZATION_MATCH_CLASS, localizationMatchSuid)),
                TuplesKt.to("com.sysalio.driversguidecore.model.data.e", new Pair<>(MANUAL_METADATA_CLASS, -1775668645493823556L)),
                TuplesKt.to("com.sysalio.driversguidecore.model.data.e$b", new Pair<>(LOCALIZATION_MATCH_CLASS, localizationMatchSuid)),
                TuplesKt.to("com.sysalio.driversguidecore.model.data.PdfMetadata", new Pair<>("com.sysalio.driversguidecore.model.data.PdfMetadata", pdfMetadataSuid))
        );
    }

    /**
     * Collects values through chained setters and passes them to the private constructor; fields
     * never set stay null in the result.
     */
    public static final class Builder {

        private String mCodeModel;

        private String mContentUrl;

        private String mGraphicsUrl;

        private String mPanoramaUrl;

        private String mIntegrationLevel;

        private String mTbid;

        private String associatedDeviceLocale;

        private DateTime mBuildVersion;

        private List<PdfMetadata> mPdfs;

        private LocalizationMatch mLocalizationMatch;

        private ArrayList<Cosy360ImageMetadata> mCosy360Images;

        private String contentLocale;

        /**
         * Each call makes a new instance, but lists are passed by reference, so instances built
         * from one Builder share the same PDF and image lists.
         */
        public final ManualMetadata createManualMetadata() {
            return new ManualMetadata(
                    mCodeModel,
                    mContentUrl,
                    mGraphicsUrl,
                    mPanoramaUrl,
                    mIntegrationLevel,
                    mTbid,
                    mBuildVersion,
                    mLocalizationMatch,
                    mPdfs,
                    mCosy360Images,
                    contentLocale,
                    associatedDeviceLocale
            );
        }

        public final Builder setAssociatedDeviceLocale(String associatedDeviceLocale) {
            this.associatedDeviceLocale = associatedDeviceLocale;
            return this;
        }

        public final Builder setBuildVersion(DateTime dateTime) {
            mBuildVersion = dateTime;
            return this;
        }

        public final Builder setCodeModel(String str) {
            mCodeModel = str;
            return this;
        }

        public final Builder setContentLocale(String contentLocale) {
            this.contentLocale = contentLocale;
            return this;
        }

        public final Builder setContentUrl(String str) {
            mContentUrl = str;
            return this;
        }

        public final Builder setCosy360ImageList(ArrayList<Cosy360ImageMetadata> arrayList) {
            mCosy360Images = arrayList;
            return this;
        }

        public final Builder setGraphicsUrl(String str) {
            mGraphicsUrl = str;
            return this;
        }

        public final Builder setIntegrationLevel(String str) {
            mIntegrationLevel = str;
            return this;
        }

        public final Builder setLocalizationMatch(LocalizationMatch localizationMatch) {
            mLocalizationMatch = localizationMatch;
            return this;
        }

        public final Builder setPanoramaUrl(String str) {
            mPanoramaUrl = str;
            return this;
        }

        public final Builder setPdfList(List<PdfMetadata> list) {
            mPdfs = list;
            return this;
        }

        public final Builder setTbid(String str) {
            mTbid = str;
            return this;
        }
    }

    /**
     * The constructor argument, not declaration order, sets the rank that isLowerPriorityThan
     * compares, from NONE at 0 to LOCALE_EXACT at 4.
     */
    public enum LocalizationMatch {
        NONE(0),
        DEVICE_EN(1),
        ALTERNATE_LANGUAGE(2),
        DEVICE_LANGUAGE(3),
        LOCALE_EXACT(4);

        private final int mPriority;

        /**
         * Kotlin EnumEntries over values(), created once when the enum initializes.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }

        LocalizationMatch(int i) { this.mPriority = i; }

        /**
         * Check if this instance has lower priority than the other one.
         *
         * @param other the instance to check against
         * @return if this instance has a lower priority than "other"
         */
        public final boolean isLowerPriorityThan(LocalizationMatch other) {
            // Strict comparison: DEVICE_EN (1) against ALTERNATE_LANGUAGE (2) gives true, while
            // equal ranks give false; a null other throws NullPointerException.
            return mPriority < other.mPriority;
        }
    }

    public static final class Companion {
        private Companion() {}

        private final Map<String, Pair<String, Long>> getLEGACY_STREAM_PATCHES() {
            return LEGACY_STREAM_PATCHES$delegate.getValue();
        }

        /**
         * Returns the value under name, or under legacyName when the first is null and legacyName
         * is set, else null. Only the legacy lookup catches IllegalArgumentException, which
         * GetField.get throws for a name it cannot resolve. The cast is unchecked, so a wrong type
         * surfaces as ClassCastException at the caller.
         */
        @SuppressWarnings("unchecked")
        private final <T> T getField(ObjectInputStream.GetField field, String name, String legacyName) throws IOException, ClassNotFoundException {
            Object value = field.get(name, null);
            if (value != null) {
                return (T) value;
            }
            if (legacyName != null) {
                try {
                    Object legacyValue = field.get(legacyName, null);
                    if (legacyValue != null) {
                        return (T) legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
            return null;
        }

        /**
         * Patching needs the whole byte array, so the entire input is read into memory first; the
         * returned stream wraps a copy, and the caller still owns inputStream.
         */
        public final ObjectInputStream createDeserializationStream(InputStream inputStream) throws IOException {
            byte[] c = ByteStreamsKt.readBytes(inputStream);
            byte[] patchedData = patchLegacyClassDescriptors(c);
            // The ObjectInputStream constructor reads the stream header at once, so data without a
            // valid header fails here with an IOException.
            return new ObjectInputStream(new ByteArrayInputStream(patchedData));
        }

        /**
         * Rewrites class descriptors of legacy class names to the current class name and serial version UID.
         */
        private final byte[] patchLegacyClassDescriptors(byte[] original) throws IOException {
            // Input under 4 bytes is returned as the same array without scanning.
            if (original.length < 4) {
                return original;
            }
            // Capacity is only a starting size; the buffer grows as needed, e.g. a 41-byte old
            // ManualMetadata name becomes the 54-byte current one, adding 13 bytes per rewritten
            // descriptor.
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream(original.length + 64);
            int i = 0;

            while (i < original.length) {
                // i + 2 < length ensures both name-length bytes after the tag can be read.
                if ((original[i] & 255) == TC_CLASSDESC && i + 2 < original.length) {
                    // Unsigned big-endian 16-bit length, e.g. bytes 0x00 0x29 give 41.
                    int nameLen = ((original[i + 1] & 255) << 8) | (original[i + 2] & 255);

                    // Only names of 1 to 256 bytes are considered, and the name plus the 8 UID
                    // bytes must fit in the input; otherwise the tag byte is copied as ordinary
                    // data.
                    if (1 <= nameLen && nameLen < 257 && i + 3 + nameLen + 8 <= original.length) {
                        // Decoded as UTF-8; serialization writes class names in modified UTF-8,
                        // which is identical for the ASCII keys of the patch map.
                        String className = new String(original, i + 3, nameLen, StandardCharsets.UTF_8);
                        Pair<String, Long> patch = getLEGACY_STREAM_PATCHES().get(className);

                        // A name that is not a key falls through, and its bytes are copied one at
                        // a time.
                        if (patch != null) {
                            String patchName = patch.getFirst();
                            long patchSUID = patch.getSecond();
                            byte[] nameBytes = patchName.getBytes(StandardCharsets.UTF_8);

                            // Writes tag, new name length as two big-endian bytes, new name and
                            // UID; the flag byte and field list that follow are copied unchanged
                            // on later iterations.
                            arrayOutputStream.write(TC_CLASSDESC);
                            arrayOutputStream.write(nameBytes.length >>> 8 & 255);
                            arrayOutputStream.write(nameBytes.length & 255);
                            arrayOutputStream.write(nameBytes);

                            // serial version UID, big endian
                            for (int shift = 56; shift >= 0; shift -= 8) {
                                arrayOutputStream.write((int) (patchSUID >>> shift) & 255);
                            }
                            // skip tag, name length, old name and old serial version UID
                            i += nameLen + 11;
                            // i has moved past 1 tag + 2 length + nameLen + 8 UID bytes, e.g. 52
                            // for a 41-byte name, so scanning resumes at the old flag byte.
                            continue;
                        }
                    }
                }

                // Every byte not part of a rewritten descriptor is copied as is.
                arrayOutputStream.write(original[i] & 255);
                ++i;
            }
            return arrayOutputStream.toByteArray();
        }

        /**
         * Logs and returns null when the file cannot be opened or read or its bytes are not a
         * valid stream, including InvalidClassException; ClassNotFoundException propagates, and a
         * stream holding another type throws ClassCastException.
         */
        public final ManualMetadata loadFromFilePath(String filePath) throws ClassNotFoundException {
            File openFile = new File(filePath);
            // Try-with-resources closes the object stream, then the file stream, even when
            // readObject throws.
            try (FileInputStream fis = new FileInputStream(openFile);
                 ObjectInputStream objectStream = Companion.createDeserializationStream(fis)) {
                // Deserialization runs this class's readObject on the patched bytes.
                return (ManualMetadata) objectStream.readObject();
            } catch (IOException e) {
                Logger.log(e, "Failed to load ManualMetadata from file: " + filePath);
                return null;
            }
        }
    }

    /**
     * Returns the corrId query parameter of contentUrl, e.g. a URL ending ?corrId=42&x=1 gives 42;
     * null when contentUrl is null or lacks the parameter.
     */
    public final String corrId() {
        return contentUrl == null ? null : Uri.parse(contentUrl).getQueryParameter("corrId");
    }

    public final String getAssociatedDeviceLocale() {
        return associatedDeviceLocale;
    }

    public final String getBrand() {
        return brand;
    }

    public final DateTime getBuildVersion() {
        return buildVersion;
    }

    public final String getCodeModel() {
        return codeModel;
    }

    public final String getContentLocale() {
        return contentLocale;
    }

    public final String getContentUrl() {
        return contentUrl;
    }

    public final ArrayList<Cosy360ImageMetadata> getCosy360Images() {
        return cosy360Images;
    }

    public final String getCosyImageUrl() {
        return cosyImageUrl;
    }

    public final String getGraphicsUrl() {
        return graphicsUrl;
    }

    public final String getIntegrationLevel() {
        return integrationLevel;
    }

    public final DateTime getLastUpdate() {
        return lastUpdate;
    }

    public final LocalizationMatch getLocalizationMatch() {
        return localizationMatch;
    }

    public final String getPanoramaUrl() {
        return panoramaUrl;
    }

    public final List<PdfMetadata> getPdfs() {
        return pdfs;
    }

    public final String getTbid() {
        return tbid;
    }

    /**
     * Leaves every field null; deserialization does not run it, since a Serializable class's own
     * constructors are skipped.
     */
    public ManualMetadata() {
        //nop
    }

    /**
     * Called only by Builder.createManualMetadata; stores each argument by reference and leaves
     * brand, cosyImageUrl and lastUpdate null.
     */
    private ManualMetadata(String codeModel,
                           String contentUrl,
                           String graphicsUrl,
                           String panoramaUrl,
                           String integrationLevel,
                           String tbid,
                           DateTime buildVersion,
                           LocalizationMatch localizationMatch,
                           List<PdfMetadata> pdfs,
                           ArrayList<Cosy360ImageMetadata> cosy360Images,
                           String contentLocale,
                           String associatedDeviceLocale) {
        this.codeModel = codeModel;
        this.contentUrl = contentUrl;
        this.graphicsUrl = graphicsUrl;
        this.panoramaUrl = panoramaUrl;
        this.integrationLevel = integrationLevel;
        this.tbid = tbid;
        this.buildVersion = buildVersion;
        this.localizationMatch = localizationMatch;
        this.pdfs = pdfs;
        this.cosy360Images = cosy360Images;
        this.contentLocale = contentLocale;
        this.associatedDeviceLocale = associatedDeviceLocale;
    }

    public final void setAssociatedDeviceLocale(String associatedDeviceLocale) {
        this.associatedDeviceLocale = associatedDeviceLocale;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setBuildVersion(DateTime dateTime) {
        buildVersion = dateTime;
    }

    public final void setCodeModel(String str) {
        codeModel = str;
    }

    public final void setContentLocale(String contentLocale) {
        this.contentLocale = contentLocale;
    }

    public final void setContentUrl(String str) {
        contentUrl = str;
    }

    public final void setCosy360Images(ArrayList<Cosy360ImageMetadata> arrayList) {
        cosy360Images = arrayList;
    }

    public final void setCosyImageUrl(String cosyImageUrl) {
        this.cosyImageUrl = cosyImageUrl;
    }

    public final void setGraphicsUrl(String str) {
        graphicsUrl = str;
    }

    public final void setIntegrationLevel(String str) {
        integrationLevel = str;
    }

    public final void setLastUpdate(DateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public final void setLocalizationMatch(LocalizationMatch localizationMatch) {
        this.localizationMatch = localizationMatch;
    }

    public final void setPanoramaUrl(String str) {
        panoramaUrl = str;
    }

    public final void setPdfs(List<PdfMetadata> list) {
        pdfs = list;
    }

    public final void setTbid(String str) {
        tbid = str;
    }

    @Override
    public String toString() {
        // Omits brand, cosyImageUrl and lastUpdate, labels several fields with an m prefix the
        // field names lack, starts with a newline, and prints null fields as null.
        String stringBuilder = "\nManualMetadata{" +
                "\n" +
                "    mCodeModel='" +
                codeModel +
                "\'," +
                "\n" +
                "    mIntegrationLevel='" +
                integrationLevel +
                "\'," +
                "\n" +
                "    mBuildVersion='" +
                buildVersion +
                "\'," +
                "\n" +
                "    mTbid='" +
                tbid +
                "\'," +
                "\n" +
                "    associatedDeviceLocale='" +
                associatedDeviceLocale +
                "\'," +
                "\n" +
                "    contentLocale='" +
                contentLocale +
                "\'," +
                "\n" +
                "    mLocalizationMatch='" +
                localizationMatch +
                "\'," +
                "\n" +
                "    mContentUrl='" +
                contentUrl +
                "\'," +
                "\n" +
                "    mGraphicsUrl='" +
                graphicsUrl +
                "\'," +
                "\n" +
                "    mPanoramaUrl='" +
                panoramaUrl +
                "\'," +
                "\n" +
                "    mPdfs='" +
                pdfs +
                "\'," +
                "\n" +
                "    mCosy360Images='" +
                cosy360Images +
                "\'" +
                "\n" +
                '}';

        return stringBuilder;
    }

    /**
     * Detect which legacy field mapping the stream uses, or null when the plain field names are used.
     */
    private String[] detectLegacyMapping(ObjectInputStream.GetField field) throws IOException, ClassNotFoundException {
        // A stream holding none of the three probe names gets null, and readObject then uses plain
        // names only.
        if (isFieldInStream(field, "a")) return IDC25_FIELDS;
        if (isFieldInStream(field, "z")) return IBA_FIELDS;
        if (isFieldInStream(field, "l")) return MOBILE_FIELDS;
        return null;
    }

    /**
     * The value is ignored; only whether get resolves the name matters, and its
     * IllegalArgumentException for an unresolved name maps to false.
     */
    private boolean isFieldInStream(ObjectInputStream.GetField field, String name) throws IOException, ClassNotFoundException {
        try {
            field.get(name, null);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Custom deserialization that handles both modern and legacy obfuscation.
     * Tries the plain field name first (unobfuscated), then the legacy mapping.
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // readFields consumes all serialized fields of this class at once and may be called only
        // once here.
        ObjectInputStream.GetField fields = stream.readFields();
        // m is null for streams with plain names, so every legacyN below is null and no fallback
        // lookups run.
        String[] m = detectLegacyMapping(fields);
        // legacyN is the table entry for the field read N-th below, e.g. with IBA_FIELDS legacy7
        // is w, used for tbid.
        String legacy0 = m != null ? m[0] : null;
        String legacy1 = m != null ? m[1] : null;
        String legacy2 = m != null ? m[2] : null;
        String legacy3 = m != null ? m[3] : null;
        String legacy4 = m != null ? m[4] : null;
        String legacy5 = m != null ? m[5] : null;
        String legacy6 = m != null ? m[6] : null;
        String legacy7 = m != null ? m[7] : null;
        String legacy8 = m != null ? m[8] : null;
        String legacy9 = m != null ? m[9] : null;
        String legacy10 = m != null ? m[10] : null;
        String legacy11 = m != null ? m[11] : null;
        String legacy12 = m != null ? m[12] : null;
        String legacy13 = m != null ? m[13] : null;
        String legacy14 = m != null ? m[14] : null;

        // Each field repeats these steps: read the plain name; if the value is not the expected
        // type, including null, try the legacy name; a legacy value of another type or an
        // unresolved legacy name leaves the field null.
        Object codeModelValue = fields.get("codeModel", null);
        // A plain value of the wrong type is discarded rather than cast, so it cannot throw
        // ClassCastException.
        if (!(codeModelValue instanceof String)) {
            codeModelValue = null;
            if (legacy0 != null) {
                try {
                    Object legacyValue = fields.get(legacy0, null);
                    if (legacyValue instanceof String) {
                        codeModelValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.codeModel = (String) codeModelValue;

        Object contentUrlValue = fields.get("contentUrl", null);
        if (!(contentUrlValue instanceof String)) {
            contentUrlValue = null;
            if (legacy1 != null) {
                try {
                    Object legacyValue = fields.get(legacy1, null);
                    if (legacyValue instanceof String) {
                        contentUrlValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.contentUrl = (String) contentUrlValue;

        Object graphicsUrlValue = fields.get("graphicsUrl", null);
        if (!(graphicsUrlValue instanceof String)) {
            graphicsUrlValue = null;
            if (legacy2 != null) {
                try {
                    Object legacyValue = fields.get(legacy2, null);
                    if (legacyValue instanceof String) {
                        graphicsUrlValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.graphicsUrl = (String) graphicsUrlValue;

        Object cosyImageUrlValue = fields.get("cosyImageUrl", null);
        if (!(cosyImageUrlValue instanceof String)) {
            cosyImageUrlValue = null;
            if (legacy3 != null) {
                try {
                    Object legacyValue = fields.get(legacy3, null);
                    if (legacyValue instanceof String) {
                        cosyImageUrlValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.cosyImageUrl = (String) cosyImageUrlValue;

        Object panoramaUrlValue = fields.get("panoramaUrl", null);
        if (!(panoramaUrlValue instanceof String)) {
            panoramaUrlValue = null;
            if (legacy4 != null) {
                try {
                    Object legacyValue = fields.get(legacy4, null);
                    if (legacyValue instanceof String) {
                        panoramaUrlValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.panoramaUrl = (String) panoramaUrlValue;

        Object integrationLevelValue = fields.get("integrationLevel", null);
        if (!(integrationLevelValue instanceof String)) {
            integrationLevelValue = null;
            if (legacy5 != null) {
                try {
                    Object legacyValue = fields.get(legacy5, null);
                    if (legacyValue instanceof String) {
                        integrationLevelValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.integrationLevel = (String) integrationLevelValue;

        // Both DateTime fields accept only Joda DateTime; a stored value of any other date type
        // loads as null.
        Object buildVersionValue = fields.get("buildVersion", null);
        if (!(buildVersionValue instanceof DateTime)) {
            buildVersionValue = null;
            if (legacy6 != null) {
                try {
                    Object legacyValue = fields.get(legacy6, null);
                    if (legacyValue instanceof DateTime) {
                        buildVersionValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.buildVersion = (DateTime) buildVersionValue;

        Object tbidValue = fields.get("tbid", null);
        if (!(tbidValue instanceof String)) {
            tbidValue = null;
            if (legacy7 != null) {
                try {
                    Object legacyValue = fields.get(legacy7, null);
                    if (legacyValue instanceof String) {
                        tbidValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.tbid = (String) tbidValue;

        Object brandValue = fields.get("brand", null);
        if (!(brandValue instanceof String)) {
            brandValue = null;
            if (legacy8 != null) {
                try {
                    Object legacyValue = fields.get(legacy8, null);
                    if (legacyValue instanceof String) {
                        brandValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.brand = (String) brandValue;

        Object lastUpdateValue = fields.get("lastUpdate", null);
        if (!(lastUpdateValue instanceof DateTime)) {
            lastUpdateValue = null;
            if (legacy9 != null) {
                try {
                    Object legacyValue = fields.get(legacy9, null);
                    if (legacyValue instanceof DateTime) {
                        lastUpdateValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.lastUpdate = (DateTime) lastUpdateValue;

        // Only the List type is checked, not its elements; the unchecked cast assumes they are
        // PdfMetadata.
        Object pdfsValue = fields.get("pdfs", null);
        if (!(pdfsValue instanceof List)) {
            pdfsValue = null;
            if (legacy10 != null) {
                try {
                    Object legacyValue = fields.get(legacy10, null);
                    if (legacyValue instanceof List) {
                        pdfsValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.pdfs = (List<PdfMetadata>) pdfsValue;

        Object cosy360ImagesValue = fields.get("cosy360Images", null);
        // Requires ArrayList itself, e.g. a stored LinkedList fails both checks and the field
        // becomes null.
        if (!(cosy360ImagesValue instanceof ArrayList)) {
            cosy360ImagesValue = null;
            if (legacy11 != null) {
                try {
                    Object legacyValue = fields.get(legacy11, null);
                    if (legacyValue instanceof ArrayList) {
                        cosy360ImagesValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.cosy360Images = (ArrayList<Cosy360ImageMetadata>) cosy360ImagesValue;

        // Values from old streams pass this check only because the descriptor rewrite renamed
        // their enum class to LocalizationMatch.
        Object localizationMatchValue = fields.get("localizationMatch", null);
        if (!(localizationMatchValue instanceof LocalizationMatch)) {
            localizationMatchValue = null;
            if (legacy12 != null) {
                try {
                    Object legacyValue = fields.get(legacy12, null);
                    if (legacyValue instanceof LocalizationMatch) {
                        localizationMatchValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.localizationMatch = (LocalizationMatch) localizationMatchValue;

        Object contentLocaleValue = fields.get("contentLocale", null);
        if (!(contentLocaleValue instanceof String)) {
            contentLocaleValue = null;
            if (legacy13 != null) {
                try {
                    Object legacyValue = fields.get(legacy13, null);
                    if (legacyValue instanceof String) {
                        contentLocaleValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        this.contentLocale = (String) contentLocaleValue;

        Object associatedDeviceLocaleValue = fields.get("associatedDeviceLocale", null);
        if (!(associatedDeviceLocaleValue instanceof String)) {
            associatedDeviceLocaleValue = null;
            if (legacy14 != null) {
                try {
                    Object legacyValue = fields.get(legacy14, null);
                    if (legacyValue instanceof String) {
                        associatedDeviceLocaleValue = legacyValue;
                    }
                } catch (IllegalArgumentException e) {
                    // the legacy field is not part of this stream
                }
            }
        }
        // No defaults are applied; any field absent under both names stays null.
        this.associatedDeviceLocale = (String) associatedDeviceLocaleValue;
    }
}
