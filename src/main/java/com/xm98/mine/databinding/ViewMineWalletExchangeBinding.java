/*
 * Binds the wallet exchange layout's views to typed fields. inflate adds the layout into a parent
 * and hands that parent to bind. bind looks up five child views by ID and fails on the first one
 * that is absent. The resulting object holds the root and the five views, and callers read them
 * directly.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ViewMineWalletExchangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edtExchangeDst;

  @NonNull
  public final EditText edtExchangeSrc;

  @NonNull
  public final TextView tvExchangeDst;

  @NonNull
  public final TextView tvExchangeSrc;

  /**
   * Private, so instances only come from bind, which passes in views it has already checked are
   * non-null.
   */
  private ViewMineWalletExchangeBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView edtExchangeDst, @NonNull EditText edtExchangeSrc,
      @NonNull TextView tvExchangeDst, @NonNull TextView tvExchangeSrc) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtExchangeDst = edtExchangeDst;
    this.edtExchangeSrc = edtExchangeSrc;
    this.tvExchangeDst = tvExchangeDst;
    this.tvExchangeSrc = tvExchangeSrc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent, so a parent is required; a null parent fails here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent. The parent, not the
    // inflated view, is then passed to bind, so getRoot returns the parent.
    inflater.inflate(R.layout.view_mine_wallet_exchange, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineWalletExchangeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block. The block returns only when all five
    // views are found; otherwise control falls through to the error below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_exchange_dst;
      TextView edtExchangeDst = rootView.findViewById(id);
      if (edtExchangeDst == null) {
        break missingId;
      }

      id = R.id.edt_exchange_src;
      EditText edtExchangeSrc = rootView.findViewById(id);
      if (edtExchangeSrc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_dst;
      TextView tvExchangeDst = rootView.findViewById(id);
      if (tvExchangeDst == null) {
        break missingId;
      }

      id = R.id.tv_exchange_src;
      TextView tvExchangeSrc = rootView.findViewById(id);
      if (tvExchangeSrc == null) {
        break missingId;
      }

      return new ViewMineWalletExchangeBinding(rootView, divider, edtExchangeDst, edtExchangeSrc,
          tvExchangeDst, tvExchangeSrc);
    }
    // Turns the failing ID into its resource name for the message; for example, a missing
    // tv_exchange_src view reports the full resource name of R.id.tv_exchange_src.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
