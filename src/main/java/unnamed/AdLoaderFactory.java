/*
 * Creates ad loaders from a held context and request settings, building a new loader on every
 * call.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdLoaderFactory {

    public final Context context;
    public final AdRequestSettings settings;

    public final Map<String, AdLoaderImpl> loaderCache = new HashMap<>();

    public AdLoaderFactory(Context context, SettingsData sdkSettings, AdRequestSettings adRequestSettings) {
        this.context = context;
        this.settings = adRequestSettings;
    }

    public final AdLoaderImpl createAdLoader() {
        // Passes a freshly created config alongside the settings' stored config, with null as the
        // last argument.
        return new AdLoaderImpl(context, settings.createConfig(), settings.config, null);
    }

}
