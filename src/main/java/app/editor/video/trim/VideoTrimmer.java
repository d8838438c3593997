/*
 * Produces a trimmed copy of a video in the media store. trimVideo inserts a new video entry with
 * a generated file name and writes the trimmed, optionally muted content into it through the
 * VideoEditor. It then publishes the entry and returns its Uri. If writing or publishing fails, a
 * DeleteMediaTask removes the inserted entry in the background and the error still reaches the
 * caller.
 */
package app.editor.video.trim;

import android.content.Context;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.storage.MediaFileFactory;
import lib.commons.android.mediastore.MediaFileSpec;
import lib.commons.android.mediastore.MediaStoreRepository;
import lib.commons.android.mediastore.insert.InsertOperationFactory;
import lib.commons.android.mediastore.insert.MediaInsertOperation;
import lib.commons.video.TrimVideoRequest;
import lib.commons.video.UriVideoInput;
import lib.commons.video.VideoEditor;
import lib.commons.video.VideoEditorException;
import lib.commons.video.request.VideoRequestBuilder;
import lib.util.text.Formats;

public class VideoTrimmer {

    public final VideoEditor videoEditor;

    public final Context context;

    public final MediaStoreRepository mediaStore;

    public final MediaFileFactory fileFactory;

    public final InsertOperationFactory outputFactory;

    public VideoTrimmer(VideoEditor videoEditor, Context context, MediaStoreRepository mediaStore, MediaFileFactory fileFactory, InsertOperationFactory outputFactory) {
        this.videoEditor = videoEditor;
        this.context = context;
        this.mediaStore = mediaStore;
        this.fileFactory = fileFactory;
        this.outputFactory = outputFactory;
    }

    /**
     * Times are in milliseconds. Returns the published Uri. On failure it hands the new entry to
     * bolts.Task.callInBackground for deletion and rethrows.
     */
    public Uri trimVideo(Uri uri, long beginTimeMs, long endTimeMs, boolean muteVideo) {
        String fileName = Formats.newFileName();

        final MediaFileSpec file = this.fileFactory.create(MediaType.VIDEO, fileName, true).build();
        OutputFileErrorSupplier errorSupplier = new OutputFileErrorSupplier(this, file);
        // The entry has to exist before writing, because its Uri is the output target handed to
        // writeTrimmedVideo.
        Uri outputUri = (Uri) new MediaInsertOperation(file, this.outputFactory.contentResolver, errorSupplier).execute();
        try {
            writeTrimmedVideo(uri, beginTimeMs, endTimeMs, muteVideo, outputUri);

            return this.mediaStore.publish(MediaType.VIDEO, outputUri);
        } catch (VideoEditorException e) {
            bolts.Task.callInBackground(new DeleteMediaTask(this, outputUri));
            throw e;
        } catch (Exception e) {
            bolts.Task.callInBackground(new DeleteMediaTask(this, outputUri));
            throw new RuntimeException("mediaMuxerVideoEditor.trimVideo failed!", e);
        }
    }

    /**
     * Builds a TrimVideoRequest that reads from the source Uri and writes to outputUri, with the
     * start and end times in milliseconds and the mute flag, and hands it to the VideoEditor.
     */
    public final void writeTrimmedVideo(final Uri uri, final long beginTimeMs, final long endTimeMs, final boolean muted, final Uri outputUri) {
        VideoRequestBuilder requestBuilder = new TrimVideoRequest.Builder();
        requestBuilder.input = new UriVideoInput(uri);
        // output returns the builder typed as the base VideoRequestBuilder, so it is cast back to
        // set the trim-specific fields.
        final TrimVideoRequest.Builder builder = (TrimVideoRequest.Builder) requestBuilder.output(this.context, outputUri);
        builder.startTimeMs = beginTimeMs;
        builder.endTimeMs = endTimeMs;
        builder.muted = muted;
        TrimVideoRequest request = (TrimVideoRequest) builder.build();
        videoEditor.execute(request);
    }

}
