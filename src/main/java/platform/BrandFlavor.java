package platform;

/** Brand flavor the app was built for. */
public enum BrandFlavor {
    BMW,
    MINI,
    RR
}
