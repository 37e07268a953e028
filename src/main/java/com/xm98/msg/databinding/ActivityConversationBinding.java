/*
 * Binds the activity_conversation layout to typed fields. inflate creates the view tree, and bind
 * looks up the four required children by id and wraps the included refresh list and toolbar
 * layouts in their own bindings. The root must be a LinearLayout because bind casts it. A missing
 * child stops construction with a NullPointerException that names its id, so a binding is returned
 * only when every view is present.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.core.databinding.BaseLayoutRecyclerviewBinding;
import com.xm98.msg.R;
import com.xm98.msg.ui.view.PerfectMateLetters;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PerfectMateLetters perfectLetters;

  @NonNull
  public final View perfectLettersLine;

  @NonNull
  public final BaseLayoutRecyclerviewBinding refreshLayout;

  @NonNull
  public final BaseIncludeToolbarBinding toolbar;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull PerfectMateLetters perfectLetters, @NonNull View perfectLettersLine,
      @NonNull BaseLayoutRecyclerviewBinding refreshLayout,
      @NonNull BaseIncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.perfectLetters = perfectLetters;
    this.perfectLettersLine = perfectLettersLine;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a break leaves this block, id therefore still
    // holds the first view that was not found, in lookup order.
    missingId: {
      id = R.id.perfectLetters;
      PerfectMateLetters perfectLetters = rootView.findViewById(id);
      if (perfectLetters == null) {
        break missingId;
      }

      id = R.id.perfectLetters_line;
      View perfectLettersLine = rootView.findViewById(id);
      if (perfectLettersLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The included layout's root view goes to that layout's own bind, which checks its children
      // in turn.
      BaseLayoutRecyclerviewBinding binding_refreshLayout = BaseLayoutRecyclerviewBinding.bind(refreshLayout);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

      return new ActivityConversationBinding((LinearLayout) rootView, perfectLetters,
          perfectLettersLine, binding_refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
