/*
 * Gets a Gson from DataModule.createGson, routed through c_2.c and cast.
 */
package app.di;

import com.google.gson.Gson;

import rg.c_2;
import rg.d_2;

public abstract class GsonProvider implements d_2 {
    public static Gson provideGson(DataModule dataModule) {
        return (Gson) c_2.c(dataModule.createGson());
    }
}
