/*
 * Pairs the loaded source video's metadata with the resolution and quality choices offered for it,
 * in two final fields.
 */
package app.media.video.compress;

public class CompressMetadataBundle {

	public final OriginalVideoMetadata metadata;
	public final TargetOptions options;

	public CompressMetadataBundle(OriginalVideoMetadata originalVideoMetadata, TargetOptions targetOptions) {
		this.metadata = originalVideoMetadata;
		this.options = targetOptions;
	}
}
