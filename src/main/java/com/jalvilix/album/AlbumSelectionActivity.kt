/*
 * Shows a four-column grid whose first cell opens the camera and whose other cells are local
 * images, plus videos in mode 3, newest first. Taps toggle membership in the ordered selected
 * list, capped at maxCount, and the grid and the done button are redrawn after each change.
 * finishWith splits the choice into image paths and at most one video path, then ends the screen.
 * In mode 2, a tap instead hands the photo to TakingPictureActivity for cropping, and its result
 * is relayed unchanged. Builder packs the mode, single flag and max count into the extras read in
 * onCreate.
 */
package com.jalvilix.album

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvilix.ImageItem
import com.jalvilix.TakingPictureActivity

/**
 * 相册选择：第一格拍照，其余是本机图片（mode 3 时含视频），点选/取消，长按预览；
 * “完成”把所选图片路径以 [KEY_RESULT]、视频路径以 [KEY_VIDEO] 返回。单选模式点一张即返回，裁剪模式裁剪后返回。
 */
class AlbumSelectionActivity : AppCompatActivity() {

    private val items = ArrayList<ImageItem>()
    private val selected = ArrayList<ImageItem>()
    private var mode = 1
    private var maxCount = 9
    private var singleImage = false
    private lateinit var doneView: TextView
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra(KEY_MODE, 1)
        maxCount = intent.getIntExtra(KEY_MAX_COUNT, 9)
        // Single-pick also follows from mode 2 or from a cap of one or less. For example, maxCount
        // 1 makes a tap return that item at once instead of toggling it.
        singleImage = intent.getBooleanExtra(KEY_SINGLE_IMAGE, false) || mode == 2 || maxCount <= 1
        loadMedia()
        setContentView(createContentView())
        updateDone()
    }

    /** Newest first; videos only in mode 3. */
    private fun loadMedia() {
        val uris = if (mode == 3) arrayOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI to false,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI to true)
        else arrayOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI to false)
        val found = ArrayList<Pair<Long, ImageItem>>()
        for ((uri, video) in uris) {
            // Only the path and the time added are requested. A null cursor from a store just adds
            // nothing for that store.
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED),
                null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a path are dropped rather than becoming items.
                    val path = cursor.getString(0) ?: continue
                    found.add(cursor.getLong(1) to ImageItem(path, video))
                }
            }
        }
        // Sorting after both queries interleaves images and videos by time added. For example, an
        // image added at 100 and a video added at 200 put the video first.
        found.sortByDescending { it.first }
        items.addAll(found.map { it.second })
    }

    private fun createContentView(): View {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.BLACK) }
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        val padding = (12 * resources.displayMetrics.density).toInt()
        bar.addView(TextView(this).apply {
            text = "取消"; setTextColor(Color.WHITE); setPadding(padding, padding, padding, padding)
            setOnClickListener { finish() }
        })
        bar.addView(View(this), LinearLayout.LayoutParams(0, 1, 1f))
        doneView = TextView(this).apply {
            setTextColor(Color.WHITE); setPadding(padding, padding, padding, padding)
            setOnClickListener { finishWith(selected) }
        }
        bar.addView(doneView)
        root.addView(bar)
        adapter = GridAdapter()
        root.addView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@AlbumSelectionActivity, SPAN_COUNT)
            adapter = this@AlbumSelectionActivity.adapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    private fun updateDone() {
        // In single-pick mode the text is blank because a tap already returns. Otherwise it shows
        // count over cap, e.g. 2 of 9 picked reads 完成(2/9).
        doneView.text = if (singleImage) "" else "完成(${selected.size}/$maxCount)"
        doneView.isEnabled = selected.isNotEmpty()
    }

    private fun onItemClick(item: ImageItem) {
        if (mode == 2) {
            // The camera screen crops the picked photo as it crops a taken one, and answers with 102.
            startActivityForResult(Intent(this, TakingPictureActivity::class.java).putExtra("intent_extra_need_crop", true)
                .putExtra("intent_extra_crop_path", item.path), 102)
            return
        }
        if (singleImage) {
            finishWith(listOf(item))
            return
        }
        // remove matches by equality, which ImageItem leaves as identity. This works because grid
        // cells and selected share the same instances from items. A tap on an unselected item when
        // the cap is reached changes nothing.
        if (!selected.remove(item) && selected.size < maxCount) selected.add(item)
        // Every cell is rebound, because removing one selection renumbers the marks of all later
        // ones.
        adapter.notifyDataSetChanged()
        updateDone()
    }

    private fun finishWith(result: List<ImageItem>) {
        if (result.isEmpty()) return
        // Only the first video's path is returned, and it is null when no video was chosen.
        val (videos, images) = result.partition { it.isVideo }
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(KEY_RESULT, PictureUtils.getImagePaths(ArrayList(images)))
            .putExtra(KEY_VIDEO, videos.firstOrNull()?.path))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102: the camera screen answers with the photo it took.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private inner class GridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One extra cell for the camera slot at position 0, so media item i sits at position i +
         * 1.
         */
        override fun getItemCount() = items.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are square at a quarter of the grid width, e.g. 270 px each on a 1080 px wide
            // grid.
            val size = parent.width / SPAN_COUNT
            val cell = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    setMargins(2, 2, 2, 2)
                })
            cell.addView(TextView(parent.context).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val mark = cell.getChildAt(1) as TextView
            // A recycled cell may have held media, so the camera cell resets the scale type, the
            // mark and the long-click listener.
            if (position == 0) {
                image.setImageResource(android.R.drawable.ic_menu_camera)
                image.scaleType = ImageView.ScaleType.CENTER
                mark.text = ""
                cell.setOnClickListener { PictureUtils.startTakePicture(this@AlbumSelectionActivity, mode == 2) }
                cell.setOnLongClickListener(null)
                return
            }
            val item = items[position - 1]
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(image).load(item.path).into(image)
            val index = selected.indexOf(item)
            // The mark shows the 1-based order of selection, e.g. the third item picked shows 3.
            // Unselected videos show a play sign.
            mark.text = if (index >= 0) "${index + 1}" else if (item.isVideo) "▶" else ""
            cell.alpha = if (index >= 0) 0.6f else 1f
            cell.setOnClickListener { onItemClick(item) }
            cell.setOnLongClickListener {
                // The preview opens on the pressed item within the whole media list, not just the
                // selection.
                AlbumPreviewActivity.start(this@AlbumSelectionActivity, items, position - 1)
                true
            }
        }
    }

    /**
     * Opens the album for a result: [mode] 1 images, 2 one image to crop, 3 images and videos.
     */
    class Builder {
        private var activity: Activity? = null
        private var mode = 1
        private var singleImage = false
        private var maxCount = 9

        fun from(activity: Activity) = apply { this.activity = activity }

        fun mode(mode: Int) = apply { this.mode = mode }

        fun singleImage(singleImage: Boolean) = apply { this.singleImage = singleImage }

        fun maxCount(maxCount: Int) = apply { this.maxCount = maxCount }

        fun start(requestCode: Int) {
            // start does nothing when from() was never called.
            val activity = activity ?: return
            activity.startActivityForResult(Intent(activity, AlbumSelectionActivity::class.java)
                .putExtra(KEY_MODE, mode)
                .putExtra(KEY_SINGLE_IMAGE, singleImage)
                .putExtra(KEY_MAX_COUNT, maxCount), requestCode)
        }
    }

    companion object {
        const val KEY_RESULT = "key_picture_arraylist"
        const val KEY_VIDEO = "key_video_path"
        private const val KEY_MODE = "album_mode"
        private const val KEY_SINGLE_IMAGE = "album_single_image"
        private const val KEY_MAX_COUNT = "album_max_count"
        private const val SPAN_COUNT = 4
    }
}
