/*
 * Binds the views of the main_recycler_item_msg layout to seven typed fields: a HeadLayout, two
 * TextViews, a NickNameTextView, two RadiusTextViews and a PerfectMateLetters. inflate creates the
 * tree and bind resolves every field by ID, throwing on the first absent one. Any binding that
 * exists therefore has all its fields set.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;
import com.xm98.msg.ui.view.PerfectMateLetters;

/**
 * Holds final references only, set once in the constructor and never changed.
 */
public final class MainRecyclerItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout mainHlMsgAvatar;

  @NonNull
  public final TextView mainTvMsgContent;

  @NonNull
  public final NickNameTextView mainTvMsgNick;

  @NonNull
  public final TextView mainTvMsgTime;

  @NonNull
  public final RadiusTextView mainTvMsgUnReadCount;

  @NonNull
  public final PerfectMateLetters mateLetters;

  @NonNull
  public final RadiusTextView msgIvIsMatch;

  private MainRecyclerItemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout mainHlMsgAvatar, @NonNull TextView mainTvMsgContent,
      @NonNull NickNameTextView mainTvMsgNick, @NonNull TextView mainTvMsgTime,
      @NonNull RadiusTextView mainTvMsgUnReadCount, @NonNull PerfectMateLetters mateLetters,
      @NonNull RadiusTextView msgIvIsMatch) {
    this.rootView = rootView;
    this.mainHlMsgAvatar = mainHlMsgAvatar;
    this.mainTvMsgContent = mainTvMsgContent;
    this.mainTvMsgNick = mainTvMsgNick;
    this.mainTvMsgTime = mainTvMsgTime;
    this.mainTvMsgUnReadCount = mainTvMsgUnReadCount;
    this.mateLetters = mateLetters;
    this.msgIvIsMatch = msgIvIsMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecyclerItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecyclerItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent without adding the root to it. It also makes inflate return the item root
    // itself.
    View root = inflater.inflate(R.layout.main_recycler_item_msg, parent, false);
    // Adds the root only on request; passing true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecyclerItemMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any missing view. Each check breaks out with id
    // still set to the ID just tried, for example R.id.mateLetters when that view is absent.
    missingId: {
      id = R.id.main_hl_msg_avatar;
      HeadLayout mainHlMsgAvatar = rootView.findViewById(id);
      if (mainHlMsgAvatar == null) {
        break missingId;
      }

      id = R.id.main_tv_msg_content;
      TextView mainTvMsgContent = rootView.findViewById(id);
      if (mainTvMsgContent == null) {
        break missingId;
      }

      id = R.id.main_tv_msg_nick;
      NickNameTextView mainTvMsgNick = rootView.findViewById(id);
      if (mainTvMsgNick == null) {
        break missingId;
      }

      id = R.id.main_tv_msg_time;
      TextView mainTvMsgTime = rootView.findViewById(id);
      if (mainTvMsgTime == null) {
        break missingId;
      }

      id = R.id.main_tv_msg_unReadCount;
      RadiusTextView mainTvMsgUnReadCount = rootView.findViewById(id);
      if (mainTvMsgUnReadCount == null) {
        break missingId;
      }

      id = R.id.mateLetters;
      PerfectMateLetters mateLetters = rootView.findViewById(id);
      if (mateLetters == null) {
        break missingId;
      }

      id = R.id.msg_iv_isMatch;
      RadiusTextView msgIvIsMatch = rootView.findViewById(id);
      if (msgIvIsMatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MainRecyclerItemMsgBinding((ConstraintLayout) rootView, mainHlMsgAvatar,
          mainTvMsgContent, mainTvMsgNick, mainTvMsgTime, mainTvMsgUnReadCount, mateLetters,
          msgIvIsMatch);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
