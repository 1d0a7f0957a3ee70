// Stand-in for the device's ImageDecoder reading an image file (Robolectric's legacy graphics lack SDK 35's file entry point); see the class comment.
package device;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Stand-in for the device's image decoder where it reads a file: Robolectric's ImageDecoder shadow decodes byte,
 * stream and asset sources but no file descriptor, and SDK 35 opens a file through nCreate(fd, length,
 * preferAnimation, source), so ImageDecoder.createSource(file) (Coil's way to decode a file) gets no decoder. This
 * one reads the file through the shadow's stream decoding. A test names it in its @Config(shadows = ...).
 */
@Implements(ImageDecoder.class)
public class ImageDecoderStandIn extends ShadowImageDecoder {
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source)
            throws IOException {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], source);
    }
}
