/*
 * Builds and refreshes the floating image watermark from saved preferences.
 * createWindowFromSettings checks that the saved image URI still opens, reads only its bounds,
 * fits them into MAX_SIZE and passes the result to buildImageWindow, which applies the saved size
 * percentage and transparency. importWatermarkImage copies a picked image into app media and
 * stores the new URI under the same preference key that the window builder reads.
 */
package app.watermark.settings.image;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.core.util.Consumer;

import com.tools.screenshot.R;

import app.media.loading.FolderSettingsFactory;
import app.watermark.settings.WatermarkSettingsViewModel;
import common.ids.IdGenerator;
import shared.core.media.MediaPicker;
import app.library.android.commons.support.preferences.AppPreferences;
import app.common.android.lib.core.media.MediaItem;
import app.common.android.lib.core.media.MediaRepository;
import lib.commons.android.mediastore.MediaFileSpec;
import shared.core.storage.importing.ImportCallback;
import shared.core.storage.importing.ImportMediaTask;
import shared.core.storage.importing.MediaImporter;
import shared.core.tasks.Task;
import app.common.unit.DimensionUnit;
import commons.ui.window.FloatingWindow;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;

public class ImageWatermarkViewModel extends WatermarkSettingsViewModel {
	/**
	 * Upper bound in pixels for each side of the unscaled watermark, and the square size used when
	 * there is no readable image.
	 */
	public static final int MAX_SIZE = DimensionUnit.DP.toPx(200);
	
	@SuppressLint("StaticFieldLeak") public final Context context;
	public final AppPreferences settings;
	public final MediaPicker mediaPicker;
	public final MediaImporter mediaImporter;
	public final FolderSettingsFactory folderSettingsFactory;
	
	public ImageWatermarkViewModel(
			Context context,
			AppPreferences settings,
			MediaPicker mediaPicker,
			MediaImporter mediaImporter,
			FolderSettingsFactory folderSettingsFactory) {
		this.context = context;
		this.settings = settings;
		this.mediaPicker = mediaPicker;
		this.mediaImporter = mediaImporter;
		this.folderSettingsFactory = folderSettingsFactory;
	}
	
	/**
	 * Inflates an image view and returns a FloatingWindow object which can be added to window.
	 */
	public static FloatingWindow buildImageWindow(
			Context context,
			AppPreferences settings, Consumer<ImageView> imageConsumer,
			Size imageSize, float alpha, boolean showClose) {
		float sizePercentage =
				settings.getInt(context.getString(R.string.pref_key_watermark_image_size),
						50);
		// The stored value is a percentage, default 50, so it becomes a factor: 50 turns into 0.5.
		sizePercentage /= 100.0F;
		// Example: a 400x200 size at 0.5 gives round(200) by round(100), so the window is 200x100.
		int width = Math.round(imageSize.getWidth() * sizePercentage);
		int height = Math.round(imageSize.getHeight() * sizePercentage);
		imageSize = new Size(width, height);
		@LayoutRes int layoutRes = R.layout.watermark_image;
		ImageView view = (ImageView) LayoutInflater.from(context).inflate(layoutRes, null);
		view.setAlpha(alpha);
		// The consumer fills the view before it goes into the window. With no image it is a no-op
		// and the view stays empty.
		imageConsumer.accept(view);
		FloatingWindow.Builder builder = new FloatingWindow.Builder(context);
		builder.view = view;
		builder.size = new Point(imageSize.getWidth(), imageSize.getHeight());
		builder.gravity = Gravity.CENTER;
		builder.positionKey = "pref_image_watermark_pos";
		// showClose makes the window both closeable and draggable, with no close or drag listener
		// attached.
		if (showClose) {
			builder.closeable = true;
			builder.draggable = true;
			builder.closeListener = null;
			builder.dragListener = null;
		}
		return builder.build();
	}
	
	/**
	 * Builds the image watermark window from the saved image, size and transparency preferences.
	 */
	public static FloatingWindow createWindowFromSettings(
			AppPreferences settings,
			Context context) {
		Size maxSize = new Size(MAX_SIZE, MAX_SIZE);
		
		// Transparency is stored on a 0 to 255 scale (default 150) and is later divided by 255, so
		// 150 gives an alpha of about 0.59.
		int alpha = settings.getInt(context.getString(R.string.pref_key_watermark_image_transparency), 150);
		String uriString =
				settings.getString(settings.context.getString(R.string.pref_key_watermark_image),
						"");
		Optional<Uri> uri;
		// An empty saved string means no image has been chosen, so no URI is attempted.
		if (uriString.isEmpty()) {
			uri = Optional.empty();
		} else {
			uri = Optional.of(Uri.parse(uriString));
			boolean exists = false;
			// Opening and at once closing a read descriptor shows whether the content is still
			// reachable. An IOException leaves exists false, and the URI is dropped so the window
			// falls back to an empty image.
			try {
				ContentResolver contentResolver = context.getContentResolver();
				// only checks that the saved image can still be opened
				try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri.get(), "r")) {
					
				}
				exists = true;
			} catch (IOException ignored) {
			}
			if (!exists) {
				uri = Optional.empty();
			}
		}
		if (uri.isPresent()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds, decodeStream fills only outWidth and outHeight and does not
			// allocate pixels.
			options.inJustDecodeBounds = true;
			Size imageSize = null;
			try (InputStream stream = context.getContentResolver().openInputStream(uri.get())) {
				BitmapFactory.decodeStream(stream,
						null, options);
				// If decoding fails, the dimensions are not positive, so the size stays null and
				// maxSize remains the MAX_SIZE square.
				imageSize = options.outWidth > 0 && options.outHeight > 0 ? new Size(options.outWidth, options.outHeight) : null;
			} catch (IOException e) {
				timber.log.Timber.e(e);
			}
			Optional<Size> imageSizeOptional = Optional.ofNullable(imageSize);
			if (imageSizeOptional.isPresent()) {
				// Example with a MAX_SIZE of 400: an 800x400 image becomes 400x200 before the
				// percentage scaling in buildImageWindow.
				maxSize =
						clampToMaxSize(imageSizeOptional.get());
			}
			return buildImageWindow(context, settings, new ImageViewConsumer(uri),
					maxSize, alpha / 255.0F, true);
			
		}
		// Used when no image is saved or the saved one cannot be opened: the window is a MAX_SIZE
		// square with nothing drawn into it.
		return buildImageWindow(context, settings, (imageView) -> {
		}, maxSize, alpha / 255.0F, true);
	}
	
	/**
	 * Scales the size down until both sides fit within MAX_SIZE, keeping the aspect ratio.
	 */
	public static Size clampToMaxSize(Size imageSize) {
		// The width is checked first. After either side is reduced, the method calls itself again,
		// so each pass can only shrink the size until both sides fit.
		if (imageSize.getWidth() > MAX_SIZE) {
			float aspectRatio = imageSize.getWidth() / (float) imageSize.getHeight();
			int width = MAX_SIZE;
			// The height is truncated toward zero. With MAX_SIZE 400, 800x400 has aspect 2 and
			// becomes 400x200; the recursive call then returns it unchanged.
			int height = (int) (width / aspectRatio);
			imageSize = new Size(width, height);
			imageSize = clampToMaxSize(imageSize);
		} else if (imageSize.getHeight() > MAX_SIZE) {
			float aspectRatio = imageSize.getWidth() / (float) imageSize.getHeight();
			int height = MAX_SIZE;
			int width = (int) (height * aspectRatio);
			imageSize = new Size(width, height);
			imageSize = clampToMaxSize(imageSize);
		}
		return imageSize;
	}
	
	@Override
	public FloatingWindow createWindowView() {
		
		// Uses the same builder as the recording tool, so the preview matches what is drawn during
		// capture.
		return createWindowFromSettings(settings, context);
	}
	
	public final void importWatermarkImage(Uri imageUri) {
		// A fresh id per import gives each imported image its own media file spec.
		String folderId = IdGenerator.newId();
		MediaFileSpec imageSettings =
				folderSettingsFactory.createImageSettings(folderId, true);
		ImageCompleteCallback imageCallback =
				new ImageCompleteCallback(this, imageSettings);
		MediaRepository repository = mediaImporter.repository;
		Task<MediaItem> importTask =
				new ImportMediaTask(repository, mediaImporter.resolver, imageSettings, imageUri,
						new ImportCallback(imageSettings, repository, imageCallback));
		// The import runs synchronously here. Any exception it throws propagates to the caller,
		// which ImageLoadTask turns into an error toast.
		MediaItem imported = importTask.execute();
		String pathKey = context.getString(R.string.pref_key_watermark_image);
		// The preference is written only after a successful import, so a failed import keeps the
		// old watermark image.
		settings.putString(pathKey, imported.uri.toString());
	}
}
