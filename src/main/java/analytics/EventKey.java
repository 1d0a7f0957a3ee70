/*
 * Maps each event attribute to the exact string key sent with analytics events. getValue returns
 * that string, and several keys differ from their constant names, so the string and not the name
 * defines what the backend receives.
 */
package analytics;

public enum EventKey {
    Brand("brand"),
    Model("model"),
    ActiveModel("activeModel"),
    CorrId("corrId"),
    Description("description"),
    Name("name"),
    Category("category"),
    Title("title"),
    Content("content"),
    PlaybackPercentage("playbackPercentage"),
    Duration("duration"),
    LastUpdate("lastUpdate"),
    Entry("entry"),
    Reason("reason"),
    ID("id"),
    Error("error"),
    LocalizedDescription("localizedDescription"),
    UserLocale("userLocale"),
    /**
     * Dotted keys such as "error.domain" are plain strings; nothing here nests them.
     */
    ErrorLocalizedDescription("error.localizedDescription"),
    ErrorDomain("error.domain"),
    ErrorCode("error.code"),
    BadBrand("badBrand"),
    ErrorRequestUrl("errorRequestUrl"),
    ErrorBody("errorBody"),
    ResponseHeaders("responseHeaders"),
    StackTrace("stackTrace"),
    HttpStatusCode("httpStatusCode"),
    /**
     * The constant name differs from the wire key "loggedIn"; renaming either side changes what is
     * sent.
     */
    IsLoggedIn("loggedIn"),
    /**
     * Sent as "downloadedCosySmartviewImageCount", not under the constant name.
     */
    CosyImageCount("downloadedCosySmartviewImageCount"),
    SectionId("sectionID"),
    SectionTitle("sectionTitle"),
    ChapterTitle("chapterTitle"),
    Catchword("catchword"),
    Timestamp("timestamp"),
    DeeplinkEventType("deeplinkEventType"),
    AlgorithmScheme("algorithmScheme");

    private final String value;

    EventKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
