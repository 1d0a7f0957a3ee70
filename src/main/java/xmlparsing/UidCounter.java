package xmlparsing;

/**
 * Hands out increasing unique ids for manual entries; one instance is shared by all parse steps of
 * a manual so the ids never repeat.
 */
public final class UidCounter {
    private int next;

    public UidCounter(int start) {
        this.next = start;
    }

    public final int nextUid() {
        return this.next++;
    }
}
