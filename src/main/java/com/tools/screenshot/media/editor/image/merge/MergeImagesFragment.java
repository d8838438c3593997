/*
 * Decodes the images whose uris arrive under "media_uris", stacks them into one bitmap in a
 * background task, shows it, and on a toolbar menu tap writes it to a new media entry. navigate
 * builds that argument, merge does the decoding and drawing, and the UI-thread continuation stores
 * the result in merged, which save needs.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.abatra.library.android.commons.app.BaseFragment;
import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;

import app.common.android.lib.core.media.MediaRepository;
import app.media.loading.FolderSettingsFactory;
import bolts.Task;
import lib.common.ViewUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Merges the images selected in the grid into one: each scaled to the first one's width and
 * stacked top to bottom. Save writes it into MediaStore as a new screenshot and goes back.
 */
public class MergeImagesFragment extends BaseFragment {

    public FolderSettingsFactory folderSettingsFactory;
    public MediaRepository mediaRepository;

    public Bitmap merged;
    private ImageView mergedImage;
    private View progress;

    /**
     * Uris travel as strings because the arguments hold a string array; their order is kept, so
     * the first uri sets the merged width.
     */
    public static void navigate(Fragment fragment, int actionId, ArrayList<Uri> uris) {
        String[] mediaUris = new String[uris.size()];
        for (int i = 0; i < mediaUris.length; i++) {
            mediaUris[i] = uris.get(i).toString();
        }
        Bundle args = new Bundle();
        args.putStringArray("media_uris", mediaUris);
        NavHostFragment.findNavController(fragment).navigate(actionId, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merge_images, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mergedImage = view.findViewById(R.id.merged_image);
        progress = view.findViewById(R.id.progress);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // Every menu item saves; the item itself is not checked.
        toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
        String[] mediaUris = requireArguments().getStringArray("media_uris");
        // The merge runs off the main thread, and its result is applied on UI_THREAD_EXECUTOR,
        // where the views may be touched.
        Task.callInBackground(() -> merge(mediaUris)).continueWith(task -> {
            // On failure merged stays null and the progress view stays visible, so save then does
            // nothing.
            if (task.getError() != null) {
                timber.log.Timber.e(task.getError());
            } else if (mergedImage != null) {
                merged = task.getResult();
                mergedImage.setImageBitmap(merged);
                ViewUtils.setVisible(progress, false);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onDestroyView() {
        // Clearing the views is what lets the continuation above see that the view is gone.
        mergedImage = null;
        progress = null;
        super.onDestroyView();
    }

    public Bitmap merge(String[] mediaUris) throws Exception {
        List<Bitmap> images = new ArrayList<>();
        for (String uri : mediaUris) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                images.add(BitmapFactory.decodeStream(in));
            }
        }
        // The first image's width becomes the output width; an empty array throws here and the
        // task fails.
        int width = images.get(0).getWidth();
        int height = 0;
        for (Bitmap image : images) {
            // Each height is scaled to the shared width, multiplying before the integer division:
            // a 720x1280 image under a 1080 width gives 1280*1080/720 = 1920 rows.
            height += image.getHeight() * width / image.getWidth();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White sits behind any transparent pixels of the images.
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap image : images) {
            // Recomputed with the same formula as the total, so the slots add up exactly to the
            // bitmap's height.
            int scaledHeight = image.getHeight() * width / image.getWidth();
            // A null source rect draws the whole image, stretched into its slot.
            canvas.drawBitmap(image, null, new Rect(0, top, width, top + scaledHeight), null);
            top += scaledHeight;
        }
        return result;
    }

    public void save() {
        // There is nothing to save until the merge has finished.
        if (merged == null) {
            return;
        }
        // nanoTime in the name keeps repeated saves from clashing.
        String name = "SCAR_Merged_" + System.nanoTime() + ".jpg";
        Uri uri = mediaRepository.insert(folderSettingsFactory.createImageSettings(name, true));
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri)) {
            merged.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            // The entry made by insert is deleted, so a failed write leaves no empty item.
            mediaRepository.delete(uri);
            return;
        }
        // publish runs only after the bytes are written and the stream is closed.
        mediaRepository.publish(MediaType.IMAGE, uri);
        Toast.makeText(requireContext(), R.string.merged_image_saved, Toast.LENGTH_SHORT).show();
        NavHostFragment.findNavController(this).navigateUp();
    }
}
