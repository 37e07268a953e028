/*
 * Binds the tab bar layout, whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. The parent then serves as the binding's root, and bind() finds
 * four tab containers, wrapping each in a MainTabLayoutChildBinding, plus one control image. A
 * missing view throws, whether it is a tab container, the control image or a child view inside a
 * tab.
 */
package com.xm98.dolphin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.dolphin.R;

/**
 * A view binding class for the view layout/main_tab_layout
 */
public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MainTabLayoutChildBinding mainTab1;

  @NonNull
  public final MainTabLayoutChildBinding mainTab2;

  @NonNull
  public final MainTabLayoutChildBinding mainTab3;

  @NonNull
  public final MainTabLayoutChildBinding mainTab4;

  @NonNull
  public final ImageView mainTabControl;

  private MainTabLayoutBinding(@NonNull View rootView, @NonNull MainTabLayoutChildBinding mainTab1,
      @NonNull MainTabLayoutChildBinding mainTab2, @NonNull MainTabLayoutChildBinding mainTab3,
      @NonNull MainTabLayoutChildBinding mainTab4, @NonNull ImageView mainTabControl) {
    this.rootView = rootView;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTab3 = mainTab3;
    this.mainTab4 = mainTab4;
    this.mainTabControl = mainTabControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the views to parent, so bind looks
    // them up from parent.
    inflater.inflate(R.layout.main_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // Each tab is bound as soon as it is found, so a tab missing its own views throws from
    // MainTabLayoutChildBinding.bind before later tabs are checked.
    View mainTab1;
    View mainTab2;
    View mainTab3;
    View mainTab4;
    ImageView mainTabControl;
    int id;
    missingId: {
      id = R.id.main_tab_1;
      mainTab1 = rootView.findViewById(id);
      // Each nested level falls out to the throw below when its view is absent, leaving id on that
      // view.
      if (mainTab1 != null) {
        MainTabLayoutChildBinding binding_mainTab1 = MainTabLayoutChildBinding.bind(mainTab1);
        id = R.id.main_tab_2;
        mainTab2 = rootView.findViewById(id);
        if (mainTab2 != null) {
          MainTabLayoutChildBinding binding_mainTab2 = MainTabLayoutChildBinding.bind(mainTab2);
          id = R.id.main_tab_3;
          mainTab3 = rootView.findViewById(id);
          if (mainTab3 != null) {
            MainTabLayoutChildBinding binding_mainTab3 = MainTabLayoutChildBinding.bind(mainTab3);
            id = R.id.main_tab_4;
            mainTab4 = rootView.findViewById(id);
            if (mainTab4 != null) {
              MainTabLayoutChildBinding binding_mainTab4 = MainTabLayoutChildBinding.bind(mainTab4);
              id = R.id.main_tab_control;
              mainTabControl = rootView.findViewById(id);
              if (mainTabControl == null) {
                break missingId;
              }

              // rootView stays a plain View with no cast, so any container type works.
              return new MainTabLayoutBinding(rootView, binding_mainTab1, binding_mainTab2, binding_mainTab3, binding_mainTab4, mainTabControl);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
