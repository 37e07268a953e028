/*
 * Binds the views of the recycle_item_perfect_mate_list layout to typed final fields, so callers
 * can use them without their own lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It checks six child
 * ids in a fixed order and calls the private constructor only when all six are found, so a binding
 * never holds a null field.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.mine.R;

public final class RecycleItemPerfectMateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLevelView baseUserTaskLevel;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as plain View, so whatever view class carries this id passes the lookup without a cast.
   */
  @NonNull
  public final View imageView5;

  @NonNull
  public final HeadLayout perfectMateListHead;

  @NonNull
  public final NickNameTextView perfectMateListNick;

  @NonNull
  public final TextView perfectMateListSex;

  private RecycleItemPerfectMateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLevelView baseUserTaskLevel, @NonNull ImageView imageView3,
      @NonNull View imageView5, @NonNull HeadLayout perfectMateListHead,
      @NonNull NickNameTextView perfectMateListNick, @NonNull TextView perfectMateListSex) {
    this.rootView = rootView;
    this.baseUserTaskLevel = baseUserTaskLevel;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.perfectMateListHead = perfectMateListHead;
    this.perfectMateListNick = perfectMateListNick;
    this.perfectMateListSex = perfectMateListSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPerfectMateListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPerfectMateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.recycle_item_perfect_mate_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPerfectMateListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.base_user_task_level;
      CommonLevelView baseUserTaskLevel = rootView.findViewById(id);
      if (baseUserTaskLevel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      View imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.perfect_mate_list_head;
      HeadLayout perfectMateListHead = rootView.findViewById(id);
      if (perfectMateListHead == null) {
        break missingId;
      }

      id = R.id.perfect_mate_list_nick;
      NickNameTextView perfectMateListNick = rootView.findViewById(id);
      if (perfectMateListNick == null) {
        break missingId;
      }

      id = R.id.perfect_mate_list_sex;
      TextView perfectMateListSex = rootView.findViewById(id);
      if (perfectMateListSex == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException rather than the missing-view error.
      return new RecycleItemPerfectMateListBinding((ConstraintLayout) rootView, baseUserTaskLevel,
          imageView3, imageView5, perfectMateListHead, perfectMateListNick, perfectMateListSex);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
