/*
 * Records microphone audio to a file through one shared MediaRecorder, pausing AccountService's
 * repository manager while recording and resuming it on stop. startRecording configures and starts
 * the recorder, saves the path and calls the start callback on success. Any failure falls back to
 * cancel, which stops and releases the recorder and deletes the partial file. getAmplitudeLevel
 * turns the peak amplitude into a level capped at 6.
 */
package com.xm98.common.util;

import android.media.MediaRecorder;

import com.xm98.common.config.AppConfig;
import com.xm98.common.service.AccountService;

import java.io.File;

public class AudioRecorder {

    private static AudioRecorder instance;
    public StartCallback callback;
    private String outputPath;

    public MediaRecorder recorder;
    public boolean recording = false;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void setCallback(StartCallback callback) {
        this.callback = callback;
    }

    public String getOutputPath() {

        return outputPath;
    }

    public void stopRecording() {
        // Resume runs before the recorder check, so it happens even when nothing was recording.
        AccountService.repositoryManager.resume();
        try {
            if (recorder != null) {
                try {
                    recorder.stop();
                } finally {
                    recorder.release();
                    recorder = null;
                }
            }
        } catch (Exception e) {

        }

    }

    public void startRecording(File outputFile) {
        try {
            AccountService.repositoryManager.pause();
            recording = false;
            if (outputFile == null) {
                // Without a target file, the file is named from the current time in milliseconds
                // and placed in AppConfig.certifyVoiceDir.
                outputFile = new File(AppConfig.certifyVoiceDir, System.currentTimeMillis() + ".aac");
            }
            outputPath = outputFile.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(192000);
            recorder.setAudioChannels(1);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            recording = true;
            if (callback != null) {
                callback.onStart();
            }
        } catch (Exception e) {
            // cancel resumes the repository manager, releases the recorder and deletes any file
            // created, and recording stays false.
            cancel();
            e.printStackTrace();
        }

    }

    /**
     * 取消录音, 并删除文件
     */
    public void cancel() {
        stopRecording();
        if (outputPath != null) {
            new File(outputPath).delete();
            outputPath = null;
        }
    }

    /**
     * 根据振幅获取音量级别, 最高为 6
     *
     * @param scale 缩放系数
     */
    public int getAmplitudeLevel(int scale) {
        if (recording) {
            try {
                // Integer division truncates: with scale 6 and a peak of 11384, 68304 / 22768
                // gives 3.
                int level = scale * recorder.getMaxAmplitude() / 22768;
                return level > 6 ? 6 : level;
            } catch (Exception e) {
                // A failed amplitude read, like the not-recording case, reports level 1.
                return 1;
            }
        } else {
            return 1;
        }
    }

    public interface StartCallback {
        void onStart();
    }

}
