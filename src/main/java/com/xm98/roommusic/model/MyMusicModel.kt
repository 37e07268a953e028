/*
 * Reads songs from the device's MediaStore audio table and hands them to a callback as MusicBean
 * objects. loadLocalMusic queries the content resolver on the calling thread, then walks the
 * cursor with an interval stream on the io scheduler. On each tick the current row is mapped, the
 * filter moves the cursor on and drops rows that were not turned into songs, and the gathered list
 * goes to the callback once the stream completes. sizeText formats byte counts for display.
 */
package com.xm98.roommusic.model

import android.app.Application
import android.provider.MediaStore
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.core.pager.BaseObserver
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MyMusicContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@com.jess.arms.di.scope.ActivityScope
class MyMusicModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MyMusicContract.MyMusicPresenter2 {

    /**
     * Field injection runs after construction, so loadLocalMusic must not be called before
     * injection, or the lateinit access throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun loadLocalMusic(callback: BaseObserver<ArrayList<MusicBean>>) {
        // TITLE_KEY is deprecated on newer platform levels, hence the suppression; all columns are
        // requested, sorted by that key.
        @Suppress("DEPRECATION") val cursor = mApplication.contentResolver?.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Audio.Media.TITLE_KEY
        )
        // A null cursor and an empty table both take the else branch; moveToFirst puts the cursor
        // on row 0 so the first tick reads it.
        if (cursor != null && cursor.moveToFirst()) {
            val data = ArrayList<MusicBean>()
            // One timestamp taken per scan is shared by every song as its subscribed_at.
            val uploadTime = System.currentTimeMillis()
            // The ticks are emitted back to back and the tick value is ignored, because the cursor
            // position carries the row. take(count) stops after one tick per row: five rows give
            // five ticks, then completion. The map must read the row before the filter calls
            // moveToNext.
            Observable
                .interval(0, 0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(cursor.count.toLong())
                .map {
                    val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val isMusic = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC))
                    // A row that is not music, or that is shorter than 30 seconds, leaves an empty
                    // bean with no path, which the filter drops. For example, 29999 ms / 30000
                    // gives 0, so the row is skipped, while 30000 ms gives 1, so it is kept.
                    return@map MusicBean().apply {
                        // only music tracks of at least 30 seconds
                        if (isMusic != 0 && duration / (1000 * 30) >= 1) {
                            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                            val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                            val artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                            val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                            val url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                            this.id = id.toString()
                            this.name = title
                            this.singer = artist
                            this.duration = duration
                            this.size = size
                            this.size_str = sizeText(size)
                            this.path = url
                            this.isLocal = true
                            this.isMine = true
                            this.subscribed_at = uploadTime
                            this.subscribe = true
                        }
                    }
                }
                .filter { cursor.moveToNext();!it.path.isNullOrEmpty() }
                .doOnNext { data.add(it) }
                .delay(2, TimeUnit.SECONDS)
                .compose(DefaultTransform())
                .doOnComplete {
                    // Completion arrives at least two seconds after the last row because of delay.
                    // The cursor is closed here and the callback receives the whole list once.
                    cursor.close()
                    callback.onNext(data)
                }
                .subscribe()
        } else {
            // Reports code 0 with an empty message, and onNext is not called.
            callback.onError(0, "")
        }
    }

    /**
     * Units are powers of 1024 and the decimal separator follows the default locale. For example,
     * 1536 bytes gives 1.5K and 5242880 gives 5.0M.
     */
    private fun sizeText(size: Long): String? {
        val gb = 1024 * 1024 * 1024
        val mb = 1024 * 1024
        val kb = 1024

        return when {
            // Negative input returns this fixed text instead of a size.
            size < 0L -> "shouldn't be less than zero!"
            size < kb -> String.format(Locale.getDefault(), "%.0fB", size.toDouble())
            size < mb -> String.format(Locale.getDefault(), "%.1fK", size.toDouble() / kb)
            size < gb -> String.format(Locale.getDefault(), "%.1fM", size.toDouble() / mb)
            else -> String.format(Locale.getDefault(), "%.1fG", size.toDouble() / gb)
        }
    }
}
