/*
 * Wraps an android.net.Uri as an h0_2 by handing it to j0_2.b; map first casts its input to Uri.
 */
package app.mapping;

import android.net.Uri;

import ba.m_2;

import r9.h0_2;
import r9.j0_2;

public final class UriMapper implements Mapper {
    @Override
    public Object map(Object data, m_2 options) {
        return mapUri((Uri) data, options);
    }

    public h0_2 mapUri(Uri data, m_2 options) {
        return j0_2.b(data);
    }
}
