/*
 * Binds three views from a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself serves as the root. inflate attaches the layout's views to parent and then runs
 * bind on parent. bind finds the avatar LinearLayout, the count TextView and the send
 * RadiusTextView by ID, and throws naming the first one that is missing.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ProfileKoiLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view as root and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout profileLlKoiAvatar;

  @NonNull
  public final TextView profileTvKoiCount;

  @NonNull
  public final RadiusTextView profileTvKoiSend;

  private ProfileKoiLayoutBinding(@NonNull View rootView, @NonNull LinearLayout profileLlKoiAvatar,
      @NonNull TextView profileTvKoiCount, @NonNull RadiusTextView profileTvKoiSend) {
    this.rootView = rootView;
    this.profileLlKoiAvatar = profileLlKoiAvatar;
    this.profileTvKoiCount = profileTvKoiCount;
    this.profileTvKoiSend = profileTvKoiSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileKoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why its result is
    // ignored and bind searches parent.
    inflater.inflate(R.layout.profile_koi_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileKoiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_ll_koi_avatar;
      LinearLayout profileLlKoiAvatar = rootView.findViewById(id);
      if (profileLlKoiAvatar == null) {
        break missingId;
      }

      id = R.id.profile_tv_koi_count;
      TextView profileTvKoiCount = rootView.findViewById(id);
      if (profileTvKoiCount == null) {
        break missingId;
      }

      id = R.id.profile_tv_koi_send;
      RadiusTextView profileTvKoiSend = rootView.findViewById(id);
      if (profileTvKoiSend == null) {
        break missingId;
      }

      return new ProfileKoiLayoutBinding(rootView, profileLlKoiAvatar, profileTvKoiCount,
          profileTvKoiSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
