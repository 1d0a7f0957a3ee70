package result;

/** Successful fetch outcome holding its value. */
public final class Success implements Fetcher {
    private final Object value;

    public Success(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
