/*
 * Binds the views of the main_include_msg_header layout into a parent the caller supplies,
 * exposing ten typed fields such as the toolbar title, a RecyclerView, a LottieAnimationView and a
 * RadiusTextView. inflate adds the layout's views straight into parent and then binds parent
 * itself, so the root is the caller's ViewGroup. bind walks the IDs in a fixed order and throws on
 * the first one it cannot find, naming it.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class MainIncludeMsgHeaderBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever view was passed to bind; with
   * inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout mainToolbarFlRight;

  @NonNull
  public final ImageView mainToolbarIvClass;

  @NonNull
  public final ImageView mainToolbarIvNotificationCancel;

  @NonNull
  public final ImageView mainToolbarIvRight;

  @NonNull
  public final LinearLayout mainToolbarLlNotification;

  @NonNull
  public final LottieAnimationView mainToolbarLottieView;

  @NonNull
  public final RecyclerView mainToolbarRvFriend;

  @NonNull
  public final TextView mainToolbarTvNotificationOpen;

  @NonNull
  public final TextView mainToolbarTvTitle;

  @NonNull
  public final RadiusTextView tvMatchFilter;

  /**
   * Private; bind calls it only once all ten lookups have returned non-null views.
   */
  private MainIncludeMsgHeaderBinding(@NonNull View rootView,
      @NonNull FrameLayout mainToolbarFlRight, @NonNull ImageView mainToolbarIvClass,
      @NonNull ImageView mainToolbarIvNotificationCancel, @NonNull ImageView mainToolbarIvRight,
      @NonNull LinearLayout mainToolbarLlNotification,
      @NonNull LottieAnimationView mainToolbarLottieView, @NonNull RecyclerView mainToolbarRvFriend,
      @NonNull TextView mainToolbarTvNotificationOpen, @NonNull TextView mainToolbarTvTitle,
      @NonNull RadiusTextView tvMatchFilter) {
    this.rootView = rootView;
    this.mainToolbarFlRight = mainToolbarFlRight;
    this.mainToolbarIvClass = mainToolbarIvClass;
    this.mainToolbarIvNotificationCancel = mainToolbarIvNotificationCancel;
    this.mainToolbarIvRight = mainToolbarIvRight;
    this.mainToolbarLlNotification = mainToolbarLlNotification;
    this.mainToolbarLottieView = mainToolbarLottieView;
    this.mainToolbarRvFriend = mainToolbarRvFriend;
    this.mainToolbarTvNotificationOpen = mainToolbarTvNotificationOpen;
    this.mainToolbarTvTitle = mainToolbarTvTitle;
    this.tvMatchFilter = tvMatchFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no parent-free overload, because parent is both the container the views are added to and
   * the root of the returned binding.
   */
  @NonNull
  public static MainIncludeMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, since the annotation is not enforced at run time. A
    // null parent fails here with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land in parent here and
    // no addView call follows.
    inflater.inflate(R.layout.main_include_msg_header, parent);
    // Binds parent, not the inflater's return value, so every lookup searches the whole of parent,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static MainIncludeMsgHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null the break leaves id on that
    // missing ID, for example main_toolbar_lottieView, and the remaining lookups are skipped.
    missingId: {
      id = R.id.main_toolbar_fl_right;
      FrameLayout mainToolbarFlRight = rootView.findViewById(id);
      if (mainToolbarFlRight == null) {
        break missingId;
      }

      id = R.id.main_toolbar_iv_class;
      ImageView mainToolbarIvClass = rootView.findViewById(id);
      if (mainToolbarIvClass == null) {
        break missingId;
      }

      id = R.id.main_toolbar_iv_notification_cancel;
      ImageView mainToolbarIvNotificationCancel = rootView.findViewById(id);
      if (mainToolbarIvNotificationCancel == null) {
        break missingId;
      }

      id = R.id.main_toolbar_iv_right;
      ImageView mainToolbarIvRight = rootView.findViewById(id);
      if (mainToolbarIvRight == null) {
        break missingId;
      }

      id = R.id.main_toolbar_ll_notification;
      LinearLayout mainToolbarLlNotification = rootView.findViewById(id);
      if (mainToolbarLlNotification == null) {
        break missingId;
      }

      id = R.id.main_toolbar_lottieView;
      LottieAnimationView mainToolbarLottieView = rootView.findViewById(id);
      if (mainToolbarLottieView == null) {
        break missingId;
      }

      id = R.id.main_toolbar_rv_friend;
      RecyclerView mainToolbarRvFriend = rootView.findViewById(id);
      if (mainToolbarRvFriend == null) {
        break missingId;
      }

      id = R.id.main_toolbar_tv_notification_open;
      TextView mainToolbarTvNotificationOpen = rootView.findViewById(id);
      if (mainToolbarTvNotificationOpen == null) {
        break missingId;
      }

      id = R.id.main_toolbar_tv_title;
      TextView mainToolbarTvTitle = rootView.findViewById(id);
      if (mainToolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_filter;
      RadiusTextView tvMatchFilter = rootView.findViewById(id);
      if (tvMatchFilter == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type can serve as the root here.
      return new MainIncludeMsgHeaderBinding(rootView, mainToolbarFlRight, mainToolbarIvClass,
          mainToolbarIvNotificationCancel, mainToolbarIvRight, mainToolbarLlNotification,
          mainToolbarLottieView, mainToolbarRvFriend, mainToolbarTvNotificationOpen,
          mainToolbarTvTitle, tvMatchFilter);
    }
    // getResourceName gives the full name in the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
