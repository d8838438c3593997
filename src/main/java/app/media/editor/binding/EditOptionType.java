/*
 * Each constant has its own apply, which the editor calls with its EditImageFragment. Most options
 * open a dialog or another screen, ERASE changes the brush in place, and FILTERS swaps the option
 * strip's adapter. Only IMAGE overrides handleActivityResult, to finish its picker round trip.
 * CROP and MERGE cast the host activity to EditImageActivity, so the fragment must be hosted by
 * one.
 */
package app.media.editor.binding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.transition.TransitionManager;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.mvvm.ActionContinuation;
import lib.commons.android.base.core.icon.drawable.DrawableIcon;
import timber.log.Timber;

/**
 * The editor's options, in the order of the option strip. apply runs when the option is tapped;
 * DRAW and TEXT keep the attributes last chosen.
 */
public enum EditOptionType {

    CROP {
        @Override
        public void apply(EditImageFragment fragment) {
            // The crop screen gets the image as edited so far.
            new PhotoEditorBitmapSaver(fragment.photoEditor).saveBitmap(new OnSaveBitmap() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    try {
                        // write stores the bitmap through the activity's cropImageResult and
                        // returns the uri that the crop screen opens; an IOException goes to
                        // onFailure instead.
                        fragment.navigateToCrop(((EditImageActivity) fragment.requireActivity()).cropImageResult.write(bitmap));
                    } catch (IOException e) {
                        onFailure(e);
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // A failure is only logged; no crop screen opens and the editor stays as it
                    // was.
                    Timber.e(exception);
                }
            });
        }
    },
    MERGE {
        @Override
        public void apply(EditImageFragment fragment) {
            // The merge screen starts with the image being edited.
            Uri image = ((EditImageActivity) fragment.requireActivity()).getCurrentUri();
            // The current uri is passed as a one-element ArrayList along with the navigation
            // action id.
            MergeImagesFragment.navigate(fragment, R.id.action_editImageFragment2_to_nav_graph_merge_images,
                    new ArrayList<>(Collections.singletonList(image)));
        }
    },
    DRAW {
        @Override
        public void apply(EditImageFragment fragment) {
            BrushAttributesDialog dialog = new BrushAttributesDialog();
            // Uses default brush attributes until some have been stored on this constant.
            dialog.brushAttributes = brushAttributes != null ? brushAttributes : BrushAttributes.withDefaultValues();
            // The listener gets this constant, DRAW, together with the fragment.
            dialog.listener = new BrushAttributesChangeListener(this, fragment);
            // Drawing mode is turned on before the dialog shows, so it stays on whether the dialog
            // is confirmed or dismissed.
            fragment.photoEditor.brushDrawingView.setBrushDrawingMode(true);
            dialog.show(fragment.getChildFragmentManager(), "brush_attributes");
        }
    },
    ERASE {
        @Override
        public void apply(EditImageFragment fragment) {
            // Switches the brush to eraser mode and retitles the toolbar; no dialog is shown.
            fragment.photoEditor.brushDrawingView.brushEraser();
            fragment.getBinding().toolbar.setTitle(R.string.erase);
        }
    },
    TEXT {
        @Override
        public void apply(EditImageFragment fragment) {
            TextAttributesDialog dialog = new TextAttributesDialog();
            // The same fallback as DRAW, using textAttributes and the TextAttributes defaults.
            dialog.attributes = textAttributes != null ? textAttributes : TextAttributes.withDefaultValues();
            dialog.listener = new TextDialogListener(this, fragment);
            dialog.show(fragment.getChildFragmentManager(), "text_attributes");
        }
    },
    EMOTICON {
        @Override
        public void apply(EditImageFragment fragment) {
            EmojiDialog dialog = new EmojiDialog();
            // Each dialog gets a new listener bound to this fragment.
            dialog.listener = new EmojiSelectionListener(fragment);
            dialog.show(fragment.getChildFragmentManager(), "emoji");
        }
    },
    FILTERS {
        @Override
        public void apply(EditImageFragment fragment) {
            // The filters take the option strip's place until back is pressed.
            FilterPanel panel = fragment.filterPanel;
            List<FilterItem> filters = new ArrayList<>();
            // One entry per PhotoFilter value, in enum order, each with the same icon and labelled
            // with the constant's name.
            for (PhotoFilter filter : PhotoFilter.values()) {
                filters.add(new FilterItem(new DrawableIcon(R.drawable.ic_photo_filter_black_24dp), filter.name(), filter));
            }
            panel.filterAdapter.submitItems(filters);
            // The transition starts before the adapter swap so that the change is animated.
            TransitionManager.beginDelayedTransition(fragment.getBinding().contentLayout, null);
            fragment.getBinding().recyclerView.setAdapter(panel.filterAdapter);
            // Records that the filter list now fills the strip.
            panel.filtersShown = true;
        }
    },
    IMAGE {
        @Override
        public void apply(EditImageFragment fragment) {
            // The picker's result comes back through handleActivityResult under PICK_IMAGE.
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }

        @Override
        public boolean handleActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
            // Other request codes return false so the caller can pass them to other handlers.
            if (requestCode != PICK_IMAGE) {
                return false;
            }
            // A cancelled pick or a missing uri does nothing but still returns true, because the
            // result belonged to this option.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                MediaEditPresenter presenter = fragment.viewModel;
                Uri picked = data.getData();
                // The copy runs on a background thread. Its MediaItem goes to LoadMediaAction, and
                // ActionContinuation hands that result to the presenter.
                bolts.Task.callInBackground(new CopyImageTask(presenter, picked)).continueWith(new LoadMediaAction(presenter))
                        .continueWith(new ActionContinuation(presenter));
            }
            return true;
        }
    };

    /**
     * The request code that ties the picker result back to IMAGE; it must differ from the
     * fragment's other request codes.
     */
    static final int PICK_IMAGE = 301;
    /**
     * Both are null until set. As fields of enum constants they last for the whole process and are
     * shared by every editor screen.
     */
    public BrushAttributes brushAttributes;
    public TextAttributes textAttributes;

    /**
     * The fragment must be attached, since several options call requireActivity or
     * getChildFragmentManager.
     */
    public abstract void apply(EditImageFragment fragment);

    /**
     * The default for options that start no activity: returns false and leaves the result to other
     * handlers.
     */
    public boolean handleActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
