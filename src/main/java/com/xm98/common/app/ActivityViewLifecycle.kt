/*
 * Applies each started activity's view configuration once. It picks a ViewConfig, wires up the
 * optional base toolbar views, sets up the status bar through ImmersionBar, and stores the config
 * back on the intent. setupToolbar runs before setupStatusBar, which looks up the same toolbar
 * again and hands it to ImmersionBar. Every toolbar part is optional and is skipped when the
 * layout lacks its id. Pause and resume pass each activity to MobclickAgent and JPushInterface.
 */
package com.xm98.common.app

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.xm98.common.R
import com.xm98.core.base.ComponentHolder
import com.xm98.core.base.ViewConfig
import com.xm98.core.notch.NotchDetector
import com.xm98.core.util.getContextColor

internal class ActivityViewLifecycle : Application.ActivityLifecycleCallbacks {

    companion object {

        /**
         * 原始的 density
         */
        private var density = 0f

        /**
         * 原始的 scaledDensity, 字体缩放变化时更新
         */
        var scaledDensity = 0f
            /**
             * Only this class writes it, from FontScaleCallbacks when the font scale changes.
             */
            private set

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }


    /**
     * onStart runs on every return to the foreground, so a boolean extra on the activity's own
     * intent marks the first pass and the setup below runs once per intent.
     */
    override fun onActivityStarted(activity: Activity) {
        // make sure do only once.
        if (!activity.intent.getBooleanExtra("is_activity_init", false)) {

            activity.intent.putExtra("is_activity_init", true)


            // 视图配置
            val config = if (activity is ComponentHolder) {
                activity.viewConfig
            } else {
                ViewConfig.instance.clone()
            }

            setupToolbar(activity, config)
            setupStatusBar(activity, config)

            // The config is put back on the intent under activity_config, including the
            // ImmersionBar instance that setupStatusBar has just stored in it, so other code can
            // read it there.
            activity.intent.putExtra("activity_config", config)
        }
    }

    /**
     * Configures up to five optional views by id. Each colour or resource field is applied only
     * when it is positive, so zero leaves the layout's own value.
     */
    private fun setupToolbar(activity: Activity, config: ViewConfig) {

        //
        // Toolbar
        // **********************************************
        val toolbar = activity.findViewById<Toolbar>(R.id.base_toolbar)
        if (toolbar != null) {
            if (activity is AppCompatActivity) {
                // Registers the toolbar as the action bar but turns off its built-in title and up
                // arrow, since the layout's own title and back views take their place.
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            }
            if (config.statusBarColor > 0) {
                toolbar.setBackgroundColor(getContextColor(activity, config.statusBarColor))
            }
        }

        //
        // Toolbar - 返回按钮
        // **********************************************
        val back = activity.findViewById<ImageView>(R.id.base_toolbar_back)
        // A caller's leftClickListener wins; otherwise the back action goes to BackClickListener,
        // which calls onBackPressed.
        var listener = config.leftClickListener
        if (listener == null) {
            listener = BackClickListener(activity)
        }
        if (back != null) {
            if (config.darkStatusBar) {
                back.visibility = View.VISIBLE
                back.setOnClickListener(listener)
                if (config.backIconRes > 0) {
                    back.setImageResource(config.backIconRes)
                }
            } else {
                back.visibility = View.GONE
            }
        } else if (toolbar != null) {
            // Without a dedicated back image, the same listener is attached to the toolbar's
            // navigation icon instead.
            toolbar.setNavigationOnClickListener(listener)
        }

        //
        // Toolbar - 标题
        // **********************************************
        val title = activity.findViewById<TextView>(R.id.base_toolbar_title)
        if (title != null) {
            if (config.navigationBarDark) {
                // An empty toolbarTitle falls back to the activity title; if both are empty, the
                // text from the layout stays.
                val value = if (TextUtils.isEmpty(config.toolbarTitle)) activity.title else config.toolbarTitle
                if (!TextUtils.isEmpty(value)) {
                    title.text = value
                }
                if (config.rightTextColor > 0) {
                    title.setTextColor(getContextColor(activity, config.rightTextColor))
                }
                if (config.elevation > 0) {
                    title.post(ToolbarTitleRunnable(title, config))
                }
            } else {
                title.visibility = View.GONE
            }
        }

        //
        // Toolbar - 右边按钮 (Image)
        // **********************************************
        val btnRight = activity.findViewById<ImageView>(R.id.base_toolbar_right)
        if (btnRight != null) {
            // Both conditions must hold to show the image. With no rightIconRes the image is
            // hidden, even when a listener is set.
            if (config.navigationBarVisible && config.rightIconRes > 0) {
                btnRight.visibility = View.VISIBLE

                btnRight.setImageResource(config.rightIconRes)

                // A null listener leaves any click listener already on the view in place.
                if (config.rightClickListener != null) {
                    btnRight.setOnClickListener(config.rightClickListener)
                }

                if (config.titleColor > 0) {
                    val padding = config.titleColor
                    btnRight.setPadding(padding, padding, padding, padding)
                }
            } else {
                btnRight.visibility = View.GONE
            }
        }

        //
        // Toolbar - 右边按钮 (Text)
        // **********************************************
        val txtRight = activity.findViewById<TextView>(R.id.base_toolbar_text_right)
        // Unlike the image button, this view is not hidden when config.immersive is false, so it
        // keeps the visibility set in its layout.
        if (txtRight != null && config.immersive) {

            txtRight.visibility = View.VISIBLE
            txtRight.text = config.toolbarRightText

            if (config.rightClickListener != null) {
                txtRight.setOnClickListener(config.rightClickListener)
            }

            if (config.titleTextColor > 0) {
                txtRight.setTextColor(getContextColor(activity, config.titleTextColor))
            }
        }
    }

    /**
     * These calls pair with the ones in onActivityResumed, so each library receives a pause for
     * every resume.
     */
    override fun onActivityPaused(activity: Activity) {
        MobclickAgent.onPause(activity)
        JPushInterface.onPause(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        MobclickAgent.onResume(activity)
        JPushInterface.onResume(activity)
    }

    private fun adjustDensity(activity: Activity, application: Application) {

        val resources = application.resources
        val dm = resources.displayMetrics

        if (density == 0F) {
            density = dm.density
            scaledDensity = dm.scaledDensity

            // 监听字体缩放的变化
            application.registerComponentCallbacks(FontScaleCallbacks(application))

            // 以 360 的宽度为参考
            val targetDensity = (dm.widthPixels / 360).toFloat()
            val targetScaledDensity = scaledDensity / density * targetDensity
            val targetDensityDpi = (160 * targetDensity).toInt()

            dm.density = targetDensity
            dm.scaledDensity = targetScaledDensity
            dm.densityDpi = targetDensityDpi

            val activityDisplayMetrics = activity.resources.displayMetrics
            activityDisplayMetrics.density = targetDensity
            activityDisplayMetrics.scaledDensity = targetScaledDensity
            activityDisplayMetrics.densityDpi = targetDensityDpi
        }

    }

    /**
     * Builds one ImmersionBar for the activity and chooses the status bar colour and which view
     * fills the bar area. It then decides whether the status bar is hidden, calls init() and keeps
     * the instance in config.immersionBar. fitsStatusBar starts from the config and can only be
     * switched on, by the cutout branch below.
     */
    private fun setupStatusBar(activity: Activity, config: ViewConfig) {
        val immersion = ImmersionBar.with(activity)
            .statusBarDarkFont(config.navigationBarEnabled, 0.2f)
            .fitsSystemWindows(false)
        var fitsStatusBar = config.fitsStatusBar


        //
        // 这里需要处理刘海屏的问题, 对于绘制的内容
        // **********************************************
        val toolbar = activity.findViewById<Toolbar>(R.id.base_toolbar)
        val statusBar = activity.findViewById<View>(R.id.base_status_bar)
        val detectNotch = NotchDetector.detectNotch(activity)

        // The content is wrapped so that a status bar view sits above it only when all four
        // conditions hold: the device has a cutout, the config does not ask for the status bar,
        // and the layout has neither a toolbar nor a status bar placeholder. Example: a
        // full-screen layout without base_toolbar on a notched phone gets the inserted bar and
        // keeps the system bar shown instead of hidden.
        if (detectNotch.hasCutout() && !config.showStatusBar && toolbar == null && statusBar == null) {
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content)!!
            // Assumes the content was already set with a ViewGroup root, because the cast throws
            // otherwise. setContentView normally runs in onCreate, which comes before this onStart
            // path.
            val contentView = rootView.getChildAt(0) as ViewGroup
            rootView.removeView(contentView)

            // container
            val containerView = LinearLayout(activity)
            containerView.orientation = LinearLayout.VERTICAL

            // layout status bar
            val statusBarView = LayoutInflater.from(activity).inflate(R.layout.base_include_status_bar, null)
            statusBarView.background = contentView.background // 状态栏背景复制contentView

            // add view
            containerView.addView(statusBarView) // 添加 StatusBar
            containerView.addView(contentView) // 添加 contentView
            rootView.addView(containerView, 0) // 这里最关键, 一定要 Index 指定是0

            immersion.statusBarView(statusBarView) // 设置View 填充系统状态栏的部分

            fitsStatusBar = true // 需要留出statusbar的空间
        }

        // 背景
        if (config.backgroundColor > 0) {
            immersion.statusBarColor(config.backgroundColor)
        } else {
            immersion.transparentStatusBar()
        }
        // 设置View 填充系统状态栏的部分
        if (toolbar != null) {
            immersion.titleBar(toolbar)
        } else if (statusBar != null) {
            immersion.statusBarView(statusBar)
        }
        // StatusBar
        immersion.supportActionBar(config.showToolbar)

        // A non-zero toolbarHeight is applied as a top margin on the title bar; zero leaves the
        // margin alone.
        if (config.toolbarHeight != 0) {
            immersion.titleBarMarginTop(config.toolbarHeight)
        }
        // The status bar stays visible only when fitsStatusBar is true, whether it was set by the
        // config or forced by the cutout branch; otherwise the status bar is hidden.
        immersion.hideBar(if (fitsStatusBar) BarHide.FLAG_SHOW_BAR else BarHide.FLAG_HIDE_STATUS_BAR)
        immersion.setOnNavigationBarListener(config.immersionBar)
        // init() applies the settings chosen above, so every builder call must come before it. The
        // configured instance is then kept on the config.
        immersion.init()
        config.immersionBar = immersion
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {}


    private class ToolbarTitleRunnable(private val view: TextView, private val config: ViewConfig): Runnable {

        override fun run() {
            view.x = config.elevation
        }

    }

    private class BackClickListener(private val activity: Activity) : View.OnClickListener {

        override fun onClick(view: View?) {
            activity.onBackPressed()
        }
    }

    /**
     * Copies the application's current scaledDensity into the companion field whenever it receives
     * a configuration change with a positive font scale.
     */
    private class FontScaleCallbacks constructor(private val application: Application) : ComponentCallbacks {


        override fun onConfigurationChanged(newConfig: Configuration) {
            if (newConfig != null && newConfig.fontScale > 0) {
                scaledDensity = application.resources.displayMetrics.scaledDensity
            }
        }

        override fun onLowMemory() {

        }

    }

}
