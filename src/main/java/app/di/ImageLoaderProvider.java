/*
 * Builds an s_2 from the Context through DataModule.createImageLoader, then passes it through
 * c_2.c and casts it.
 */
package app.di;

import android.content.Context;

import r9.s_2;

import rg.c_2;
import rg.d_2;

public abstract class ImageLoaderProvider implements d_2 {
    public static s_2 provideImageLoader(DataModule dataModule, Context context) {
        return (s_2) c_2.c(dataModule.createImageLoader(context));
    }
}
