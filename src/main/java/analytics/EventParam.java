/*
 * String keys for user-level properties; CountlyTracker sends brand, activeModel,
 * sevenDigitVINCount and the migration flag under these values.
 */
package analytics;

public enum EventParam {
    Brand("brand"),
    ActiveModel("activeModel"),
    SevenDigitVINCount("sevenDigitVINCount"),
    HasMigratedCosy360ImageMetadata("hasMigratedCosy360ImageMetadata"),
    AppVariant("appVariant"),
    GCDMHub("gcdmHub");

    private final String value;

    EventParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
