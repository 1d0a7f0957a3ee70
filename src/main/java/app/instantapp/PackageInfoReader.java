/*
 * Wraps PackageManager lookups by package name, using the stored Context.
 */
package app.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoReader {
    protected final Context context;

    public PackageInfoReader(Context context) {
        this.context = context;
    }

    /**
     * Each lookup throws NameNotFoundException when no package with that name is installed.
     */
    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the ApplicationInfo with flags 0 and asks PackageManager for its label.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
