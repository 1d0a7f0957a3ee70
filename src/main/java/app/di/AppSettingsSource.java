/*
 * Entry point that exposes the app's ImageLoader through a method named getSettings.
 */
package app.di;

import coil3.ImageLoader;

public interface AppSettingsSource {
	ImageLoader getSettings();
}
