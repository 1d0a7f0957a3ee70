package platform;

/** Platform the app runs on. */
public enum PlatformType {
    Mobile
}
