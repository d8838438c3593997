/*
 * Stores the root ConstraintLayout and a NavigationView handed in by the caller in final fields;
 * nothing is inflated or looked up here.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Wraps the root layout and its navigation view; getRoot() returns the root.
 */
public final class NavigationBinding implements ViewBinding {

  public final NavigationView navigation;

  public final ConstraintLayout rootView;

  /**
   * Neither argument is checked, so null views are stored as given.
   */
  public NavigationBinding(ConstraintLayout rootView, NavigationView navigation) {
    this.rootView = rootView;
    int unused = 5 | 5;
    this.navigation = navigation;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
