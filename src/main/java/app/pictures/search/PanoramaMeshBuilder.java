/*
 * Projects an equirectangular panorama onto the screen: it builds a latitude-longitude grid of
 * unit-sphere points and turns it into a textured triangle mesh for a given yaw, pitch and field
 * of view. createGrid computes the points and texture fractions once, createMesh allocates
 * matching output buffers, and buildSphereMesh refills those buffers each time the view changes.
 * hitTestHotspot runs the same rotation and perspective math on a single direction to find its
 * screen position. screenToAngles and horizontalFovFromVertical convert between screen positions,
 * angles and field-of-view values. The grid and the mesh must be created with the same two counts
 * for the buffers to fit.
 */
package app.pictures.search;

import g2.e_2;

import ii.p_2;

import th.l_2;
import th.s_2;

import uh.n_2;

public final class PanoramaMeshBuilder {
    public static final PanoramaMeshBuilder INSTANCE = new PanoramaMeshBuilder();

    private PanoramaMeshBuilder() {
    }

    /**
     * Mask bit 1 uses 64 for latDivisions and bit 2 uses 32 for lonDivisions, and marker is
     * ignored. These match createGrid$default's 64 columns and 32 rows, so a default grid and a
     * default mesh fit each other.
     */
    public static SphereMesh createMesh$default(PanoramaMeshBuilder builder, int latDivisions, int lonDivisions, int mask, Object marker) {
        if ((mask & 1) != 0) {
            latDivisions = 64;
        }
        if ((mask & 2) != 0) {
            lonDivisions = 32;
        }
        return builder.createMesh(latDivisions, lonDivisions);
    }

    public static SphereGrid createGrid$default(PanoramaMeshBuilder builder, int cols, int rows, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cols = 64;
        }
        if ((mask & 2) != 0) {
            rows = 32;
        }
        return builder.createGrid(cols, rows);
    }

    /**
     * Precondition: buffers came from createMesh with the grid's column and row counts, so every
     * array is large enough for what gets written. width and height are the screen size in the
     * units of positions, and yaw, pitch and fov are in degrees.
     */
    public final void buildSphereMesh(SphereGrid coords, SphereMesh buffers, int textureWidth, int textureHeight, float width, float height, float yaw, float pitch, float fov) {
        p_2.h(coords, "coords");
        p_2.h(buffers, "buffers");
        float halfWidth = width * 0.5f;
        float halfHeight = 0.5f * height;
        // The vertical and horizontal tangents of half the field of view scale view coordinates to
        // the screen edges; for fov 90 on a 1600 by 800 screen they are 1 and 2.
        float tanHalfFov = (float) Math.tan(Math.toRadians(fov / 2.0d));
        float tanHalfFovX = width / height * tanHalfFov;
        float cosPitch = (float) Math.cos(Math.toRadians(pitch));
        float sinPitch = (float) Math.sin(Math.toRadians(pitch));
        float cosYaw = (float) Math.cos(Math.toRadians(yaw));
        float sinYaw = (float) Math.sin(Math.toRadians(yaw));
        int cols = coords.getCols();
        int rows = coords.getRows();
        float[] wx = coords.getWx();
        float[] wy = coords.getWy();
        float[] wz = coords.getWz();
        float[] uFrac = coords.getUFrac();
        float[] vFrac = coords.getVFrac();
        int[] vertexMap = buffers.getVertexMap();
        // The triangle pass reads any negative vertexMap entry as hidden, and the projection loop
        // writes only visible entries, so the -1 given here marks every point skipped this frame.
        n_2.x(vertexMap, -1, 0, 0, 6, (Object) null);
        // Grid points are stored row by row with cols + 1 per row, because each row repeats its
        // first column at its end.
        int stride = cols + 1;
        int total = (rows + 1) * stride;
        int vertexIndex = 0;
        // Rotate every grid point into view space and project the ones in front of the camera.
        for (int k = 0; k < total; k++) {
            float x = wx[k];
            float y = wy[k];
            float z = wz[k];
            // Yaw turns the point around the vertical axis, then pitch tilts it; with yaw 90, the
            // point (1, 0, 0) gets rotatedX 0 and rotatedZ 1, which is straight ahead at pitch 0.
            float rotatedX = (x * cosYaw) - (z * sinYaw);
            float rotatedZ = (x * sinYaw) + (z * cosYaw);
            float viewY = (y * cosPitch) + (rotatedZ * sinPitch);
            float depth = ((-y) * sinPitch) + (rotatedZ * cosPitch);
            // Points with depth at or below 1e-4 are behind or level with the camera; skipping
            // them keeps the division by depth from flipping sign or blowing up.
            if (depth > 1.0E-4f) {
                vertexMap[k] = vertexIndex;
                // Visible points are packed densely, so vertexIndex can differ from k. A point
                // whose rotatedX/depth equals tanHalfFovX lands on the right edge at x = width,
                // and a centred point lands on halfWidth.
                buffers.getPositions()[vertexIndex * 2] = (((rotatedX / depth) / tanHalfFovX) * halfWidth) + halfWidth;
                // Screen y grows downward, so a positive viewY is negated to move the point up.
                buffers.getPositions()[(vertexIndex * 2) + 1] = ((-viewY) / depth / tanHalfFov * halfHeight) + halfHeight;
                // UVs are in texture pixels: uFrac 0.25 on a 2048-wide texture gives 512.
                buffers.getUvs()[vertexIndex * 2] = textureWidth * uFrac[k];
                buffers.getUvs()[(vertexIndex * 2) + 1] = vFrac[k] * textureHeight;
                vertexIndex++;
            }
        }
        // The stored length counts floats, two per vertex, not vertices.
        buffers.setUsedVertexLength(vertexIndex * 2);
        int indexCount = 0;
        // Two triangles per grid cell whose four corners are all visible.
        for (int row = 0; row < rows; row++) {
            int col = 0;
            while (col < cols) {
                int top = (row * stride) + col;
                int topLeft = vertexMap[top];
                int topRight = vertexMap[top + 1];
                int topLeftBelow = vertexMap[((row + 1) * stride) + col];
                int topRightBelow = vertexMap[(((row + 1) * stride) + col) + 1];
                // Indices are stored as short, so vertex indices must stay within short range; the
                // default 64 by 32 grid has 2145 vertices.
                if (topLeft >= 0 && topRight >= 0 && topLeftBelow >= 0 && topRightBelow >= 0) {
                    // Each cell becomes the triangles (top-left, top-right, bottom-right) and
                    // (top-left, bottom-right, bottom-left), both wound in the same direction.
                    buffers.getIndices()[indexCount] = (short) topLeft;
                    buffers.getIndices()[indexCount + 1] = (short) topRight;
                    buffers.getIndices()[indexCount + 2] = (short) topRightBelow;
                    buffers.getIndices()[indexCount + 3] = (short) topLeft;
                    buffers.getIndices()[indexCount + 4] = (short) topRightBelow;
                    buffers.getIndices()[indexCount + 5] = (short) topLeftBelow;
                    indexCount += 6;
                }
                col++;
            }
        }
        buffers.setIndexCount(indexCount);
    }

    public final SphereMesh createMesh(int latDivisions, int lonDivisions) {
        return new SphereMesh(latDivisions, lonDivisions);
    }

    /**
     * Computes 2 * atan(tan(v / 2) * aspect) in degrees; a vertical fov of 90 with aspect 2 gives
     * about 126.87.
     */
    public final float horizontalFovFromVertical(float verticalFov, float aspectRatio) {
        return (float) Math.toDegrees(Math.atan(Math.tan(Math.toRadians(verticalFov / 2.0d)) * aspectRatio) * 2.0d);
    }

    /**
     * Maps x linearly over the width to yaw -180..180 and y over the height to pitch 90..-90, with
     * the top positive; width 1000 and x 750 give yaw 90. A zero or negative size returns 0 for
     * both.
     */
    public final l_2<Float, Float> screenToAngles(int width, int height, float x, float y) {
        Float zero = Float.valueOf(0.0f);
        if (width <= 0 || height <= 0) {
            return s_2.a(zero, zero);
        }
        return s_2.a(Float.valueOf(((x / ((float) width)) - 0.5f) * 360.0f), Float.valueOf(-(((y / ((float) height)) - 0.5f) * 180.0f)));
    }

    /**
     * Row 0 is latitude +π/2 and the last row is -π/2. Column 0 is longitude -π and the last
     * column is +π, so the first and last columns sit at the same point but keep u 0 and 1, which
     * lets the texture wrap without a shared vertex. With cols 4, column 2 has u 0.5 and longitude
     * 0 and lies on +z.
     */
    public final SphereGrid createGrid(int cols, int rows) {
        int size = (cols + 1) * (rows + 1);
        float[] wx = new float[size];
        float[] wy = new float[size];
        float[] wz = new float[size];
        float[] uFrac = new float[size];
        float[] vFrac = new float[size];
        if (rows >= 0) {
            int row = 0;
            int index = 0;
            // Both loops use inclusive bounds and break after row == rows and col == cols, so each
            // makes count + 1 passes.
            while (true) {
                float v = ((float) row) / ((float) rows);
                double latitude = (0.5f - v) * 3.1415927f;
                float cosLatitude = (float) Math.cos(latitude);
                float sinLatitude = (float) Math.sin(latitude);
                if (cols >= 0) {
                    int col = 0;
                    while (true) {
                        float u = ((float) col) / ((float) cols);
                        double longitude = (u - 0.5f) * 2.0f * 3.1415927f;
                        wx[index] = ((float) Math.sin(longitude)) * cosLatitude;
                        wy[index] = sinLatitude;
                        wz[index] = ((float) Math.cos(longitude)) * cosLatitude;
                        uFrac[index] = u;
                        vFrac[index] = v;
                        index++;
                        if (col == cols) {
                            break;
                        }
                        col++;
                    }
                }
                if (row == rows) {
                    break;
                }
                row++;
            }
        }
        return new SphereGrid(wx, wy, wz, uFrac, vFrac, cols, rows);
    }

    /**
     * Returns null when the size is not positive, when the direction is behind the camera, or when
     * the point falls outside the screen widened by margin on every side; otherwise it returns the
     * screen position packed into e_2.
     */
    public final e_2 hitTestHotspot(float hotspotYaw, float hotspotPitch, float yaw, float pitch, float fov, float width, float height, float margin) {
        if (width <= 0.0f || height <= 0.0f) {
            return null;
        }
        float tanHalfFov = (float) Math.tan(Math.toRadians(fov / 2.0d));
        float tanHalfFovX = width / height * tanHalfFov;
        float cosPitch = (float) Math.cos(Math.toRadians(pitch));
        float sinPitch = (float) Math.sin(Math.toRadians(pitch));
        float cosYaw = (float) Math.cos(Math.toRadians(yaw));
        float sinYaw = (float) Math.sin(Math.toRadians(yaw));
        float hotspotPitchRadians = (float) Math.toRadians(hotspotPitch);
        float hotspotYawRadians = (float) Math.toRadians(hotspotYaw);
        float cosHotspotPitch = (float) Math.cos(hotspotPitchRadians);
        // The hotspot angles become a unit vector built the same way as createGrid's points, so
        // the hotspot goes through the same rotation and projection as the mesh.
        float x = (float) Math.sin(hotspotYawRadians) * cosHotspotPitch;
        float y = (float) Math.sin(hotspotPitchRadians);
        float z = cosHotspotPitch * ((float) Math.cos(hotspotYawRadians));
        float rotatedX = (x * cosYaw) - (z * sinYaw);
        float rotatedZ = (x * sinYaw) + (z * cosYaw);
        float viewY = (y * cosPitch) + (rotatedZ * sinPitch);
        float depth = ((-y) * sinPitch) + (rotatedZ * cosPitch);
        if (depth <= 1.0E-4f) {
            return null;
        }
        float screenX = (((rotatedX / depth) / tanHalfFovX) * width * 0.5f) + (width * 0.5f);
        float screenY = ((-viewY) / depth / tanHalfFov * height * 0.5f) + (0.5f * height);
        float minCoordinate = -margin;
        // With margin 20 and width 1000, any screenX from -20 to 1020 is accepted.
        if (!(screenX < minCoordinate) && !(screenX > width + margin) && !(screenY < minCoordinate) && !(screenY > height + margin)) {
            // The raw bits of screenX fill the upper 32 bits of the long and those of screenY fill
            // the lower 32; the mask keeps screenY's sign from spreading into the upper half.
            return e_2.d(e_2.e((((long) Float.floatToRawIntBits(screenX)) << 32) | (((long) Float.floatToRawIntBits(screenY)) & 4294967295L)));
        }
        return null;
    }
}
