/*
 * Binds the conversation notify item, whose one required child is a RadiusTextView. Unlike the
 * other bindings here, inflation adds the layout's contents straight into the caller's parent, and
 * the binding's root is that parent itself.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class MsgRecyclerItemConversationNotifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView mainTvMsgRecall;

  private MsgRecyclerItemConversationNotifyBinding(@NonNull View rootView,
      @NonNull RadiusTextView mainTvMsgRecall) {
    this.rootView = rootView;
    this.mainTvMsgRecall = mainTvMsgRecall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecyclerItemConversationNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the result to parent. So there is
    // no detached variant, and parent must exist, hence the explicit null check above.
    inflater.inflate(R.layout.msg_recycler_item_conversation_notify, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgRecyclerItemConversationNotifyBinding bind(@NonNull View rootView) {
    // id holds the view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.main_tv_msg_recall;
      RadiusTextView mainTvMsgRecall = rootView.findViewById(id);
      if (mainTvMsgRecall == null) {
        break missingId;
      }

      // getRoot returns this rootView unchanged. It is typed only as View because bind accepts any
      // view.
      return new MsgRecyclerItemConversationNotifyBinding(rootView, mainTvMsgRecall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
