/*
 * Loads the slider's pages off the main thread from the opening intent and turns each page action
 * into a view action. retry runs loadMedia in the background and passes the task to onMediaLoaded,
 * which stores the items and notifies the view. setSelectedMedia records the current page so that
 * a reload starts there. The edit, share, print, set-as, open-with and play actions build intents
 * and send them through actions.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.print.PrintHelper;

import com.common.android.core.ui.list.ListItem;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ViewHolder;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.android.lib.core.media.MediaRepository;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.ui.share.ShareUriAction;
import app.media.delete.binding.DeleteMediaPresenter;
import app.screenshot.core.media.slider.MediaItem;
import app.screenshot.core.media.slider.SliderMediaCollector;

/**
 * Loads the slider's pages from the opening intent (a capture: all captures, starting at it; a
 * picked image or video: that one) and carries out the actions on the current page.
 */
public class MediaSliderViewModel extends MediaSliderPresenter {

    /**
     * Context used to build intents and to read the chooser titles.
     */
    public final Context context;
    public final SliderMediaCollector collector;
    public final DeleteMediaPresenter deleteMediaPresenter;
    /**
     * Holds the fragment; printMedia needs its activity, so printing only works once the view is
     * set.
     */
    public final ViewHolder<MediaSliderFragment> viewHolder = new ViewHolder<>();
    /**
     * The last intent passed to loadMedia; retry reloads from it.
     */
    public Intent intent;
    /**
     * Set by setSelectedMedia. On the capture path a non-null value replaces the capture uri as
     * the starting page.
     */
    public Uri selectedUri;

    public MediaSliderViewModel(Context context, MediaRepository mediaRepository, SliderMediaCollector collector,
                                DeleteMediaPresenter deleteMediaPresenter) {
        super(mediaRepository);
        this.context = context;
        this.collector = collector;
        this.deleteMediaPresenter = deleteMediaPresenter;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner, Object view) {
        super.bindLifecycle(owner, view);
        // The delete presenter is bound to the same fragment lifecycle, so owner must be a
        // Fragment.
        deleteMediaPresenter.bindLifecycle(new LifecycleOwnerAdapter((Fragment) owner));
    }

    /** Runs off the main thread; null when the intent names no media. */
    @SuppressWarnings("unchecked")
    public SliderItems loadMedia(Intent intent) {
        // Stored first so that retry can repeat this load.
        this.intent = intent;
        Uri capture = intent.getParcelableExtra("mediaUri");
        // Capture example: with mediaUri A and no selection, the slider starts at A among all
        // collected items; after the user selects B, a reload starts at B.
        if (capture != null) {
            List<ListItem> items = new ArrayList<>((List<ListItem>) (List<?>) collector.collectMediaItems());
            return new SliderItems(items, selectedUri != null ? selectedUri : capture, true);
        }
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        String type = intent.getType();
        // A type of "video/mp4" gives VIDEO; "image/png", any other type or no type at all gives
        // IMAGE.
        MediaKind kind = type != null && type.startsWith("video/") ? MediaKind.VIDEO : MediaKind.IMAGE;
        List<ListItem> items = new ArrayList<>(Collections.singletonList(new MediaItem(data, kind)));
        // A single picked item; the last argument is true only on the capture path.
        return new SliderItems(items, data, false);
    }

    public Object onMediaLoaded(bolts.Task<SliderItems> task) {
        SliderItems items = task.getResult();
        // Outcomes are checked in this order: an error, then a null result from an intent without
        // media, then an empty list. Only a non-empty list is stored and sent.
        if (task.getError() != null) {
            timber.log.Timber.w(task.getError());
            actions.send(view -> ((MediaSliderView) view).showLoadMediaError());
        } else if (items == null) {
            actions.send(view -> ((MediaSliderView) view).onMediaUnavailable());
        } else if (items.items.isEmpty()) {
            actions.send(view -> ((MediaSliderView) view).onLoadFailed());
        } else {
            sliderItems = items;
            actions.send(new SliderItemsAction(items));
        }
        return null;
    }

    public void retry() {
        // Copied into a local so the background call uses the intent as it is at this moment.
        Intent intent = this.intent;
        bolts.Task.callInBackground(() -> loadMedia(intent)).continueWith(this::onMediaLoaded);
    }

    public void setSelectedMedia(Slide item) {
        selectedUri = item.getUri();
    }

    public void editMedia(Slide item) {
        // Videos open the video editor with "video_uri" and everything else opens the image editor
        // with "image_uri", both as uri strings.
        Intent edit = item.isVideo()
                ? new Intent(context, EditVideoActivity.class).putExtra("video_uri", item.getUri().toString())
                : new Intent(context, EditImageActivity.class).putExtra("image_uri", item.getUri().toString());
        actions.send(new StartActivityAction(edit));
    }

    public void shareMedia(Slide item) {
        actions.send(new StartActivityAction(ShareUriAction.of(item.getUri()).createIntent(context)));
    }

    public void deleteMedia(Slide item) {
        // The delete goes through the delete presenter, whose outcome reaches a
        // MediaItemResultConsumer holding this view model and the item.
        deleteMediaPresenter.requestDelete(item.getUri(), new MediaItemResultConsumer(this, item));
    }

    public void printMedia(Slide item) {
        try {
            // The uri's last path segment names the print job; a FileNotFoundException from the
            // uri becomes a loading failure message.
            new PrintHelper(viewHolder.view.requireActivity()).printBitmap(item.getUri().getLastPathSegment(), item.getUri());
        } catch (FileNotFoundException e) {
            timber.log.Timber.w(e);
            actions.send(view -> ((MediaSliderView) view).onMediaActionFailed(R.string.loading_media_failed_message));
        }
    }

    public void setMediaAs(Slide item) {
        // Read permission is granted so the chosen app can open the content uri, and the mime type
        // is also added as an extra.
        Intent attach = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(item.getUri(), item.getMimeType())
                .putExtra("mimeType", item.getMimeType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        actions.send(new StartActivityAction(Intent.createChooser(attach, context.getString(R.string.set_as))));
    }

    public void openMediaWith(Slide item) {
        // Built like the set-as intent but for ACTION_VIEW, without the mime type extra.
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(item.getUri(), item.getMimeType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        actions.send(new StartActivityAction(Intent.createChooser(view, context.getString(R.string.open_with))));
    }

    public void playMedia(Object item) {
        // The argument must be a Slide, which builds its own playback intent.
        actions.send(new StartActivityAction(((Slide) item).createIntent(context)));
    }
}
