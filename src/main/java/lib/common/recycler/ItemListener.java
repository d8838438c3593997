package lib.common.recycler;

import com.common.android.core.ui.list.OnItemClickListener;

/**
 * The item click listener under the name the folder list uses.
 */
public interface ItemListener extends OnItemClickListener {
}
