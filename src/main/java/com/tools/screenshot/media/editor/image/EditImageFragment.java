/*
 * Shows the image in a PhotoEditor view, lists the edit tools in a horizontal strip and sends
 * toolbar, back-press and tool clicks to helper objects. Each helper is built in the constructor
 * with this fragment and reaches the binding through its fragment field. onCreateBinding inflates
 * the layout and checks that it has every required view. onViewCreated builds the editor and the
 * tool list. onActivityCreated wires navigation, binds the view model to the view lifecycle and
 * loads the current image. That image comes from the host EditImageActivity, so this fragment
 * works only inside that activity.
 */
package com.tools.screenshot.media.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.abatra.library.android.commons.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;

import app.commons.binding.BindingHolder;
import app.common.mvvm.BaseViewModel;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.commons.navigation.SafeNavigator;
import app.commons.recycler.ItemAdapter;
import app.commons.service.FragmentService;
import app.media.editor.binding.BackPressedCallback;
import app.media.editor.binding.EditImagePresenter;
import app.media.editor.binding.EditImageView;
import app.media.editor.binding.EditOption;
import app.media.editor.binding.EditOptionType;
import app.media.editor.binding.FilterPanel;
import app.media.editor.binding.ImageOptionsHolder;
import app.media.editor.binding.MediaEditPresenter;
import app.media.editor.binding.NavigationClickListener;
import app.media.editor.binding.EditOptionClickListener;
import app.media.editor.binding.ToolbarMenuListener;
import app.ui.EditorActivityBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.HashMap;

public class EditImageFragment extends BaseFragment implements EditImageView {

    public FragmentService fragmentService;
    public ViewModelFactory viewModelFactory;
    public PhotoEditor photoEditor;
    public MediaEditPresenter viewModel;
    /**
     * The three helpers are final and created in the constructor, so they exist before any
     * lifecycle callback uses them.
     */
    public final ImageOptionsHolder optionsHolder;
    public final EditImagePresenter toolbarPresenter;
    public final FilterPanel filterPanel;

    public EditImageFragment() {
        optionsHolder = new ImageOptionsHolder(this);
        toolbarPresenter = new EditImagePresenter(this);
        filterPanel = new FilterPanel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        c.u.AnalyticsHelper.logScreenView(this);
        Context context = view.getContext();
        PhotoEditorView photoEditorView = getBinding().photoEditorView;
        PhotoEditor.Builder builder = new PhotoEditor.Builder(context, photoEditorView);
        // Pinch gestures on text added to the image change its size as well as its position.
        builder.setPinchTextScalable(true);
        photoEditor = builder.build();

        ImageOptionsHolder options = optionsHolder;
        options.fragment.requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal orientation turns the option list into a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        options.fragment.getBinding().recyclerView.setLayoutManager(manager);
        ItemAdapter adapter = options.adapter;
        // The tools appear in the order they are added: crop first, image last, eight entries in
        // all.
        ArrayList<EditOption> list = new ArrayList<>();
        list.add(new EditOption(R.drawable.ic_crop_black_24dp, R.string.crop, EditOptionType.CROP));
        list.add(new EditOption(R.drawable.ic_baseline_merge_type_24, R.string.merge, EditOptionType.MERGE));
        list.add(new EditOption(R.drawable.ic_brush_black_24dp, R.string.draw, EditOptionType.DRAW));
        list.add(new EditOption(R.drawable.ic_eraser_black_24dp, R.string.erase, EditOptionType.ERASE));
        list.add(new EditOption(R.drawable.ic_text_fields_black_24dp, R.string.text, EditOptionType.TEXT));
        list.add(new EditOption(R.drawable.ic_insert_emoticon_black_24dp, R.string.stickers, EditOptionType.EMOTICON));
        list.add(new EditOption(R.drawable.ic_photo_filter_black_24dp, R.string.filters, EditOptionType.FILTERS));
        list.add(new EditOption(R.drawable.ic_image_black_24dp, R.string.image, EditOptionType.IMAGE));
        adapter.submitItems(list);
        // The click listener and the items are set before the adapter is attached to the
        // RecyclerView.
        options.adapter.itemClickListener = new EditOptionClickListener(options);
        options.fragment.getBinding().recyclerView.setAdapter(options.adapter);

        EditImagePresenter toolbar = toolbarPresenter;
        // Toolbar menu clicks go to ToolbarMenuListener, which holds the toolbar presenter.
        toolbar.fragment.getBinding().toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(toolbar));
    }

    @Override
    public void navigateToCrop(Uri uri) {
        String imageUri = uri.toString();
        HashMap<String, Object> map = new HashMap<>();
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        // The URI travels as a string under "image_uri", the same key EditImageActivity requires.
        map.put("image_uri", imageUri);
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.putAll(map);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) arguments.get("image_uri"));
        }
        // Navigation goes through SafeNavigator with this fragment's NavController.
        new SafeNavigator(requireContext(), NavHostFragment.findNavController(this))
                .navigate(R.id.action_editImageFragment2_to_cropImageFragment, bundle);
    }

    @Override
    public BindingHolder onCreateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent; the returned root becomes the binding's root.
        View view = inflater.inflate(R.layout.fragment_edit_image, null, false);
        // id always holds the view currently being checked. When a lookup fails, control falls
        // through to the throw and the message names that view. For example, if edit_options is
        // missing, id is still R.id.edit_options when the code reaches the throw.
        int id = R.id.app_bar_edit_image;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar_edit_image);
        if (appBar != null) {
            id = R.id.edit_options;
            RecyclerView editOptions = (RecyclerView) view.findViewById(R.id.edit_options);
            if (editOptions != null) {
                id = R.id.edit_options_card;
                MaterialCardView editOptionsCard = (MaterialCardView) view.findViewById(R.id.edit_options_card);
                if (editOptionsCard != null) {
                    id = R.id.photo_editor_view;
                    PhotoEditorView photoEditorView = (PhotoEditorView) view.findViewById(R.id.photo_editor_view);
                    if (photoEditorView != null) {
                        // The cast expects the layout root to be a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        ConstraintLayout root = (ConstraintLayout) view;
                        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar_edit_image);
                        if (toolbar != null) {
                            EditorActivityBinding binding = new EditorActivityBinding(root, appBar, editOptions,
                                    editOptionsCard, photoEditorView, root, toolbar);
                            return new BindingHolder(binding, root);
                        }
                        // Reached only when the toolbar lookup fails, so the error names the
                        // toolbar.
                        id = R.id.toolbar_edit_image;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EditorActivityBinding getBinding() {
        // The cast throws ClassCastException if the held binding is not an EditorActivityBinding.
        return EditorActivityBinding.class.cast(bindingHolder.binding);
    }

    public MediaEditPresenter getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditImagePresenter toolbar = toolbarPresenter;
        toolbar.fragment.getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(toolbar));
        // The back callback is registered with the fragment as lifecycle owner and starts enabled
        // (true), so back presses go through the presenter while the fragment is active.
        toolbar.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(toolbar.fragment, new BackPressedCallback(toolbar, true));
        // This is the viewModel assigned in onCreate. If it has not been assigned, bindLifecycle fails
        // on null.
        BaseViewModel model = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Binding to the view lifecycle owner, not the fragment itself, ties view-model updates to
        // the lifetime of the views.
        model.bindLifecycle(owner, this);
        // The cast throws ClassCastException unless the host activity is EditImageActivity.
        openImage(((EditImageActivity) requireActivity()).getCurrentUri());
    }

    private void openImage(Uri currentUri) {
        // Glide loads the URI into the editor's source image, and the load is tied to this
        // fragment's lifecycle.
        Glide.with(this).load(currentUri)
                .into(getBinding().photoEditorView.getSource());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The IMAGE option handles the result first; super is called only when it returns false.
        if (!EditOptionType.IMAGE.handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must be assigned before onCreate, or this line throws
        // NullPointerException.
        viewModel = viewModelFactory.get(this, MediaEditPresenter.class);
        // Z-axis shared-axis transitions move forward when leaving this screen and backward when
        // it is shown again.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }
}
