package com.xm98.chatroom.luckybag

/**
 * What the user may do with the voice in the current room: the own mic switch, the room's free
 * mic mode (anyone can take a free seat), the chosen scene reverb / voice changer (0 = none) and the
 * ear monitor.
 */
class RoomPermissionState {

    var micEnabled = false

    var freeMicEnabled = false

    val isOpen: Boolean
        get() = freeMicEnabled

    var sceneReverb = 0

    var voiceReverb = 0

    val reverbType: Int
        get() = sceneReverb

    val voiceChangerType: Int
        get() = voiceReverb

    var earReturnEnabled = false
}
