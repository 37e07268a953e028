package com.xm98.creation.audio

import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/** Applies the voice effects of the preview screens with FFmpeg audio filters; each result is a new file. */
object EffectProcessor {

    private val filters = mapOf(
        "甜美" to "asetrate=44100*1.06,aresample=44100,atempo=0.943",
        "饱满" to "bass=g=6,aecho=0.8:0.5:20:0.2",
        "浴室" to "aecho=0.8:0.85:40|60:0.5|0.3",
        "KTV" to "aecho=0.8:0.88:60|120:0.4|0.25",
        "现场" to "aecho=0.8:0.9:500|1000:0.3|0.2"
    )

    /** Returns the path of [path] with [effect] applied; "原声" (and any unknown name) keeps the file as it is. */
    fun applyEffect(effect: String, path: String): String {
        val filter = filters[effect] ?: return path
        File(PathConfig.processDir).mkdirs()
        val out = PathConfig.processDir + File(path).nameWithoutExtension + "_" + effect.hashCode() + ".wav"
        val code = RxFFmpegInvoke.getInstance()
            .runCommand(arrayOf("ffmpeg", "-y", "-i", path, "-af", filter, out), null)
        if (code != 0) throw IllegalStateException("effect $effect failed")
        return out
    }

    fun process(effect: String, path: String): String = applyEffect(effect, path)
}
