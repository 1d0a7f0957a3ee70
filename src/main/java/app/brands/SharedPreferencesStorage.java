/*
 * Adapts a supplied SharedPreferences to ValueStorage. Each getter passes the key and the default
 * straight through, and each put or remove opens its own editor and applies it.
 */
package app.brands;

import android.content.SharedPreferences;

/** ValueStorage kept in a SharedPreferences file; writes are applied asynchronously. */
public final class SharedPreferencesStorage implements ValueStorage {
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        // The default is returned only when the key is absent. Reading a key that was stored as
        // another type throws ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following get sees the new value. The
        // disk write happens later and reports no failure.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        // Each write is a separate edit, so several puts in a row are independent commits, not one
        // atomic change.
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
