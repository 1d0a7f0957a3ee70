package app.mapping;

import android.content.Context;
import android.content.res.Resources;

import ba.m_2;

import r9.h0_2;
import r9.i0_2;

public final class ResourceIdMapper implements Mapper {

    /**
     * getResourceEntryName throws NotFoundException for an unknown id, which leaves valid false.
     */
    private final boolean isResourceValid(int data, Context context) {
        boolean valid = false;
        try {
            if (context.getResources().getResourceEntryName(data) != null) {
                valid = true;
            }
        } catch (Resources.NotFoundException ignored) {}
        return valid;
    }

    @Override
    public Object map(Object data, m_2 options) {
        return mapResourceId(((Number) data).intValue(), options);
    }

    public h0_2 mapResourceId(int data, m_2 options) {
        if (!isResourceValid(data, options.c())) {
            return null;
        }
        return i0_2.j("android.resource://" + options.c().getPackageName() + "/" + data, null, 1, null);
    }
}
