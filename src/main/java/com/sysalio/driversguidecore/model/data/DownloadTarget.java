/*
 * Base for items that map to a local file and a display title.
 */
package com.sysalio.driversguidecore.model.data;

import android.content.Context;

import java.io.File;

public abstract class DownloadTarget {
    public abstract File resolveFile(Context context);

    public abstract String getTitle();
}
