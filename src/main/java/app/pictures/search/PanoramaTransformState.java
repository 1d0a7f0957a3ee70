/*
 * Holds a mutable set of view transform values: an active flag, yaw, pitch, roll, scale, three
 * translations and a field of view. Seven fields are volatile, so a write on one thread is seen by
 * reads on another; translateZ and fov are plain fields without that guarantee. Apart from reset,
 * each setter changes a single field and nothing groups reads, so a reader may see a mix of old
 * and new values.
 */
package app.pictures.search;

final class PanoramaTransformState {
    private volatile boolean active;
    private volatile float yaw;
    private volatile float pitch;
    private volatile float roll;
    private volatile float scale;
    private volatile float translateX;
    private volatile float translateY;
    private float translateZ;
    private float fov;

    public PanoramaTransformState() {
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getRoll() {
        return this.roll;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final float getYaw() {
        return this.yaw;
    }

    public final float getPitch() {
        return this.pitch;
    }

    public final float getFov() {
        return this.fov;
    }

    public final float getTranslateZ() {
        return this.translateZ;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    public final float getTranslateX() {
        return this.translateX;
    }

    /**
     * Clears every field to false or zero, including scale, so a reset state has scale 0 rather
     * than 1.
     */
    public final void reset() {
        this.active = false;
        this.yaw = 0.0f;
        this.pitch = 0.0f;
        this.roll = 0.0f;
        this.scale = 0.0f;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.translateZ = 0.0f;
        this.fov = 0.0f;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setRoll(float roll) {
        this.roll = roll;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public final void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public final void setFov(float fov) {
        this.fov = fov;
    }

    public final void setTranslateZ(float translateZ) {
        this.translateZ = translateZ;
    }

    public final void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public final void setTranslateX(float translateX) {
        this.translateX = translateX;
    }
}
