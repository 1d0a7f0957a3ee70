/*
 * Holds one immutable snapshot of the exterior 360 view's state: the manual, the current frame
 * position, the hotspot list, the pressed row hotspot, several visibility, orientation, animation
 * and button flags, and a button alpha. The primary constructor stores every value as given. The
 * second constructor takes a bit mask, swaps each flagged argument for a fixed default, then
 * delegates to the primary one. equals, hashCode and toString cover all twelve fields, so
 * snapshots with the same values compare equal and hash alike. Only seven of the fields have
 * getters.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;

import ii.h_2;
import ii.p_2;

import java.util.List;

import uh.u_2;

public final class Exterior360ImageData
{
    private final Manual manual;
    private final int currentPosition;
    private final boolean hasShownIntroAnimation;
    private final List hotspots;
    /**
     * interiorVisible, isLandscape, isButtonClickable, buttonAlpha and buttons360Visible have no
     * getter; inside this class they are read only by equals, hashCode and toString.
     */
    private final boolean interiorVisible;
    private final boolean isLandscape;
    private final boolean isAutoRotateAction;
    private final PictureSearchHotspot pressedRowHotspot;
    private final boolean playAnimation;
    private final boolean isButtonClickable;
    private final float buttonAlpha;
    private final boolean buttons360Visible;

    public Exterior360ImageData(Manual manual, int currentPosition, boolean hasShownIntroAnimation, List hotspots, boolean interiorVisible, boolean isLandscape, boolean isAutoRotateAction, PictureSearchHotspot pressedRowHotspot, boolean playAnimation, boolean isButtonClickable, float buttonAlpha, boolean buttons360Visible)
    {
        this.manual = manual;
        this.currentPosition = currentPosition;
        this.hasShownIntroAnimation = hasShownIntroAnimation;
        this.hotspots = hotspots;
        this.interiorVisible = interiorVisible;
        this.isLandscape = isLandscape;
        this.isAutoRotateAction = isAutoRotateAction;
        this.pressedRowHotspot = pressedRowHotspot;
        this.playAnimation = playAnimation;
        this.isButtonClickable = isButtonClickable;
        this.buttonAlpha = buttonAlpha;
        this.buttons360Visible = buttons360Visible;
    }

    public final int getCurrentPosition()
    {
        return this.currentPosition;
    }

    public final boolean getHasShownIntroAnimation()
    {
        return this.hasShownIntroAnimation;
    }

    public final List getHotspots()
    {
        return this.hotspots;
    }

    public final Manual getManual()
    {
        return this.manual;
    }

    public final boolean getPlayAnimation()
    {
        return this.playAnimation;
    }

    public final PictureSearchHotspot getPressedRowHotspot()
    {
        return this.pressedRowHotspot;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Exterior360ImageData)) {
            return false;
        }
        Exterior360ImageData other = (Exterior360ImageData) o;
        if (!p_2.c(this.manual, other.manual)) {
            return false;
        }
        if (this.currentPosition != other.currentPosition) {
            return false;
        }
        if (this.hasShownIntroAnimation != other.hasShownIntroAnimation) {
            return false;
        }
        if (!p_2.c(this.hotspots, other.hotspots)) {
            return false;
        }
        if (this.interiorVisible != other.interiorVisible) {
            return false;
        }
        if (this.isLandscape != other.isLandscape) {
            return false;
        }
        if (this.isAutoRotateAction != other.isAutoRotateAction) {
            return false;
        }
        if (!p_2.c(this.pressedRowHotspot, other.pressedRowHotspot)) {
            return false;
        }
        if (this.playAnimation != other.playAnimation) {
            return false;
        }
        if (this.isButtonClickable != other.isButtonClickable) {
            return false;
        }
        // Float.compare, unlike !=, treats NaN as equal to itself and tells 0.0F from -0.0F, which
        // keeps equals consistent with the Float.hashCode used in hashCode.
        if (Float.compare(this.buttonAlpha, other.buttonAlpha) != 0) {
            return false;
        }
        return this.buttons360Visible == other.buttons360Visible;
    }

    public final boolean isAutoRotateAction()
    {
        return this.isAutoRotateAction;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 before each addition and using 0 for a null reference, so equal snapshots always give
        // equal hashes; int overflow simply wraps around.
        int result = (((this.manual == null ? 0 : this.manual.hashCode()) * 31 + Integer.hashCode(this.currentPosition)) * 31 + Boolean.hashCode(this.hasShownIntroAnimation)) * 31;
        result = ((((result + (this.hotspots == null ? 0 : this.hotspots.hashCode())) * 31 + Boolean.hashCode(this.interiorVisible)) * 31 + Boolean.hashCode(this.isLandscape)) * 31 + Boolean.hashCode(this.isAutoRotateAction)) * 31;
        return ((((result + (this.pressedRowHotspot != null ? this.pressedRowHotspot.hashCode() : 0)) * 31 + Boolean.hashCode(this.playAnimation)) * 31 + Boolean.hashCode(this.isButtonClickable)) * 31 + Float.hashCode(this.buttonAlpha)) * 31 + Boolean.hashCode(this.buttons360Visible);
    }

    @Override
    public String toString()
    {
        // Lists all twelve fields by name; string concatenation prints any null reference as the
        // word null.
        return "Exterior360ImageData(manual=" + this.manual + ", currentPosition=" + this.currentPosition + ", hasShownIntroAnimation=" + this.hasShownIntroAnimation
                + ", hotspots=" + this.hotspots + ", interiorVisible=" + this.interiorVisible + ", isLandscape=" + this.isLandscape + ", isAutoRotateAction=" + this.isAutoRotateAction
                + ", pressedRowHotspot=" + this.pressedRowHotspot + ", playAnimation=" + this.playAnimation + ", isButtonClickable=" + this.isButtonClickable + ", buttonAlpha="
                + this.buttonAlpha + ", buttons360Visible=" + this.buttons360Visible + ")";
    }

    /**
     * Each bit of mask, from 1 up to 2048, stands for one parameter in declaration order, and a
     * set bit replaces that argument with a default. For example, mask 10 (2 + 8) gives
     * currentPosition -1 and the hotspot list from u_2.n(), while the other ten values pass
     * through unchanged.
     */
    public Exterior360ImageData(Manual manual, int currentPosition, boolean hasShownIntroAnimation, List hotspots, boolean interiorVisible, boolean isLandscape, boolean isAutoRotateAction, PictureSearchHotspot pressedRowHotspot, boolean playAnimation, boolean isButtonClickable, float buttonAlpha, boolean buttons360Visible, int mask, h_2 marker)
    {
        // The defaults per bit are a null manual, position -1, hotspots from u_2.n(), a null
        // pressed hotspot, alpha 1.0F, and false for every boolean except isButtonClickable, which
        // becomes true.
        this((mask & 1) != 0 ? null : manual, (mask & 2) != 0 ? -1 : currentPosition, (mask & 4) != 0 ? false : hasShownIntroAnimation, (mask & 8) != 0 ? u_2.n() : hotspots, (mask & 16) != 0 ? false : interiorVisible, (mask & 32) != 0 ? false : isLandscape, (mask & 64) != 0 ? false : isAutoRotateAction, (mask & 128) != 0 ? null : pressedRowHotspot, (mask & 256) != 0 ? false : playAnimation, (mask & 512) != 0 ? true : isButtonClickable, (mask & 1024) != 0 ? 1.0F : buttonAlpha, (mask & 2048) != 0 ? false : buttons360Visible);
    }
}
