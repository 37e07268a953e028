/*
 * Binds the root of home_comment_item_child to five typed children: a HeadLayout, a
 * VerticalIcoTextView, a CommentAtTextView, a NickNameTextView and a plain TextView. inflate
 * builds the root and hands it to bind, which finds each child by id in declaration order. bind
 * throws a NullPointerException with the resource name of the first id that has no match. The ids
 * and field types match those HomeCommentItemParentBinding uses, so code that reads one binding's
 * fields reads the same against the other. The two classes share no type beyond ViewBinding,
 * however.
 */
package com.xm98.home.databinding;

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
import com.xm98.common.ui.view.VerticalIcoTextView;
import com.xm98.home.R;
import com.xm98.home.ui.widget.CommentAtTextView;

public final class HomeCommentItemChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's HeadLayout class, so callers can use its methods without a cast.
   */
  @NonNull
  public final HeadLayout homeCommentItemHead;

  @NonNull
  public final VerticalIcoTextView homeCommentItemLikeView;

  @NonNull
  public final CommentAtTextView homeTvCommentContent;

  @NonNull
  public final NickNameTextView homeTvCommentItemNick;

  @NonNull
  public final TextView homeTvTvCommentAuthor;

  /**
   * Private; only bind constructs instances, after each lookup has returned non-null.
   */
  private HomeCommentItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout homeCommentItemHead,
      @NonNull VerticalIcoTextView homeCommentItemLikeView,
      @NonNull CommentAtTextView homeTvCommentContent,
      @NonNull NickNameTextView homeTvCommentItemNick, @NonNull TextView homeTvTvCommentAuthor) {
    this.rootView = rootView;
    this.homeCommentItemHead = homeCommentItemHead;
    this.homeCommentItemLikeView = homeCommentItemLikeView;
    this.homeTvCommentContent = homeTvCommentContent;
    this.homeTvCommentItemNick = homeTvCommentItemNick;
    this.homeTvTvCommentAuthor = homeTvTvCommentAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item's own root, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.home_comment_item_child, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentItemChildBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path below can report which view was absent.
    int id;
    // Each null result breaks out of this block. Only the final return leaves it normally.
    missingId: {
      id = R.id.home_comment_item_head;
      HeadLayout homeCommentItemHead = rootView.findViewById(id);
      if (homeCommentItemHead == null) {
        break missingId;
      }

      id = R.id.home_comment_item_like_view;
      VerticalIcoTextView homeCommentItemLikeView = rootView.findViewById(id);
      if (homeCommentItemLikeView == null) {
        break missingId;
      }

      id = R.id.home_tv_comment_content;
      // findViewById is generic, so the result is cast on assignment. A view with this id but
      // another class throws ClassCastException instead of breaking out.
      CommentAtTextView homeTvCommentContent = rootView.findViewById(id);
      if (homeTvCommentContent == null) {
        break missingId;
      }

      id = R.id.home_tv_comment_item_nick;
      NickNameTextView homeTvCommentItemNick = rootView.findViewById(id);
      if (homeTvCommentItemNick == null) {
        break missingId;
      }

      id = R.id.home_tv_tv_comment_author;
      TextView homeTvTvCommentAuthor = rootView.findViewById(id);
      if (homeTvTvCommentAuthor == null) {
        break missingId;
      }

      // The root is cast without a check; a non-ConstraintLayout top view fails here.
      return new HomeCommentItemChildBinding((ConstraintLayout) rootView, homeCommentItemHead,
          homeCommentItemLikeView, homeTvCommentContent, homeTvCommentItemNick,
          homeTvTvCommentAuthor);
    }
    // Example: with the nickname view absent, the loop stops at R.id.home_tv_comment_item_nick.
    // The author lookup is never reached, and that nickname id is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
