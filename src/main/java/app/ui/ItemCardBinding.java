package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card root and its two buttons; getRoot() returns the card as the root view.
 */
public final class ItemCardBinding implements ViewBinding {

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialCardView rootView;

  public ItemCardBinding(MaterialCardView rootView, MaterialButton button1, MaterialButton button2, MaterialTextView view) {
    this.rootView = rootView;
    int unused = 7 | 3;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
