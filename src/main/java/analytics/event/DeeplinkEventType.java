/*
 * Enumerates deeplink outcomes; each constant carries the camel-case string that
 * GeneralEvent.DeeplinkOpened reports instead of the constant name.
 */
package analytics.event;

public enum DeeplinkEventType {
    SearchWithoutVin("searchWithoutVin"),
    SearchWithVin("searchWithVin"),
    OpenAppToVin("openAppToVin"),
    OpenApp("openApp");

    private final String value;

    DeeplinkEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
