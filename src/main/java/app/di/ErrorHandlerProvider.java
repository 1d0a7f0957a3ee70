package app.di;

import auth.DownloadManager;

import rg.c_2;
import rg.d_2;

public abstract class ErrorHandlerProvider implements d_2 {
    /**
     * Stateless forwarder to DataModule; every call re-invokes the module method.
     */
    public static DownloadManager provideErrorHandler(DataModule dataModule) {
        return (DownloadManager) c_2.c(dataModule.createDownloadManager());
    }
}
