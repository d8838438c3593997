package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Wraps the root layout and its navigation view; a() returns the root.
 */
public final class NavigationBinding implements c.e0.a {

  public final NavigationView navigation;

  public final ConstraintLayout rootView;

  public NavigationBinding(ConstraintLayout rootView, NavigationView navigation) {
    this.rootView = rootView;
    int unused = 5 | 5;
    this.navigation = navigation;
  }

  @Override
  public View a() {
    return rootView;
  }

}
