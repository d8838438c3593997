// Stand-in for the remote config backend (not rebuilt): every value is the app's in-app default from
// res/xml/remote_config_defaults.xml (<defaultsMap><entry><key/><value/></entry></defaultsMap>), unless a
// test's own call publishForTest(context, key, value) has published another (as if fetched and activated).
package lib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.tools.screenshot.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {
    public final Map<String, String> values = new HashMap<>();

    public RemoteConfig(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote config defaults unreadable", e);
        }
        values.putAll((Map<String, String>) published(context).getAll());
    }

    public static void publishForTest(Context context, String key, String value) {
        published(context).edit().putString(key, value).commit();
    }

    static SharedPreferences published(Context context) {
        return context.getSharedPreferences("remote_config_stand_in", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
