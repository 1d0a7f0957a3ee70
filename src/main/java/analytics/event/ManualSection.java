/*
 * Lists the sections of the manual app, each with the human-readable label that
 * NavigationEvent.ContentOpened sends as its Content value.
 */
package analytics.event;

import java.io.Serializable;

public enum ManualSection implements Serializable {
    About("About the Owner's Manual"),
    VinSearch("VIN Search"),
    Vehicles("Vehicles"),
    Home("Home"),
    QuickLinks("Quick Links"),
    QuickReference("Quick Reference"),
    IndicatorWarningLights("Hazard Warning and Indicator Lamps"),
    Faq("FAQ"),
    NewRentaNix("New Owner's Manual"),
    OwnersHandbook("Owner's Handbook"),
    SearchByPictures("Search - Pictures"),
    Animations("Animations"),
    SearchByText("Search - Text"),
    Bookmarks("Bookmarks"),
    Imprint("Imprint"),
    SmartScan("Search - Smart Scan"),
    Pdf("PDF"),
    LegalAndLicenses("Legal and Licenses"),
    HowToVideosVinSpecific("How To Videos - Vin Specific"),
    HowToVideosGeneric("How To Videos - Generic");

    /**
     * Companion has no members and a private constructor, so this field holds its only instance.
     */
    public static final Companion Companion = new Companion();

    private final String label;

    ManualSection(String label) {
        this.label = label;
    }

    /**
     * For example, IndicatorWarningLights returns "Hazard Warning and Indicator Lamps"; each label
     * comes from a literal above.
     */
    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
