/*
 * Records a voice clip while the user holds a button and hands the saved file to the hosting
 * activity. A long click starts the recorder and a chronometer. The touch listener then follows
 * the same gesture: it marks the delete button while the finger is over it, and on release it
 * either cancels (over delete, or under one second) or finishes. Chronometer ticks drive the ring
 * progress and end the recording automatically at sixty seconds. The recording flag, cleared by
 * resetUi, keeps a release after an automatic finish from being handled a second time.
 */
package com.xm98.msg.ui.plugin.voice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.util.AudioRecorder;
import com.xm98.core.util.CacheUtils;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;

import java.io.File;

public class VoiceFragment extends Fragment {
    /**
     * Recording limit in seconds. It is both the ring's maximum and the tick count that forces
     * finishRecording, so the ring is full exactly when recording stops.
     */
    private final int maxDuration = 60;
    private TextView hintText;
    private View recordButton;
    private View deleteButton;
    private DonutProgress donutProgress;
    private Chronometer timer;

    /**
     * True between startRecording and resetUi. While it is false the touch listener lets every
     * event pass untouched.
     */
    private boolean recording;
    /**
     * Last whole-second count written by the chronometer tick, not a fresh clock reading.
     * finishRecording sends this stored value as the clip length.
     */
    private int elapsedSeconds;
    private AudioRecorder recorder;
    /**
     * Folder for recordings, set once in setupListeners before any long click can start a
     * recording.
     */
    private File audioDir;

    private void showCancelHint() {
        hintText.setText("松开取消发送");
    }

    private void showRecordedSeconds(int seconds) {
        donutProgress.setProgress(seconds);
        hintText.setTextColor(ContextCompat.getColor(hintText.getContext(), R.color.colorTextPrimary));
        // While the finger is over the delete button the cancel hint stays on screen and only the
        // ring keeps advancing.
        if (!deleteButton.isSelected()) {
            hintText.setText(Html.fromHtml("已录音<font color='#fcbe00'>" + seconds + "</font>s"));
        }
    }

    /**
     * Discards the recorder's current output and returns the panel to its idle state.
     */
    private void cancelRecording() {
        recorder.cancel();
        resetUi();
    }

    @SuppressLint("WrongConstant")
    private void setupListeners() {
        final File cachePath = CacheUtils.getCacheDirectory(getContext());
        // The child path resolves under the cache directory, giving an im subfolder that is
        // created if absent.
        audioDir = new File(cachePath, "/im");
        FileUtils.createOrExistsDir(audioDir);
        recorder = AudioRecorder.getInstance();

        donutProgress.setMax(maxDuration);
        timer.setFormat("%s");
        // Fires about once a second while running. At the sixtieth second it finishes the
        // recording even if the finger is still down.
        timer.setOnChronometerTickListener(chronometer -> {
            elapsedSeconds = (int) getElapsedSeconds();
            showRecordedSeconds(elapsedSeconds);
            if (elapsedSeconds >= maxDuration) {
                finishRecording();
            }
        });

        recordButton.setOnTouchListener((v, event) -> {
            // Touches before the long click has started a recording are left to the view, so the
            // long press can still be detected.
            if (!recording) {
                return false;
            }
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    boolean moveInDeleteButton = isInsideDeleteButton(event);
                    deleteButton.setSelected(moveInDeleteButton);
                    if (moveInDeleteButton) {
                        showCancelHint();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Counts whole seconds, so a release at 900 ms reads 0 and is cancelled, while
                    // one at 1500 ms reads 1 and goes to finishRecording.
                    if (deleteButton.isSelected() || getElapsedSeconds() < 1) {
                        cancelRecording();
                    } else {
                        finishRecording();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    cancelRecording();
                    break;
            }
            // Returning false leaves every event to the button's own handling, which is what
            // detects the long click.
            return false;
        });
        recordButton.setOnLongClickListener(v -> {
            startRecording();
            return false;
        });
    }

    private long getElapsedSeconds() {
        // Integer division truncates, so a base set 2500 ms ago yields 2.
        return (SystemClock.elapsedRealtime() - timer.getBase()) / 1000;
    }

    private void startRecording() {
        recording = true;
        // Resetting the base to now makes getElapsedSeconds and the tick count start from this
        // press.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
        // Each clip is named by the wall-clock time in milliseconds with a .dat suffix and created
        // empty before the recorder writes to it.
        File audioFile = new File(audioDir, System.currentTimeMillis() + ".dat");
        FileUtils.createOrExistsFile(audioFile);
        recorder.startRecording(audioFile);
    }

    private void finishRecording() {
        // Resetting first clears the recording flag and stops the chronometer, so neither a later
        // tick nor the finger's release can trigger a second finish.
        resetUi();
        recorder.stopRecording();
        String path = recorder.getOutputPath();
        // The host activity must implement InputCallback. It receives the output path and the
        // stored second count, and nothing is sent while that count is zero.
        if (getActivity() != null && elapsedSeconds > 0) {
            ((InputCallback) getActivity()).insertText(path, elapsedSeconds);
        }
    }

    /**
     * Shared idle state for both cancel and finish: ring at zero, delete deselected, default hint
     * in the secondary text color.
     */
    private void resetUi() {
        recording = false;
        deleteButton.setSelected(false);
        timer.stop();
        hintText.setText("按住说话");
        hintText.setTextColor(ContextCompat.getColor(hintText.getContext(), R.color.colorTextSecondary));
        donutProgress.setProgress(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_plugin_voice, container, false);
    }

    /**
     * Views are looked up before setupListeners, which uses all of them.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintText = view.findViewById(R.id.tv_text);
        recordButton = view.findViewById(R.id.recorder_iv_button);
        donutProgress = view.findViewById(R.id.recorder_donut_progress);
        deleteButton = view.findViewById(R.id.recorder_iv_delete);
        timer = view.findViewById(R.id.recorder_chr_time);
        setupListeners();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private boolean isInsideDeleteButton(MotionEvent e) {
        // Compares raw screen coordinates with the button's on-screen origin, edges included. A
        // button at (100, 200) sized 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
        int location[] = new int[2];
        deleteButton.getLocationOnScreen(location);

        return (e.getRawX() >= location[0]) && (e.getRawX() <= location[0] + deleteButton.getWidth()) &&
                (e.getRawY() >= location[1]) && (e.getRawY() <= location[1] + deleteButton.getHeight());
    }

    /**
     * This override and the next two run the default handling first, then report the event to the
     * Sensors Data tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
