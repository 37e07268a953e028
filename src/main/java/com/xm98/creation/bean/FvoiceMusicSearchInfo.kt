package com.xm98.creation.bean

import com.xm98.common.bean.MusicInfo

/** Result of a music search; outcome_type "1" means the words matched songs. */
class FvoiceMusicSearchInfo(val outcome_type: String? = null, val music_list: List<MusicInfo> = emptyList())
