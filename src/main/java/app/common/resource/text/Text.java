/*
 * Adds no members: app texts are TextValues under the app's own type name.
 */
package app.common.resource.text;

import common.binding.text.TextValue;

public interface Text extends TextValue {
}
