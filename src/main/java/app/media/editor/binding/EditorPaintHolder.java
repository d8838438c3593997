package app.media.editor.binding;

import app.common.resource.icon.DrawableIcon;
import app.common.resource.icon.Icon;
import app.common.resource.text.StringResText;
import app.common.resource.text.Text;

public class EditorPaintHolder
{
  public final Icon strokePaint;

  public final Text shapePaint;

  public final EditOptionType listener;

  /**
   * Both ints are resource IDs: the first becomes a DrawableIcon and the second a StringResText,
   * despite the field names.
   */
  public EditorPaintHolder(
          int nativeColorField,
          int nativeShapeField,
          EditOptionType listener)
  {
    Icon colorPalette = new DrawableIcon(nativeColorField);
    Text shapePalette = new StringResText(nativeShapeField);
    this.strokePaint = colorPalette;
    this.shapePaint = shapePalette;
    this.listener = listener;
  }
}
