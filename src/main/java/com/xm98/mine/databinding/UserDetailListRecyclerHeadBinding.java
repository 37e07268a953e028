/*
 * Wraps a layout whose root is a single TextView, so the title field and the root are the same
 * object. Both inflate overloads inflate user_detail_list_recycler_head and pass the result to
 * bind, which casts the view instead of searching for a child by id.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserDetailListRecyclerHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView userTvDetailTitle;

  private UserDetailListRecyclerHeadBinding(@NonNull TextView rootView,
      @NonNull TextView userTvDetailTitle) {
    this.rootView = rootView;
    this.userTvDetailTitle = userTvDetailTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailListRecyclerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailListRecyclerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_list_recycler_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailListRecyclerHeadBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would produce a binding whose
    // fields hold null. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView userTvDetailTitle = (TextView) rootView;

    return new UserDetailListRecyclerHeadBinding((TextView) rootView, userTvDetailTitle);
  }
}
