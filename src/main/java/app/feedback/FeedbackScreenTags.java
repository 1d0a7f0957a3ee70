package app.feedback;

/**
 * Holds the same key as FeedbackPromptTags.
 */
public abstract class FeedbackScreenTags {
    // Class-name key for lookup.
    public static String tag = "sb.l0";
}
