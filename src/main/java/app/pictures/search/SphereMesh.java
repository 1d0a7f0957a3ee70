/*
 * Preallocated output buffers that buildSphereMesh refills on each build, sized for the case where
 * every grid point is visible. After a build, only the first usedVertexLength floats of positions
 * and uvs and the first indexCount indices are valid; the rest holds older data.
 */
package app.pictures.search;

public final class SphereMesh {
    private int indexCount;
    private final short[] indices;
    private final float[] positions;
    private final float[] uvs;
    private int usedVertexLength;
    private final int vertexCount;
    private final int[] vertexMap;

    /**
     * For lat 64 and lon 32 this gives 2145 vertices, 4290 floats in each of positions and uvs,
     * and 12288 indices, six per cell.
     */
    public SphereMesh(int lat, int lon) {
        this.vertexCount = (lat + 1) * (lon + 1);
        this.positions = new float[this.vertexCount * 2];
        this.uvs = new float[this.vertexCount * 2];
        this.indices = new short[(lat * lon) * 6];
        this.vertexMap = new int[this.vertexCount];
    }

    public final int[] getVertexMap() {
        return this.vertexMap;
    }

    public final int getIndexCount() {
        return this.indexCount;
    }

    public final short[] getIndices() {
        return this.indices;
    }

    public final float[] getPositions() {
        return this.positions;
    }

    public final float[] getUvs() {
        return this.uvs;
    }

    public final int getUsedVertexLength() {
        return this.usedVertexLength;
    }

    public final void setIndexCount(int indexCount) {
        this.indexCount = indexCount;
    }

    public final void setUsedVertexLength(int usedVertexLength) {
        this.usedVertexLength = usedVertexLength;
    }
}
