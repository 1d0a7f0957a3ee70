/*
 * Returns DataModule.createDownloadManager(), which needs no input but the module, after routing
 * it through c_2.c and a cast.
 */
package app.di;

import auth.DownloadManager;

import rg.c_2;
import rg.d_2;

public abstract class DownloadManagerProvider implements d_2 {
    public static DownloadManager provideDownloadManager(DataModule dataModule) {
        return (DownloadManager) c_2.c(dataModule.createDownloadManager());
    }
}
