/*
 * Binds the recycle_item_at_user_search layout. bind finds four child views by id inside the given
 * root and stores them, together with the root, in final fields. inflate builds the layout,
 * optionally adds it to a parent, and delegates to bind, so both ways in end with the same checks.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.home.R;

public final class RecycleItemAtUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atUserSearchHead;

  @NonNull
  public final NickNameTextView atUserSearchNick;

  @NonNull
  public final TextView atUserSearchSex;

  /**
   * Declared as a plain View, so a view of any type under the id lin satisfies bind.
   */
  @NonNull
  public final View lin;

  private RecycleItemAtUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atUserSearchHead, @NonNull NickNameTextView atUserSearchNick,
      @NonNull TextView atUserSearchSex, @NonNull View lin) {
    this.rootView = rootView;
    this.atUserSearchHead = atUserSearchHead;
    this.atUserSearchNick = atUserSearchNick;
    this.atUserSearchSex = atUserSearchSex;
    this.lin = lin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAtUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAtUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the item root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_at_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAtUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. The four lookups run in
    // field order, so the first absent view in that order is the one reported.
    missingId: {
      id = R.id.at_user_search_head;
      ImageView atUserSearchHead = rootView.findViewById(id);
      if (atUserSearchHead == null) {
        break missingId;
      }

      id = R.id.at_user_search_nick;
      NickNameTextView atUserSearchNick = rootView.findViewById(id);
      if (atUserSearchNick == null) {
        break missingId;
      }

      id = R.id.at_user_search_sex;
      TextView atUserSearchSex = rootView.findViewById(id);
      if (atUserSearchSex == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // four children were found.
      return new RecycleItemAtUserSearchBinding((ConstraintLayout) rootView, atUserSearchHead,
          atUserSearchNick, atUserSearchSex, lin);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
