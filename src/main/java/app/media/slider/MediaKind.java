package app.media.slider;

/** What a slider page shows; its mime type is used when the media is shared or opened. */
public enum MediaKind {
    IMAGE("image/*"),
    VIDEO("video/*");

    public final String mimeType;

    MediaKind(String mimeType) {
        this.mimeType = mimeType;
    }
}
