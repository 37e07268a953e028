/*
 * Keeps the mutable state for a play and record session as properties of one object, so every
 * caller reads and writes the same values. reset restores the scales, threshold, song id, pattern,
 * timing fields and record list to their defaults. It leaves the text fields, file paths, URLs and
 * the recording, paused and finished flags unchanged. addRecord appends timestamped copies.
 */
package com.xm98.common.util

import androidx.annotation.FloatRange
import com.xm98.common.bean.StrummingRecordInfo

/**
 * #描述：调弦或按弦配置类
 * 所有的配置都在此处配置一次即可
 */
object StrummingConfig {

    var playedMillis:Long = 0//弹奏过的时长（毫秒）

    var errorText:String = ""

    var hintText:String = ""

    var subtitle = ""//播放/弹奏？Tab下方的副标题

    var footerTitle = ""

    var recording:Boolean = false//是否在录音（播放流）

    var cachedFilePath:String?=null//本地保存的此调弦或按弦的源文件文件

    var lastFilePath:String?=null//本地保存的此调弦或按弦的录音文件

    var soundName:String = ""

    var paused:Boolean = false

    var headerTitle = ""//播放/弹奏？Tab上方的标题

    var coverUrl = ""//曲子的封面

    var currentPattern = ""

    var songId = ""//曲子的ID

    var startOffset:Long = 0//开始时间（毫秒）

    var duration:Long = 0//播放或录音的时间（毫秒）

    /**
     * Defaults to 60,000 ms, and reset restores the same value.
     */
    var intervalMillis:Long = 1000 * 60//一个时间差（毫秒）

    var downloadUrl:String?=null//下载地址

    var records = ArrayList<StrummingRecordInfo>()// 录音的数据

    @setparam:FloatRange(from = 0.0, to = 1.0)
    var lowThreshold:Float = 0.6f//阈值：（0.0-1.0）

    var tipText:String = ""//释放取消/下载失败 等提示

    var finished:Boolean = false//是否结束了：播放/录音

    @setparam:FloatRange(from = 0.0, to = 1.0)
    var volumeScale:Float = 1.0f//音量大小

    @setparam:FloatRange(from = 0.5, to = 2.0)
    var pitchScale:Float = 1.0f//音调大小

    var chordName:String = ""//和弦名称

    /**
     * 重置/就是清空数据
     */
    fun reset(){
        volumeScale = 1.0f
        pitchScale = 1.0f
        lowThreshold = 0.6f
        lastPlayTime = 0
        currentPattern = ""
        songId = ""
        duration = 0L
        playedMillis = 0L
        intervalMillis = 1000 * 60
        startOffset = 0L
        records.clear()
    }

    fun addRecord(info:StrummingRecordInfo){
        // The timestamp is set on the copy, not on info, at the moment it is added.
        val record = info.copy()
        record.timestamp = System.currentTimeMillis()
        records.add(record)
    }

    /**
     * Declared after reset, but reset still sets it back to 0.
     */
    var lastPlayTime:Long = 0//最后一次播放的时间（毫秒）

}
