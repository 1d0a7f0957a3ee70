/*
 * Typed key-value contract in which each getter takes a fallback default and each put replaces the
 * stored value. SharedPreferencesStorage implements it.
 */
package app.brands;

/** Key-value store for small persisted settings (strings, numbers, flags). */
public interface ValueStorage {
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void remove(String key);
}
