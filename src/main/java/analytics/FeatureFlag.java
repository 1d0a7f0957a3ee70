/*
 * Names the remote config keys that switch individual logging areas on or off.
 * AnalyticsUtils.isFeatureEnabled looks up getKey and falls back to isEnabledByDefault when no
 * Boolean value is stored.
 */
package analytics;

public enum FeatureFlag {
    AnimationLogging("animationLogging"),
    BookmarkLogging("bookmarkLogging"),
    ContentNavigationLogging("contentNavigationLogging"),
    ContentSearchLogging("contentSearchLogging"),
    GcdmLogging("gcdmLogging"),
    GeneralLogging("generalLogging"),
    ManualLogging("manualLogging"),
    MetadataParsingLogging("metadataParsingLogging"),
    SharedPreferenceLogging("sharedPreferenceLogging"),
    UnidentifiedErrorLogging("unidentifiedErrorLogging"),
    BackendErrorLogging("backendErrorLogging"),
    SurveyLogging("surveyLogging"),
    CatchwordLogging("catchwordLogging"),
    CryptographyLogging("cryptographyLogging");

    /**
     * Remote config key, identical to the string given to each constant.
     */
    private final String key;

    FeatureFlag(String key) {
        this.key = key;
    }

    /**
     * The switch lists every constant and has no default branch, so a new constant fails to
     * compile until it is placed in one of the two groups; four flags start off and the other ten
     * start on.
     */
    public final boolean isEnabledByDefault() {
        return switch (this) {
            case AnimationLogging, BookmarkLogging, ContentNavigationLogging, ContentSearchLogging,
                 GeneralLogging, ManualLogging, BackendErrorLogging, SurveyLogging, CatchwordLogging,
                 CryptographyLogging -> true;
            case GcdmLogging, MetadataParsingLogging, SharedPreferenceLogging,
                 UnidentifiedErrorLogging -> false;
        };
    }

    public final String getKey() {
        return this.key;
    }
}
