/*
 * Builds one shared pair of eleven-entry arrays, labels and values, for countdown choices. Index 0
 * means no countdown with value "0", and indices 1 to 10 hold their own number of seconds.
 */
package app.recording.view;

import android.content.Context;

import com.tools.screenshot.R;

public class CountdownOptions {
    public static CountdownOptions instance;
    public final String[] labels;
    public final String[] values;

    public CountdownOptions(String[] labels, String[] values) {
        this.labels = labels;
        this.values = values;
    }

    public static CountdownOptions get(Context context) {
        if (instance == null) {
            synchronized (CountdownOptions.class) {
                // Arrays are parallel: for example, index 3 gets value "3" and the n_seconds
                // string formatted with "3", so a chosen label's position gives its value.
                String[] labels = new String[11];
                String[] values = new String[11];
                labels[0] = context.getString(R.string.no_countdown);
                values[0] = String.valueOf(0);
                for (int i = 1; i < 11; i++) {
                    String value = String.valueOf(i);
                    labels[i] = context.getString(R.string.n_seconds, value);
                    values[i] = value;
                }
                instance = new CountdownOptions(labels, values);
            }
        }
        // Later calls return the first built instance, so its labels stay in the language of the
        // first Context passed.
        return instance;
    }
}
