/*
 * Carries a categorised failure from manual metadata parsing, optionally together with the xml
 * being parsed, a Brand and an ErrorCode. Extending SAXException lets handler callbacks throw it
 * through the SAX reader, and the parsers attach the xml with setXml before passing it on.
 */
package com.sysalio.driversguidecore.model.parser.metadata;

import app.brands.ErrorCode;

import com.sysalio.driversguidecore.model.data.Brand;

import org.xml.sax.SAXException;

public final class MetadataException extends SAXException {
    /**
     * Failure categories that callers branch on through getError.
     */
    public enum ErrorType {
        ERROR_XML_EXCEPTION,
        ERROR_MISSING_STATUS_ATTRIBUTE_XML,
        ERROR_MISSING_VEHICLE_BRAND_ATTRIBUTE_XML,
        ERROR_MISSING_VEHICLE_DERIVATIVE_ATTRIBUTE_XML,
        ERROR_MISSING_MANUAL_LOCALE_ATTRIBUTE_XML,
        ERROR_MISSING_MANUAL_LAST_UPDATE_ATTRIBUTE_XML,
        ERROR_MISSING_PACKAGE_TYPE_ATTRIBUTE_XML,
        ERROR_MISSING_PACKAGE_URL_ATTRIBUTE_XML,
        ERROR_MISSING_PDF_DOCTYPE_ATTRIBUTE_XML,
        ERROR_MISSING_PDF_SIZE_ATTRIBUTE_XML,
        ERROR_MISSING_PDF_UNIT_ATTRIBUTE_XML,
        ERROR_VEHICLE_NOT_FOUND,
        ERROR_WRONG_VIN_FORMAT,
        ERROR_MISSING_PARAMETER_VIN,
        ERROR_MANUAL_NOT_FOUND,
        ERROR_SERVICE_NOT_AVAILABLE,
        ERROR_UNSUPPORTED_INTERFACE_VERSION,
        ERROR_BRAND_MISMATCH,
        ERROR_UNKNOWN_BRAND,
        ERROR_NO_MANUAL_FOUND,
        ERROR_INTERNET_CONNECTION,
        ERROR_UNKNOWN,
        ERROR_DOWNLOAD,
        ERROR_BACKEND_FAILURE,
        ERROR_ONLY_PDF_CONTENT_FOUND,
    }

    /** The brand data attached to this error. */
    private Brand data;

    /** The type of the caught error. */
    private ErrorType error;

    /** The error code that caused this failure, if any. */
    private ErrorCode source;

    /** Holds the xml that was being parsed. */
    private String xml;

    /**
     * Main constructor; the cause and the xml may both be null, which is what the two-argument
     * form passes.
     */
    public MetadataException(ErrorType error, String message, Exception wrappedException, String errorXml) {
        super(message, wrappedException);
        this.error = error;
        this.source = null;
        this.xml = errorXml;
    }

    /**
     * Used for parse failures found inside the document (ManualMetadataParser); no cause, no xml.
     */
    public MetadataException(ErrorType error, String message) {
        this(error, message, null, null);
    }

    /**
     * Used when the failure comes from an ErrorCode rather than from parsing: there is no message
     * or cause, and data and xml stay null until set.
     */
    public MetadataException(ErrorType error, ErrorCode source) {
        super();
        this.error = error;
        this.source = source;
    }

    /** Getter/Setter */
    public final Brand getData() {
        return data;
    }

    /**
     * validateBrand fills this with the conflicting brand when it reports a mismatch.
     */
    public final void setData(Brand data) {
        this.data = data;
    }

    public final ErrorType getError() {
        return error;
    }

    public final String getXml() {
        return xml;
    }

    public final void setXml(String theXml) {
        this.xml = theXml;
    }

    public final ErrorCode getSource() {
        return source;
    }

    public final void setSource(ErrorCode errorCode) {
        this.source = errorCode;
    }
}
