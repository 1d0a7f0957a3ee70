/*
 * Holds yaw, pitch and roll in holders made by v3_2.a, plus an interacting flag made by t5_2.j
 * that starts false. Getters and setters pass straight through to those holders.
 */
package app.pictures.search;

import g1.t5_2;
import g1.v2_2;
import g1.v3_2;
import g1.y2_2;

import ii.h_2;

public final class PanoramaViewState {
    public static final Companion Companion = new Companion((h_2) null);
    private final v2_2 yaw;
    private final v2_2 pitch;
    private final v2_2 roll;
    private final y2_2 interacting;

    public static final class Companion {
        public /* synthetic */ Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Java's % keeps the dividend's sign, so the remainder lies in (-360, 360) and is then
         * shifted into [-180, 180]: 190 gives -170, -190 gives 170, 540 gives 180 and -540 gives
         * -180.
         */
        public final float normalizeAngle(float angle) {
            float value = angle % 360.0f;
            if (value > 180.0f) {
                value -= 360.0f;
            }
            return value < -180.0f ? value + 360.0f : value;
        }
    }

    /**
     * Each angle keeps the value passed in; normalizeAngle is not applied here.
     */
    public PanoramaViewState(float yaw, float pitch, float roll) {
        this.yaw = v3_2.a(yaw);
        this.pitch = v3_2.a(pitch);
        this.roll = v3_2.a(roll);
        this.interacting = t5_2.j(Boolean.FALSE, null, 2, null);
    }

    public final float getRoll() {
        return this.roll.b();
    }

    public final boolean isInteracting() {
        return ((Boolean) this.interacting.getValue()).booleanValue();
    }

    public final float getPitch() {
        return this.pitch.b();
    }

    public final float getYaw() {
        return this.yaw.b();
    }

    public final void setRoll(float roll) {
        this.roll.g(roll);
    }

    public final void setInteracting(boolean interacting) {
        this.interacting.setValue(Boolean.valueOf(interacting));
    }

    public final void setPitch(float pitch) {
        this.pitch.g(pitch);
    }

    public final void setYaw(float yaw) {
        this.yaw.g(yaw);
    }
}
