/*
 * Marks a Closeable type that adds no members, so implementers provide only close().
 */
package app.util;

import java.io.Closeable;

public interface CloseableSource extends Closeable {
}
