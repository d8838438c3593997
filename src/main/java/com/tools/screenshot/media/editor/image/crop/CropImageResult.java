/*
 * Keeps a stack of cropped-image uris and the cache folder their files go to. setLifeCycleOwner
 * must run first, since it fixes the folder and registers for lifecycle events; on ON_DESTROY the
 * folder's files are deleted and the stack emptied.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;

/**
 * The images cropped while the editor is open, newest on top. The images handed to and from the
 * crop screen are files in the cache, deleted when the editor is destroyed.
 */
public class CropImageResult implements LifecycleEventObserver {

    public final Stack<Uri> croppedImageUris = new Stack<>();
    private File folder;

    public void setLifeCycleOwner(LifecycleOwnerImpl owner) {
        folder = new File(owner.getContext().getCacheDir(), "crop");
        owner.getLifecycle().addObserver(this);
    }

    public Uri write(Bitmap bitmap) throws IOException {
        folder.mkdirs();
        // System.nanoTime names each file, so repeated crops get separate files.
        File file = new File(folder, System.nanoTime() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 changes nothing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The caller pushes this file uri onto croppedImageUris.
        return Uri.fromFile(file);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            File[] files = folder.listFiles();
            // listFiles gives null when the folder was never created, and the loop is then
            // skipped.
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
            croppedImageUris.clear();
        }
    }
}
