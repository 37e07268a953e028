/*
 * Declares MusicHolder as a singleton object that holds no members.
 */
package com.xm98.roommusic.holder

object MusicHolder {

}
