/*
 * Routes image loads for ImageView and Fresco SimpleDraweeView targets through three paths.
 * loadMogr and its wrappers may append image-processing parameters to a remote URL, then build an
 * ImageConfig and pass it to the app component's image loader through applyOptions. loadRes
 * follows the same path for a drawable resource. The Glide paths (loadWithCallback,
 * loadVideoThumbnail, loadSized) call GlideArms directly and use the placeholder and error
 * resources set by setPlaceholders. They return early when resolveContext yields no usable
 * context. The Fresco methods install a new controller on the view and reuse its old one.
 */
package com.xm98.core.util

import android.app.Application
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.TintContextWrapper
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.http.imageloader.glide.GlideArms
import com.xm98.core.R
import com.xm98.core.app.ImageConfig

object ImageLoader{
    /**
     * Only the Glide paths read these; both stay 0 until setPlaceholders runs.
     */
    private var placeholderRes = 0
    private var errorRes = 0

    /**
     * 加载裁剪图片的Query格式
     */
    const val cropSizeFormat = "?imageView2/1/w/%d/h/%d"
    /**
     * Same width and height slots as cropSizeFormat, with mode 2 instead of mode 1; fill both
     * through String.format.
     */
    const val thumbnailSizeFormat = "?imageView2/2/w/%d/h/%d"



    const val thumb1200x800Query = "?imageView2/1/w/1200/h/800"
    const val thumb780x1020Query = "?imageView2/1/w/780/h/1020"
    const val thumb320x240Query = "?imageView2/1/w/320/h/240"
    const val thumb640x480Query = "?imageView2/1/w/640/h/480"
    const val thumb480x640Query = "?imageView2/1/w/480/h/640"
    const val thumb240Query = "?imageView2/1/w/240/h/240"
    const val thumb120Query = "?imageView2/1/w/120/h/120"
    /**
     * 质量压缩 + 分辨率调整
     */
    const val qualityFormat = "?imageView2/5/w/%d/h/%d/q/%d"


    /**
     * 设置占位图和错误图
     *
     * @param placeholder 默认占位图
     * @param error       错误图
     */
    @JvmStatic
    fun setPlaceholders(placeholder: Int, error: Int) {
        placeholderRes = placeholder
        errorRes = error
    }


    @JvmStatic
    fun loadImage2(view: ImageView,
                   url: String?) {
        // Width 0 makes loadMogr fall back to the view's layout width; no builder customisation is
        // applied.
        loadMogr(view,url,0,200)
    }


    /**
     * glide 调用入口 配置项默认是错误图 中心裁剪 渐变
     * @param thumbWidth 缩略图宽度 默认使用view宽度
     * @param thumbHeight 未使用
     */
    @JvmStatic
    @JvmOverloads
    fun loadWithSize(imageView: ImageView, url: String?, thumbWidth: Int = 0, thumbHeight:Int = 0){
        // The lambda runs inside loadMogr before the builder is read, so these settings are in
        // place when the URL and config are built.
        loadMogr(imageView, url, thumbWidth, sizeLimit = 200) {
           it.setErrorRes(R.mipmap.common_ic_def_avatar)
           it.setCenterCrop(true)
           it.setCrossFade(true)
        }
    }

    @JvmStatic
    fun loadMogr(imageView: ImageView,
                 url: String?,
                 thumbWidth: Int = 0,
                 sizeLimit: Int = 200,
                 configureBuilder:((ImageConfig.ImageConfigBuilder)->Unit)? = null){
        // The caller's lambda runs first, so a corner radius it sets is visible to the blur step
        // below.
        val builder = ImageConfig.newBuilder()
        configureBuilder?.let { it(builder) }
        // A null layoutParams counts as 0. MATCH_PARENT and WRAP_CONTENT are negative, so they
        // also fail the > 0 checks below.
        val width = imageView.layoutParams?.width ?: 0
        val height = imageView.layoutParams?.height ?: 0
        var  imgUrl = url

        //图片来源判断
        if(imgUrl.needsMogr()){
            var thumbnailWidth = thumbWidth
            // 存储 mogr查询参数
            val urlBuilder = StringBuilder("?imageMogr2/auto-orient")
            // 缩略图参数
            if (thumbnailWidth <= 0) {
                // 未设置时使用view的宽度
                thumbnailWidth = width
            }
            // Width wins over height. For example, thumbWidth 0 with a MATCH_PARENT width and a
            // height of 300 yields /thumbnail/x300>; if both sizes are non-positive, no thumbnail
            // step is added.
            if (thumbnailWidth > 0) {
                urlBuilder.append("/thumbnail/" + thumbnailWidth + "x>")
            } else if (height > 0) {
                urlBuilder.append("/thumbnail/x" + height + ">")
            }
            //圆角转成blur参数
            if (0 < builder.cornerRadius) {
                urlBuilder.append("/blur/" + builder.cornerRadius + "x50")
                builder.setCornerRadius(0)//圆角已写入url参数 清零
            }
            // 限定图片大小 单位K 默认200
            urlBuilder.append("/size-limit/${if(sizeLimit!=0) sizeLimit else 200}k!")
            //渐进加载
            urlBuilder.append("/interlace/1")
            // 在参数前拼接原始url
            urlBuilder.insert(0, url)
            // Example with a URL that passes needsMogr, view width 300, corner radius 10 and
            // sizeLimit 0: url +
            // ?imageMogr2/auto-orient/thumbnail/300x>/blur/10x50/size-limit/200k!/interlace/1.
            imgUrl = urlBuilder.toString()
        }
        //处理长宽 imageView的缺省宽高处理
        val config = builder.setUrl(imgUrl).setTarget(imageView).build()
        // The view's layout size is written into the builder and passed back to the built config
        // through applyBuilder only when the config lacks a width or height and both layout sizes
        // are positive.
        if( (config.height ==0 || config.width == 0) && height>0 &&width>0){
            builder.setSize(width,height)
            config.applyBuilder(builder)
        }
        // Unlike the Glide paths, this path makes no destroyed-Activity check before loading.
        applyOptions(imageView, config)
    }

    /**
     * 加载资源图片
     */
    fun loadRes(imageView: ImageView,
                resId: Int,
                configureBuilder:((ImageConfig.ImageConfigBuilder)->Unit)? = null){
        val builder = ImageConfig.newBuilder()
        configureBuilder?.let { it(builder) }
        val config = builder
                .setPlaceholderRes(resId)
                .setTarget(imageView)
                .build()
        applyOptions(imageView, config)
    }

    /**
     * fresco 加载图片
     *
     * @param url 图片地址
     */
    @JvmStatic
    fun loadFrescoUri(draweeView: SimpleDraweeView, url: String?) {
        val lastUrl = draweeView.tag as? String
         val pipeline = Fresco.newDraweeControllerBuilder()
                 .setUri(url)
                 .setAutoPlayAnimations(true)
                 .setOldController(draweeView.controller)
                 .setControllerListener(object : BaseControllerListener<ImageInfo>(){
                     override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                         super.onFinalImageSet(id, imageInfo, animatable)
                         // The tag records the url only after a final image is set, so a failed
                         // load keeps the previous tag value.
                         draweeView.tag = url

                     }
                 })
                 .build()
             draweeView.controller = pipeline
    }

    @JvmStatic
    fun loadFrescoWithListener(draweeView: SimpleDraweeView,
                               url: String?,
                               controllerListener: BaseControllerListener<in ImageInfo>){
        // Decoding is resized to a 44dp square with the preview-frame option set, and the caller's
        // listener receives the controller events.
        val request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(SizeUtils.dp2px(44f), SizeUtils.dp2px(44f)))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
                .build()
        val pipeline = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.controller)
                .setControllerListener(controllerListener)
                .build()
        draweeView.controller = pipeline

    }



    /**
     * 获取加载用的上下文对象，Activity已销毁时返回null
     */
     private fun resolveContext(view: ImageView): Context? {

        val context = view.context

        // An Application context is returned as is, and a TintContextWrapper is unwrapped to its
        // base context; neither case checks an Activity lifecycle.
        if (context is Application) {
            return context
        } else if (context is TintContextWrapper) {
            return context.baseContext
        }
        // Otherwise the view's Activity is used. Null comes back when there is no Activity or it
        // is destroyed, so callers skip the Glide load.
        val activity = view.getActivity()
        return if (activity != null) {
            if (activity.isDestroyed) null else activity
        } else {
            null
        }
    }

    /***
     * 是否需要拼接七牛图片处理参数
     */
    private fun String?.needsMogr(): Boolean {
        // True only for a non-null http URL that contains the marker substring, has no imageMogr2
        // or ?imageView2/ parameters yet, and is not an .mp4.
        return if(this == null)  false
        else if(!this.contains("pickdoki")) false
            else if (this.contains("imageMogr2") ||
                this.contains("?imageView2/") ||
                this.contains(".mp4") ||
                this.startsWith("file") ||
                this.startsWith("content") ||
                !this.startsWith("http") ) false
            else true
    }

    private fun applyOptions(imageView: ImageView, config: ImageConfig) {
        // Uses the view's raw context without resolveContext, both to find the app component and
        // to start the load.
        val context = imageView.context
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, config)
    }



    /**
     * Which callbacks fire depends on the method: loadSized reports all three, while
     * loadWithCallback never reports a start.
     */
    interface LoadCallback {
        fun onLoadStarted2(imageView: ImageView?, placeholder: Drawable?)
        fun onLoadFailed2(imageView: ImageView?, errorDrawable: Drawable?)
        fun onResourceReady2(imageView: ImageView?, resource: Drawable?)
    }

    @JvmStatic
    fun loadWithCallback(imageView: ImageView,  url: String?, callback: LoadCallback?) {
        // A null context ends the call silently, so the callback receives no events.
        val context = resolveContext(imageView) ?: return
        val loadImage: String? = url

        GlideArms.with(context)
                .load(loadImage)
                .error(errorRes)
                .placeholder(placeholderRes)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still place the resource or error drawable into
                    // the view; the callback only observes.
                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        callback?.onResourceReady2(imageView, resource)
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // The error drawable is not forwarded; the callback receives null here.
                        callback?.onLoadFailed2(imageView, null)
                        return false
                    }

                })
                .into(imageView)
    }

    /**
     * 加载视频首帧作为缩略图
     */
    @JvmStatic
    fun loadVideoThumbnail(imageView: ImageView, url: String?) {
        // frame(0) asks Glide for the video frame at time 0 rather than decoding the file as a
        // still image.
        val context = resolveContext(imageView) ?: return
        GlideArms.with(context)
                .load(url)
                .frame(0)
                .error(errorRes)
                .placeholder(placeholderRes)
                .into(imageView)
    }

    @JvmStatic
    fun loadSized(imageView: ImageView,
                  url: String?,
                  width: Int,
                  height: Int,
                  callback: LoadCallback?) {
        val context = ImageLoader.resolveContext(imageView) ?: return
        GlideArms.with(context)
                .load(url)
                .error(errorRes)
                .placeholder(placeholderRes)
                .into(object : SimpleTarget<Drawable>(width, height) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        imageView.setImageDrawable(errorDrawable)
                        callback?.onLoadFailed2(imageView,errorDrawable)
                    }
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                        callback?.onResourceReady2(imageView,resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                        imageView.setImageDrawable(placeholder)
                        callback?.onLoadStarted2(imageView,placeholder)
                    }
                })
    }



}
