package app.di;

import r9.ImageLoader;

public interface AppSettingsSource {
	ImageLoader getSettings();
}
