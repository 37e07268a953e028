/*
 * Binds the chat_guard_payment_dialog layout, whose RadiusConstraintLayout root holds a
 * RecyclerView, cancel and ok RadiusTextViews, and a title TextView. The inflate overloads create
 * the tree and delegate to bind. bind resolves the four children in order and either builds the
 * binding or throws, naming the first missing id. getRoot() is typed as RadiusConstraintLayout, so
 * callers get that type without a cast.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatGuardPaymentDialogBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's root must be a RadiusConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatGuardRvPaymentRecycler;

  @NonNull
  public final RadiusTextView chatGuardTvPaymentCancel;

  @NonNull
  public final RadiusTextView chatGuardTvPaymentOk;

  @NonNull
  public final TextView chatGuardTvPaymentTitle;

  private ChatGuardPaymentDialogBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView chatGuardRvPaymentRecycler,
      @NonNull RadiusTextView chatGuardTvPaymentCancel,
      @NonNull RadiusTextView chatGuardTvPaymentOk, @NonNull TextView chatGuardTvPaymentTitle) {
    this.rootView = rootView;
    this.chatGuardRvPaymentRecycler = chatGuardRvPaymentRecycler;
    this.chatGuardTvPaymentCancel = chatGuardTvPaymentCancel;
    this.chatGuardTvPaymentOk = chatGuardTvPaymentOk;
    this.chatGuardTvPaymentTitle = chatGuardTvPaymentTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_guard_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardPaymentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every null check share one throw site after it, with id carrying the
    // lookup that failed.
    missingId: {
      id = R.id.chat_guard_rv_payment_recycler;
      RecyclerView chatGuardRvPaymentRecycler = rootView.findViewById(id);
      if (chatGuardRvPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.chat_guard_tv_payment_cancel;
      RadiusTextView chatGuardTvPaymentCancel = rootView.findViewById(id);
      if (chatGuardTvPaymentCancel == null) {
        break missingId;
      }

      // Cancel is checked before ok, so a layout missing both reports
      // chat_guard_tv_payment_cancel.
      id = R.id.chat_guard_tv_payment_ok;
      RadiusTextView chatGuardTvPaymentOk = rootView.findViewById(id);
      if (chatGuardTvPaymentOk == null) {
        break missingId;
      }

      id = R.id.chat_guard_tv_payment_title;
      TextView chatGuardTvPaymentTitle = rootView.findViewById(id);
      if (chatGuardTvPaymentTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a layout with a wrong root
      // type and a missing child reports the missing child, not a ClassCastException.
      return new ChatGuardPaymentDialogBinding((RadiusConstraintLayout) rootView,
          chatGuardRvPaymentRecycler, chatGuardTvPaymentCancel, chatGuardTvPaymentOk,
          chatGuardTvPaymentTitle);
    }
    // For example, if only the title view is absent, the three earlier lookups pass, id ends as
    // R.id.chat_guard_tv_payment_title, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
