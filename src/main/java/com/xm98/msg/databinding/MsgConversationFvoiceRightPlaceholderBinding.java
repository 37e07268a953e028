/*
 * Binds five ConstraintLayout Placeholder views, the divider, head, content, open and title slots,
 * from a layout that is added into a parent the caller supplies. inflate adds the layout's content
 * to that parent and binds the parent itself. As a result, the binding's root is the parent, and
 * the lookups search the parent's whole subtree. bind checks the five ids in a fixed order and
 * returns a binding only when all are found; otherwise it throws, naming the first absent id.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgConversationFvoiceRightPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Placeholder msgDividerHolder;

  @NonNull
  public final Placeholder msgIvHeadHolder;

  @NonNull
  public final Placeholder msgTvContentHolder;

  @NonNull
  public final Placeholder msgTvOpenHolder;

  @NonNull
  public final Placeholder msgTvTitleHolder;

  private MsgConversationFvoiceRightPlaceholderBinding(@NonNull View rootView,
      @NonNull Placeholder msgDividerHolder, @NonNull Placeholder msgIvHeadHolder,
      @NonNull Placeholder msgTvContentHolder, @NonNull Placeholder msgTvOpenHolder,
      @NonNull Placeholder msgTvTitleHolder) {
    this.rootView = rootView;
    this.msgDividerHolder = msgDividerHolder;
    this.msgIvHeadHolder = msgIvHeadHolder;
    this.msgTvContentHolder = msgTvContentHolder;
    this.msgTvOpenHolder = msgTvOpenHolder;
    this.msgTvTitleHolder = msgTvTitleHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationFvoiceRightPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and the returned view is not used.
    inflater.inflate(R.layout.msg_conversation_fvoice_right_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgConversationFvoiceRightPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each findViewById searches rootView and its descendants. If msg_divider_holder and
    // msg_iv_head_holder resolve but msg_tv_content_holder does not, the block exits with id equal
    // to R.id.msg_tv_content_holder, and the open and title holders are never looked up.
    missingId: {
      id = R.id.msg_divider_holder;
      Placeholder msgDividerHolder = rootView.findViewById(id);
      if (msgDividerHolder == null) {
        break missingId;
      }

      id = R.id.msg_iv_head_holder;
      Placeholder msgIvHeadHolder = rootView.findViewById(id);
      if (msgIvHeadHolder == null) {
        break missingId;
      }

      id = R.id.msg_tv_content_holder;
      Placeholder msgTvContentHolder = rootView.findViewById(id);
      if (msgTvContentHolder == null) {
        break missingId;
      }

      id = R.id.msg_tv_open_holder;
      Placeholder msgTvOpenHolder = rootView.findViewById(id);
      if (msgTvOpenHolder == null) {
        break missingId;
      }

      id = R.id.msg_tv_title_holder;
      Placeholder msgTvTitleHolder = rootView.findViewById(id);
      if (msgTvTitleHolder == null) {
        break missingId;
      }

      return new MsgConversationFvoiceRightPlaceholderBinding(rootView, msgDividerHolder,
          msgIvHeadHolder, msgTvContentHolder, msgTvOpenHolder, msgTvTitleHolder);
    }
    // The int id is converted to its package:type/entry resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
