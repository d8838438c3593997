package lib.commons.android.kit.core.media;

import lib.commons.android.mediastore.MediaFileSpec;

/**
 * A new media file as the editor names it (FolderSettingsFactory.createMedia).
 */
public class MediaFile extends MediaFileSpec {
}
