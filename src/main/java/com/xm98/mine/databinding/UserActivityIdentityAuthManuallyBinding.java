/*
 * Binds the user_activity_identity_auth_manually layout: a submit RadiusTextView, two EditTexts
 * and a RecyclerView under a LinearLayout root. Both inflate overloads delegate to bind, which
 * resolves the four children in field order and returns only once every one is found.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserActivityIdentityAuthManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView userBtnIdentitySubmit;

  @NonNull
  public final EditText userEdtIdentityName;

  @NonNull
  public final EditText userEdtIdentityNum;

  @NonNull
  public final RecyclerView userRcyIdentityInfo;

  private UserActivityIdentityAuthManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView userBtnIdentitySubmit, @NonNull EditText userEdtIdentityName,
      @NonNull EditText userEdtIdentityNum, @NonNull RecyclerView userRcyIdentityInfo) {
    this.rootView = rootView;
    this.userBtnIdentitySubmit = userBtnIdentitySubmit;
    this.userEdtIdentityName = userEdtIdentityName;
    this.userEdtIdentityNum = userEdtIdentityNum;
    this.userRcyIdentityInfo = userRcyIdentityInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIdentityAuthManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIdentityAuthManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the view is added separately so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_identity_auth_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIdentityAuthManuallyBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw, and
    // lookups stop at the first miss, so only one missing id is reported; for example, if
    // user_edt_identity_name is absent the message ends with that id's resource name in
    // package:id/user_edt_identity_name form.
    missingId: {
      id = R.id.user_btn_identity_submit;
      RadiusTextView userBtnIdentitySubmit = rootView.findViewById(id);
      if (userBtnIdentitySubmit == null) {
        break missingId;
      }

      id = R.id.user_edt_identity_name;
      EditText userEdtIdentityName = rootView.findViewById(id);
      if (userEdtIdentityName == null) {
        break missingId;
      }

      id = R.id.user_edt_identity_num;
      EditText userEdtIdentityNum = rootView.findViewById(id);
      if (userEdtIdentityNum == null) {
        break missingId;
      }

      id = R.id.user_rcy_identity_info;
      RecyclerView userRcyIdentityInfo = rootView.findViewById(id);
      if (userRcyIdentityInfo == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException after all four children were found.
      return new UserActivityIdentityAuthManuallyBinding((LinearLayout) rootView,
          userBtnIdentitySubmit, userEdtIdentityName, userEdtIdentityNum, userRcyIdentityInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
