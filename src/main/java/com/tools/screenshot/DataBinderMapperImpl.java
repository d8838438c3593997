/*
 * Connects the app's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local number from 1 to 7 through layoutIdMap. The single-view
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it creates the binding. collectDependencies hands the framework four library mappers for
 * layouts that are not listed here, and the view-array overload never builds a binding.
 */
package com.tools.screenshot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.CapturedMediaBindingImpl;
import app.ui.CardMediaBindingImpl;
import app.ui.FrameItemBindingImpl;
import app.ui.MediaItemBindingImpl;
import app.ui.SelectedMediaBindingImpl;
import app.ui.SubtitleBindingImpl;
import app.ui.TitleTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ITEMEDITIMAGEOPTION = 1;

    private static final int LAYOUT_ITEMEMOJI = 2;

    private static final int LAYOUT_ITEMFILTER = 3;

    private static final int LAYOUT_ITEMHEADER = 4;

    private static final int LAYOUT_ITEMIMAGE = 5;

    private static final int LAYOUT_ITEMVIDEO = 6;

    private static final int LAYOUT_SELECTEDCAPTUREDMEDIA = 7;

    /**
     * SparseIntArray.get returns 0 for a key it does not hold, so the local numbers start at 1 and
     * 0 means "not one of this mapper's layouts". The capacity of 7 matches the seven entries put
     * in below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

    static {
        layoutIdMap.put(com.tools.screenshot.R.layout.item_edit_image_option, LAYOUT_ITEMEDITIMAGEOPTION);
        layoutIdMap.put(com.tools.screenshot.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        layoutIdMap.put(com.tools.screenshot.R.layout.item_filter, LAYOUT_ITEMFILTER);
        layoutIdMap.put(com.tools.screenshot.R.layout.item_header, LAYOUT_ITEMHEADER);
        layoutIdMap.put(com.tools.screenshot.R.layout.item_image, LAYOUT_ITEMIMAGE);
        layoutIdMap.put(com.tools.screenshot.R.layout.item_video, LAYOUT_ITEMVIDEO);
        layoutIdMap.put(com.tools.screenshot.R.layout.selected_captured_media, LAYOUT_SELECTEDCAPTUREDMEDIA);
    }

    /**
     * Returns four mappers from other modules, so layouts that belong to those libraries can still
     * be bound even though they are absent from layoutIdMap.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.abatra.library.android.commons.DataBinderMapperImpl());
        result.add(new com.abatra.library.android.materialcore.DataBinderMapperImpl());
        result.add(new com.abatra.library.android.screenrecorder.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId from another module maps to 0, which fails the check below and ends in the
        // null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Any of the seven layouts needs a tagged root view, so a view without a tag throws
            // here before the switch is reached.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout. For example, item_emoji
            // with tag "layout/item_emoji_0" yields a TitleTextBindingImpl, while any other tag
            // throws an IllegalArgumentException that quotes the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMEDITIMAGEOPTION: {
                    if ("layout/item_edit_image_option_0".equals(tag)) {
                        return new MediaItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_image_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMOJI: {
                    if ("layout/item_emoji_0".equals(tag)) {
                        return new TitleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new CapturedMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADER: {
                    if ("layout/item_header_0".equals(tag)) {
                        return new SubtitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new SelectedMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new CardMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTEDCAPTUREDMEDIA: {
                    if ("layout/selected_captured_media_0".equals(tag)) {
                        return new FrameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_captured_media is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIdMap.
        return null;
    }

    /**
     * Returns null for a null or empty array. For a known layout it throws if views[0] has no tag,
     * and it returns null on every path that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
