/*
 * Persists a PDF document's source URL, type, size, size unit and local path as an ORMLite table
 * row linked to one manual, and can also be serialized. ORMLite builds rows through the
 * no-argument constructor and fills the annotated fields. App code uses the full constructor and
 * the setters instead.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

@DatabaseTable
public final class PdfMetadata implements Serializable {
    @Keep
    public PdfMetadata() {
    }
    /**
     * Java serialization checks this version number when reading an instance back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this id on insert, so it stays 0 on objects built with the full
     * constructor until they are saved.
     */
    @DatabaseField(columnName = "mId", generatedId = true)
    @Keep
    private int id;

    @DatabaseField(columnName = "mUrl"  )
    private String url;

    @DatabaseField(columnName = "mDocumentType"  )
    private String documentType ;

    /**
     * Size and unit are kept as separate strings and are never parsed here.
     */
    @DatabaseField(columnName = "mSize"  )
    private String size ;

    @DatabaseField(columnName = "mUnit"  )
    private String unit ;

    @DatabaseField(columnName = "mFilePath"  )
    private String filePath ;

    /**
     * foreign = true stores only the manual's id in mManual_id; foreignAutoRefresh loads that manual
     * with the row, so metadata read on its own (PdfStore) knows the manual's VIN.
     */
    @DatabaseField(columnName = "mManual_id", foreign = true, foreignAutoRefresh = true)
    private Manual manual;

    /**
     * Leaves the id at 0 for the database to generate.
     */
    public PdfMetadata(String url, String documentType, String size, String unit, String filePath,
            Manual manual) {
        this.url = url;
        this.documentType = documentType;
        this.size = size;
        this.unit = unit;
        this.filePath = filePath;
        this.manual = manual;
    }

    public static final Companion Companion = new Companion(null);

    public final String getDocumentType() {

        return this.documentType;
    }

    public final String getFilePath() {

        return this.filePath;
    }

    public final int getId() {

        return this.id;
    }

    public final Manual getManual() {

        return this.manual;
    }

    public final String getSize() {

        return this.size;
    }

    public final String getUnit() {

        return this.unit;
    }

    public final String getUrl() {

        return this.url;
    }

    public final void setDocumentType(String documentType) {

        this.documentType = documentType;
    }

    public final void setFilePath(String filePath) {

        this.filePath = filePath;
    }

    public final void setManual(Manual manual) {

        this.manual = manual;
    }

    public final void setSize(String size) {

        this.size = size;
    }

    public final void setUnit(String unit) {

        this.unit = unit;
    }

    public final void setUrl(String url) {

        this.url = url;
    }

   public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
