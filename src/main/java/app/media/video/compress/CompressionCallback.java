/*
 * Merges the base view contract and compression progress callbacks into one type.
 */
package app.media.video.compress;

import app.common.base.BaseView;

import com.common.android.core.media.compress.CompressionProgressListener;

public interface CompressionCallback extends BaseView, CompressionProgressListener {
}
