/*
 * One list-preference entry; both its label and its value are resolved from a Context.
 */
package commons.ui.choice;

import android.content.Context;

/**
 * One choice of a list preference: the label shown and the value stored.
 */
public interface ChoiceProvider {

    String getLabel(Context context);

    String getValue(Context context);
}
