/*
 * Holds one shared chord state: a current chord list and a name-to-color map. assignChordColors
 * fills both, clearChords empties them, and the getters read them back. The color arrays line up
 * by index, so a base color's position in palette selects its light, alpha and vivid variants.
 * Other helpers shift chord names by semitones, cycle background images and locate the directory
 * of chord audio.
 */
package com.xm98.common.util

import com.blankj.utilcode.util.FileUtils
import com.xm98.common.R
import com.xm98.common.bean.ChordVO
import com.xm98.common.config.AppConfig
import java.io.File

object ChordManager {
    private var chordList: ArrayList<ChordVO>? = null //已经创建的合弦列表
    private val nameColors = LinkedHashMap<String, String>()//合弦颜色列表

    private val playingBackgrounds = intArrayOf(
            R.mipmap.creation_bg_playing_0,
            R.mipmap.creation_bg_playing_1,
            R.mipmap.creation_bg_playing_2,
            R.mipmap.creation_bg_playing_3,
            R.mipmap.creation_bg_playing_4,
            R.mipmap.creation_bg_playing_5,
            R.mipmap.creation_bg_playing_6,
            R.mipmap.creation_bg_playing_7
    )

    private val fashionBackgrounds = intArrayOf(
            R.mipmap.creation_bg_fashion_0,
            R.mipmap.creation_bg_fashion_1,
            R.mipmap.creation_bg_fashion_2,
            R.mipmap.creation_bg_fashion_3,
            R.mipmap.creation_bg_fashion_4
    )

    /**
     * 颜色值调色板
     */
    private val palette =
            arrayOf(
                    "#FF7E76", "#FFD952", "#4DFFDA", "#5A6EFF", "#D146FF", "#FFA353", "#52E05D", "#D1D1D1"
            )

    private val lightPalette =
            arrayOf(
                    "#FFDDDD", "#FFF5D3", "#D8FFF7", "#D1D7FF", "#F4D1FF", "#FFE5D5", "#C9FFCE", "#FFFFFF"
            )

    private val alphaPalette =
            arrayOf(
                    "#FFFFAAA5", "#FFFFE68B", "#FF98FFE9", "#FF8494FF",
                    "#FFE288FF", "#FFFFAA76", "#FF7BFF86", "#FFEFEFEF"
            )

    private val vividPalette =
            arrayOf(
                    "#FFF57971", "#FFFFD952",
                    "#FF31F7CE", "#FF5A6EFF",
                    "#FFD146FF", "#FFFF8F4A",
                    "#FF52E05D", "#FFD1D1D1"
            )


    fun setChordList(list: ArrayList<ChordVO>?) {
        chordList = list
    }

    fun getNameColors(): LinkedHashMap<String, String> {
        return nameColors
    }

    /**
     * Semitone order starting from C, with sharps written as a leading #.
     */
    private val noteNames = arrayOf("C", "#C", "D", "#D", "E", "F", "#F", "G", "#G", "A", "#A", "B")


    fun getPalette(): Array<String> {
        return palette
    }

    fun getChordList(): ArrayList<ChordVO>? {
        return chordList
    }

    /**
     * 根据指定半音值，更新合弦名字
     */
    fun transposeChordName(name: String, semitone: Int): String {
        // The key is one character, or two when the name starts with #, so "#C7" gives "#C".
        val keyName = name.substring(0, if (name.startsWith("#")) 2 else 1)
        var keyIndex = noteNames.indexOf(keyName)
        // Example: "#C7" up 2 gives (12+1+2)%12 = 3, which is "#D", so the result is "#D7". Adding
        // the size first keeps a shift of -1 from "C" in range, at 11, "B".
        val newKeyIndex = (noteNames.size + keyIndex + semitone) % noteNames.size
        return name.replace(keyName, noteNames[newKeyIndex])
    }

    /**
     * @return 浅色系
     */
    fun getLightColor(color: String): String {
        // color must come from palette; "#FFD952" sits at index 1 and gives "#FFF5D3".
        return lightPalette[palette.indexOf(color)]
    }

    /**
     * @return 合弦名称对应的颜色
     */
    fun getColorForName(name: String?): String {
        return nameColors[name] ?: palette[0]
    }

    fun getGradientPair(color: String): Pair<String, String> {
        // Also requires a palette color, whose index is used to read both parallel arrays.
        val indexOf = palette.indexOf(color)
        return Pair(alphaPalette[indexOf], vividPalette[indexOf])
    }

    /**
     * The position wraps around: 10 picks playing image 2 (10 % 8) or fashion image 0 (10 % 5).
     */
    fun getBackgroundRes(position: Int, isLoading: Boolean): Int {
        return if (isLoading) {
            playingBackgrounds[position % playingBackgrounds.size]
        } else {
            fashionBackgrounds[position % fashionBackgrounds.size]
        }
    }


    fun assignChordColors(chordInfos: List<ChordVO>): LinkedHashMap<String, String> {
        // Colors restart from palette[0] on each call.
        clearChords()

        // This is a new list, but its ChordVO objects are the caller's, so the indexes set below
        // reach them.
        chordList = ArrayList(chordInfos)
        for (chordInfo in chordList!!) {
            val i = chordInfo.index
            chordInfo.indexes = listOf(i, i + 1)
            if (!nameColors.containsKey(chordInfo.name)) {//保证相同名字的合弦拥有相同颜色
                // Colors follow first appearance: names A, B, A, C get palette 0, 1, 0, 2. A ninth
                // distinct name wraps back to palette[0].
                nameColors[chordInfo.name] = palette[nameColors.size % palette.size]
            }
        }

        return nameColors
    }

    fun clearChords() {
        // Empties the stored list in place, which may be the very list passed to setChordList.
        chordList?.clear()
        nameColors.clear()
    }

    /**
     * @param path 资源存放路径
     * @return 对应的目录下的文件个数是否大于等于96个
     */
    fun isChordFolderReady(path: String): Boolean {
        // Counts only the entries directly inside the directory.
        return FileUtils.isDir(path) && FileUtils.listFilesInDir(path).size >= 96
    }

    /**
     * 获取合弦资源存放目录
     *
     * @param toneStyle   音色
     * @param playStyle  演奏方式
     */
    fun getChordDirPath(type: String, toneStyle: String, playStyle: String): String {
        // No separator goes between the base directory and type, or after playStyle.
        return StringBuilder()
                .append(AppConfig.getMusicInstrumentsDir())
                .append(type).append(File.separator)
                .append(toneStyle).append(File.separator)
                .append(playStyle)
                .toString()
    }

}
