/*
 * Inflates a layout straight into a caller-supplied parent, which then serves as the binding root,
 * and exposes an animation view and a ProgressBar found under it. There is no overload without a
 * parent, because inflation always attaches to one. bind can also be called on an existing view
 * that already contains both views.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.msg.R;

public final class MsgPerfectmateProgressbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, not a root type fixed by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView msgLavPerfectmateProgressbar;

  @NonNull
  public final ProgressBar msgPbPerfectmateProgressbar;

  private MsgPerfectmateProgressbarBinding(@NonNull View rootView,
      @NonNull LottieAnimationView msgLavPerfectmateProgressbar,
      @NonNull ProgressBar msgPbPerfectmateProgressbar) {
    this.rootView = rootView;
    this.msgLavPerfectmateProgressbar = msgLavPerfectmateProgressbar;
    this.msgPbPerfectmateProgressbar = msgPbPerfectmateProgressbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPerfectmateProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because this overload has no way to inflate without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so the
    // lookups run on parent.
    inflater.inflate(R.layout.msg_perfectmate_progressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgPerfectmateProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If the animation view is found but the ProgressBar is not, id holds
    // R.id.msg_pb_perfectmate_progressbar when the throw builds its message.
    missingId: {
      id = R.id.msg_lav_perfectmate_progressbar;
      LottieAnimationView msgLavPerfectmateProgressbar = rootView.findViewById(id);
      if (msgLavPerfectmateProgressbar == null) {
        break missingId;
      }

      id = R.id.msg_pb_perfectmate_progressbar;
      ProgressBar msgPbPerfectmateProgressbar = rootView.findViewById(id);
      if (msgPbPerfectmateProgressbar == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so any View containing both IDs is accepted.
      return new MsgPerfectmateProgressbarBinding(rootView, msgLavPerfectmateProgressbar,
          msgPbPerfectmateProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
