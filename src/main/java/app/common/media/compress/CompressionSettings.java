package app.common.media.compress;

/** What a compression is handed besides its video and targets (its progress listener). */
public interface CompressionSettings {
}
