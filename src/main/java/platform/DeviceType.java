package platform;

/** Kind of device the app runs on. */
public enum DeviceType {
    Mobile
}
