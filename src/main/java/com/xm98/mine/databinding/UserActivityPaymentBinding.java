/*
 * Gives typed access to the sixteen child views of the user_activity_payment layout plus its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout,
 * optionally attaches it to a parent and then calls bind. They can also call bind on a view
 * inflated elsewhere. bind searches the root's subtree for each id in a fixed order and returns a
 * binding only when all sixteen are present; otherwise it throws with the resource name of the
 * first one absent. The fields are final, so a binding keeps pointing at the same views for its
 * whole lifetime.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserActivityPaymentBinding implements ViewBinding {
  /**
   * Stored with its ConstraintLayout type after bind's cast; getRoot hands this same object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fraBottom;

  @NonNull
  public final TextView rechargeHelper;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox userCbPaymentAgreement;

  /**
   * Typed as FrameLayout. The assignment in bind casts whatever view has this id, so the layout
   * element must be a FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout userIvPaymentBg;

  @NonNull
  public final ImageView userIvPaymentTypeIcn;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userRcvPaymentPrice;

  @NonNull
  public final TextView userTvPaymentAgreement;

  @NonNull
  public final TextView userTvPaymentAlipay;

  @NonNull
  public final TextView userTvPaymentCount;

  @NonNull
  public final RadiusTextView userTvPaymentGotopay;

  @NonNull
  public final TextView userTvPaymentPay;

  @NonNull
  public final TextView userTvPaymentPayway;

  @NonNull
  public final TextView userTvPaymentTotalPrice;

  @NonNull
  public final TextView userTvPaymentTypeTitle;

  @NonNull
  public final TextView userTvPaymentWechatpay;

  /**
   * Private and reached only from bind, which guarantees that none of the sixteen views is null.
   */
  private UserActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fraBottom, @NonNull TextView rechargeHelper,
      @NonNull NestedScrollView scrollView, @NonNull CheckBox userCbPaymentAgreement,
      @NonNull FrameLayout userIvPaymentBg, @NonNull ImageView userIvPaymentTypeIcn,
      @NonNull RecyclerView userRcvPaymentPrice, @NonNull TextView userTvPaymentAgreement,
      @NonNull TextView userTvPaymentAlipay, @NonNull TextView userTvPaymentCount,
      @NonNull RadiusTextView userTvPaymentGotopay, @NonNull TextView userTvPaymentPay,
      @NonNull TextView userTvPaymentPayway, @NonNull TextView userTvPaymentTotalPrice,
      @NonNull TextView userTvPaymentTypeTitle, @NonNull TextView userTvPaymentWechatpay) {
    this.rootView = rootView;
    this.fraBottom = fraBottom;
    this.rechargeHelper = rechargeHelper;
    this.scrollView = scrollView;
    this.userCbPaymentAgreement = userCbPaymentAgreement;
    this.userIvPaymentBg = userIvPaymentBg;
    this.userIvPaymentTypeIcn = userIvPaymentTypeIcn;
    this.userRcvPaymentPrice = userRcvPaymentPrice;
    this.userTvPaymentAgreement = userTvPaymentAgreement;
    this.userTvPaymentAlipay = userTvPaymentAlipay;
    this.userTvPaymentCount = userTvPaymentCount;
    this.userTvPaymentGotopay = userTvPaymentGotopay;
    this.userTvPaymentPay = userTvPaymentPay;
    this.userTvPaymentPayway = userTvPaymentPayway;
    this.userTvPaymentTotalPrice = userTvPaymentTotalPrice;
    this.userTvPaymentTypeTitle = userTvPaymentTypeTitle;
    this.userTvPaymentWechatpay = userTvPaymentWechatpay;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static UserActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // the conditional addView below is then the only attach.
    View root = inflater.inflate(R.layout.user_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing-view exception can leave the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first failure. For example, if both scrollView and
    // user_tv_payment_count are absent, the break at the scrollView check comes first, so the
    // message names scrollView and the count is never searched.
    missingId: {
      id = R.id.fra_bottom;
      // findViewById searches the root and all its descendants, so the views may sit at any depth
      // under rootView.
      FrameLayout fraBottom = rootView.findViewById(id);
      if (fraBottom == null) {
        break missingId;
      }

      id = R.id.recharge_helper;
      TextView rechargeHelper = rootView.findViewById(id);
      if (rechargeHelper == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_cb_payment_agreement;
      CheckBox userCbPaymentAgreement = rootView.findViewById(id);
      if (userCbPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.user_iv_payment_bg;
      FrameLayout userIvPaymentBg = rootView.findViewById(id);
      if (userIvPaymentBg == null) {
        break missingId;
      }

      id = R.id.user_iv_payment_type_icn;
      ImageView userIvPaymentTypeIcn = rootView.findViewById(id);
      if (userIvPaymentTypeIcn == null) {
        break missingId;
      }

      id = R.id.user_rcv_payment_price;
      // As with every lookup here, the generic findViewById result is cast to the declared type,
      // so a view of another class under this id throws ClassCastException instead of breaking
      // out.
      RecyclerView userRcvPaymentPrice = rootView.findViewById(id);
      if (userRcvPaymentPrice == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_agreement;
      TextView userTvPaymentAgreement = rootView.findViewById(id);
      if (userTvPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_alipay;
      TextView userTvPaymentAlipay = rootView.findViewById(id);
      if (userTvPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_count;
      TextView userTvPaymentCount = rootView.findViewById(id);
      if (userTvPaymentCount == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_gotopay;
      RadiusTextView userTvPaymentGotopay = rootView.findViewById(id);
      if (userTvPaymentGotopay == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_pay;
      TextView userTvPaymentPay = rootView.findViewById(id);
      if (userTvPaymentPay == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_payway;
      TextView userTvPaymentPayway = rootView.findViewById(id);
      if (userTvPaymentPayway == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_total_price;
      TextView userTvPaymentTotalPrice = rootView.findViewById(id);
      if (userTvPaymentTotalPrice == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_type_title;
      TextView userTvPaymentTypeTitle = rootView.findViewById(id);
      if (userTvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_wechatpay;
      TextView userTvPaymentWechatpay = rootView.findViewById(id);
      if (userTvPaymentWechatpay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new UserActivityPaymentBinding((ConstraintLayout) rootView, fraBottom, rechargeHelper,
          scrollView, userCbPaymentAgreement, userIvPaymentBg, userIvPaymentTypeIcn,
          userRcvPaymentPrice, userTvPaymentAgreement, userTvPaymentAlipay, userTvPaymentCount,
          userTvPaymentGotopay, userTvPaymentPay, userTvPaymentPayway, userTvPaymentTotalPrice,
          userTvPaymentTypeTitle, userTvPaymentWechatpay);
    }
    // id still holds the value set just before the failing check, so the name reported is that
    // view's own resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
