package result;

/** Outcome of a fetch: either a {@link Success} with a value or a {@link Failure} with an error. */
public interface Fetcher {
}
