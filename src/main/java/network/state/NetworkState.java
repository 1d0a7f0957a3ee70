package network.state;

/**
 * A data class representing the state of the network. It contains information about whether
 * the network is connected, validated, metered, and not roaming.
 *
 * @param isConnected    Indicates if the network is connected.
 * @param isValidated    Indicates if the network is validated.
 * @param isMetered      Indicates if the network is metered.
 * @param isNotRoaming   Indicates if the network is not roaming.
 */
public final class NetworkState {
    /**
     * All four flags are fixed at construction; there are no setters.
     */
    private final boolean isConnected;
    private final boolean isValidated;
    private final boolean isMetered;
    private final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean getConnected() {
        return this.isConnected;
    }
    public final boolean getMetered() {
        return this.isMetered;
    }
    public final boolean getNotRoaming() {
        return this.isNotRoaming;
    }
    public final boolean getValidated() {
        return this.isValidated;
    }

    /**
     * Two states are equal exactly when all four flags match; a null or non-NetworkState argument
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;

        NetworkState other = (NetworkState) obj;
        return this.isConnected == other.isConnected &&
                this.isValidated == other.isValidated &&
                this.isMetered == other.isMetered &&
                this.isNotRoaming == other.isNotRoaming;
    }
    @Override
    public int hashCode() {
        // Built from the same four flags as equals, each as 1 or 0 with multiplier 31, so codes
        // fall in 0 to 30784. All true gives 29791 + 961 + 31 + 1 = 30784, and only isNotRoaming
        // true gives 1.
        int result = this.isConnected ? 1 : 0;
        result = 31 * result + (this.isValidated ? 1 : 0);
        result = 31 * result + (this.isMetered ? 1 : 0);
        result = 31 * result + (this.isNotRoaming ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
