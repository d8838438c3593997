// Stand-in for PhotoEditor (ja.burhanrashid52.photoeditor, not served): the views added to the
// editor view, the undone ones, and the brush layer.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor implements BrushViewChangeListener {

    public final PhotoEditorView parentView;
    public final BrushDrawingView brushDrawingView;
    public final List<View> addedViews = new ArrayList<>();
    public final List<View> redoViews = new ArrayList<>();

    private PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        brushDrawingView = parentView.brushDrawingView;
        brushDrawingView.brushViewChangeListener = this;
    }

    /** Adds an emoji as a movable text view. */
    public void addEmoji(String emoji) {
        brushDrawingView.setBrushDrawingMode(false);
        View view = getLayout(ViewType.EMOJI);
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        textView.setTextSize(56);
        textView.setText(emoji);
        MultiTouchListener listener = getMultiTouchListener();
        listener.onGestureControl = new TextGestureControl(this, view.findViewById(R.id.frmBorder), view.findViewById(R.id.imgPhotoEditorClose), textView, view);
        view.setOnTouchListener(listener);
        addViewToParent(view, ViewType.EMOJI);
    }

    public void addViewToParent(View view, ViewType type) {
        // The type is ignored here; the library also reports each added view, with its type and
        // the new count, to its OnPhotoEditorListener, which has no counterpart here.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(view, params);
        addedViews.add(view);
    }

    /** Builds the view for an added text, emoji or image: a border, the content and a close button. */
    public View getLayout(ViewType type) {
        Context context = parentView.getContext();
        FrameLayout root = new FrameLayout(context);
        FrameLayout border = new FrameLayout(context);
        border.setId(R.id.frmBorder);
        border.setPadding(8, 8, 8, 8);
        View content;
        if (type == ViewType.IMAGE) {
            content = new ImageView(context);
            content.setId(R.id.imgPhotoEditorImage);
        } else {
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            content = text;
            content.setId(R.id.tvPhotoEditorText);
        }
        border.addView(content);
        ImageView close = new ImageView(context);
        close.setId(R.id.imgPhotoEditorClose);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setVisibility(View.GONE);
        close.setOnClickListener(v -> {
            if (addedViews.remove(root)) {
                parentView.removeView(root);
                redoViews.add(root);
            }
        });
        root.addView(border);
        root.addView(close);
        return root;
    }

    public MultiTouchListener getMultiTouchListener() {
        return new MultiTouchListener();
    }

    /** A brush stroke was added: it counts as an added view. */
    @Override
    public void onViewAdd(BrushDrawingView brushDrawingView) {
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushDrawingView);
    }

    public static class Builder {
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean isTextPinchZoomable) {
            // The flag is stored but never read here, so no added view can be pinch-zoomed, unlike
            // the library, which passes it to each text's touch listener.
            this.isTextPinchZoomable = isTextPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
