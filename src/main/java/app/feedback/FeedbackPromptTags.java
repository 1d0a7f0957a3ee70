package app.feedback;

/**
 * Holds the same key as FeedbackScreenTags.
 */
public abstract class FeedbackPromptTags {
    // Class-name key for lookup.
    public static String tag = "sb.l0";
}
