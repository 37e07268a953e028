/*
 * Shows the current user's achievement hall: a header with the user's photo and nickname, then a
 * ViewPager2 of pages from TaskPagerAdapter with a TabLayout tied to it. initData sets things up
 * in a fixed order: titles first, then header, then pager, then tabs, because the tab callback
 * reads the titles and needs the pager's adapter. The tab selection listener restyles each tab's
 * custom TextView and background. The toolbar's right icon opens a web page. The presenter does
 * nothing.
 */
package com.xm98.mine.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.xm98.common.config.AppConfig
import com.xm98.common.router.RouterManager
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.ViewConfig
import com.xm98.mine.R
import com.xm98.mine.databinding.ActivityAchieveHallBinding
import com.xm98.mine.ui.adapter.TaskPagerAdapter
import com.xm98.core.R as CoreR

@Route(path = "/user/achievehall")
class AchieveHallActivity : BaseActivity<ActivityAchieveHallBinding, AchieveHallActivity.DefaultPresenter>() {
    
    
    /**
     * Filled from R.array.achieve_tab and read by page position, so the array needs at least as
     * many entries as the adapter has pages.
     */
    lateinit var mTabTitles: Array<out String>

    /**
     * Adds a question icon to the base toolbar config; a tap on it is handled by
     * QuestionClickListener.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().withRightIconRes(R.mipmap.user_ic_task_center_question)
            .withRightClickListener(QuestionClickListener)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAchieveHallBinding {
        return ActivityAchieveHallBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come before initTabLayout, because reading an unset lateinit throws.
        mTabTitles= resources.getStringArray(R.array.achieve_tab)
        initUser()
        initViewPager()
        initTabLayout()
    }
    
    private fun initTabLayout() {
        binding.achieveTabLayout.run {
            // Registered before any tab is added, so the first selection also passes through it
            // and gets the selected style.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selected tabs get the drawable background and bold text; onTabUnselected
                    // turns them back to transparent and normal weight.
                    tab?.view?.setBackgroundResource(R.drawable.user_bg_achieve_tab_bg)
                    (tab?.customView as? TextView)?.run {
                        setTabViewStyle(this, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                    (tab?.customView as? TextView)?.run {
                        setTabViewStyle(this, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // ignore
                }
            })
            //自定义tab
            addTab(newTab().setCustomView(R.layout.achieve_hall_tab_view), true)

            addTab(newTab().setCustomView(R.layout.achieve_hall_tab_view), false)

            // attach() builds tabs from the pager and calls onConfigureTab once per page; for
            // example, i = 1 takes mTabTitles[1].
            TabLayoutMediator(this, binding.achieveViewPage, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                    tab.setCustomView(R.layout.achieve_hall_tab_view)
                    // The title is set on the tab and on its custom TextView, since the custom
                    // view does not show tab.text by itself.
                    tab.text = mTabTitles[i]
                    (tab.customView as? TextView)?.text = mTabTitles[i]
                }
            }).attach()
        }
    }


    private fun initUser() {
        // getCurrentUser() is called for each field; a null user gives the fallback values, such
        // as identity code 0.
        binding.achieveHeadPhoto.setPhoto(CommonHelper.getCurrentUser()?.photo ?: "")
        binding.achieveNickName.setNickName(CommonHelper.getCurrentUser()?.nickName?:"",CommonHelper.getCurrentUser()?.identityCode?:0)
    }

    private fun initViewPager() {
        binding.achieveViewPage?.run {
            this.adapter = TaskPagerAdapter(this@AchieveHallActivity)
            // Keeps every page alive by setting the limit to the page count, so 2 pages give a
            // limit of 2; it falls back to 1 if the adapter is null.
            this.offscreenPageLimit = this.adapter?.itemCount ?: 1
        }
    }

    /**
     * Left empty: this screen injects nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * A singleton object, so it holds no reference to the activity.
     */
    private object QuestionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            RouterManager.getInstance().mediaNavigator.openWebPage(AppConfig.getHonourIndexUrl())
        }
    }



    /**
     * Both branches set the same size; only the weight and color differ.
     */
    fun setTabViewStyle(textView: TextView,isSelect:Boolean){
        if(isSelect){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(CoreR.dimen.sp_16_math));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(Color.parseColor("#ff959595"));
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(CoreR.dimen.sp_16_math));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(ContextCompat.getColor(this,com.xm98.common.R.color.gray_2c2c2c))
        }
    }

    /**
     * No-op presenter that fills BaseActivity's presenter type parameter.
     */
    class DefaultPresenter : IPresenter {
        override fun onDestroy() {}

        override fun onStart() {}
    }

}
