/*
 * Adds no members: app icons are PreferenceIcons under the app's own type name.
 */
package app.common.resource.icon;

import common.binding.image.PreferenceIcon;

public interface Icon extends PreferenceIcon {
}
