package com.xm98.creation.bean

/** Data of the "release sound" tracking event, completed with the ids the server gives the new work. */
class CreationPublishAnalysisInfo {
    var contentId: String? = null
    var contentTitle: String? = null
    var circleId: String? = null
}
