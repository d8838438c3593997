/*
 * Function that inflates the media slider item layout for a given parent and returns a binding
 * holding the root ConstraintLayout, the play icon and the zoomable image view. It looks up the
 * two child views in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.media.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ItemMediaSliderBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tools.screenshot.R;

import java.util.function.Function;

import lib.common.list.binding.ItemBinder;

public final class MediaSliderViewHolderFactory implements Function {
  public static final MediaSliderViewHolderFactory INSTANCE = new MediaSliderViewHolderFactory();

  @Override public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override public final Object apply(Object obj) {
    ViewGroup parent = (ViewGroup) obj;
    ItemBinder binder = MediaSliderItem.BINDER;
    // attachToRoot is false, so the parent only supplies layout params and the inflated view is
    // returned unattached.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_slider, parent, false);
    // Id of the child view reported when a lookup fails
    int missingId = R.id.play_icon;
    AppCompatImageView playIcon = view.findViewById(R.id.play_icon);
    if (playIcon != null) {
      // Once the play icon is found, any later failure must name the scale image view, so
      // missingId is advanced before that lookup.
      missingId = R.id.scale_image_view;
      SubsamplingScaleImageView scaleImageView =
          view.findViewById(R.id.scale_image_view);
      if (scaleImageView != null) {
        // The cast assumes the layout's top element is a ConstraintLayout.
        return new ItemMediaSliderBinding((ConstraintLayout) view, playIcon, scaleImageView);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
