/*
 * A row in the extracted-frames list whose look depends on two fields: a saved frame uri or an
 * extraction error. bind shows the image with a badge once the uri is set, an error icon when only
 * an error is set, and a progress indicator while neither is set.
 */
package app.media.video.frames;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.common.android.core.ui.list.ItemViewType;
import com.common.android.core.ui.list.ListItem;
import lib.commons.android.list.binding.BindingViewHolder;
import com.common.android.core.ui.list.binding.BindingViewType;
import com.tools.screenshot.R;

import app.ui.ItemFrameBinding;

import java.util.concurrent.TimeUnit;

public class FrameItem implements ListItem {
	public static final BindingViewType VIEW_HOLDER_FACTORY =
			new BindingViewType(0, FrameItemBinder.instance);
	
	public Uri uri;
	public Throwable error;
	
	public FrameItem(long time, TimeUnit unit) {
	}
	
	@Override
	public ItemViewType getViewType() {
		return VIEW_HOLDER_FACTORY;
	}
	
	@Override
	public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
		ItemFrameBinding binding = (ItemFrameBinding) ((BindingViewHolder) viewHolder).binding;
		RequestManager glide = Glide.with(binding.image);
		// Clearing first cancels any load still aimed at this recycled view, so an earlier row's
		// frame cannot appear on this one.
		glide.clear(binding.image);
		if (uri != null) {
			binding.badge.setVisibility(View.VISIBLE);
			binding.progress.setVisibility(View.GONE);
			binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// If the file cannot be loaded, Glide shows the same error icon that is used for a
			// failed extraction.
			glide.load(uri)
					.error(R.drawable.ic_baseline_error_outline_24)
					.into(binding.image);
		}
		else {
			binding.badge.setVisibility(View.GONE);
			binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			if (error != null) {
				binding.progress.setVisibility(View.GONE);
				binding.image.setImageResource(R.drawable.ic_baseline_error_outline_24);
			}
			else {
				binding.progress.setVisibility(View.VISIBLE);
			}
		}
	}
}
