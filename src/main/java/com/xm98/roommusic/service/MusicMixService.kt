/*
 * Plays chat-room background music through the room's RTC service and keeps the playback state for
 * the rest of the app. Control arrives as event-bus messages by tag (play, pause or resume, next,
 * previous, play mode, list changes, volume, mute), and each playback change is announced back by
 * posting play_start, play_pause or stop_service. Track choice goes through seekNextMusic, which
 * reads the mode in MusicState.order, and then re-enters play by posting PLAY_MUSIC_CHANGED rather
 * than calling it directly. Handlers only receive events after onCreate registers the service on
 * the bus, and when it is destroyed while a channel is joined it requests its own restart carrying
 * the current MusicState.
 */
package com.xm98.roommusic.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Parcelable

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.xm98.common.app.App
import com.xm98.common.service.AccountService
import com.xm98.core.util.MessageUtils
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.model.MusicHotListModel
import com.xm98.roommusic.presenter.LocalMusicListPresenter
import com.xm98.roommusic.ui.view.MusicPlayerBar

import timber.log.Timber

import java.util.ArrayList

import kotlin.math.max
import kotlin.math.min

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MusicMixService : Service() {

    /**
     * Filled from the local music list on first use into a separate ArrayList; onListChanged later
     * replaces its contents.
     */
    private val musicList: ArrayList<MusicBean> by lazy {
        ArrayList<MusicBean>().apply {//把本地音乐搬到另一个集合
            addAll(LocalMusicListPresenter.getLocalMusicList())
        }
    }
    /**
     * Shared by every handler: state 1 is paused, 2 playing and 3 forces a replay; order 1 steps
     * with wrap-around, 2 is random and 3 stays on the current song; position is the index of
     * music in musicList, or -1.
     */
    private var mMusicState: MusicState = MusicState()

    /**
     * While true, playout volume stays at 0 even as the stored volume keeps being updated.
     */
    private var mMute = false


    /**
     * Read by clients bound through MyBinder.
     */
    fun getPlayState() = mMusicState

    /**
     * 聊天室Rtc服务
     */
    private val rtcEngine = AccountService.chatRoomService

    /**
     * Subscribes to the model's request for this song id and ignores its result.
     */
    private fun countPlay(music: MusicBean){
        countObserver.requestRemoveMusic(music.id).subscribe()
    }

    @Subscriber(tag = "PLAY_MUSIC_CHANGED")
    fun play(music: MusicBean) {
        // The same song is only restarted in mode 3 or when state is 3; otherwise a repeated event
        // for the current song does nothing.
        if (music != mMusicState.music || mMusicState.order == 3 || mMusicState.state == 3) {
            mMusicState.run {
                state = 2//播放中
                this.music = music
                // indexOf gives -1 when the song is not in musicList, which makes the previous and
                // next lookups start again from index 0.
                position = musicList.indexOf(music)
            }
            // Mode 3 passes -1 as the repeat mode, every other mode passes 1.
            val repeatMode = if (mMusicState.order == 3) -1 else 1
            val startPlay = try {
                rtcEngine.playMusic(music.path, false, false, repeatMode)
            }catch (e: Exception){
                e.printStackTrace()
                -1
            }
            // A negative result or an exception means playback did not start, so the next track is
            // requested; musicStart below still runs for this call.
            if (startPlay < 0) {
                seekNextAndPlayIt(false)
            }
            musicStart()//通知UI组件更新
            // Only songs with isLocal false are passed to countPlay.
            if (!music.isLocal) countPlay(music)//统计网络歌曲的播放次数
        }
    }

    /**
     * The Boolean parameter is ignored; posting this tag with any value stops playback and resets
     * the state.
     */
    @Subscriber(tag = "hide_player_bar_when_list_empty")
    fun stop(value: Boolean = false) {
        interruptPlay()//停止播放
    }

    @Subscriber(tag = "play_state_changed")
    fun switchPlayState(@MusicPlayerBar.PlayState state :Int){
        // The state is stored before acting, so for 3 play sees state 3 and restarts the current
        // song.
        mMusicState.state = state
        when(state){
            1 ->{
                rtcEngine.pauseMusic()
                musicPause()//通知UI组件更新
            }
            2 ->{
                rtcEngine.resumeMusic()
                musicStart()//通知UI组件更新
            }
            3 ->{
                val music = mMusicState.music
                if (music != null){
                    play(music)
                }
            }
            else -> interruptPlay()
        }

    }

    @Subscriber(tag = "play_list_changed")
    fun onListChanged(list: ArrayList<MusicBean>) {
        //更新播放列表
        musicList.clear()
        musicList.addAll(list)
        mMusicState.music?.let {
            // Re-derived because the same song can sit at another index, or be absent (-1), in the
            // new list.
            mMusicState.position = musicList.indexOf(it)
        }
    }

    /**
     * 切歌后，无论切的是下一首还是上一首，都会播放，所以不用判断状态
     */
    private fun seekNextAndPlayIt(isPre :Boolean) {
        // Example: in mode 1 at position 4 of 5 songs, isPre false gives 0 and song 0 is posted.
        val index = seekNextMusic(isPre)
        if (index > -1) {
            MessageUtils.postEventWithObject("PLAY_MUSIC_CHANGED", musicList[index])
        }
        Timber.i("找到歌曲:$index")
    }

    /**
     * Wraps backwards: with 5 songs, position 0 gives 4 and 3 gives 2; with no current song (-1)
     * it gives 0, or -1 for an empty list.
     */
    private fun getPrePos(): Int {
        val currentPosition = mMusicState.position
        return if (currentPosition > 0) {
            currentPosition - 1
        } else if (currentPosition == 0) {
            musicList.size - 1
        } else if (musicList.size > 0) 0 else -1
    }

    /**
     * Wraps forwards: with 5 songs, position 4 gives 0 and 2 gives 3; min keeps a position left
     * beyond the end of a shorter list inside it.
     */
    private fun getNextPos(): Int {
        val currentPosition = mMusicState.position
        return if (currentPosition == -1) {
            if (musicList.size > 0) 0 else -1
        } else if (currentPosition == musicList.size - 1) {
            0
        } else Math.min(musicList.size - 1, currentPosition + 1)
    }

    /**
     * Draws a uniform index and redraws by recursion while it equals the current position, unless
     * the list has one song, which always gives 0.
     */
    private fun getRandomPos(): Int {
        if (musicList.isEmpty()) return -1
        var random = (Math.random() * musicList.size).toInt()
        if (musicList.size > 1 && random == mMusicState.position) {
            random = getRandomPos()
        }
        return random
    }

    /**
     * 按播放模式查找下一首音乐的位置
     */
    private fun seekNextMusic(isPre: Boolean): Int {
        // Any order other than 1 or 2, including 3, returns the current position, so the same song
        // plays again.
        return when(mMusicState.order){
            1->{
                if (isPre) getPrePos() else getNextPos()
            }
            2->{
                getRandomPos()
            }
            else ->{
                mMusicState.position
            }
        }
    }

    /**
     * 切换播放模式
     */
    @Subscriber(tag = "play_order_changed")
    fun playOrderChanged(order: Int) {
        mMusicState.order = order
    }

    /**
     * 切换上一首
     */
    @Subscriber(tag = "play_pre")
    fun playPreMusic(value :Int){
        seekNextAndPlayIt(true)
    }

    /**
     * 播放下一首
     */
    @Subscriber(tag = "play_next")
    fun playNextMusic(value :Int){
        seekNextAndPlayIt(false)
    }

    /**
     * 当前播放的歌曲被删除时，调整位置后播放或准备下一首
     */
    @Subscriber(tag = "play_or_ready_next_when_cur_delete")
    fun readyOrPlayNext(obj : Any) {
        // Moves the position back first so the following next lookup lands on the song that took
        // the deleted one's place: in mode 1, deleting index 3 sets 2 and the lookup returns 3;
        // mode 3 only clamps to the shortened list.
        mMusicState.position = when (mMusicState.order) {
            1 -> {
                max(-1, mMusicState.position - 1)
            }
            3 -> {
                min(mMusicState.position, musicList.size - 1)
            }
            else -> mMusicState.position - 1
        }

        // States 2 and 3 play the replacement at once; lower states only prepare it and announce
        // it with ready_next_when_cur_delete.
        if (mMusicState.state >= 2) {
            seekNextAndPlayIt(false)
            return
        } else {
            // stop resets MusicState before the lookup, so seekNextMusic reads the state left by
            // reset, and music and position are then set by hand.
            stop(false)//先保持暂停状态，播放状态的设置在play中
            val index = seekNextMusic(false)
            if (index > -1) {
                val music = musicList[index]
                mMusicState.position = index
                mMusicState.music = music
                MessageUtils.postEventWithObject("ready_next_when_cur_delete", music)
            } else {
                interruptPlay()//下一曲为空，停止
            }
        }
    }

    private fun interruptPlay() {
        rtcEngine.stopMusic()//停止播放
        mMusicState.reset()//重置播放状态
        musicStop()//通知UI组件更新
    }

    @Subscriber(tag = "mixing_volume_changed")
    fun mixingVolumeChanged(volume: Int) {
        mMusicState.volume = volume
        rtcEngine.setMixingVolume(volume)
        // While muted only the mixing volume changes; muteMusic(false) later applies the stored
        // volume to playout.
        if (!mMute) rtcEngine.setPlayoutVolume(volume)
    }

    @Subscriber(tag = "music_mute")
    fun muteMusic(mute: Boolean) {
        mMute = mute
        // Unmuting restores the last volume kept by mixingVolumeChanged.
        if (mute) {
            rtcEngine.setPlayoutVolume(0)
        } else {
            rtcEngine.setPlayoutVolume(mMusicState.volume)
        }
    }

    /**
     * Created on first bind and returned to every later bind.
     */
    private val mBinder by lazy { MyBinder() }
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        Timber.i("onCreate")
        /**
         * 播放完成回调
         */
        rtcEngine.setCompletionListener(baseContext){
            seekNextAndPlayIt(false)
        }
    }

    private val countObserver: MusicHotListModel by lazy {
        MusicHotListModel(App.requireInstance().appComponent.repositoryManager())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // While a chat-room channel is joined, playback continues: the service asks to be started
        // again with the current MusicState, which onStartCommand takes over; otherwise music is
        // stopped and the state cleared.
        if (AccountService.chatRoomService.getJoinedChannelName() != null) {
            ContextCompat.startForegroundService(
                    App.requireInstance(),
                    Intent(App.requireInstance(), MusicMixService::class.java)
                            .apply { putExtra("state", mMusicState as Parcelable) }
            )
        } else {
            rtcEngine.stopMusic()
            mMusicState.reset()
        }
        stopForeground(true)
        Timber.i("onDestroy")
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.i("onBind")
        return mBinder
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        Timber.i("onRebind")
    }


    override fun onUnbind(intent: Intent?): Boolean {
        Timber.i("onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * Lets bound clients reach this instance, for example to call getPlayState.
     */
    inner class MyBinder : Binder() {
        fun getService(): MusicMixService {
            return this@MusicMixService
        }
    }


    companion object {

        fun stopService(context: Context) {
            // Leads to onDestroy, which asks for a restart if a channel is still joined.
            context.stopService(Intent(context, MusicMixService::class.java))
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("onStartCommand")
        if (intent != null) {
            // Only starts carrying a MusicState, as onDestroy sends, replace the state and make
            // the foreground call below.
            val state = intent.getParcelableExtra<MusicState>("state")
            if (state != null) {
                mMusicState = state
                val channelId: String
                // Notification channels exist only from Android O; older versions use an empty
                // channel id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId = "channelId"
                    val channel = NotificationChannel(
                            channelId, "channelName", NotificationManager.IMPORTANCE_NONE
                    ).apply {
                        lightColor = Color.BLUE
                        lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                        enableVibration(false)//不开启震动
                        enableLights(false)
                        setSound(null, null)//去除通知音
                    }
                    val manager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.createNotificationChannel(channel)
                } else {
                    channelId = ""
                }
                // Answers the startForegroundService request made in onDestroy; the notification
                // is removed again right away.
                startForeground(
                        10,
                        NotificationCompat.Builder(applicationContext, channelId)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("service")
                                .build()
                )
                stopForeground(true)

            }
        }
        // Mutes the music whenever the chat room service reports it is not playing.
        mMute = !AccountService.chatRoomService.isPlaying()
        muteMusic(mMute)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 播放暂停,通知UI组件更新状态
     */
    private fun musicPause(){
        MessageUtils.postEvent("play_pause")
    }

    /**
     * 播放开始,通知UI组件更新状态
     */
    private fun musicStart(){
        MessageUtils.postEvent("play_start")
    }

    /**
     * 播放结束,通知UI组件更新状态
     */
    private fun musicStop(){
        MessageUtils.postEvent("stop_service")
    }
}
