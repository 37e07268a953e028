/*
 * Binds the base_include_user_task_level layout, whose root is a CommonLevelView returned both by
 * getRoot and through the baseUserTaskLevel field. inflate parses the layout and hands the root to
 * bind, which does no id lookups.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.widget.CommonLevelView;

public final class BaseIncludeUserTaskLevelBinding implements ViewBinding {

  @NonNull
  private final CommonLevelView rootView;

  @NonNull
  public final CommonLevelView baseUserTaskLevel;

  private BaseIncludeUserTaskLevelBinding(@NonNull CommonLevelView rootView,
      @NonNull CommonLevelView baseUserTaskLevel) {
    this.rootView = rootView;
    this.baseUserTaskLevel = baseUserTaskLevel;
  }

  @Override
  @NonNull
  public CommonLevelView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIncludeUserTaskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIncludeUserTaskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams apply to the root
    // while the attach step stays under attachToParent.
    View root = inflater.inflate(R.layout.base_include_user_task_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIncludeUserTaskLevelBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonLevelView baseUserTaskLevel = (CommonLevelView) rootView;

    return new BaseIncludeUserTaskLevelBinding((CommonLevelView) rootView, baseUserTaskLevel);
  }
}
