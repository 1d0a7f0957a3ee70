package common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.ZipUtils;

/** Copies a zipped bundle (such as the bundled html.zip asset) into a folder by extracting its entries; closes the stream. */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(InputStream input, File targetDir) throws IOException {
        ZipUtils.INSTANCE.unzip(input, targetDir);
    }
}
