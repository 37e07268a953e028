/*
 * Binds an avatar image and a count text that are inflated straight into a container the caller
 * supplies, rather than under a root of their own. The container becomes the binding's root, so
 * bind searches it for both ids. The binding has no separate top view of its own.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class HomeRankMineViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container was passed in, not a type fixed by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView homeRivRankMineAvatar;

  @NonNull
  public final TextView homeTvRankMineNum;

  private HomeRankMineViewBinding(@NonNull View rootView,
      @NonNull RadiusImageView homeRivRankMineAvatar, @NonNull TextView homeTvRankMineNum) {
    this.rootView = rootView;
    this.homeRivRankMineAvatar = homeRivRankMineAvatar;
    this.homeTvRankMineNum = homeTvRankMineNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime; this check makes a null parent fail with a named
    // exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_rank_mine_view, parent);
    // Inflating with a parent and no attach flag adds the inflated views to that parent, so bind
    // is handed parent itself.
    return bind(parent);
  }

  @NonNull
  public static HomeRankMineViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_riv_rank_mine_avatar;
      RadiusImageView homeRivRankMineAvatar = rootView.findViewById(id);
      if (homeRivRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.home_tv_rank_mine_num;
      TextView homeTvRankMineNum = rootView.findViewById(id);
      if (homeTvRankMineNum == null) {
        break missingId;
      }

      return new HomeRankMineViewBinding(rootView, homeRivRankMineAvatar, homeTvRankMineNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
