/*
 * Records stereo 16-bit PCM from the microphone into a raw file on an IO thread, then runs FFmpeg
 * to turn it into a wav file in the process directory, and reports to the listener on the main
 * thread. start calls prepare, which drops the previous run's subscription, checks the path, reads
 * device audio features once and builds the AudioRecord; the read loop then runs until recording
 * is cleared. The two volatile flags are shared across threads: recording ends the loop, and
 * enabled decides whether conversion and onFinished happen afterwards. A listener should be set
 * before start, or its events are lost.
 */
package com.xm98.creation.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.FileOutputStream

object AudioRecorder {
    private var listener: RecorderListener? = null
    /**
     * Byte count from getMinBufferSize, used both for the AudioRecord buffer and for each read
     * chunk; zero until initialize runs.
     */
    private var minBufferSize = 0
    /**
     * Captured in doOnSubscribe so the next prepare can dispose the previous run and stop its
     * result reaching the listener.
     */
    private var subscription: Disposable? = null
    private var framesPerBuffer = 0
    private var lowLatency = false
    private var proAudio = false
    private var audioRecord: AudioRecord? = null
    /**
     * Written from the caller's thread and read by the IO loop, hence volatile.
     */
    @Volatile
    private var recording = false
    private var initialized = false
    private var timeout = 30L
    /**
     * Checked after the loop ends: true converts and reports onFinished, false skips both. start
     * never sets it back to true.
     */
    @Volatile
    private var enabled = true
    /**
     * Shared by AudioRecord and the ffmpeg -ar argument, so the raw data is read back at the rate
     * it was captured.
     */
    private var sampleRate = 44100


    private fun disposeSubscription() {
        subscription?.dispose()
    }

    // 初始化引擎
    private fun initialize() {
        // Device features cannot change at runtime, so they are queried only on the first prepare.
        if (initialized) {
            return
        }
        initialized = true

        val context = Utils.getApp()
        // 检查设备是否支持低延迟音频功能
        lowLatency = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
        // 检查设备是否支持专业音频功能.
        if (Build.VERSION.SDK_INT >= 23) {
            proAudio = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO)
        }

        // 获取设备输出每个缓冲区的帧数 (默认 256)
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The property is a string that may be missing; null or "0" falls back to 256, while "192"
        // gives 192.
        framesPerBuffer = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)?.toInt()?.takeIf { it != 0 } ?: 256


        //最小缓冲区大小函数会返回硬件所能接受的最小缓冲区大小
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate,  AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT)
    }

    /**
     * Ends the loop and disables conversion; the raw file is still closed, but no wav is made and
     * onFinished is not called. reset must be called before the next start, or that run is not
     * converted either.
     */
    fun stop() {
        recording = false
        enabled = false
    }

    /**
     * Ends the loop but keeps conversion on, so the captured data is turned into a wav and
     * onFinished fires.
     */
    fun reset(){
        recording = false
        enabled = true
    }

    fun isRecording(): Boolean {
        return this.recording
    }

    fun setListener(listener: RecorderListener?) {
        this.listener = listener
    }

    /**
     * Estimated input delay in ms, chosen from the strongest feature the device reports; it shifts
     * the time given to onTick.
     */
    fun getLatency(): Int {
        return when {
            proAudio -> 20
            lowLatency -> 45
            else -> 100
        }
    }

    /**
     * Returns true when the recording must be aborted, after reporting the reason through onError,
     * and false when audioRecord is ready.
     */
    private fun prepare(path: String): Boolean {
        disposeSubscription()

        if (StringUtils.isEmpty(path)) {
            listener?.onError("文件路径为空")
            return true
        }

        FileUtils.createOrExistsDir(FileUtils.getDirName(path))
        initialize()

        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,sampleRate,
            AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT,
            // Whole frames of 4 bytes (16-bit stereo), at least the minimum size.
            (minBufferSize + 3) / 4 * 4
        )
        // A bad format or a missing microphone permission leaves the recorder uninitialized; it is
        // dropped so that no later call uses it.
        if (audioRecord!!.state != AudioRecord.STATE_INITIALIZED) {
            listener?.onError("录制状态异常")
            audioRecord = null
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun start(path: String) {
        if (prepare(path)) {
            return
        }
        recording = true
        audioRecord?.startRecording()
        // Reports the start time shifted by the latency estimate, e.g. a pro-audio device gives
        // now + 20 ms.
        listener?.onTick((System.currentTimeMillis()+getLatency()))
        Observable.fromCallable {
            try {
                //创建输出流对象，录制的数据通过此对象保存到文件中
                FileOutputStream(path).also {
                    //开辟数据存储空间
                    val bufferData = ByteArray(minBufferSize)
                    while (recording) {
                        val bufferReadResult = audioRecord?.read(bufferData, 0, minBufferSize)
                        // 读取返回 ERROR_INVALID_OPERATION (-3) 时不写入
                        if (null == bufferReadResult || -3 != bufferReadResult) {
                            // 将录制的数据输出到文件中
                            it.write(bufferData)
                        }
                    }
                    // The stream is closed before the recorder is stopped and released, so the raw
                    // file is complete before FFmpeg reads it.
                    it.close()
                    //调用该方法释放本应用所占资源
                    audioRecord?.stop()
                    audioRecord?.release()
                    //设置audioRecord为null
                    audioRecord = null
                }
            } catch (t: Exception) {
                Timber.e(t)
                // Any failure reaches the error handler with one fixed message; the original
                // exception is only logged.
                throw  Throwable("录制异常")
            }
            //返回生成的 wav 文件路径
            "${PathConfig.processDir}ost.wav".also {
                if (enabled) {
                    listener?.onStart()
                    //生成 wav 文件
                    FileUtils.createFileByDeleteOldFile(it)
                    var commandLine: MutableList<String> = ArrayList()
                    commandLine.add("ffmpeg")
                    // 不询问直接覆盖输出文件
                    commandLine.add("-y")
                    commandLine.add("-f")
                    // PCM signed 16-bit little-endian
                    commandLine.add("s16le")
                    commandLine.add("-ar")
                    commandLine.add("$sampleRate")
                    // 双声道
                    commandLine.add("-ac")
                    commandLine.add("2")
                    commandLine.add("-i")
                    commandLine.add(path)
                    commandLine.add(it)
                    // The FFmpeg return code is only logged; the wav path is emitted whether the
                    // conversion succeeded or not.
                    val op = RxFFmpegInvoke.getInstance().runCommand(commandLine.toTypedArray(), null)
                    Timber.d("RxFFmpegInvoke:$op")
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                subscription = it
            }
            .subscribe({
                if (enabled) listener?.onFinished(it)
            }, { e ->
                listener?.onError(e.message ?: "录制异常")
                // Also turns off conversion, so reset is needed before the next recording will
                // produce a wav.
                stop()
            })
    }
    
    interface RecorderListener {
        /**
         * 录制结束，开始将录制数据转换为 wav 文件
         */
        fun onStart()

        /**
         * 转换完成，返回 wav 文件路径
         */
        fun onFinished(path: String)

        /**
         * 录制开始时回调
         *
         * @param time 当前时间加上设备延迟，单位 ms
         */
        fun onTick(time: Long)

        /**
         * 录制过程中出现的错误
         */
        fun onError(string: String)
    }

}
