/*
 * Gets SharedPreferences for a Context through DataModule.createSharedPreferences, routed through
 * c_2.c and cast; PrivacyPolicyStoreProvider takes a value of this type.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import rg.c_2;
import rg.d_2;

public abstract class SharedPreferencesProvider implements d_2 {
    public static SharedPreferences provideSharedPreferences(DataModule dataModule, Context context) {
        return (SharedPreferences) c_2.c(dataModule.createSharedPreferences(context));
    }
}
