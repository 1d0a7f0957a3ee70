/*
 * Records a playback position and a total duration in milliseconds, with value equality over both.
 */
package com.sysalio.driversguidecore.model.data;

public final class PlaybackResult {
    private final long positionMs;
    private final long durationMs;

    public PlaybackResult(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    public final double ratio() {
        // Returns 0.0 for a zero or negative duration instead of dividing. For example, 45000 of
        // 90000 ms gives 0.5, and a position past the end gives more than 1.
        return this.durationMs > 0L ? (double)this.positionMs / (double)this.durationMs : 0.0D;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackResult)) {
            return false;
        } else {
            PlaybackResult result = (PlaybackResult)other;
            if (this.positionMs != result.positionMs) {
                return false;
            } else {
                return this.durationMs == result.durationMs;
            }
        }
    }

    public int hashCode() {
        // Combines both fields as equals does, so equal results hash alike.
        return Long.hashCode(this.positionMs) * 31 + Long.hashCode(this.durationMs);
    }

    public String toString() {
        return "VideoPlaybackResult(positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ')';
    }
}
