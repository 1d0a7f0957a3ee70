/*
 * Pins down VersionUtils.isOlderVersion. Dot-separated parts compare as numbers, one at a time,
 * and a missing part counts as zero. An empty part throws.
 */
package app.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version rule behind the manual re-parse and the update check. */
@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {
    @Test
    public void comparesComponentByComponentWithMissingPartsAsZero() {
        // The comparison is numeric, not textual: 9 is below 10, so 2.9.10 is older than 2.10.
        assertTrue(VersionUtils.isOlderVersion("2.9.10", "2.10"));
        assertFalse(VersionUtils.isOlderVersion("2.10", "2.9.10"));
        // Here the missing third part is zero, so the two versions are equal and neither is older.
        assertFalse(VersionUtils.isOlderVersion("3.1", "3.1.0"));
        assertTrue(VersionUtils.isOlderVersion("3.1", "3.1.1"));
    }

    @Test
    public void rejectsAnEmptyComponent() {
        assertThrows(NumberFormatException.class, () -> VersionUtils.isOlderVersion("3..1", "3.1"));
    }
}
