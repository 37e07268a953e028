/*
 * Binds the views of the activity_creation_completion layout to fifteen typed fields, held beside
 * its ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind finds
 * each view by id in a fixed order and constructs the binding only when every one is present;
 * otherwise it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding always refers to one inflated tree and has to be rebuilt by
 * bind if that tree is replaced.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class ActivityCreationCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout completionClClose;

  @NonNull
  public final ImageView completionImgBg;

  @NonNull
  public final ImageView completionImgRecommend;

  @NonNull
  public final ImageView completionImgRecommendTitle;

  @NonNull
  public final ImageView completionIvClose;

  /**
   * The view with this id must be a RadiusImageView or a subclass. findViewById returns a generic
   * type that is cast on assignment in bind, which throws ClassCastException otherwise.
   */
  @NonNull
  public final RadiusImageView completionIvShareImage;

  @NonNull
  public final TextView completionTvContentName;

  @NonNull
  public final TextView completionTvNickname;

  @NonNull
  public final TextView completionTvRecommendCount;

  @NonNull
  public final TextView completionTvShareQq;

  @NonNull
  public final TextView completionTvShareQzone;

  @NonNull
  public final TextView completionTvShareWechatCircle;

  @NonNull
  public final TextView completionTvShareWechatFriend;

  @NonNull
  public final TextView completionTvSlogan;

  @NonNull
  public final TextView completionTvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCreationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completionClClose, @NonNull ImageView completionImgBg,
      @NonNull ImageView completionImgRecommend, @NonNull ImageView completionImgRecommendTitle,
      @NonNull ImageView completionIvClose, @NonNull RadiusImageView completionIvShareImage,
      @NonNull TextView completionTvContentName, @NonNull TextView completionTvNickname,
      @NonNull TextView completionTvRecommendCount, @NonNull TextView completionTvShareQq,
      @NonNull TextView completionTvShareQzone, @NonNull TextView completionTvShareWechatCircle,
      @NonNull TextView completionTvShareWechatFriend, @NonNull TextView completionTvSlogan,
      @NonNull TextView completionTvTitle) {
    this.rootView = rootView;
    this.completionClClose = completionClClose;
    this.completionImgBg = completionImgBg;
    this.completionImgRecommend = completionImgRecommend;
    this.completionImgRecommendTitle = completionImgRecommendTitle;
    this.completionIvClose = completionIvClose;
    this.completionIvShareImage = completionIvShareImage;
    this.completionTvContentName = completionTvContentName;
    this.completionTvNickname = completionTvNickname;
    this.completionTvRecommendCount = completionTvRecommendCount;
    this.completionTvShareQq = completionTvShareQq;
    this.completionTvShareQzone = completionTvShareQzone;
    this.completionTvShareWechatCircle = completionTvShareWechatCircle;
    this.completionTvShareWechatFriend = completionTvShareWechatFriend;
    this.completionTvSlogan = completionTvSlogan;
    this.completionTvTitle = completionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves layout params and
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but never attaches here. Attaching through
    // inflate would make it return parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_creation_completion, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationCompletionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: any break skips the return and lands on the throw after the block, so exactly
    // one of the two exits runs.
    missingId: {
      // Lookups follow field order, so when several ids are absent the exception names the
      // earliest. If completion_img_bg and completion_tv_title are both missing, only
      // completion_img_bg is reported.
      id = R.id.completion_cl_close;
      ConstraintLayout completionClClose = rootView.findViewById(id);
      if (completionClClose == null) {
        break missingId;
      }

      id = R.id.completion_img_bg;
      ImageView completionImgBg = rootView.findViewById(id);
      if (completionImgBg == null) {
        break missingId;
      }

      id = R.id.completion_img_recommend;
      ImageView completionImgRecommend = rootView.findViewById(id);
      if (completionImgRecommend == null) {
        break missingId;
      }

      id = R.id.completion_img_recommend_title;
      ImageView completionImgRecommendTitle = rootView.findViewById(id);
      if (completionImgRecommendTitle == null) {
        break missingId;
      }

      id = R.id.completion_iv_close;
      ImageView completionIvClose = rootView.findViewById(id);
      if (completionIvClose == null) {
        break missingId;
      }

      id = R.id.completion_iv_share_image;
      RadiusImageView completionIvShareImage = rootView.findViewById(id);
      if (completionIvShareImage == null) {
        break missingId;
      }

      id = R.id.completion_tv_content_name;
      TextView completionTvContentName = rootView.findViewById(id);
      if (completionTvContentName == null) {
        break missingId;
      }

      id = R.id.completion_tv_nickname;
      TextView completionTvNickname = rootView.findViewById(id);
      if (completionTvNickname == null) {
        break missingId;
      }

      id = R.id.completion_tv_recommend_count;
      TextView completionTvRecommendCount = rootView.findViewById(id);
      if (completionTvRecommendCount == null) {
        break missingId;
      }

      id = R.id.completion_tv_share_qq;
      TextView completionTvShareQq = rootView.findViewById(id);
      if (completionTvShareQq == null) {
        break missingId;
      }

      id = R.id.completion_tv_share_qzone;
      TextView completionTvShareQzone = rootView.findViewById(id);
      if (completionTvShareQzone == null) {
        break missingId;
      }

      id = R.id.completion_tv_share_wechat_circle;
      TextView completionTvShareWechatCircle = rootView.findViewById(id);
      if (completionTvShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.completion_tv_share_wechat_friend;
      TextView completionTvShareWechatFriend = rootView.findViewById(id);
      if (completionTvShareWechatFriend == null) {
        break missingId;
      }

      id = R.id.completion_tv_slogan;
      TextView completionTvSlogan = rootView.findViewById(id);
      if (completionTvSlogan == null) {
        break missingId;
      }

      id = R.id.completion_tv_title;
      TextView completionTvTitle = rootView.findViewById(id);
      if (completionTvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityCreationCompletionBinding((ConstraintLayout) rootView,
          completionClClose, completionImgBg, completionImgRecommend, completionImgRecommendTitle,
          completionIvClose, completionIvShareImage, completionTvContentName,
          completionTvNickname, completionTvRecommendCount, completionTvShareQq,
          completionTvShareQzone, completionTvShareWechatCircle, completionTvShareWechatFriend,
          completionTvSlogan, completionTvTitle);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    // getResourceName expands it to the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
