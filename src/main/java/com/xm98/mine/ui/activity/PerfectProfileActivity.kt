/*
 * Hosts a profile-completion screen in which two fragments share one container. The info fragment
 * is added at startup, and a tag-editing fragment can be pushed on top of it through the back
 * stack. The hasBackStack flag records whether the editor is showing. The toolbar back action
 * therefore either pops the editor and restores the title, or finishes the activity with a result
 * code. stellarRefresh forwards to the info fragment, so it must not run before initData.
 */
package com.xm98.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.ViewConfig
import com.xm98.mine.R
import com.xm98.mine.databinding.UserActivityPerfectProfileBinding
import com.xm98.mine.presenter.EditProfilePresenter
import com.xm98.mine.ui.fragment.MyStellarEditFragment
import com.xm98.mine.ui.fragment.PerfectProfileInfoFragment

/**
 * 完善资料
 */
@Route(path = "/user/perfect_profile")
class PerfectProfileActivity : BaseActivity<UserActivityPerfectProfileBinding, EditProfilePresenter>(){

    /**
     * True only between toEdit and the next back call, and back uses it to choose between popping
     * the editor and closing the screen.
     */
    private var hasBackStack = false

    private lateinit var mPerfectProfileInfoFragment: PerfectProfileInfoFragment
    private lateinit var mMyStellarEditFragment: MyStellarEditFragment

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().withLeftClickListener(View.OnClickListener {
            // The toolbar always passes false here, so closing from the toolbar reports result
            // 102.
            back(false)
        })
    }

    /**
     *  资料是否编辑过
     */
    fun back(isEdit : Boolean){
        if(hasBackStack){
            setTitle("编辑资料")
            hasBackStack = false
            supportFragmentManager.popBackStack()
        }else{
            // The result is 101 when the caller reports an edit and 102 otherwise; the caller
            // chooses isEdit.
            setResult(if(isEdit) 101 else 102)
            killMyself()
        }
    }


    fun stellarRefresh(){
        // The fragment is lateinit, so calling this before initData throws
        // UninitializedPropertyAccessException.
        mPerfectProfileInfoFragment.stellarRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPerfectProfileInfoFragment = PerfectProfileInfoFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.user_fl_perfect_profile,mPerfectProfileInfoFragment).commit()
    }

    /**
     * 进入我的标签设置页面
     */
    fun toEdit(hobby : StellarHomeInfo.Hobby){
        hasBackStack = true
        setTitle("设置标签")
        // A new editor instance is built on each call and added above the info fragment rather
        // than replacing it, so the info fragment keeps its state underneath and reappears when
        // the entry is popped.
        mMyStellarEditFragment = MyStellarEditFragment.newInstance(hobby,"PerfectProfileActivity")
        supportFragmentManager
                .beginTransaction()
                .add(R.id.user_fl_perfect_profile, mMyStellarEditFragment)
                .addToBackStack(null)
                .commit()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun inflateBinding(inflater: LayoutInflater): UserActivityPerfectProfileBinding {
        return UserActivityPerfectProfileBinding.inflate(inflater)
    }
}
