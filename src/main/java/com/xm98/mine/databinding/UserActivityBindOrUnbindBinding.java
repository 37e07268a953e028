/*
 * Binds the user_activity_bind_or_unbind layout, under a LinearLayout root, to an ImageView, a
 * RadiusTextView and two TextView fields. inflate produces the tree and passes it to bind. bind
 * resolves the four ids in a fixed order and either returns a binding with every field set or
 * throws on the first id it cannot find.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserActivityBindOrUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvBindOrUnbindIcon;

  @NonNull
  public final RadiusTextView userTvBindOrAction;

  @NonNull
  public final TextView userTvBindOrUnbindStatusMessage;

  @NonNull
  public final TextView userTvBindOrUnbindTypeMessage;

  private UserActivityBindOrUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvBindOrUnbindIcon, @NonNull RadiusTextView userTvBindOrAction,
      @NonNull TextView userTvBindOrUnbindStatusMessage,
      @NonNull TextView userTvBindOrUnbindTypeMessage) {
    this.rootView = rootView;
    this.userIvBindOrUnbindIcon = userIvBindOrUnbindIcon;
    this.userTvBindOrAction = userTvBindOrAction;
    this.userTvBindOrUnbindStatusMessage = userTvBindOrUnbindStatusMessage;
    this.userTvBindOrUnbindTypeMessage = userTvBindOrUnbindTypeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBindOrUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBindOrUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, so bind receives
    // the view it must cast.
    View root = inflater.inflate(R.layout.user_activity_bind_or_unbind, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBindOrUnbindBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.user_iv_bind_or_unbind_icon;
      ImageView userIvBindOrUnbindIcon = rootView.findViewById(id);
      if (userIvBindOrUnbindIcon == null) {
        break missingId;
      }

      // The found view is assigned straight to a RadiusTextView variable, so the view with this id
      // must be of that class or a subclass, or the assignment fails with ClassCastException.
      id = R.id.user_tv_bind_or_action;
      RadiusTextView userTvBindOrAction = rootView.findViewById(id);
      if (userTvBindOrAction == null) {
        break missingId;
      }

      id = R.id.user_tv_bind_or_unbind_status_message;
      TextView userTvBindOrUnbindStatusMessage = rootView.findViewById(id);
      if (userTvBindOrUnbindStatusMessage == null) {
        break missingId;
      }

      id = R.id.user_tv_bind_or_unbind_type_message;
      TextView userTvBindOrUnbindTypeMessage = rootView.findViewById(id);
      if (userTvBindOrUnbindTypeMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserActivityBindOrUnbindBinding((LinearLayout) rootView, userIvBindOrUnbindIcon,
          userTvBindOrAction, userTvBindOrUnbindStatusMessage, userTvBindOrUnbindTypeMessage);
    }
    // Reports only the first missing id. If the icon is present but both message views are
    // missing, the status message id is named, since the type message lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
