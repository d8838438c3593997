package app.storage;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.util.function.Consumer;

public final class FolderPathConsumer implements Consumer {
    public final PickerHost host;

    public FolderPathConsumer(PickerHost host) {
        this.host = host;
    }

    /**
     * The object must be an AbsoluteFolderPathPreference. The picker receives the stored path
     * before observation starts, and the host becomes the preference's host last.
     */
    @Override
    public final void accept(Object obj) {
        AbsoluteFolderPathPreference absoluteFolderPathPreference = (AbsoluteFolderPathPreference) obj;
        String folderPath = absoluteFolderPathPreference.getKey();
        SafeFolderPicker picker = host.getPicker();
        FolderPicker folderPicker = picker.delegate;
        folderPicker.setFolderPath(folderPath);
        // Observation follows the repository's lifecycle owner, with the host as observer.
        host.getPicker().observe(host.getOwner().getLifecycleOwner(), host);
        absoluteFolderPathPreference.host = host;
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
