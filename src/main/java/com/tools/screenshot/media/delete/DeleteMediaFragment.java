/*
 * A dialog that the user cannot cancel, which deletes a list of media URIs and shows how far it
 * has got. navigateToDeleteMedia packs the URIs as strings under "media_uris" and navigates with
 * the given action. onCreate reads them into args, creates the view model and binds it.
 * onViewCreated then sets up the progress views and starts the deletion. The view model calls back
 * through the DeleteMediaView methods: showDeleteProgress updates the bar, showDeletedMedia
 * publishes the deleted URIs and closes the dialog, and onDeleteFailed also closes it. onCreate
 * must run before onViewCreated, because args and viewModel are read there.
 */
package com.tools.screenshot.media.delete;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.abatra.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import modules.app.screenshot.binding.DeleteMediaBinding;
import modules.app.screenshot.media.delete.DeleteMediaArgs;
import app.media.delete.binding.CancelDeletionClickListener;
import app.media.delete.binding.DeleteMediaUtil;
import app.media.delete.binding.DeleteMediaView;
import modules.app.screenshot.media.delete.DismissTargetConsumer;
import modules.app.screenshot.media.delete.StringArrayGenerator;
import app.media.delete.binding.StringToUriFunction;
import modules.app.screenshot.media.delete.UriToStringFunction;
import lib.common.ViewUtils;
import shared.android.core.app.base.navigation.NavigationHelper;
import app.library.android.commons.core.lifecycle.ViewModelFactory;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class DeleteMediaFragment extends BaseDialogFragment implements DeleteMediaView {

    /**
     * Filled in onCreate from the "media_uris" argument and read again in onViewCreated.
     */
    public DeleteMediaArgs args;
    /**
     * Must be set before onCreate runs, because onCreate uses it to build viewModel.
     */
    public ViewModelFactory viewModelFactory;
    public DeleteMediaViewModel viewModel;
    public DeleteMediaBinding binding;

    /**
     * The URIs are turned into strings in list order. An empty list gives an empty array, which
     * passes the null check and still navigates.
     */
    public static void navigateToDeleteMedia(Fragment fragment, int actionId, List<Uri> uris) {
        String[] uriArray = uris.stream()
                .map(UriToStringFunction.INSTANCE)
                .toArray(StringArrayGenerator.INSTANCE);

        HashMap<String, Object> arguments = new HashMap<>();
        if (uriArray == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        // The "media_uris" key must match the one read back in onCreate. A mismatch makes onCreate throw.
        arguments.put("media_uris", uriArray);
        // The map is copied once more before the Bundle is built, so only the "media_uris" entry
        // ends up in the navigation arguments.
        HashMap<String, Object> actionArguments = new HashMap<>();
        actionArguments.putAll(arguments);
        Bundle bundle = new Bundle();
        // Always true here, because the key was put just above.
        if (actionArguments.containsKey("media_uris")) {
            bundle.putStringArray("media_uris", (String[]) actionArguments.get("media_uris"));
        }

        // The caller fragment must be attached and inside a NavHostFragment, and actionId is
        // resolved by that fragment's nav controller.
        new NavigationHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment))
                .navigate(actionId, bundle);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the views are not held after destruction; callbacks that arrive
        // later would find binding null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_media, null, false);
        // missingId always holds the ID being looked up, so the exception names the first view
        // that is missing.
        int missingId = R.id.cancel_deletion;
        MaterialButton button = view.findViewById(R.id.cancel_deletion);
        if (button != null) {
            missingId = R.id.progress_bar_delete_media;
            ProgressBar progressBar = view.findViewById(R.id.progress_bar_delete_media);
            if (progressBar != null) {
                missingId = R.id.text_delete;
                MaterialTextView textDelete = view.findViewById(R.id.text_delete);
                if (textDelete != null) {
                    missingId = R.id.text_max;
                    MaterialTextView textMax = view.findViewById(R.id.text_max);
                    if (textMax != null) {
                        missingId = R.id.text_min;
                        MaterialTextView textMin = view.findViewById(R.id.text_min);
                        if (textMin != null) {
                            // Assumes the layout root is a ConstraintLayout, or the cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new DeleteMediaBinding(root, button, progressBar, textDelete, textMax, textMin);
                            return root;
                        }
                    }
                }
            }
        }
        // For example, if only text_max is absent, missingId was last set to R.id.text_max, so the
        // message names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        // Needs args from onCreate. The progress maximum is the URI count. For example, 5 URIs give max
        // 5, and showDeleteProgress(3) then shows 3 of 5.
        binding.progressBarDeleteMedia.setMax(args.getMediaUris().length);
        // textDelete shows the total number of URIs, while showDeleteProgress writes the current
        // count into textMax.
        binding.textDelete.setText(String.valueOf(args.getMediaUris().length));
        // The listener is given this fragment, so cancel handling goes back through it.
        binding.cancelDeletion.setOnClickListener(new CancelDeletionClickListener(this));
        // The strings are turned back into Uris in their original order before deleting starts.
        viewModel.deleteMedia((List<Uri>) Arrays.stream(args.getMediaUris())
                .map(StringToUriFunction.INSTANCE)
                .collect(Collectors.toList()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With cancel turned off, back presses and outside touches do not close the dialog, so it
        // closes through the dismiss calls in the callbacks.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void bindViewModel() {
        // Binding is handed to DeleteMediaUtil with this fragment as the view.
        DeleteMediaUtil.bindViewModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate throws if "media_uris" is missing or null, so args is never left unset after it
        // returns.
        Bundle arguments = requireArguments();
        DeleteMediaArgs mediaArgs = new DeleteMediaArgs();
        // The class loader is set before any value is read from the arguments.
        arguments.setClassLoader(DeleteMediaArgs.class.getClassLoader());
        if (!arguments.containsKey("media_uris")) {
            throw new IllegalArgumentException("Required argument \"media_uris\" is missing and does not have an android:defaultValue");
        }
        String[] mediaUris = arguments.getStringArray("media_uris");
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        mediaArgs.arguments.put("media_uris", mediaUris);
        args = mediaArgs;
        // Logs only the count, not the URIs themselves.
        timber.log.Timber.d("uris to delete: %d", args.getMediaUris().length);

        // The view model is created after args is set. bindViewModel(), the bind hook, then runs only once
        // viewModel is non-null.
        viewModel = viewModelFactory.create(this, DeleteMediaViewModel.class);
        bindViewModel();
    }

    @Override
    public void onDeleteFailed() {
        // When a dialog exists, it is first passed to DismissTargetConsumer; after that the
        // fragment is dismissed in either case.
        Optional.ofNullable(getDialog()).ifPresent(DismissTargetConsumer.INSTANCE);
        ViewUtils.dismiss(this);
    }

    @Override
    public void showDeletedMedia(Collection<Uri> deletedMedia) {
        Bundle bundle = new Bundle();
        // The collection is copied into an ArrayList because putParcelableArrayList takes one.
        // Whoever listens for "deletion_result" on the parent fragment manager reads it under
        // "deletedUris".
        bundle.putParcelableArrayList("deletedUris", new ArrayList<>(deletedMedia));
        getParentFragmentManager().setFragmentResult("deletion_result", bundle);
        ViewUtils.dismiss(this);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showDeleteProgress(int deleted) {
        // The same count drives both the bar and textMax; the bar's maximum was set to the URI
        // total in onViewCreated.
        binding.progressBarDeleteMedia.setProgress(deleted);
        binding.textMax.setText(String.valueOf(deleted));
    }
}
