package com.common.android.core.ui.list;

import common.ui.list.ViewType;

/** The list ViewType under the name the frame rows use. */
public interface ItemViewType extends ViewType {
}
