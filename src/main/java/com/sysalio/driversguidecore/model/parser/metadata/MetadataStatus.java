package com.sysalio.driversguidecore.model.parser.metadata;

import androidx.annotation.NonNull;

/**
 * The status enum for metadata items.
 *
 */
public enum MetadataStatus {
    /**
     * The status when everything works.
     */
    OK("OK"),

    /**
     * The status when the vehicle could not be found.
     */
    VEHICLE_NOT_FOUND("VEHICLE_NOT_FOUND"),

    /**
     * The status when the VIN is of the wrong format.
     */
    WRONG_VIN_FORMAT("WRONG_VIN_FORMAT"),

    /**
     * The status when the VIN was not sent with the request.
     */
    MISSING_PARAMETER_VIN("MISSING_PARAMETER_VIN"),

    /**
     * The status when the requested manual could not be found.
     */
    MANUAL_NOT_FOUND("MANUAL_NOT_FOUND"),

    /**
     * The status when a service is not available.
     */
    SERVICE_NOT_AVAILABLE("SERVICE_NOT_AVAILABLE"),

    /**
     * The status when the used interface is not supported by the manual update service.
     */
    UNSUPPORTED_INTERFACE_VERSION("UNSUPPORTED_INTERFACE_VERSION");

    /**
     * The server value is used to discern the proper enum status in the response from the server.
     */
    private final String serverValue;

    MetadataStatus(String serverValue) {
        this.serverValue = serverValue;
    }

    /**
     * Holds the lookup from server strings; its private constructor keeps this the only instance.
     */
    public static final StatusCompanion Companion = new StatusCompanion();

    public static final class StatusCompanion {

        private StatusCompanion() {
        }

        /**
         * Returns the enum instance with the matching server value, or
         * {@link #VEHICLE_NOT_FOUND} if none matches.
         *
         * @param serverValue The right server value.
         * @return The right enum instance.
         */
        public MetadataStatus fromServerValue(@NonNull String serverValue) {
            // The match is exact and case-sensitive: "ok" does not resolve to OK.
            for (MetadataStatus element : MetadataStatus.values()) {
                if (element.getServerValue().equals(serverValue)) {
                    return element;
                }
            }

            // An unrecognised or empty value falls back to an error status, never OK, so
            // throwIfError always throws for it.
            return MetadataStatus.VEHICLE_NOT_FOUND;
        }
    }

    private String getServerValue() {
        return serverValue;
    }

}
