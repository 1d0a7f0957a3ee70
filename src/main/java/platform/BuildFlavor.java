package platform;

/** Build flavor of the app: a store release or a pre-release (test) build. */
public enum BuildFlavor {
    Release,
    PreRelease
}
