/*
 * Wraps an inflated mine_dialog_teenager_mode layout with a LinearLayout root, exposing its
 * RadiusTextView and its TextView as fields. Both inflate overloads end in bind, which returns a
 * binding only when both ids resolve, and otherwise throws a NullPointerException naming the first
 * id that is missing.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineDialogTeenagerModeBinding implements ViewBinding {

@NonNull
    private final LinearLayout rootView;

    /**
     * The view under mine_tv_iKnow must be a RadiusTextView, because bind assigns the typed lookup
     * to that type.
     */
    @NonNull
    public final RadiusTextView mineTvIKnow;

    @NonNull
    public final TextView mineTvOpenSupervision;

  private MineDialogTeenagerModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvIKnow, @NonNull TextView mineTvOpenSupervision) {
    this.rootView = rootView;
    this.mineTvIKnow = mineTvIKnow;
    this.mineTvOpenSupervision = mineTvOpenSupervision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params until the
    // root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogTeenagerModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it
    int id;
    missingId: {
      // mine_tv_iKnow is checked before mine_tv_open_supervision, so when both are absent the
      // message names mine_tv_iKnow.
      id = R.id.mine_tv_iKnow;
      RadiusTextView mineTvIKnow = rootView.findViewById(id);
      if (mineTvIKnow == null) {
        break missingId;
      }

      id = R.id.mine_tv_open_supervision;
      TextView mineTvOpenSupervision = rootView.findViewById(id);
      if (mineTvOpenSupervision == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups have succeeded; any other root type
      // fails with ClassCastException.
      return new MineDialogTeenagerModeBinding((LinearLayout) rootView, mineTvIKnow,
          mineTvOpenSupervision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
