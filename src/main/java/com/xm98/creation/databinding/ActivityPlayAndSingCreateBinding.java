/*
 * Holds typed, non-null references to the views of the activity_play_and_sing_create layout. The
 * two inflate methods build that layout and pass its root to bind, which is also the entry point
 * for a tree inflated elsewhere. bind resolves the required ids one at a time in a fixed order and
 * returns a filled binding only if all of them are found; otherwise it throws, naming the first id
 * that was missing. Unlike the two preview bindings, this one keeps the root only as rootView,
 * with no second field pointing at it.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.lyrics.LyricsTextView;
import com.xm98.common.ui.view.pas.StrummingView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.InstrumentsPickerView;
import com.xm98.creation.ui.view.RecordDurationView;
import com.xm98.creation.ui.view.RecordingView;

public final class ActivityPlayAndSingCreateBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fraBeat;

  @NonNull
  public final FrameLayout fraBeatAnim;

  @NonNull
  public final FrameLayout fraLight;

  /**
   * A ConstraintLayout helper that refers to other views by id; it is itself a View, which is why
   * bind can find it like any child.
   */
  @NonNull
  public final Group groupStrummingDownload;

  /**
   * Also a ConstraintLayout helper view, found by id like the rest.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgMenuMore;

  @NonNull
  public final InstrumentsPickerView ipvPick;

  @NonNull
  public final LyricsTextView ltvLyrics;

  @NonNull
  public final ProgressBar pbCreationLoading;

  @NonNull
  public final ProgressBar pbSystemVolume;

  @NonNull
  public final RecordDurationView rdvRecordDuration;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecordingView rvRecording;

  /**
   * Space and spaceBottom are plain Space views, but bind still requires both, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final StrummingView svStrumming;

  @NonNull
  public final RadiusTextView tvScreenRecorderNotice;

  @NonNull
  public final TextView tvStrummingDownloading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private ActivityPlayAndSingCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fraBeat, @NonNull FrameLayout fraBeatAnim, @NonNull FrameLayout fraLight,
      @NonNull Group groupStrummingDownload, @NonNull Guideline guideline,
      @NonNull ImageView imgClose, @NonNull ImageView imgMenu, @NonNull ImageView imgMenuMore,
      @NonNull InstrumentsPickerView ipvPick, @NonNull LyricsTextView ltvLyrics,
      @NonNull ProgressBar pbCreationLoading, @NonNull ProgressBar pbSystemVolume,
      @NonNull RecordDurationView rdvRecordDuration, @NonNull RelativeLayout relTitle,
      @NonNull RecordingView rvRecording, @NonNull Space space, @NonNull Space spaceBottom,
      @NonNull StrummingView svStrumming, @NonNull RadiusTextView tvScreenRecorderNotice,
      @NonNull TextView tvStrummingDownloading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fraBeat = fraBeat;
    this.fraBeatAnim = fraBeatAnim;
    this.fraLight = fraLight;
    this.groupStrummingDownload = groupStrummingDownload;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.imgMenu = imgMenu;
    this.imgMenuMore = imgMenuMore;
    this.ipvPick = ipvPick;
    this.ltvLyrics = ltvLyrics;
    this.pbCreationLoading = pbCreationLoading;
    this.pbSystemVolume = pbSystemVolume;
    this.rdvRecordDuration = rdvRecordDuration;
    this.relTitle = relTitle;
    this.rvRecording = rvRecording;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.svStrumming = svStrumming;
    this.tvScreenRecorderNotice = tvScreenRecorderNotice;
    this.tvStrummingDownloading = tvStrummingDownloading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAndSingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAndSingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only for layout params; attaching is left to the
    // check below, so the returned view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_play_and_sing_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id that finds no view ends the search, and no partial binding is ever
   * built.
   */
  @NonNull
  public static ActivityPlayAndSingCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code, with id
    // still set to the lookup that failed. For example, if rdv_record_duration is missing, the
    // first twelve lookups succeed, id equals R.id.rdv_record_duration at the break, and rel_title
    // onward is never searched.
    missingId: {
      id = R.id.fra_beat;
      // findViewById searches rootView and its descendants, and the assignment casts to the
      // declared type, so a view with this id but another class fails with ClassCastException
      // rather than the missing-view error.
      FrameLayout fraBeat = rootView.findViewById(id);
      if (fraBeat == null) {
        break missingId;
      }

      id = R.id.fra_beat_anim;
      FrameLayout fraBeatAnim = rootView.findViewById(id);
      if (fraBeatAnim == null) {
        break missingId;
      }

      id = R.id.fra_light;
      FrameLayout fraLight = rootView.findViewById(id);
      if (fraLight == null) {
        break missingId;
      }

      id = R.id.group_strumming_download;
      Group groupStrummingDownload = rootView.findViewById(id);
      if (groupStrummingDownload == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_menu_more;
      ImageView imgMenuMore = rootView.findViewById(id);
      if (imgMenuMore == null) {
        break missingId;
      }

      id = R.id.ipv_pick;
      InstrumentsPickerView ipvPick = rootView.findViewById(id);
      if (ipvPick == null) {
        break missingId;
      }

      id = R.id.ltv_lyrics;
      LyricsTextView ltvLyrics = rootView.findViewById(id);
      if (ltvLyrics == null) {
        break missingId;
      }

      id = R.id.pb_creation_loading;
      ProgressBar pbCreationLoading = rootView.findViewById(id);
      if (pbCreationLoading == null) {
        break missingId;
      }

      id = R.id.pb_system_volume;
      ProgressBar pbSystemVolume = rootView.findViewById(id);
      if (pbSystemVolume == null) {
        break missingId;
      }

      id = R.id.rdv_record_duration;
      RecordDurationView rdvRecordDuration = rootView.findViewById(id);
      if (rdvRecordDuration == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rv_recording;
      RecordingView rvRecording = rootView.findViewById(id);
      if (rvRecording == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.sv_strumming;
      StrummingView svStrumming = rootView.findViewById(id);
      if (svStrumming == null) {
        break missingId;
      }

      id = R.id.tv_screen_recorder_notice;
      RadiusTextView tvScreenRecorderNotice = rootView.findViewById(id);
      if (tvScreenRecorderNotice == null) {
        break missingId;
      }

      id = R.id.tv_strumming_downloading;
      TextView tvStrummingDownloading = rootView.findViewById(id);
      if (tvStrummingDownloading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPlayAndSingCreateBinding((ConstraintLayout) rootView, fraBeat, fraBeatAnim,
          fraLight, groupStrummingDownload, guideline, imgClose, imgMenu, imgMenuMore, ipvPick,
          ltvLyrics, pbCreationLoading, pbSystemVolume, rdvRecordDuration, relTitle, rvRecording,
          space, spaceBottom, svStrumming, tvScreenRecorderNotice, tvStrummingDownloading, tvTitle);
    }
    // Converts the failing id to its full package:type/entry name so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as NullPointerException, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
