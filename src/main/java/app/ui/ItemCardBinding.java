package app.ui;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card root and its two buttons; a() returns the card as the root view.
 */
public final class ItemCardBinding implements c.e0.a {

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
  public View a() {
    return rootView;
  }

}
