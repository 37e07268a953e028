package com.xm98.creation.bean

/** What the preview screens edit on a recording: its tracks, their volumes and alignment. */
class VoiceEditInfo {
    var ostPath: String = ""
    var bgmPath: String = ""
    var musicId: String = "0"
    var duration: Long = 0
    var isEarphone = false
    var alignOffset: Long = 0
    var volume = 100
    var ostVolume = 100
    var bgmVolume = 60
    var lastFilePath: String? = null
    var cachedFilePath: String? = null
}
