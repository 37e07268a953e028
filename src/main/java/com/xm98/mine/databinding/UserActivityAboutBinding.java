/*
 * Binds the user_activity_about layout to an ImageView, two TextView fields and one plain View
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up the
 * four ids in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvAboutLogo;

  @NonNull
  public final TextView userTvAboutAppname;

  @NonNull
  public final TextView userTvAboutAppversion;

  @NonNull
  public final View userVAboutSpace;

  private UserActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvAboutLogo, @NonNull TextView userTvAboutAppname,
      @NonNull TextView userTvAboutAppversion, @NonNull View userVAboutSpace) {
    this.rootView = rootView;
    this.userIvAboutLogo = userIvAboutLogo;
    this.userTvAboutAppname = userTvAboutAppname;
    this.userTvAboutAppversion = userTvAboutAppversion;
    this.userVAboutSpace = userVAboutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned because attach is false; attaching is done separately so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.user_activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.user_iv_about_logo;
      ImageView userIvAboutLogo = rootView.findViewById(id);
      if (userIvAboutLogo == null) {
        break missingId;
      }

      id = R.id.user_tv_about_appname;
      TextView userTvAboutAppname = rootView.findViewById(id);
      if (userTvAboutAppname == null) {
        break missingId;
      }

      id = R.id.user_tv_about_appversion;
      TextView userTvAboutAppversion = rootView.findViewById(id);
      if (userTvAboutAppversion == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.user_v_about_space;
      View userVAboutSpace = rootView.findViewById(id);
      if (userVAboutSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new UserActivityAboutBinding((ConstraintLayout) rootView, userIvAboutLogo,
          userTvAboutAppname, userTvAboutAppversion, userVAboutSpace);
    }
    // Only the first absent id is reported. If user_tv_about_appname and user_v_about_space are
    // both missing, the message names user_tv_about_appname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
