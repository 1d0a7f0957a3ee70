package result;

/** Failed fetch outcome holding its error. */
public final class Failure implements Fetcher {
    private final Object error;

    public Failure(Object error) {
        this.error = error;
    }

    public final Object getError() {
        return error;
    }
}
