/*
 * Binds five ConstraintLayout Placeholder views for a gift entry in a conversation: the corner,
 * sent-gift image, gift count, gift name and spend price slots. inflate adds the layout's content
 * into a parent the caller supplies and then binds that parent, so getRoot is the parent. bind may
 * also be called directly on a tree that already contains the five ids; a binding is built only
 * when every lookup succeeds.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgConversationGiftPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Placeholder ivCornerHolder;

  @NonNull
  public final Placeholder msgIvGiftSentHolder;

  @NonNull
  public final Placeholder msgTvGiftCountHolder;

  @NonNull
  public final Placeholder msgTvGiftNameHolder;

  @NonNull
  public final Placeholder msgTvSpendPriceHolder;

  private MsgConversationGiftPlaceHolderBinding(@NonNull View rootView,
      @NonNull Placeholder ivCornerHolder, @NonNull Placeholder msgIvGiftSentHolder,
      @NonNull Placeholder msgTvGiftCountHolder, @NonNull Placeholder msgTvGiftNameHolder,
      @NonNull Placeholder msgTvSpendPriceHolder) {
    this.rootView = rootView;
    this.ivCornerHolder = ivCornerHolder;
    this.msgIvGiftSentHolder = msgIvGiftSentHolder;
    this.msgTvGiftCountHolder = msgTvGiftCountHolder;
    this.msgTvGiftNameHolder = msgTvGiftNameHolder;
    this.msgTvSpendPriceHolder = msgTvSpendPriceHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationGiftPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since the content is always added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views to bind live under parent and the
    // return value is ignored.
    inflater.inflate(R.layout.msg_conversation_gift_place_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgConversationGiftPlaceHolderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // The five lookups run in field order and stop at the first one that returns null. For
    // example, if iv_corner_holder is absent, id stays R.id.iv_corner_holder and none of the other
    // four ids are searched.
    missingId: {
      id = R.id.iv_corner_holder;
      Placeholder ivCornerHolder = rootView.findViewById(id);
      if (ivCornerHolder == null) {
        break missingId;
      }

      id = R.id.msg_iv_gift_sent_holder;
      Placeholder msgIvGiftSentHolder = rootView.findViewById(id);
      if (msgIvGiftSentHolder == null) {
        break missingId;
      }

      id = R.id.msg_tv_gift_count_holder;
      Placeholder msgTvGiftCountHolder = rootView.findViewById(id);
      if (msgTvGiftCountHolder == null) {
        break missingId;
      }

      id = R.id.msg_tv_gift_name_holder;
      Placeholder msgTvGiftNameHolder = rootView.findViewById(id);
      if (msgTvGiftNameHolder == null) {
        break missingId;
      }

      // msg_tv_spend_price_holder is the last check. Reaching the return below means all five
      // Placeholders were found.
      id = R.id.msg_tv_spend_price_holder;
      Placeholder msgTvSpendPriceHolder = rootView.findViewById(id);
      if (msgTvSpendPriceHolder == null) {
        break missingId;
      }

      return new MsgConversationGiftPlaceHolderBinding(rootView, ivCornerHolder,
          msgIvGiftSentHolder, msgTvGiftCountHolder, msgTvGiftNameHolder, msgTvSpendPriceHolder);
    }
    // The resource name, not the raw int, goes into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
