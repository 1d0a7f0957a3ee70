/*
 * Maps a java.io.File to an h0_2 by passing the "file" scheme and the file's path to i0_2.b.
 */
package app.mapping;

import ba.m_2;

import java.io.File;

import r9.h0_2;
import r9.i0_2;

public final class FileMapper implements Mapper {
    @Override
    public Object map(Object data, m_2 options) {
        return mapFile((File) data, options);
    }

    public h0_2 mapFile(File data, m_2 options) {
        return i0_2.b("file", null, data.getPath(), null, null, null, 58, null);
    }
}
