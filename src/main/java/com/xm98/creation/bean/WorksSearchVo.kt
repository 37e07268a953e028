package com.xm98.creation.bean

import com.xm98.common.bean.VoiceContent

/** One group of a material search: the contents found under one type. */
class WorksSearchVo(val type: Int = 0, val typeName: String? = null, val list: List<VoiceContent>? = null)
