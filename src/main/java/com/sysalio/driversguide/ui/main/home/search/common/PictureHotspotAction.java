package com.sysalio.driversguide.ui.main.home.search.common;

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;

/**
 * An action performed on a picture search hotspot.
 */
public interface PictureHotspotAction {
    /**
     * Dispatched when a hotspot is tapped.
     *
     * @param pictureHotspot the hotspot that was tapped
     */
    record HotspotTap(PictureSearchHotspot pictureHotspot) implements PictureHotspotAction {
        /**
         * Overrides the record's default bracket format so this prints as
         * HotspotTap(pictureHotspot=...) with parentheses.
         */
        @Override
        public String toString() {
            return "HotspotTap(pictureHotspot=" + pictureHotspot + ")";
        }
    }

    /**
     * Dispatched when a hotspot is pressed.
     *
     * @param pictureHotspot the hotspot that is being pressed
     */
    record HotspotPressed(PictureSearchHotspot pictureHotspot) implements PictureHotspotAction {
        /**
         * Same parenthesised format as HotspotTap, not the record default.
         */
        @Override
        public String toString() {
            return "HotspotPressed(pictureHotspot=" + pictureHotspot + ")";
        }
    }

    /**
     * Dispatched when a hotspot is released.
     *
     * @param pictureHotspot the hotspot that was released
     */
    record HotspotReleased(PictureSearchHotspot pictureHotspot) implements PictureHotspotAction {
        /**
         * Same parenthesised format as HotspotTap, not the record default.
         */
        @Override
        public String toString() {
            return "HotspotReleased(pictureHotspot=" + pictureHotspot + ")";
        }
    }
}
