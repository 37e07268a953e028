/*
 * Binds views that home_works_center adds directly into a caller-supplied parent, with no root of
 * their own. inflate attaches the layout to the parent and then binds against that parent, so
 * getRoot returns the parent. bind alone can also be given any view that already contains the four
 * children.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.common.ui.view.pas.PlayAndSingPlayerView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.home.R;

public final class HomeWorksCenterBinding implements ViewBinding {
  /**
   * This is typed as plain View because the root is whatever container the views were inflated
   * into, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView homeIvWorksItemCenterCircle;

  @NonNull
  public final SVGAImageView homeIvWorksItemCenterSvga;

  @NonNull
  public final PlayAndSingPlayerView homePasvWorksItemCenterPlayer;

  @NonNull
  public final TextView homeTvWorksItemCenterTxt;

  private HomeWorksCenterBinding(@NonNull View rootView,
      @NonNull RadiusImageView homeIvWorksItemCenterCircle,
      @NonNull SVGAImageView homeIvWorksItemCenterSvga,
      @NonNull PlayAndSingPlayerView homePasvWorksItemCenterPlayer,
      @NonNull TextView homeTvWorksItemCenterTxt) {
    this.rootView = rootView;
    this.homeIvWorksItemCenterCircle = homeIvWorksItemCenterCircle;
    this.homeIvWorksItemCenterSvga = homeIvWorksItemCenterSvga;
    this.homePasvWorksItemCenterPlayer = homePasvWorksItemCenterPlayer;
    this.homeTvWorksItemCenterTxt = homeTvWorksItemCenterTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload and no attach flag, because this layout always needs a
   * parent and is always attached to it.
   */
  @NonNull
  public static HomeWorksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the children exist under parent
    // by the time bind searches it.
    inflater.inflate(R.layout.home_works_center, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeWorksCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_iv_works_item_center_circle;
      RadiusImageView homeIvWorksItemCenterCircle = rootView.findViewById(id);
      if (homeIvWorksItemCenterCircle == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_center_svga;
      SVGAImageView homeIvWorksItemCenterSvga = rootView.findViewById(id);
      if (homeIvWorksItemCenterSvga == null) {
        break missingId;
      }

      id = R.id.home_pasv_works_item_center_player;
      PlayAndSingPlayerView homePasvWorksItemCenterPlayer = rootView.findViewById(id);
      if (homePasvWorksItemCenterPlayer == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_center_txt;
      TextView homeTvWorksItemCenterTxt = rootView.findViewById(id);
      if (homeTvWorksItemCenterTxt == null) {
        break missingId;
      }

      // rootView is stored uncast, so no ClassCastException can arise from the root in this
      // binding.
      return new HomeWorksCenterBinding(rootView, homeIvWorksItemCenterCircle,
          homeIvWorksItemCenterSvga, homePasvWorksItemCenterPlayer, homeTvWorksItemCenterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
