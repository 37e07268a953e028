/*
 * Binds the base_empty_view layout into a parent the caller supplies, not into a root of its own.
 * inflate adds the layout to that parent and binds the parent itself. bind then finds the retry
 * button, the empty image, a second RadiusTextView and the description text by id, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class BaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView btnRetry;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RadiusTextView rtvEmptyOther;

  @NonNull
  public final TextView tvDes;

  private BaseEmptyViewBinding(@NonNull View rootView, @NonNull RadiusTextView btnRetry,
      @NonNull ImageView imgEmpty, @NonNull RadiusTextView rtvEmptyOther,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgEmpty = imgEmpty;
    this.rtvEmptyOther = rtvEmptyOther;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent, so parent is required; a null parent fails at
    // once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind searches parent and
    // getRoot later returns the caller's own container.
    inflater.inflate(R.layout.base_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Ids are tried in the order btn_retry, img_empty, rtv_empty_other, tv_des, and id keeps the
    // last one tried; if both img_empty and tv_des are absent, the message names only img_empty.
    missingId: {
      id = R.id.btn_retry;
      RadiusTextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rtv_empty_other;
      RadiusTextView rtvEmptyOther = rootView.findViewById(id);
      if (rtvEmptyOther == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new BaseEmptyViewBinding(rootView, btnRetry, imgEmpty, rtvEmptyOther, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
