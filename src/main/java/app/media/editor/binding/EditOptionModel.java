/*
 * Holds one option entry's display data as Icon and Text wrappers, plus the EditOptionType it
 * stands for; all three are final and set once.
 */
package app.media.editor.binding;

import app.common.resource.icon.DrawableIcon;
import app.common.resource.icon.Icon;
import app.common.resource.text.StringResText;
import app.common.resource.text.Text;

public class EditOptionModel
{
  public final Icon icon;

  public final Text title;

  /**
   * The EditOptionType constant that this entry represents.
   */
  public final EditOptionType optionType;

  /**
   * Both ints are resource IDs: the first becomes a DrawableIcon and the second a StringResText.
   */
  public EditOptionModel(
          int iconRes,
          int titleRes,
          EditOptionType optionType)
  {
    Icon drawableIcon = new DrawableIcon(iconRes);
    Text titleText = new StringResText(titleRes);
    this.icon = drawableIcon;
    this.title = titleText;
    this.optionType = optionType;
  }
}
