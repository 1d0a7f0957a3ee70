/*
 * Builds a PrivacyPolicyStore from SharedPreferences and a Gson via
 * DataModule.createPolicyPreferences; SharedPreferencesProvider and GsonProvider return these two
 * input types, and the result passes through c_2.c and is cast.
 */
package app.di;

import android.content.SharedPreferences;

import app.state.PrivacyPolicyStore;

import com.google.gson.Gson;

import rg.c_2;
import rg.d_2;

public abstract class PrivacyPolicyStoreProvider implements d_2 {
    public static PrivacyPolicyStore providePrivacyPolicyStore(DataModule dataModule, SharedPreferences sharedPreferences, Gson gson) {
        return (PrivacyPolicyStore) c_2.c(dataModule.createPolicyPreferences(sharedPreferences, gson));
    }
}
