/*
 * Shows a grid of emoji in a dialog and passes taps to EmojiClickListener, which holds this dialog
 * and its binding. The emoji come from the string array photo_editor_emoji, and each entry is
 * converted from a hex code point into its character before being mapped to list items. The number
 * of grid columns comes from the emoji_row_count integer resource.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;

import app.commons.recycler.ItemAdapter;
import app.commons.recycler.SimpleItemAdapter;
import app.media.editor.binding.EmojiClickListener;
import app.media.editor.binding.EmojiItemMapper;
import app.ui.DialogEmojiBinding;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class EmojiDialog extends DialogFragment {

    public final SimpleItemAdapter emojiAdapter;
    public EmojiDialogListener listener;

    public EmojiDialog() {
        emojiAdapter = SimpleItemAdapter.create(R.layout.item_emoji, 2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_fragment_emoji, null, false);
        RecyclerView emojiList = (RecyclerView) view.findViewById(R.id.emoji_list);
        // The list is looked up by hand, and if it is missing the error names its resource id.
        if (emojiList == null) {
            String resourceName = view.getResources().getResourceName(R.id.emoji_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DialogEmojiBinding binding = new DialogEmojiBinding((ConstraintLayout) view, emojiList);
        int spanCount = requireContext().getResources().getInteger(R.integer.emoji_row_count);
        // The grid's column count comes from a resource, so it can vary by configuration.
        binding.emojiList.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        ItemAdapter adapter = emojiAdapter;
        // Each emoji string is mapped to an adapter item by EmojiItemMapper, in array order.
        adapter.submitItems((List) getEmojis(requireContext()).stream()
                .map(EmojiItemMapper.INSTANCE)
                .collect(Collectors.toList()));
        adapter.itemClickListener = new EmojiClickListener(this, binding);
        binding.emojiList.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The dialog has only the custom view and no buttons; an emoji tap is handled by the click
        // listener.
        builder.setView(binding.root);
        return builder.create();
    }

    /**
     * Returns one entry per array element in the same order; an entry whose code cannot be parsed
     * becomes an empty string, not a gap.
     */
    private static List<String> getEmojis(Context context) {
        Resources resources = context.getResources();
        String[] emojiTexts = resources.getStringArray(R.array.photo_editor_emoji);
        List<String> emojis = new ArrayList<>();
        for (String emojiUniCode : emojiTexts) {
            emojis.add(convertEmoji(emojiUniCode));
        }
        return emojis;
    }

    // Turns a "0x"-prefixed hex code point into its character; empty when it can't be parsed
    private static String convertEmoji(String emoji) {
        String returnedEmoji = "";
        try {
            // substring(2) drops the two-character prefix. For example, "0x1F600" parses to
            // 128512, which is above 0xFFFF, so toChars returns a surrogate pair. An input shorter
            // than two characters throws StringIndexOutOfBoundsException, and an invalid code
            // point makes toChars throw IllegalArgumentException; neither is caught.
            int convertEmojiToInt = Integer.parseInt(emoji.substring(2), 16);
            returnedEmoji = new String(Character.toChars(convertEmojiToInt));
        } catch (NumberFormatException e) {
        }
        return returnedEmoji;
    }

    public interface EmojiDialogListener {
    }

}
