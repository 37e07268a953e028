/*
 * Maps the home_item_party_header_rank layout onto typed fields, including two ConstraintLayout
 * Group helpers besides the ordinary image and text views. The inflate overloads create the layout
 * and pass its root to bind; bind can also wrap a root inflated elsewhere. bind looks up all
 * twelve ids in field order and only constructs the binding once each is found, so callers never
 * see a null field. The first id not found is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * Fields are final and set once in the constructor, so one binding keeps pointing at the same
 * views for its whole life.
 */
public final class HomeItemPartyHeaderRankBinding implements ViewBinding {
  /**
   * Private root behind getRoot, typed as ConstraintLayout to match the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView homeBgPartyHeaderRank;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this field shows or hides that whole set at once; which views it references is
   * set in the layout.
   */
  @NonNull
  public final Group homeGroupPartyHeaderRankCp;

  /**
   * Same mechanism as the other Group; if a view is referenced by both groups, the group whose
   * visibility was set most recently decides it.
   */
  @NonNull
  public final Group homeGroupPartyHeaderRankSingle;

  @NonNull
  public final ImageView homeIvPartyHeaderRank;

  @NonNull
  public final RadiusImageView homeIvPartyHeaderRankCp1;

  @NonNull
  public final ImageView homeIvPartyHeaderRankCp2;

  @NonNull
  public final ImageView homeIvPartyHeaderRankCpLink;

  /**
   * Note the Tg prefix in this name, unlike the Tv prefix on the other text fields; callers must
   * use it as spelled.
   */
  @NonNull
  public final TextView homeTgPartyHeaderRankName;

  @NonNull
  public final TextView homeTvPartyHeaderRankCpName1;

  @NonNull
  public final TextView homeTvPartyHeaderRankCpName2;

  @NonNull
  public final TextView homeTvPartyHeaderRankUserName;

  @NonNull
  public final TextView homeTvPartyHeaderRankValue;

  /**
   * Private so every instance passes through bind's null checks before any field can be read.
   */
  private HomeItemPartyHeaderRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView homeBgPartyHeaderRank, @NonNull Group homeGroupPartyHeaderRankCp,
      @NonNull Group homeGroupPartyHeaderRankSingle, @NonNull ImageView homeIvPartyHeaderRank,
      @NonNull RadiusImageView homeIvPartyHeaderRankCp1,
      @NonNull ImageView homeIvPartyHeaderRankCp2,
      @NonNull ImageView homeIvPartyHeaderRankCpLink, @NonNull TextView homeTgPartyHeaderRankName,
      @NonNull TextView homeTvPartyHeaderRankCpName1,
      @NonNull TextView homeTvPartyHeaderRankCpName2,
      @NonNull TextView homeTvPartyHeaderRankUserName,
      @NonNull TextView homeTvPartyHeaderRankValue) {
    this.rootView = rootView;
    this.homeBgPartyHeaderRank = homeBgPartyHeaderRank;
    this.homeGroupPartyHeaderRankCp = homeGroupPartyHeaderRankCp;
    this.homeGroupPartyHeaderRankSingle = homeGroupPartyHeaderRankSingle;
    this.homeIvPartyHeaderRank = homeIvPartyHeaderRank;
    this.homeIvPartyHeaderRankCp1 = homeIvPartyHeaderRankCp1;
    this.homeIvPartyHeaderRankCp2 = homeIvPartyHeaderRankCp2;
    this.homeIvPartyHeaderRankCpLink = homeIvPartyHeaderRankCpLink;
    this.homeTgPartyHeaderRankName = homeTgPartyHeaderRankName;
    this.homeTvPartyHeaderRankCpName1 = homeTvPartyHeaderRankCpName1;
    this.homeTvPartyHeaderRankCpName2 = homeTvPartyHeaderRankCpName2;
    this.homeTvPartyHeaderRankUserName = homeTvPartyHeaderRankUserName;
    this.homeTvPartyHeaderRankValue = homeTvPartyHeaderRankValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPartyHeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPartyHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so inflate returns the root itself, while a given parent
    // still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.home_item_party_header_rank, parent, false);
    // attachToParent true needs a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPartyHeaderRankBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return, leaving id at the lookup that failed so
    // the code after the block can report it.
    missingId: {
      id = R.id.home_bg_party_header_rank;
      RadiusImageView homeBgPartyHeaderRank = rootView.findViewById(id);
      if (homeBgPartyHeaderRank == null) {
        break missingId;
      }

      id = R.id.home_group_party_header_rank_cp;
      // findViewById also finds Group helpers, since a Group is a View in the hierarchy even
      // though it draws nothing.
      Group homeGroupPartyHeaderRankCp = rootView.findViewById(id);
      if (homeGroupPartyHeaderRankCp == null) {
        break missingId;
      }

      id = R.id.home_group_party_header_rank_single;
      Group homeGroupPartyHeaderRankSingle = rootView.findViewById(id);
      if (homeGroupPartyHeaderRankSingle == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_rank;
      ImageView homeIvPartyHeaderRank = rootView.findViewById(id);
      if (homeIvPartyHeaderRank == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_rank_cp_1;
      RadiusImageView homeIvPartyHeaderRankCp1 = rootView.findViewById(id);
      if (homeIvPartyHeaderRankCp1 == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_rank_cp_2;
      ImageView homeIvPartyHeaderRankCp2 = rootView.findViewById(id);
      if (homeIvPartyHeaderRankCp2 == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_rank_cp_link;
      ImageView homeIvPartyHeaderRankCpLink = rootView.findViewById(id);
      if (homeIvPartyHeaderRankCpLink == null) {
        break missingId;
      }

      id = R.id.home_tg_party_header_rank_name;
      TextView homeTgPartyHeaderRankName = rootView.findViewById(id);
      if (homeTgPartyHeaderRankName == null) {
        break missingId;
      }

      // The cp_name1 and cp_name2 ids have no underscore before the digit, unlike cp_1 and cp_2
      // above; lookups must match these spellings exactly.
      id = R.id.home_tv_party_header_rank_cp_name1;
      TextView homeTvPartyHeaderRankCpName1 = rootView.findViewById(id);
      if (homeTvPartyHeaderRankCpName1 == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_rank_cp_name2;
      TextView homeTvPartyHeaderRankCpName2 = rootView.findViewById(id);
      if (homeTvPartyHeaderRankCpName2 == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_rank_user_name;
      TextView homeTvPartyHeaderRankUserName = rootView.findViewById(id);
      if (homeTvPartyHeaderRankUserName == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_rank_value;
      TextView homeTvPartyHeaderRankValue = rootView.findViewById(id);
      if (homeTvPartyHeaderRankValue == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HomeItemPartyHeaderRankBinding((ConstraintLayout) rootView, homeBgPartyHeaderRank,
          homeGroupPartyHeaderRankCp, homeGroupPartyHeaderRankSingle, homeIvPartyHeaderRank,
          homeIvPartyHeaderRankCp1, homeIvPartyHeaderRankCp2, homeIvPartyHeaderRankCpLink,
          homeTgPartyHeaderRankName, homeTvPartyHeaderRankCpName1, homeTvPartyHeaderRankCpName2,
          homeTvPartyHeaderRankUserName, homeTvPartyHeaderRankValue);
    }
    // getResourceName yields package:id/entry, such as package:id/home_tv_party_header_rank_value,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw replaces a null return, so callers of bind receive either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
