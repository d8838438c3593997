package com.tools.screenshot.media.delete;

/** The deletion view under the name the frame extractor uses. */
public interface DeleteMediaView extends app.media.delete.binding.DeleteMediaView {
}
