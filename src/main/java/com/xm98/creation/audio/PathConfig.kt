/*
 * Builds fixed storage paths under the app files directory, each computed once when the object is
 * first used. AudioRecorder writes its converted wav into processDir. The @JvmField paths are
 * visible to Java as plain static fields.
 */
package com.xm98.creation.audio

import com.xm98.common.config.AppConfig

object PathConfig {
    /**
     * Ends with a slash, so names are appended directly, e.g. recordDir becomes the files path +
     * /playing_and_singing/record/.
     */
    private val baseDir = AppConfig.getFilesDirPath() + "/playing_and_singing/"
    /** 录屏文件目录 **/
    val screenRecordDir = baseDir + "screenRecorder/"
    /** 生成的音频文件目录 **/
    val recordDir = baseDir + "record/"
    /** 加工过程文件目录 **/
    val processDir = baseDir + "/process/"
    /** 乐器声音目录 **/
    val instrumentDir = baseDir + "musical_instruments/"
    /** 吉他压缩包路径 **/
    val guitarZipPath = instrumentDir+"吉他/民谣吉他/柱式和弦0000000000000/guitar.zip"
    /** 节拍器音乐文件路径 **/
    val beatPath = instrumentDir + "beat.mp3"
    /** 音乐下载目录 **/
    val musicDownloadDir = AppConfig.getFilesDirPath() + "/music_download/"

    /** 一阶段处理文件目录 **/
    private val voicePreDir = AppConfig.getFilesDirPath() + "/VoicePre-process/"
    /** 二阶段处理文件目录 */
    @JvmField
    val voiceProcessDir = AppConfig.getFilesDirPath() + "/VoiceProcess/"
    /** 音源文件存储目录 **/
    @JvmField
    val voiceDir = voicePreDir +"Voice/"
}
