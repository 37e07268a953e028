/*
 * Binds msg_inflate_plugin_item, a layout that is a single ImageView with no child views to find,
 * so the binding holds only its root. inflate creates it unattached and optionally adds it to a
 * parent, and bind casts the root.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgInflatePluginItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MsgInflatePluginItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgInflatePluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgInflatePluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_inflate_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgInflatePluginItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Beyond the null check, this cast is the only check: a root of any other type throws
    // ClassCastException.
    return new MsgInflatePluginItemBinding((ImageView) rootView);
  }
}
