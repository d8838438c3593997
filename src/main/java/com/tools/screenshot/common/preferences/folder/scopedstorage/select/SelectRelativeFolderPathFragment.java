/*
 * Folder picker screen. onCreateView inflates the layout and builds the binding, throwing if a
 * required view is missing. onViewCreated wires a linear list with an item adapter and click
 * handlers for items, the floating button and the bottom bar menu. onActivityCreated attaches a
 * settings presenter to the lifecycle and fills the FolderPresenter model with the relative path,
 * key and stored path. It then binds the view model and starts a background load of the root
 * folder whose result goes to FolderTaskCallback.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.app.BaseFragment;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import com.shared.library.android.commons.recycler.ItemTypeRegistry;
import app.commons.recycler.ItemAdapter;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentSelectFolderBinding;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import java.util.Collections;

import app.folder.relative.list.*;

/**
 * Subclasses supply the folder type id, the stored path's preference key, its default and the relative path.
 */
public abstract class SelectRelativeFolderPathFragment extends BaseFragment {

    public FragmentSelectFolderBinding binding;

    public FolderPathProvider folderPathProvider;

    public ItemAdapter adapter;
    public FolderPresenter viewModel;
    /**
     * This must be assigned before onActivityCreated, which uses it to get the FolderPresenter.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is set again only by onCreateView, so code that uses it must run between onCreateView and this call.
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // The presenter is created with the folder string and then follows this fragment's
        // lifecycle as an observer.
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create(getString(R.string.folder));
        presenter.lifeCycleOwner = this;
        getLifecycle().addObserver(presenter);
        viewModel = viewModelFactory.get(this, FolderPresenter.class);

        String relativeFolderPath = getRelativeFolderPath();
        String preferenceKey = getPreferenceKey();
        String defaultFolderPath = getDefaultFolderPath();
        // If filling the model fails, the error is logged and a FolderLoadError event is sent, but
        // binding and the background load below still run.
        try {
            // Resolve the stored folder path, falling back to the given default
            FolderModel model = viewModel.model;
            model.relativeFolderPath = relativeFolderPath;
            model.preferenceKey = preferenceKey;
            // The path is stored under preferenceKey; defaultFolderPath is returned when no value
            // is stored under it.
            model.folderPath = model.preferences.getString(preferenceKey, defaultFolderPath);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            viewModel.events.send(FolderLoadError.INSTANCE);
        }
        viewModel.bind(this, this);
        // The load runs off the main thread, and continueWith passes its result or its failure to
        // FolderTaskCallback.
        bolts.Task.callInBackground(new RootFolderLoadTask(viewModel)).continueWith(new FolderTaskCallback(viewModel));
        Collections.emptyList();
    }

    public abstract int getFolderTypeId();

    public abstract String getDefaultFolderPath();

    public abstract String getPreferenceKey();

    public abstract String getRelativeFolderPath();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_folder, container, false);
        // Bind the layout's views, reporting the first one that is missing
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The inflated root itself is cast, so a layout whose root is not a CoordinatorLayout
            // throws ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            RecyclerView folders = view.findViewById(R.id.folders);
            if (folders != null) {
                ExtendedFloatingActionButton selectFolderFab = view.findViewById(R.id.select_folder_fab);
                if (selectFolderFab != null) {
                    binding = new FragmentSelectFolderBinding(root, bottomAppBar, root, folders, selectFolderFab);
                    return root;
                }
                missingId = R.id.select_folder_fab;
            } else {
                missingId = R.id.folders;
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);

        // binding is non-null only if onCreateView returned normally, so this must run after it.
        binding.folders.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ItemAdapter(ItemTypeRegistry.getInstance(), new ItemTypeRegistry(FolderItem.VIEW_TYPE));
        adapter.itemClickListener = new FolderSelectClickListener(this);

        binding.folders.setAdapter(adapter);

        // Each listener receives this fragment, so it relies on the binding and adapter set up
        // above.
        binding.fab.setOnClickListener(new FabClickListener(this));
        binding.bottomAppBar.setOnMenuItemClickListener(new AddFolderMenuListener(this));
    }
}
