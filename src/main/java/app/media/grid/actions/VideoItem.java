/*
 * A grid entry for a video that carries its URI and a thumbnail icon. When opened, it navigates
 * from the captured-media screen to the video editor and passes the URI as the "video_uri" string
 * argument.
 */
package app.media.grid.actions;

import com.tools.screenshot.R;

public class VideoItem extends MediaGridItem {

    public final android.net.Uri uri;
    public final common.binding.image.PreferenceIcon thumbnail;

    public VideoItem(android.net.Uri uri, common.binding.image.PreferenceIcon thumbnail) {
        this.uri = uri;
        this.thumbnail = thumbnail;
    }

    @Override
    public void navigateTo(com.library.android.commons.core.lifecycle.ILifeCycleOwner visitor) {
        // The base behaviour runs first, before the bundle is built and navigation starts.
        super.navigateTo(visitor);
        java.lang.String uriString = uri.toString();
        java.util.HashMap args = new java.util.HashMap<>();
        // If Uri.toString returns null, the call is rejected with IllegalArgumentException, so the
        // editor always receives a non-null "video_uri".
        if (uriString != null) {
            args.put("video_uri", uriString);
            java.util.HashMap arguments = new java.util.HashMap<>();
            arguments.putAll(args);
            android.os.Bundle bundle = new android.os.Bundle();
            if (arguments.containsKey("video_uri")) {
                bundle.putString("video_uri", (java.lang.String) arguments.get("video_uri"));
            }
            int unused = 0 ^ 2;
            // The visitor must be a LifecycleOwnerAdapter, because its activity is used to find
            // the NavController for the nav host fragment; any other owner fails the cast.
            androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(((app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter) visitor).getActivity(), R.id.nav_host_fragment);
            navController.navigate(R.id.action_capturedMediaFragment_to_editVideoActivity3, bundle);
        } else {
            throw new java.lang.IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public common.ui.list.ViewType getMediaViewType() {
        return MediaViewTypes.VIDEO;
    }

    @Override
    public android.net.Uri getUri() {
        return uri;
    }

    @Override
    public java.lang.String getType() {
        return "video";
    }
}
