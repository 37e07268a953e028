/*
 * Binds the user_activity_my_stellar layout, a LinearLayout root holding one required FrameLayout,
 * and exposes both. Both inflate overloads end in bind, which returns only when the FrameLayout is
 * found.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserActivityMyStellarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userFraMyStellar;

  private UserActivityMyStellarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userFraMyStellar) {
    this.rootView = rootView;
    this.userFraMyStellar = userFraMyStellar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyStellarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyStellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added separately so bind receives the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_my_stellar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyStellarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the throw can only name user_fra_my_stellar; a root that is not a
    // LinearLayout fails later at the cast with ClassCastException.
    missingId: {
      id = R.id.user_fra_my_stellar;
      FrameLayout userFraMyStellar = rootView.findViewById(id);
      if (userFraMyStellar == null) {
        break missingId;
      }

      return new UserActivityMyStellarBinding((LinearLayout) rootView, userFraMyStellar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
