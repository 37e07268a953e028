/*
 * Binds an honour list item made of a ConstraintLayout root, a title, a description layout, a
 * button, a stage text and three numbered stages, each an ImageView paired with a TextView. bind
 * looks up eleven ids in field order and builds the holder only when all exist. The first absent
 * id ends the search and is named in a NullPointerException. The inflate overloads inflate the
 * item layout and hand the root to bind.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class RecycleItemHonourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the id achieve_bg, which RecycleItemAchieveBinding also binds to a RadiusTextView.
   * Lookups are confined to each root, so the shared id does not mix up the two layouts.
   */
  @NonNull
  public final RadiusTextView achieveBg;

  @NonNull
  public final LinearLayout honourDescLayout;

  /**
   * The stages come as three image and text pairs numbered 1 to 3. Each pair's image and text are
   * separate fields, so code that walks the stages must pick both by hand.
   */
  @NonNull
  public final ImageView honourStages1Img;

  @NonNull
  public final TextView honourStages1Txt;

  @NonNull
  public final ImageView honourStages2Img;

  @NonNull
  public final TextView honourStages2Txt;

  @NonNull
  public final ImageView honourStages3Img;

  @NonNull
  public final TextView honourStages3Txt;

  @NonNull
  public final RadiusTextView honourStagesBt;

  @NonNull
  public final TextView honourStagesText;

  @NonNull
  public final TextView honourTitle;

  private RecycleItemHonourBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView achieveBg, @NonNull LinearLayout honourDescLayout,
      @NonNull ImageView honourStages1Img, @NonNull TextView honourStages1Txt,
      @NonNull ImageView honourStages2Img, @NonNull TextView honourStages2Txt,
      @NonNull ImageView honourStages3Img, @NonNull TextView honourStages3Txt,
      @NonNull RadiusTextView honourStagesBt, @NonNull TextView honourStagesText,
      @NonNull TextView honourTitle) {
    this.rootView = rootView;
    this.achieveBg = achieveBg;
    this.honourDescLayout = honourDescLayout;
    this.honourStages1Img = honourStages1Img;
    this.honourStages1Txt = honourStages1Txt;
    this.honourStages2Img = honourStages2Img;
    this.honourStages2Txt = honourStages2Txt;
    this.honourStages3Img = honourStages3Img;
    this.honourStages3Txt = honourStages3Txt;
    this.honourStagesBt = honourStagesBt;
    this.honourStagesText = honourStagesText;
    this.honourTitle = honourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHonourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHonourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root, not the parent; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycle_item_honour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHonourBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      id = R.id.achieve_bg;
      RadiusTextView achieveBg = rootView.findViewById(id);
      if (achieveBg == null) {
        break missingId;
      }

      id = R.id.honour_desc_layout;
      LinearLayout honourDescLayout = rootView.findViewById(id);
      if (honourDescLayout == null) {
        break missingId;
      }

      // For each stage, 1 through 3, the image is checked before the text, which decides which id
      // is reported when several are absent.
      id = R.id.honour_stages_1_img;
      ImageView honourStages1Img = rootView.findViewById(id);
      if (honourStages1Img == null) {
        break missingId;
      }

      id = R.id.honour_stages_1_txt;
      TextView honourStages1Txt = rootView.findViewById(id);
      if (honourStages1Txt == null) {
        break missingId;
      }

      id = R.id.honour_stages_2_img;
      ImageView honourStages2Img = rootView.findViewById(id);
      if (honourStages2Img == null) {
        break missingId;
      }

      id = R.id.honour_stages_2_txt;
      TextView honourStages2Txt = rootView.findViewById(id);
      if (honourStages2Txt == null) {
        break missingId;
      }

      id = R.id.honour_stages_3_img;
      ImageView honourStages3Img = rootView.findViewById(id);
      if (honourStages3Img == null) {
        break missingId;
      }

      id = R.id.honour_stages_3_txt;
      TextView honourStages3Txt = rootView.findViewById(id);
      if (honourStages3Txt == null) {
        break missingId;
      }

      id = R.id.honour_stages_bt;
      RadiusTextView honourStagesBt = rootView.findViewById(id);
      if (honourStagesBt == null) {
        break missingId;
      }

      id = R.id.honour_stages_text;
      TextView honourStagesText = rootView.findViewById(id);
      if (honourStagesText == null) {
        break missingId;
      }

      id = R.id.honour_title;
      TextView honourTitle = rootView.findViewById(id);
      if (honourTitle == null) {
        break missingId;
      }

      // Eleven views go in constructor order. Several share a type (five TextViews, three
      // ImageViews, two RadiusTextViews), so a swap compiles but binds the wrong view.
      return new RecycleItemHonourBinding((ConstraintLayout) rootView, achieveBg, honourDescLayout,
          honourStages1Img, honourStages1Txt, honourStages2Img, honourStages2Txt, honourStages3Img,
          honourStages3Txt, honourStagesBt, honourStagesText, honourTitle);
    }
    // If, say, honour_stages_2_txt is missing, id holds that id and the message ends with
    // id/honour_stages_2_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
