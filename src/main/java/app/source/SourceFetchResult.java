/*
 * Immutable result of a fetch that yields raw bytes: the image source, an optional MIME type and
 * the DataSource it came from. equals and hashCode cover all three fields, with mimeType allowed
 * to be null.
 */
package app.source;

import app.image.decode.DataSource;
import app.image.decode.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements Fetcher {
    private final ImageSource imageSource;

    private final String mimeType;

    private final DataSource dataSource;

    public SourceFetchResult(ImageSource imageSource, String mimeType, DataSource dataSource) {
        this.imageSource = imageSource;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final DataSource getDataSource() {
        return dataSource;
    }

    public final ImageSource getSource() {
        return imageSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) other;
        // dataSource is compared by reference with !=, while the other two fields use null-safe
        // equals.
        if (!Intrinsics.areEqual(this.imageSource, sourceFetchResult.imageSource)
                || !Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType)
                || this.dataSource != sourceFetchResult.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // imageSource and dataSource are dereferenced here, so hashing an instance built with
        // either one null throws NullPointerException. A null mimeType counts as 0.
        int result = this.imageSource.hashCode();
        return ((result * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31 + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "SourceFetchResult(source=" + this.imageSource +
                ", mimeType=" + this.mimeType +
                ", dataSource=" + this.dataSource + ")";
    }
}
