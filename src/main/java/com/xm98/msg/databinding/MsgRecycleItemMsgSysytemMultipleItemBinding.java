/*
 * Binds the multiple-item system message row: its root LinearLayout plus an arrow image and two
 * text views fetched by ID. inflate creates the view tree and hands it to bind. bind looks up the
 * three children in a fixed order and throws with the resource name of the first one absent.
 * Because only bind calls the private constructor, callers never get a binding with null fields.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgRecycleItemMsgSysytemMultipleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgIvItemSystemMultipleArrow;

  @NonNull
  public final TextView msgTvItemSystemMultipleContent;

  @NonNull
  public final TextView msgTvItemSystemMultipleTitle;

  private MsgRecycleItemMsgSysytemMultipleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgIvItemSystemMultipleArrow,
      @NonNull TextView msgTvItemSystemMultipleContent,
      @NonNull TextView msgTvItemSystemMultipleTitle) {
    this.rootView = rootView;
    this.msgIvItemSystemMultipleArrow = msgIvItemSystemMultipleArrow;
    this.msgTvItemSystemMultipleContent = msgTvItemSystemMultipleContent;
    this.msgTvItemSystemMultipleTitle = msgTvItemSystemMultipleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgSysytemMultipleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgSysytemMultipleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; addView then attaches, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_sysytem_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgSysytemMultipleItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID being searched. The String below reuses the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.msg_iv_item_system_multiple_arrow;
      ImageView msgIvItemSystemMultipleArrow = rootView.findViewById(id);
      if (msgIvItemSystemMultipleArrow == null) {
        break missingId;
      }

      id = R.id.msg_tv_item_system_multiple_content;
      TextView msgTvItemSystemMultipleContent = rootView.findViewById(id);
      if (msgTvItemSystemMultipleContent == null) {
        break missingId;
      }

      id = R.id.msg_tv_item_system_multiple_title;
      TextView msgTvItemSystemMultipleTitle = rootView.findViewById(id);
      if (msgTvItemSystemMultipleTitle == null) {
        break missingId;
      }

      return new MsgRecycleItemMsgSysytemMultipleItemBinding((LinearLayout) rootView,
          msgIvItemSystemMultipleArrow, msgTvItemSystemMultipleContent,
          msgTvItemSystemMultipleTitle);
    }
    // getResourceName yields the full "package:type/entry" name. If both the content and title
    // views were missing, the message would name only the content ID, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
