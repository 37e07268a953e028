/*
 * Holds typed references to the views of the user_activity_my_wallet layout, so callers reach them
 * without doing their own lookups. A caller gets an instance from inflate, which inflates the
 * layout, optionally attaches it to a parent and then calls bind. It can also call bind directly
 * on a view that was inflated elsewhere. bind looks up all fourteen child ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The instance holds
 * nothing beyond these final references.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserActivityMyWalletBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, kept under its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor, so a binding always points at
   * the views it was bound to; binding again means calling bind again.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ConstraintLayout userClMineWalletDiamond;

  @NonNull
  public final ConstraintLayout userClMineWalletGold;

  @NonNull
  public final ConstraintLayout userClMineWalletIncome;

  @NonNull
  public final TextView userTvMineWalletDiamondCount;

  @NonNull
  public final TextView userTvMineWalletDiamondTypeTitle;

  @NonNull
  public final RadiusTextView userTvMineWalletExchange;

  @NonNull
  public final TextView userTvMineWalletGoldCount;

  @NonNull
  public final TextView userTvMineWalletGoldTypeTitle;

  @NonNull
  public final TextView userTvMineWalletIncomeCount;

  @NonNull
  public final TextView userTvMineWalletIncomeTypeTitle;

  @NonNull
  public final RadiusTextView userTvMineWalletRecharge;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * because bind has already rejected every null lookup.
   */
  private UserActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space spaceBottom,
      @NonNull ConstraintLayout userClMineWalletDiamond,
      @NonNull ConstraintLayout userClMineWalletGold,
      @NonNull ConstraintLayout userClMineWalletIncome,
      @NonNull TextView userTvMineWalletDiamondCount,
      @NonNull TextView userTvMineWalletDiamondTypeTitle,
      @NonNull RadiusTextView userTvMineWalletExchange,
      @NonNull TextView userTvMineWalletGoldCount, @NonNull TextView userTvMineWalletGoldTypeTitle,
      @NonNull TextView userTvMineWalletIncomeCount,
      @NonNull TextView userTvMineWalletIncomeTypeTitle,
      @NonNull RadiusTextView userTvMineWalletRecharge) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.spaceBottom = spaceBottom;
    this.userClMineWalletDiamond = userClMineWalletDiamond;
    this.userClMineWalletGold = userClMineWalletGold;
    this.userClMineWalletIncome = userClMineWalletIncome;
    this.userTvMineWalletDiamondCount = userTvMineWalletDiamondCount;
    this.userTvMineWalletDiamondTypeTitle = userTvMineWalletDiamondTypeTitle;
    this.userTvMineWalletExchange = userTvMineWalletExchange;
    this.userTvMineWalletGoldCount = userTvMineWalletGoldCount;
    this.userTvMineWalletGoldTypeTitle = userTvMineWalletGoldTypeTitle;
    this.userTvMineWalletIncomeCount = userTvMineWalletIncomeCount;
    this.userTvMineWalletIncomeTypeTitle = userTvMineWalletIncomeTypeTitle;
    this.userTvMineWalletRecharge = userTvMineWalletRecharge;
  }

  /**
   * The narrowed ConstraintLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static UserActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static UserActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, so the single attach below is the only one, and the layout's own root (not
    // the parent) is what gets bound.
    View root = inflater.inflate(R.layout.user_activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. For
    // example, if space_1 is found but space_2 is not, the block exits at the second check with id
    // equal to R.id.space_2, and the later ids are never searched.
    missingId: {
      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.user_cl_mineWallet_diamond;
      ConstraintLayout userClMineWalletDiamond = rootView.findViewById(id);
      if (userClMineWalletDiamond == null) {
        break missingId;
      }

      id = R.id.user_cl_mineWallet_gold;
      ConstraintLayout userClMineWalletGold = rootView.findViewById(id);
      if (userClMineWalletGold == null) {
        break missingId;
      }

      id = R.id.user_cl_mineWallet_income;
      ConstraintLayout userClMineWalletIncome = rootView.findViewById(id);
      if (userClMineWalletIncome == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_diamond_count;
      TextView userTvMineWalletDiamondCount = rootView.findViewById(id);
      if (userTvMineWalletDiamondCount == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_diamond_type_title;
      TextView userTvMineWalletDiamondTypeTitle = rootView.findViewById(id);
      if (userTvMineWalletDiamondTypeTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_exchange;
      RadiusTextView userTvMineWalletExchange = rootView.findViewById(id);
      if (userTvMineWalletExchange == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_gold_count;
      TextView userTvMineWalletGoldCount = rootView.findViewById(id);
      if (userTvMineWalletGoldCount == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_gold_type_title;
      TextView userTvMineWalletGoldTypeTitle = rootView.findViewById(id);
      if (userTvMineWalletGoldTypeTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_income_count;
      TextView userTvMineWalletIncomeCount = rootView.findViewById(id);
      if (userTvMineWalletIncomeCount == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_income_type_title;
      TextView userTvMineWalletIncomeTypeTitle = rootView.findViewById(id);
      if (userTvMineWalletIncomeTypeTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_mineWallet_recharge;
      RadiusTextView userTvMineWalletRecharge = rootView.findViewById(id);
      if (userTvMineWalletRecharge == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new UserActivityMyWalletBinding((ConstraintLayout) rootView, space1, space2,
          spaceBottom, userClMineWalletDiamond, userClMineWalletGold, userClMineWalletIncome,
          userTvMineWalletDiamondCount, userTvMineWalletDiamondTypeTitle, userTvMineWalletExchange,
          userTvMineWalletGoldCount, userTvMineWalletGoldTypeTitle, userTvMineWalletIncomeCount,
          userTvMineWalletIncomeTypeTitle, userTvMineWalletRecharge);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so bind never hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
