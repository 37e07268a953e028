/*
 * Wraps the inflated dialog_creation_publish_loading layout and exposes its ProgressBar and
 * TextView as typed fields, so callers need no findViewById calls. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child and throws a NullPointerException
 * naming the first absent ID. It calls the private constructor only after every lookup succeeds,
 * so each instance holds non-null views.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class DialogCreationPublishLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbCreationLoading;

  @NonNull
  public final TextView tvCreationLoadingContent;

  private DialogCreationPublishLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbCreationLoading, @NonNull TextView tvCreationLoadingContent) {
    this.rootView = rootView;
    this.pbCreationLoading = pbCreationLoading;
    this.tvCreationLoadingContent = tvCreationLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationPublishLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationPublishLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent build the root's LayoutParams while
    // the inflated root itself is returned; inflating with true would return the parent instead. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_creation_publish_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationPublishLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pb_creation_loading;
      ProgressBar pbCreationLoading = rootView.findViewById(id);
      if (pbCreationLoading == null) {
        break missingId;
      }

      id = R.id.tv_creation_loading_content;
      TextView tvCreationLoadingContent = rootView.findViewById(id);
      if (tvCreationLoadingContent == null) {
        break missingId;
      }

      return new DialogCreationPublishLoadingBinding((LinearLayout) rootView, pbCreationLoading,
          tvCreationLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
