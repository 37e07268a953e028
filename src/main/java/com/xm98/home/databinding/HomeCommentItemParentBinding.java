/*
 * Binds the root of home_comment_item_parent to five typed child views, found by the same ids and
 * types as in HomeCommentItemChildBinding. The only difference is the layout resource that inflate
 * loads. bind looks up head, like view, content, nickname and author in that order. It throws a
 * NullPointerException with the resource name of the first id not found. Every field of a returned
 * binding is therefore non-null, and the root is a ConstraintLayout.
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

public final class HomeCommentItemParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HeadLayout; bind's assignment fails with ClassCastException if the view with this id
   * is some other class.
   */
  @NonNull
  public final HeadLayout homeCommentItemHead;

  @NonNull
  public final VerticalIcoTextView homeCommentItemLikeView;

  /**
   * CommentAtTextView is a class in this module, so the field exposes its own methods directly.
   */
  @NonNull
  public final CommentAtTextView homeTvCommentContent;

  @NonNull
  public final NickNameTextView homeTvCommentItemNick;

  @NonNull
  public final TextView homeTvTvCommentAuthor;

  /**
   * Private; bind calls it only after every lookup has passed its null check.
   */
  private HomeCommentItemParentBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeCommentItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it carries no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind searches the item's own root, not the parent it would
    // otherwise get back.
    View root = inflater.inflate(R.layout.home_comment_item_parent, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentItemParentBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that it names the failing view after a break.
    int id;
    // Breaking out of this labelled block skips the return and leads straight to the exception.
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

      // The root is cast to ConstraintLayout here, so a layout with any other top view fails with
      // ClassCastException.
      return new HomeCommentItemParentBinding((ConstraintLayout) rootView, homeCommentItemHead,
          homeCommentItemLikeView, homeTvCommentContent, homeTvCommentItemNick,
          homeTvTvCommentAuthor);
    }
    // Example: if the like view is missing, id stays R.id.home_comment_item_like_view, and the
    // three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
