/*
 * Raw Function that turns EditImageActivityArgs into an explicit Intent for EditImageActivity,
 * built with the context captured at construction.
 */
package app.media.editor.binding;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Function;

public final class ArgsToIntentFunction implements Function
{
  public final Context context;

  public ArgsToIntentFunction(Context context)
  {
    this.context = context;
  }

  @Override
  public final Object apply(Object obj)
  {
    EditImageActivityArgs args = (EditImageActivityArgs) obj;
    // The args become intent extras through toBundle, so only image_uri is carried, and only when
    // it was set.
    Intent nextIntent =
      new Intent(context, EditImageActivity.class)
        .putExtras(args.toBundle());
    return nextIntent;
  }

  @Override public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
