/*
 * Binds the base_recycle_item_chat_room layout, a LinearLayout root with one required child, the
 * divider view. bind looks that child up by id and either returns a binding holding the root and
 * divider or throws naming the missing id.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class BaseRecycleItemChatRoomBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseRecyclerItemDivider;

  private BaseRecycleItemChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull View baseRecyclerItemDivider) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecycleItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecycleItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_recycle_item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecycleItemChatRoomBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    // The labeled block lets the single null check jump past the return to the shared throw, with
    // id left at the divider's id.
    missingId: {
      id = R.id.base_recycler_item_divider;
      // findViewById searches the root and its descendants and returns null rather than throwing
      // when the id is absent.
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new BaseRecycleItemChatRoomBinding((LinearLayout) rootView, baseRecyclerItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
