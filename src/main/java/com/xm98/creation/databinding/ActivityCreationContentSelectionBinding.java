/*
 * Binds the activity_creation_content_selection layout's twelve views to fields next to its
 * ConstraintLayout root, including the custom RecordDurationView, RecordingView and EmptyView.
 * inflate creates the tree and bind resolves every field by id. A binding exists only when all
 * twelve views are present, so code holding one never needs null checks on its fields.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.base.EmptyView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.RecordDurationView;
import com.xm98.creation.ui.view.RecordingView;

public final class ActivityCreationContentSelectionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fraContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEarphoneNotice;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar pbSystemVolume;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final RecordDurationView rdvRecordDuration;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecordingView rvCreationRecording;

  @NonNull
  public final RadiusTextView tvCreationPlaying;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Only stores references; bind does all lookups and null checks before calling it.
   */
  private ActivityCreationContentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fraContent, @NonNull ImageView imgClose,
      @NonNull ImageView imgEarphoneNotice, @NonNull ImageView imgSearch,
      @NonNull ProgressBar pbSystemVolume, @NonNull RecyclerView rcvMenu,
      @NonNull RecordDurationView rdvRecordDuration, @NonNull RelativeLayout relTitle,
      @NonNull RecordingView rvCreationRecording, @NonNull RadiusTextView tvCreationPlaying,
      @NonNull TextView tvTitle, @NonNull EmptyView viewEmpty) {
    this.rootView = rootView;
    this.fraContent = fraContent;
    this.imgClose = imgClose;
    this.imgEarphoneNotice = imgEarphoneNotice;
    this.imgSearch = imgSearch;
    this.pbSystemVolume = pbSystemVolume;
    this.rcvMenu = rcvMenu;
    this.rdvRecordDuration = rdvRecordDuration;
    this.relTitle = relTitle;
    this.rvCreationRecording = rvCreationRecording;
    this.tvCreationPlaying = tvCreationPlaying;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationContentSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the caller attaches
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationContentSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below so that bind receives the
    // inflated root, not the parent that inflate would return when attaching. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_creation_content_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationContentSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block straight to the throw, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.fra_content;
      FrameLayout fraContent = rootView.findViewById(id);
      if (fraContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_earphone_notice;
      ImageView imgEarphoneNotice = rootView.findViewById(id);
      if (imgEarphoneNotice == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.pb_system_volume;
      ProgressBar pbSystemVolume = rootView.findViewById(id);
      if (pbSystemVolume == null) {
        break missingId;
      }

      id = R.id.rcv_menu;
      RecyclerView rcvMenu = rootView.findViewById(id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.rdv_record_duration;
      // Assigning to RecordDurationView casts the found view. A view with this id of another class
      // makes bind throw ClassCastException rather than the missing-view exception, and the same
      // holds for RecordingView and EmptyView below.
      RecordDurationView rdvRecordDuration = rootView.findViewById(id);
      if (rdvRecordDuration == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rv_creation_recording;
      RecordingView rvCreationRecording = rootView.findViewById(id);
      if (rvCreationRecording == null) {
        break missingId;
      }

      id = R.id.tv_creation_playing;
      RadiusTextView tvCreationPlaying = rootView.findViewById(id);
      if (tvCreationPlaying == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EmptyView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only when all twelve views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityCreationContentSelectionBinding((ConstraintLayout) rootView, fraContent,
          imgClose, imgEarphoneNotice, imgSearch, pbSystemVolume, rcvMenu, rdvRecordDuration,
          relTitle, rvCreationRecording, tvCreationPlaying, tvTitle, viewEmpty);
    }
    // id is the last value assigned, which belongs to the lookup that failed; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
