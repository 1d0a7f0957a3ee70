/*
 * Wraps the app's default SharedPreferences in typed getters and setters, each tied to one fixed
 * key string, so a getter and its setter must use the same key. Every write goes through an Editor
 * and apply(), which updates the in-memory values at once and saves to disk in the background. A
 * set-valued setting is changed by reading the stored set, editing the result of a u_2 call rather
 * than the stored instance, and writing the whole set back. The last-reparse setting keeps one
 * entry per vin inside a string set, and VersionSetKt builds and reads those entries.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import uh.u_2;
import uh.w0_2;

public final class AppPreferences {
    public static final Companion Companion = new Companion();

    /**
     * Formats the current month the same way for the check and for the stored value, so the two
     * strings can be compared directly; it uses the default locale captured at construction.
     */
    private final SimpleDateFormat dateFormat;
    private final Context context;

    public AppPreferences(Context mContext) {
        this.context = mContext;
        this.dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    }

    /**
     * Always returns false, and no preference key backs it.
     */
    public final boolean getDisabled() {
        return false;
    }

    // Dates are stored as "yyyy-MM", so a string comparison orders them by month.
    public final boolean hasMonthAdvancedSinceLastShown() {
        String currentDate = this.dateFormat.format(new Date());
        String lastDateShown = PreferenceManager.getDefaultSharedPreferences(this.context).getString("last_date_shown", "");
        // A missing key yields the empty default, and a reset also stores the empty string; any
        // formatted month compares greater than that, so both cases return true. The same month or
        // an earlier stored month returns false.
        return lastDateShown != null && currentDate.compareTo(lastDateShown) > 0;
    }

    public final void setLastDateShown(boolean reset) {
        // Passing true stores the empty string instead of the current month, which makes the next
        // hasMonthAdvancedSinceLastShown call return true.
        String currentDate = reset ? "" : this.dateFormat.format(new Date());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_date_shown", currentDate);
        editor.apply();
    }

    /**
     * Only ever writes false; nothing in this class reads this key or sets it back to true.
     */
    public final void disableAnalyticsPrompt() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_analytics_prompt", false);
        editor.apply();
    }

    /**
     * Defaults to false until the setter has written the key.
     */
    public final boolean getHasAutomaticallyShownWhispersView() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("has_automatically_shown_whispers_view", false);
    }

    public final void setHasAutomaticallyShownWhispersView(boolean seen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("has_automatically_shown_whispers_view", seen);
        editor.apply();
    }

    public final boolean getHasMigratedCosy360Metadata() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("has_migrated_cosy_360_metadata", false);
    }

    public final void setHasMigratedCosy360Metadata(boolean migrated) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("has_migrated_cosy_360_metadata", migrated);
        editor.apply();
    }

    public final void setHasShowIntroAnimation(boolean seen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("has_show_intro_animation", seen);
        editor.apply();
    }

    public final boolean getHasShowIntroAnimation() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("has_show_intro_animation", false);
    }

    public final Set<String> getInvalidCosy360ImagePaths() {
        // The new LinkedHashSet is only the default for a missing key; a null result falls back to
        // w0_2.d(), and any stored set goes through u_2.L0 before it is returned.
        Set<String> invalidImagePaths = PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("invalid_cosy_360_image_paths", new LinkedHashSet<>());
        return invalidImagePaths == null ? w0_2.d() : u_2.L0((Iterable) invalidImagePaths);
    }

    public final void removeInvalidCosy360ImagePath(String imagePath) {
        // The removal is applied to the result of u_2.K0 and not to the set SharedPreferences
        // returned, because that instance must not be changed in place. Removing a path that is
        // not present still rewrites the set.
        Set currentInvalidImagePaths = u_2.K0((Iterable) getInvalidCosy360ImagePaths());
        currentInvalidImagePaths.remove(imagePath);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("invalid_cosy_360_image_paths", currentInvalidImagePaths);
        editor.apply();
    }

    public final boolean getGyroscopeEnabled() {
        // Defaults to true, so the gyroscope counts as enabled until setGyroscopeEnabled(false) is
        // stored.
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("gyroscope_enabled", true);
    }

    public final String getAppRegionOverride() {
        // Returns null when no override has been stored.
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("app_region_override", null);
    }

    public final void setGyroscopeEnabled(boolean gyroscopeEnabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("gyroscope_enabled", gyroscopeEnabled);
        editor.apply();
    }

    public final String getReparsedVersion(String vin) {
        // Returns null when the set holds no entry for vin, which includes an empty or missing
        // set.
        Set<String> prefVersionSet = PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("last_reparse_version", w0_2.d());
        if (prefVersionSet == null) {
            prefVersionSet = w0_2.d();
        }
        return VersionSetKt.lookupVersion(prefVersionSet, vin);
    }

    public final void setLastReparseVersion(String version, String vin) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        Set<String> prefVersionSet = prefs.getStringSet("last_reparse_version", w0_2.d());
        if (prefVersionSet == null) {
            prefVersionSet = w0_2.d();
        }
        // The edit goes to the result of u_2.K0, so the set held by SharedPreferences is not
        // touched. putVersionEntry drops any earlier entry for this vin before adding the new one,
        // which keeps one entry per vin.
        Set setCopy = u_2.K0((Iterable) prefVersionSet);
        VersionSetKt.putVersionEntry(setCopy, vin, version);
        SharedPreferences.Editor editor = prefs.edit();
        // The whole set replaces the stored value under the same key.
        editor.putStringSet("last_reparse_version", u_2.L0((Iterable) setCopy));
        editor.apply();
    }

    public final String getLastViewedManual() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("last_viewed_manual", null);
    }

    public final void setLastViewedManual(String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_viewed_manual", value);
        editor.apply();
    }

    public final Set<String> getPendingUpdates() {
        Set<String> pendingUpdates = PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("pending_updates", w0_2.d());
        // Unlike getInvalidCosy360ImagePaths, this returns the stored set as it is, so callers
        // must treat it as read-only; the add and remove methods edit the result of u_2.K0
        // instead.
        return pendingUpdates == null ? w0_2.d() : pendingUpdates;
    }

    public final Set<String> getRecentUpdates() {
        Set<String> recentUpdates = PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("recent_updates", w0_2.d());
        return recentUpdates == null ? w0_2.d() : recentUpdates;
    }

    public final void addPendingUpdate(String vin) {
        // Adding a vin that is already pending leaves the set unchanged, but the set is still
        // written back.
        Set currentUpdates = u_2.K0((Iterable) getPendingUpdates());
        currentUpdates.add(vin);
        setPendingUpdates(u_2.L0((Iterable) currentUpdates));
    }

    public final void removePendingUpdate(String vin) {
        Set currentUpdates = u_2.K0((Iterable) getPendingUpdates());
        currentUpdates.remove(vin);
        setPendingUpdates(u_2.L0((Iterable) currentUpdates));
    }

    public final void addRecentUpdate(String vin) {
        Set currentUpdates = u_2.K0((Iterable) getRecentUpdates());
        currentUpdates.add(vin);
        setRecentUpdates(u_2.L0((Iterable) currentUpdates));
    }

    public final void clearRecentUpdates() {
        Set currentUpdates = u_2.K0((Iterable) getRecentUpdates());
        // The cleared set is stored back under the key rather than the key being removed.
        currentUpdates.clear();
        setRecentUpdates(u_2.L0((Iterable) currentUpdates));
    }

    /**
     * Shared by the add and clear methods for recent updates; each call replaces the whole stored
     * set.
     */
    private final void setRecentUpdates(Set<String> set) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("recent_updates", set);
        editor.apply();
    }

    private final void setPendingUpdates(Set<String> set) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("pending_updates", set);
        editor.apply();
    }

    /**
     * Holds no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
