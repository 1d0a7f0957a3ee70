/*
 * Maps a b0_2 value to an h0_2 with the "file" scheme, using its toString() as the path.
 */
package app.mapping;

import ba.m_2;

import dk.b0_2;

import r9.h0_2;
import r9.i0_2;

public final class PathMapper implements Mapper {
    @Override
    public Object map(Object data, m_2 options) {
        return mapPath((b0_2) data, options);
    }

    public h0_2 mapPath(b0_2 data, m_2 options) {
        return i0_2.b("file", null, data.toString(), null, null, null, 58, null);
    }
}
