/*
 * Describes which modal bottom sheet to show by tying each case to a ModalBottomSheetRoutes
 * singleton. That singleton is passed up through the constructor and read back with
 * getContentType. InfoScreen and WhispersScreen are stateless singletons. GarageScreen also
 * carries an optional vin, autoDownloadVin, which takes part in its equality. MainScreenState uses
 * a GarageScreen with a null vin as its default content.
 */
package app.mainscreen;

import ii.h_2;
import ii.p_2;

import whispers.ModalBottomSheetRoutes;

public abstract class ModalBottomSheetContent {

    public static final class InfoScreen extends ModalBottomSheetContent {
        public static final int $stable = 8;
        /**
         * The private constructor below makes this the only instance.
         */
        public static final InfoScreen INSTANCE = new InfoScreen();

        private InfoScreen() {
            super(ModalBottomSheetRoutes.ModalInfoScreenRoute.INSTANCE, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InfoScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals treating every InfoScreen as equal to every
            // other.
            return 2069722741;
        }

        public String toString() {
            return "InfoScreen";
        }
    }

    public static final class GarageScreen extends ModalBottomSheetContent {
        /**
         * May be null, and is null whenever no vin is given.
         */
        private final String autoDownloadVin;

        public GarageScreen(String autoDownloadVin, int mask, h_2 defaultConstructorMarker) {
            // Bit 1 replaces the given vin with null. MainScreenState passes (null, 1, null) to
            // get a GarageScreen with no vin. The marker is ignored.
            this((mask & 1) != 0 ? null : autoDownloadVin);
        }

        public final String getAutoDownloadVin() {
            return this.autoDownloadVin;
        }

        public GarageScreen(String autoDownloadVin) {
            super(ModalBottomSheetRoutes.ModalGarageScreenRoute.INSTANCE, null);
            this.autoDownloadVin = autoDownloadVin;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GarageScreen)) {
                return false;
            }
            GarageScreen garageScreen = (GarageScreen) other;
            if (!p_2.c(this.autoDownloadVin, garageScreen.autoDownloadVin)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String vin = this.autoDownloadVin;
            // A null vin hashes to 0, so every vin-less GarageScreen shares that hash.
            if (vin == null) {
                return 0;
            }
            return vin.hashCode();
        }

        public String toString() {
            return "GarageScreen(autoDownloadVin=" + this.autoDownloadVin + ')';
        }
    }

    public static final class WhispersScreen extends ModalBottomSheetContent {
        /**
         * The private constructor below makes this the only instance.
         */
        public static final WhispersScreen INSTANCE = new WhispersScreen();
        public static final int $stable = 8;

        private WhispersScreen() {
            super(ModalBottomSheetRoutes.ModalWhispersScreenRoute.INSTANCE, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WhispersScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals treating every WhispersScreen as equal to
            // every other.
            return -768682184;
        }

        public String toString() {
            return "WhispersScreen";
        }
    }

    /**
     * The nested cases call the two-argument form below, which ignores its marker and delegates
     * here.
     */
    private ModalBottomSheetContent(ModalBottomSheetRoutes modalBottomSheetRoutes) {
        this.contentType = modalBottomSheetRoutes;
    }

    private final ModalBottomSheetRoutes contentType;

    public ModalBottomSheetContent(ModalBottomSheetRoutes modalBottomSheetRoutes, h_2 defaultConstructorMarker) {
        this(modalBottomSheetRoutes);
    }

    public final ModalBottomSheetRoutes getContentType() {
        return this.contentType;
    }
}
