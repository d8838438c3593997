/*
 * Builds the configuration for a screen recording and tries recorder suppliers from a queue until
 * one starts. startNextRecorder takes one supplier and wraps the caller's callback so that an
 * error moves on to the next supplier while a start or failure passes straight through. An empty
 * queue ends the chain with a failure. createRecorderConfig creates a fresh ScreenRecording with a
 * media store Uri, chooses the storage kind and reads the audio, quality and orientation
 * preferences. It then assembles a list of candidate sizes: first the display or profile-adapted
 * size, then a size matched against the largest MediaRecorder output size any camera reports.
 * captureService must be set before either method runs.
 */
package app.screenrecord;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Size;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.service.CaptureService;

import app.capture.projection.MediaProjectionState;
import app.capture.projection.MediaProjectionSupplier;
import app.media.delete.binding.DeleteMediaPresenter;
import app.recording.quality.QualityMatchFilter;
import app.recorder.quality.RecordingQuality;
import app.commons.library.android.core.mediastore.InsertMediaRequest;
import app.screenshot.editor.media.InsertMediaRequestFactory;
import app.screenshot.editor.media.InsertMediaUriSupplier;
import app.screenshot.editor.media.MediaStore;
import commons.android.recorder.FileRecording;
import commons.android.recorder.RecordingFile;
import commons.android.recorder.MatchingSizeFunction;
import commons.android.recorder.ProfileConsumer;
import commons.android.recorder.RecorderConfig;
import commons.android.recorder.RecorderContext;
import commons.android.recorder.RecorderStartParams;
import commons.android.recorder.ScopedStorageRecording;
import lib.capture.core.video.ScreenRecorder;
import commons.android.recorder.orientation.ScreenOrientation;
import lib.common.ViewUtils;
import commons.android.util.mapper.SizeMapper;
import app.library.android.commons.support.preferences.AppPreferences;
import commons.android.util.size.SizeComparator;
import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class ScreenRecorderFactory {

    public final List<Supplier<ScreenRecorder>> recorderSuppliers;
    public final MediaStore mediaStore;
    public final InsertMediaRequestFactory mediaUriFactory;
    public final RecorderContext recorderContext;
    public final DeleteMediaPresenter deleteMediaPresenter;

    public CaptureService captureService;
    /**
     * Replaced by a new instance on every createRecorderConfig call, so it always describes the
     * most recent attempt.
     */
    public ScreenRecording recording;

    public ScreenRecorderFactory(
            List<Supplier<ScreenRecorder>> recorderSuppliers,
            MediaStore mediaStore,
            InsertMediaRequestFactory mediaUriFactory,
            RecorderContext recorderContext,
            DeleteMediaPresenter deleteMediaPresenter) {
        this.recorderSuppliers = recorderSuppliers;
        this.mediaStore = mediaStore;
        this.mediaUriFactory = mediaUriFactory;
        this.recorderContext = recorderContext;
        this.deleteMediaPresenter = deleteMediaPresenter;
    }

    /**
     * Each call removes one supplier from the queue, so the queue records how many fallbacks
     * remain.
     */
    public final void startNextRecorder(Queue<Supplier<ScreenRecorder>> fallbackSuppliers, RecorderCallback callback) {
        Supplier<ScreenRecorder> recorderSupplier = fallbackSuppliers.poll();
        if (recorderSupplier != null) {
            // Passes onStarted and onFailure through unchanged, but turns onError into an attempt
            // with the next supplier.
            RecorderCallback fallbackCallback = new RecorderCallback() {

                @Override
                public void onStarted(ScreenRecorder recorder, ScreenRecording recording) {
                    callback.onStarted(recorder, recording);
                }

                @Override
                public void onError(Throwable error) {
                    timber.log.Timber.e(error);
                    // Recurses on the same queue, already one shorter, so three suppliers allow at
                    // most three attempts before the empty-queue failure.
                    startNextRecorder(fallbackSuppliers, callback);
                }

                @Override
                public void onFailure(Throwable error) {
                    callback.onFailure(error);
                }
            };

            RecorderStartParams recorderStartParams = null;
            try {
                MediaProjectionState projectionState = captureService.getMediaProjectionState();
                // Reuses the projection the capture service already holds, and only asks
                // MediaProjectionSupplier for one when none is held.
                MediaProjection projection = Optional.ofNullable(projectionState.mediaProjection)
                        .orElseGet(new MediaProjectionSupplier(projectionState, captureService));
                recorderStartParams = new RecorderStartParams(projection, createRecorderConfig());
            } catch (Throwable e) {
                // A failure while getting the projection or building the config is final: params
                // stay null, no supplier runs, and the remaining queue is not tried.
                fallbackCallback.onFailure(e);
            }
            // RecordingTask runs only when the start parameters were built.
            Optional.ofNullable(recorderStartParams).ifPresent(new RecordingTask(this, recorderSupplier, fallbackCallback));
        } else {
            // Reached once every supplier has been polled, or when the queue started out empty.
            callback.onFailure(new RuntimeException("None of the screen recorders could be started!"));
        }
    }

    public final RecorderConfig createRecorderConfig() {
        recording = new ScreenRecording();
        // The nanoTime suffix gives each attempt its own name, for example
        // SCAR_Recording_123456789.mp4.
        recording.fileName = "SCAR_Recording_" + System.nanoTime() + ".mp4";

        InsertMediaRequest insertMediaRequest = mediaUriFactory.createRequest(true, recording.fileName, MediaType.VIDEO).insertMediaRequest;
        // Reuses an existing media store entry that matches the request's query, and inserts a new
        // one only when none is found.
        Uri uri = (Uri) mediaStore.uriFinder.find(insertMediaRequest.query)
                .orElseGet(new InsertMediaUriSupplier(mediaStore, insertMediaRequest));
        recording.uri = uri;

        RecordingFile file;
        // With scoped storage the recording is written through the Uri. Otherwise the Uri's path
        // is used as a file path.
        if (ViewUtils.isScopedStorageSupported()) {
            file = new ScopedStorageRecording(recording.uri, captureService);
        } else {
            file = new FileRecording(uri.getPath());
        }

        // Defaults to on, and is later narrowed by the RECORD_AUDIO permission check.
        boolean audioEnabled = AppPreferences.get(captureService.getApplicationContext())
                .getBoolean("pref_key_rec_ext_audio", true);

        RecordingQuality recordingQuality;
        // The quality preference is read only when at least two options exist. A non-numeric
        // stored value throws here, and startNextRecorder reports that as a failure.
        if (RecordingQualityPreference.qualityOptions.size() >= 2) {
            int quality = Integer.parseInt(AppPreferences.get(captureService.getApplicationContext())
                    .getString(
                            "pref_key_screen_rec_quality",
                            RecordingQualityPreference.defaultQualityKey
                    ));
            // Takes the first quality matching the parsed value, or the default quality when none
            // matches. An invalid result becomes null, which means no camcorder profile.
            recordingQuality = (RecordingQuality) com.google.common.collect.FluentIterable.from(RecordingQuality.getAll())
                    .firstMatch(new QualityMatchFilter(quality))
                    .or(RecordingQualityPreference.defaultQuality);
            recordingQuality = recordingQuality.isValid() ? recordingQuality : null;
        } else {
            recordingQuality = null;
        }
        timber.log.Timber.d("preferred quality=%s", recordingQuality);

        // Null when no usable quality was chosen, which makes the size logic below keep the
        // display size as it is.
        CamcorderProfile camcorderProfile = (CamcorderProfile) Optional.ofNullable(recordingQuality)
                .map(CamcorderProfileFunction.INSTANCE)
                .orElse(null);
        DisplayMetrics displayMetrics = ViewUtils.getDisplayMetrics(recorderContext.context);
        List<Size> sizes = new ArrayList<>();

        boolean landscape = recorderContext.context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        String orientationValue = AppPreferences.get(recorderContext.context.getApplicationContext())
                .getString("pref_screen_orientation", String.valueOf(0));
        ScreenOrientation orientation = null;
        ScreenOrientation[] orientations = ScreenOrientation.values();
        // the last orientation whose preference value matches wins
        for (int index = 0; index < 3; index++) {
            ScreenOrientation candidate = orientations[index];
            if (String.valueOf(candidate.prefValue).equals(orientationValue)) {
                orientation = candidate;
            }
        }
        // Falls back to AUTO when no constant matches the stored preference.
        Size size = ((ScreenOrientation) com.google.common.base.Optional.fromNullable(orientation).or(ScreenOrientation.AUTO))
                .getSize(landscape, displayMetrics);
        Optional<CamcorderProfile> optionalProfile = Optional.ofNullable(camcorderProfile);
        if (optionalProfile.isPresent()) {
            //adapt to camcorder profile aspect ratio
            CamcorderProfile profile = optionalProfile.get();
            double aspectRatio = ViewUtils.getAspectRatio(size);
            int outputWidth;
            // The branch picks the profile dimension by the display size's longer side: a
            // 2340x1080 size takes videoFrameWidth, while 1080x2340 takes videoFrameHeight.
            if (size.getWidth() > size.getHeight()) {
                outputWidth = profile.videoFrameWidth;
            } else {
                outputWidth = profile.videoFrameHeight;
            }
            // Height follows from the chosen width and the display size's aspect ratio, and the
            // cast drops any fractional part.
            int outputHeight = (int) (outputWidth / aspectRatio);
            Size newSize = new Size(ViewUtils.makeEven(outputWidth), ViewUtils.makeEven(outputHeight));
            timber.log.Timber.d(
                    "displaySize=%s aspectRatio=%f camcorderSize=(%dx%d) newSize=%s",
                    size, aspectRatio, profile.videoFrameWidth, profile.videoFrameHeight, newSize
            );
            sizes.add(newSize);
        } else {
            sizes.add(size);
        }
        // Size now refers to the first candidate, so the matching step below works from the
        // profile-adapted size when a profile exists.
        size = sizes.get(0);

        Set<Size> displaySizes = new HashSet<>();
        // Gathers the MediaRecorder output sizes of all cameras into a set, so a size reported by
        // several cameras counts once.
        CameraManager cameraManager = (CameraManager) recorderContext.context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager != null) {
            try {
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // A camera without a stream configuration map is skipped rather than ending
                    // the scan.
                    if (map == null) {
                        timber.log.Timber.w("SCALER_STREAM_CONFIGURATION_MAP is null for facing=%d", facing);
                        continue;
                    }
                    Size[] outputSizes = map.getOutputSizes(MediaRecorder.class);
                    if (outputSizes != null && outputSizes.length > 0) {
                        displaySizes.addAll(Arrays.asList(outputSizes));
                    }
                }
            } catch (CameraAccessException e) {
                timber.log.Timber.e(e);
            }
        }

        timber.log.Timber.d("mapToSizeArray=%s result=%s", SizeMapper.class.getSimpleName(), displaySizes);
        Size encoderSize = null;
        if (!displaySizes.isEmpty()) {
            // With no camera sizes, encoderSize stays null and no second candidate is added.
            encoderSize = Collections.max(displaySizes, SizeComparator.INSTANCE);
        }

        timber.log.Timber.d("clazz=%s result=%s", MediaRecorder.class.getSimpleName(), encoderSize);
        // When present, the matched size is appended after the first candidate. A null result from
        // the function adds nothing.
        Optional.ofNullable(encoderSize)
                .map(new MatchingSizeFunction(size))
                .ifPresent(sizes::add);
        // Audio is enabled only when both the preference and the RECORD_AUDIO permission allow it.
        audioEnabled = audioEnabled && ViewUtils.hasPermission(
                recorderContext.context,
                Manifest.permission.RECORD_AUDIO
        );
        RecorderConfig config = new RecorderConfig(displayMetrics.densityDpi, sizes, audioEnabled, file);
        // Profile settings are applied to the config only when a camcorder profile was chosen.
        optionalProfile.ifPresent(new ProfileConsumer(config));
        return config;
    }

    /**
     * Within startNextRecorder, onError means "try the next recorder", while onFailure ends the
     * attempt.
     */
    public interface RecorderCallback {

        void onStarted(ScreenRecorder screenRecorder, ScreenRecording recording);

        void onError(Throwable error);

        void onFailure(Throwable error);
    }

}
