package app.di;

import android.content.Context;

import coil3.ImageLoader;

/**
 * Convenience extension for resolving the application's ImageLoader
 * through its entry point.
 */
public abstract class ContextExtensionsKt {
	public static final ImageLoader getSettings(Context $this$settings) {
		Context applicationContext = $this$settings.getApplicationContext();
		return ((AppSettingsSource) ig.b_2.b(applicationContext, AppSettingsSource.class)).getSettings();
	}
}
