/*
 * Holds the five parallel per-point arrays that PanoramaMeshBuilder.createGrid produces: the
 * unit-sphere coordinates wx, wy and wz and the texture fractions uFrac and vFrac, each indexed
 * row * (cols + 1) + col. The arrays are stored and returned as given, so writes through a getter
 * change the grid, and callers must pass (cols + 1) * (rows + 1) entries in each.
 */
package app.pictures.search;

import ii.p_2;

public final class SphereGrid {
    private final int cols;
    private final float[] uFrac;
    private final float[] vFrac;
    private final float[] wx;
    private final float[] wy;
    private final float[] wz;
    private final int rows;

    public SphereGrid(float[] wx, float[] wy, float[] wz, float[] uFrac, float[] vFrac, int cols, int rows) {
        p_2.h(wx, "wx");
        p_2.h(wy, "wy");
        p_2.h(wz, "wz");
        p_2.h(uFrac, "uFrac");
        p_2.h(vFrac, "vFrac");
        this.wx = wx;
        this.wy = wy;
        this.wz = wz;
        this.uFrac = uFrac;
        this.vFrac = vFrac;
        this.cols = cols;
        this.rows = rows;
    }

    public final int getCols() {
        return this.cols;
    }

    public final int getRows() {
        return this.rows;
    }

    public final float[] getUFrac() {
        return this.uFrac;
    }

    public final float[] getVFrac() {
        return this.vFrac;
    }

    public final float[] getWx() {
        return this.wx;
    }

    public final float[] getWy() {
        return this.wy;
    }

    public final float[] getWz() {
        return this.wz;
    }
}
