/*
 * Gives typed access to the recycle_item_creation_content_list layout: a RadiusConstraintLayout
 * root with a RadiusImageView background and two TextViews. The inflate overloads build the tree
 * and call bind. bind looks up the three children in order and constructs the object only when all
 * exist, throwing on the first that does not.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class RecycleItemCreationContentListBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind needs the layout root to be a RadiusConstraintLayout.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Must be a RadiusImageView in the layout, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final RadiusImageView imgBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private RecycleItemCreationContentListBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView imgBg, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCreationContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCreationContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attachment is done by the check below.
    View root = inflater.inflate(R.layout.recycle_item_creation_content_list, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCreationContentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup jumps past this block, and id keeps the ID that was being looked up.
    missingId: {
      id = R.id.img_bg;
      RadiusImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children exist when this line runs.
      return new RecycleItemCreationContentListBinding((RadiusConstraintLayout) rootView, imgBg,
          tvContent, tvTitle);
    }
    // Example: if img_bg and tv_content exist but tv_title does not, id is R.id.tv_title. The
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
