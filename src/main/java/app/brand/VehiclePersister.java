/*
 * Persists a single ManualState through Gson under one key: setItem serializes and overwrites it,
 * and getItem reads that key back and deserializes it. getItem returns null until something has
 * been stored.
 */
package app.brand;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Store that keeps the one ManualState as JSON in its own SharedPreferences file. */
public final class VehiclePersister implements Store {
    private static final String PREFS_NAME = "vehicle_persister";
    private static final String KEY_STATE = "manual_state";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public VehiclePersister(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public ManualState getItem() {
        String json = preferences.getString(KEY_STATE, null);
        // A missing key means nothing was saved yet, so null is returned rather than an empty
        // state.
        return json == null ? null : gson.fromJson(json, ManualState.class);
    }

    @Override
    public void setItem(ManualState item) {
        // apply writes to disk asynchronously and reports no failure. Each call replaces the whole
        // previous state.
        preferences.edit().putString(KEY_STATE, gson.toJson(item)).apply();
    }
}
