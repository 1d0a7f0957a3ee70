package analytics.event;

/**
 * Log-level of the event
 */
public enum LogLevel {
    /**
     * Declared from most to least severe, so ordinal() follows this order.
     */
    ERROR,
    WARN,
    INFO,
    DEBUG
}
