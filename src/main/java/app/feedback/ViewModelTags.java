package app.feedback;

/**
 * Holds the same key as FeedbackViewModelTags.
 */
public abstract class ViewModelTags {
    // Class-name key for lookup.
    public static String tag = "sb.s0";
}
