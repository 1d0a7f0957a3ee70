package platform;

/** Region flavor of the app: rest of world, United States or China. */
public enum RegionCode {
    ROW,
    US,
    CN
}
