/*
 * Passes a string unchanged to i0_2.j to build an h0_2; map first casts its input to String.
 */
package app.mapping;

import ba.m_2;

import r9.h0_2;
import r9.i0_2;

public final class StringMapper implements Mapper {
    @Override
    public Object map(Object data, m_2 options) {
        return mapString((String) data, options);
    }

    public h0_2 mapString(String data, m_2 options) {
        return i0_2.j(data, null, 1, null);
    }
}
