/*
 * Holds typed references to the seven child views of the user_fragment_my_stellar_edit layout,
 * sparing callers repeated findViewById lookups. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a view tree they already have. bind finds
 * every child by id and throws at the first one it cannot find. Once built, the fields never
 * change, and all of them point into the tree whose root getRoot returns.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserFragmentMyStellarEditBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which is cast to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEdtMyStellarEditAdd;

  @NonNull
  public final RecyclerView userRcvMyStellarEditAdded;

  @NonNull
  public final RecyclerView userRcvMyStellarEditHot;

  @NonNull
  public final RadiusTextView userTvMyStellarEditAdd;

  @NonNull
  public final TextView userTvMyStellarEditAdded;

  @NonNull
  public final TextView userTvMyStellarEditHot;

  @NonNull
  public final RadiusTextView userTvMyStellarEditSave;

  private UserFragmentMyStellarEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userEdtMyStellarEditAdd, @NonNull RecyclerView userRcvMyStellarEditAdded,
      @NonNull RecyclerView userRcvMyStellarEditHot, @NonNull RadiusTextView userTvMyStellarEditAdd,
      @NonNull TextView userTvMyStellarEditAdded, @NonNull TextView userTvMyStellarEditHot,
      @NonNull RadiusTextView userTvMyStellarEditSave) {
    this.rootView = rootView;
    this.userEdtMyStellarEditAdd = userEdtMyStellarEditAdd;
    this.userRcvMyStellarEditAdded = userRcvMyStellarEditAdded;
    this.userRcvMyStellarEditHot = userRcvMyStellarEditHot;
    this.userTvMyStellarEditAdd = userTvMyStellarEditAdd;
    this.userTvMyStellarEditAdded = userTvMyStellarEditAdded;
    this.userTvMyStellarEditHot = userTvMyStellarEditHot;
    this.userTvMyStellarEditSave = userTvMyStellarEditSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyStellarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyStellarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root pointing at the inflated layout even
    // when it is attached; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.user_fragment_my_stellar_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyStellarEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so id ends up naming the first absent view: if only the hot
      // list is missing, id stays user_rcv_my_stellar_edit_hot.
      id = R.id.user_edt_my_stellar_edit_add;
      EditText userEdtMyStellarEditAdd = rootView.findViewById(id);
      if (userEdtMyStellarEditAdd == null) {
        break missingId;
      }

      id = R.id.user_rcv_my_stellar_edit_added;
      RecyclerView userRcvMyStellarEditAdded = rootView.findViewById(id);
      if (userRcvMyStellarEditAdded == null) {
        break missingId;
      }

      id = R.id.user_rcv_my_stellar_edit_hot;
      RecyclerView userRcvMyStellarEditHot = rootView.findViewById(id);
      if (userRcvMyStellarEditHot == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_edit_add;
      RadiusTextView userTvMyStellarEditAdd = rootView.findViewById(id);
      if (userTvMyStellarEditAdd == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_edit_added;
      TextView userTvMyStellarEditAdded = rootView.findViewById(id);
      if (userTvMyStellarEditAdded == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_edit_hot;
      TextView userTvMyStellarEditHot = rootView.findViewById(id);
      if (userTvMyStellarEditHot == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_edit_save;
      RadiusTextView userTvMyStellarEditSave = rootView.findViewById(id);
      if (userTvMyStellarEditSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new UserFragmentMyStellarEditBinding((LinearLayout) rootView, userEdtMyStellarEditAdd,
          userRcvMyStellarEditAdded, userRcvMyStellarEditHot, userTvMyStellarEditAdd,
          userTvMyStellarEditAdded, userTvMyStellarEditHot, userTvMyStellarEditSave);
    }
    // Converts the numeric id into its resource name so the message names the missing view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
