/*
 * Hosts the hobby planet with a home fragment in user_fra_my_stellar, and adds the tag editor on
 * top of it through the back stack. hasBackStack tracks whether the editor is showing, and it
 * decides both the title and what back does, from the toolbar and from the system key. showHobby
 * pushes the editor; onHobbyClick also reaches it. onTagSaved pops the editor and reloads the home
 * fragment. initData reads the back stack again and reuses a restored home fragment, so a
 * recreated activity keeps the editor state and gets no second home fragment.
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
import com.xm98.mine.component.DaggerMyStellarComponent
import com.xm98.mine.contract.StellarHobbyContract
import com.xm98.mine.databinding.UserActivityMyStellarBinding
import com.xm98.mine.di.module.MyStellarModule
import com.xm98.mine.presenter.MyStellarPresenter
import com.xm98.mine.ui.fragment.MyStellarEditFragment
import com.xm98.mine.ui.fragment.MyStellarHomeFragment

/**
 * 我的星球: the hobby list with its tag cloud; tapping a hobby opens its tag editor over the list.
 */
@Route(path = "/user/user_stellar")
class MyStellarActivity : BaseActivity<UserActivityMyStellarBinding, MyStellarPresenter>(),
    StellarHobbyContract.StellarHobbyView {

    /**
     * True while an editor transaction is on the back stack. It is set on push, cleared on pop,
     * and recomputed in initData from backStackEntryCount.
     */
    private var hasBackStack = false

    private lateinit var mHomeFragment: MyStellarHomeFragment

    override fun getViewConfig(): ViewConfig {
        // The toolbar's left button goes through back(), so it closes the editor first instead of
        // the whole page.
        return super.getViewConfig().withLeftClickListener(View.OnClickListener { back() })
    }

    override fun onBackPressed() {
        back()
    }

    private fun back() {
        if (hasBackStack) {
            setTitle("我的星球")
            hasBackStack = false
            // popBackStack is asynchronous, so the flag and the title are updated here rather than
            // after the pop finishes.
            supportFragmentManager.popBackStack()
        } else {
            killMyself()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        hasBackStack = supportFragmentManager.backStackEntryCount > 0
        setTitle(if (hasBackStack) "设置标签" else "我的星球")
        // After recreation the fragment manager has already restored its fragments, and adding a
        // new home fragment would put a second one in the container.
        val restored = supportFragmentManager.fragments.filterIsInstance<MyStellarHomeFragment>().firstOrNull()
        if (restored != null) {
            mHomeFragment = restored
        } else {
            mHomeFragment = MyStellarHomeFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.user_fra_my_stellar, mHomeFragment).commit()
        }
    }

    fun onHobbyClick(hobby: StellarHomeInfo.Hobby) {
        showHobby(hobby)
    }

    override fun showHobby(hobby: StellarHomeInfo.Hobby) {
        hasBackStack = true
        setTitle("设置标签")
        // add rather than replace keeps the home fragment alive under the editor, so popping shows
        // it again with its state.
        supportFragmentManager.beginTransaction()
            .add(R.id.user_fra_my_stellar, MyStellarEditFragment.newInstance(hobby, "MyStellarActivity"))
            .addToBackStack(null)
            .commit()
    }

    /** The editor saved its tags: back to the list, which loads the planet again. */
    fun onTagSaved() {
        back()
        // mHomeFragment is lateinit and is assigned in initData; refreshData reloads the list so
        // the saved tags appear.
        mHomeFragment.refreshData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyStellarComponent.builder().appComponent(appComponent)
            .myStellarModule(MyStellarModule(this)).build().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): UserActivityMyStellarBinding {
        return UserActivityMyStellarBinding.inflate(inflater)
    }
}
