/*
 * A single shared exception instance, built with no message and no cause.
 */
package network;

final class StopSentinel extends Exception {
    public static final StopSentinel INSTANCE = new StopSentinel();
    
    private StopSentinel() {
        super();
    }
}
