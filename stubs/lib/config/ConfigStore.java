// Stand-in for the remote config backend (not rebuilt), under the name the billing code uses: the app's
// in-app defaults, as RemoteConfig answers them.
package lib.config;

import android.content.Context;

public class ConfigStore extends RemoteConfig {
    public ConfigStore(Context context) {
        super(context);
    }
}
