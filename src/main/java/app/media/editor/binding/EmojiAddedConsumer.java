/*
 * Handles an emoji picked in the emoji dialog. It adds the item's text to the edit fragment's
 * photo editor, retitles the toolbar with the stickers label, and logs an "emoji" analytics event
 * carrying the emoji. The fragment is reached through the dialog's listener, which must be an
 * EmojiSelectionListener.
 */
package app.media.editor.binding;

import android.content.Context;
import android.view.View;

import app.ui.EditorActivityBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

import java.util.function.Consumer;

import commons.analytics.AnalyticsEvent;

public final class EmojiAddedConsumer implements Consumer {
    public final EmojiDialog emojiDialog;
    public final View view;

    public EmojiAddedConsumer(EmojiDialog emojiDialog, View view) {
        this.emojiDialog = emojiDialog;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        String emoji = ((EmojiItem) object).text;
        EditImageFragment fragment = ((EmojiSelectionListener) emojiDialog.listener).fragment;
        // Failures while adding are logged and swallowed, so the analytics event below is still
        // sent.
        try {
            fragment.photoEditor.addEmoji(emoji);
            EditorActivityBinding binding = fragment.getBinding();
            binding.toolbar.setTitle(R.string.stickers);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable, "Failed to add emoji=%s", emoji);
        }
        Context context = view.getContext();
        AnalyticsEvent event = new AnalyticsEvent();
        event.name = "emoji";
        event.value = emoji;
        c.u.AnalyticsHelper.log(context, event);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
