/*
 * Binds the msg_item_longclick_dialog layout, rooted at a LinearLayout, to three views: two
 * TextViews and a plain View. inflate builds the layout unattached and can add it to a parent.
 * bind finds the three views by id under the root and returns the binding, or throws naming the
 * first id it could not find.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgItemLongclickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTvDel;

  /**
   * Held as a plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View msgTvLine;

  @NonNull
  public final TextView msgTvTop;

  private MsgItemLongclickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTvDel, @NonNull View msgTvLine, @NonNull TextView msgTvTop) {
    this.rootView = rootView;
    this.msgTvDel = msgTvDel;
    this.msgTvLine = msgTvLine;
    this.msgTvTop = msgTvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemLongclickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemLongclickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_item_longclick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemLongclickDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The lookups run in the order del, line, top, so when several views are missing the exception
    // names the earliest of these.
    missingId: {
      id = R.id.msg_tv_del;
      TextView msgTvDel = rootView.findViewById(id);
      if (msgTvDel == null) {
        break missingId;
      }

      id = R.id.msg_tv_line;
      View msgTvLine = rootView.findViewById(id);
      if (msgTvLine == null) {
        break missingId;
      }

      id = R.id.msg_tv_top;
      TextView msgTvTop = rootView.findViewById(id);
      if (msgTvTop == null) {
        break missingId;
      }

      // Because the cast to LinearLayout comes last, a wrong root type surfaces as
      // ClassCastException only after all three ids were found.
      return new MsgItemLongclickDialogBinding((LinearLayout) rootView, msgTvDel, msgTvLine,
          msgTvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
