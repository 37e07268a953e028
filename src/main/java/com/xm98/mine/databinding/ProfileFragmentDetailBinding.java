/*
 * Gives typed access to the views of the profile_fragment_detail layout, rooted in a
 * NestedScrollView. inflate builds the tree from R.layout.profile_fragment_detail and passes it to
 * bind, which checks fourteen ids in turn and hands the found views to the private constructor. A
 * missing view makes bind throw, so no instance has a null field. The binding sets no adapter,
 * text or data on the three RecyclerViews, the TagCloudView or any other view; filling them is
 * left to callers.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;
import com.xm98.mine.widget.tagcloud.TagCloudView;

public final class ProfileFragmentDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout profileFraAchieveEdit;

  @NonNull
  public final RecyclerView profileRvAchieve;

  @NonNull
  public final RecyclerView profileRvCircleInfo;

  @NonNull
  public final RecyclerView profileRvDetailGiftWall;

  @NonNull
  public final TagCloudView profileTcvDetailStellar;

  @NonNull
  public final TextView profileTvAchieveEdit;

  /**
   * Held as FrameLayout, the type bind requests for profile_tv_circle_info, so code using this
   * field gets FrameLayout methods, not TextView ones.
   */
  @NonNull
  public final FrameLayout profileTvCircleInfo;

  @NonNull
  public final ImageView profileTvCircleInfoMore;

  @NonNull
  public final TextView profileTvCircleInfoTitle;

  @NonNull
  public final TextView profileTvDetailConstellation;

  @NonNull
  public final TextView profileTvDetailId;

  @NonNull
  public final TextView profileTvDetailSign;

  @NonNull
  public final TextView profileTvStellarEdit;

  @NonNull
  public final TextView profileTvStellarTitle;

  /**
   * Private: only bind calls it, after each argument has passed its null check.
   */
  private ProfileFragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout profileFraAchieveEdit, @NonNull RecyclerView profileRvAchieve,
      @NonNull RecyclerView profileRvCircleInfo, @NonNull RecyclerView profileRvDetailGiftWall,
      @NonNull TagCloudView profileTcvDetailStellar, @NonNull TextView profileTvAchieveEdit,
      @NonNull FrameLayout profileTvCircleInfo, @NonNull ImageView profileTvCircleInfoMore,
      @NonNull TextView profileTvCircleInfoTitle,
      @NonNull TextView profileTvDetailConstellation, @NonNull TextView profileTvDetailId,
      @NonNull TextView profileTvDetailSign, @NonNull TextView profileTvStellarEdit,
      @NonNull TextView profileTvStellarTitle) {
    this.rootView = rootView;
    this.profileFraAchieveEdit = profileFraAchieveEdit;
    this.profileRvAchieve = profileRvAchieve;
    this.profileRvCircleInfo = profileRvCircleInfo;
    this.profileRvDetailGiftWall = profileRvDetailGiftWall;
    this.profileTcvDetailStellar = profileTcvDetailStellar;
    this.profileTvAchieveEdit = profileTvAchieveEdit;
    this.profileTvCircleInfo = profileTvCircleInfo;
    this.profileTvCircleInfoMore = profileTvCircleInfoMore;
    this.profileTvCircleInfoTitle = profileTvCircleInfoTitle;
    this.profileTvDetailConstellation = profileTvDetailConstellation;
    this.profileTvDetailId = profileTvDetailId;
    this.profileTvDetailSign = profileTvDetailSign;
    this.profileTvStellarEdit = profileTvStellarEdit;
    this.profileTvStellarTitle = profileTvStellarTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so no layout params are built for the NestedScrollView root
   * until a caller adds it to a container.
   */
  @NonNull
  public static ProfileFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the code adds root
    // itself, which needs a non-null parent, and root stays the value given to bind.
    View root = inflater.inflate(R.layout.profile_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id; each findViewById result is cast to the
   * declared local type, so a view of another class under a listed id throws ClassCastException
   * rather than breaking out.
   */
  @NonNull
  public static ProfileFragmentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    missingId: {
      // The order of checks decides the reported id: if profile_fra_achieve_edit and
      // profile_tv_detail_id are both missing, id still holds profile_fra_achieve_edit when the
      // block is left.
      id = R.id.profile_fra_achieve_edit;
      FrameLayout profileFraAchieveEdit = rootView.findViewById(id);
      if (profileFraAchieveEdit == null) {
        break missingId;
      }

      id = R.id.profile_rv_achieve;
      RecyclerView profileRvAchieve = rootView.findViewById(id);
      if (profileRvAchieve == null) {
        break missingId;
      }

      id = R.id.profile_rv_circle_info;
      RecyclerView profileRvCircleInfo = rootView.findViewById(id);
      if (profileRvCircleInfo == null) {
        break missingId;
      }

      id = R.id.profile_rv_detail_gift_wall;
      RecyclerView profileRvDetailGiftWall = rootView.findViewById(id);
      if (profileRvDetailGiftWall == null) {
        break missingId;
      }

      id = R.id.profile_tcv_detail_stellar;
      TagCloudView profileTcvDetailStellar = rootView.findViewById(id);
      if (profileTcvDetailStellar == null) {
        break missingId;
      }

      id = R.id.profile_tv_achieve_edit;
      TextView profileTvAchieveEdit = rootView.findViewById(id);
      if (profileTvAchieveEdit == null) {
        break missingId;
      }

      id = R.id.profile_tv_circle_info;
      FrameLayout profileTvCircleInfo = rootView.findViewById(id);
      if (profileTvCircleInfo == null) {
        break missingId;
      }

      id = R.id.profile_tv_circle_info_more;
      ImageView profileTvCircleInfoMore = rootView.findViewById(id);
      if (profileTvCircleInfoMore == null) {
        break missingId;
      }

      id = R.id.profile_tv_circle_info_title;
      TextView profileTvCircleInfoTitle = rootView.findViewById(id);
      if (profileTvCircleInfoTitle == null) {
        break missingId;
      }

      id = R.id.profile_tv_detail_constellation;
      TextView profileTvDetailConstellation = rootView.findViewById(id);
      if (profileTvDetailConstellation == null) {
        break missingId;
      }

      id = R.id.profile_tv_detail_id;
      TextView profileTvDetailId = rootView.findViewById(id);
      if (profileTvDetailId == null) {
        break missingId;
      }

      id = R.id.profile_tv_detail_sign;
      TextView profileTvDetailSign = rootView.findViewById(id);
      if (profileTvDetailSign == null) {
        break missingId;
      }

      id = R.id.profile_tv_stellar_edit;
      TextView profileTvStellarEdit = rootView.findViewById(id);
      if (profileTvStellarEdit == null) {
        break missingId;
      }

      id = R.id.profile_tv_stellar_title;
      TextView profileTvStellarTitle = rootView.findViewById(id);
      if (profileTvStellarTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the NestedScrollView cast then fails if
      // the layout root has another type.
      return new ProfileFragmentDetailBinding((NestedScrollView) rootView, profileFraAchieveEdit,
          profileRvAchieve, profileRvCircleInfo, profileRvDetailGiftWall, profileTcvDetailStellar,
          profileTvAchieveEdit, profileTvCircleInfo, profileTvCircleInfoMore,
          profileTvCircleInfoTitle, profileTvDetailConstellation, profileTvDetailId,
          profileTvDetailSign, profileTvStellarEdit, profileTvStellarTitle);
    }
    // A resource name in package:type/entry form makes the message name the missing view, for
    // example one ending in ":id/profile_tv_detail_sign".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
