/*
 * Runs the profile-completion screen. A child PerfectProfileStellarFragment edits the stellar
 * part, and a save button resubmits the signed-in user's profile through EditProfilePresenter. On
 * each tap, the child's isDataChanged answer decides between saving and a toast that asks for at
 * least one change. save shows loading, and the presenter's onSaveSuccess or onSaveFailure
 * callback hides it. A successful save broadcasts an update event, marks the user as edited and
 * closes the screen through PerfectProfileActivity.
 */
package com.xm98.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.User
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseFragment
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.contract.UserInfoEditContract
import com.xm98.mine.databinding.ProfileFragmentPerfectProfileInfoBinding
import com.xm98.mine.component.EditProfileComponentImpl
import com.xm98.mine.di.module.PerfectProfileModule
import com.xm98.mine.presenter.EditProfilePresenter
import com.xm98.mine.ui.activity.PerfectProfileActivity

class PerfectProfileInfoFragment : BaseFragment<ProfileFragmentPerfectProfileInfoBinding, EditProfilePresenter>(),
    UserInfoEditContract.UserInfoEditView {

    lateinit var mPerfectProfileStellarFragment: PerfectProfileStellarFragment

    /**
     * onCitySelected sets this to true, but every save tap overwrites it with the child fragment's
     * answer. Only that answer gates saving.
     */
    private var mDataChange: Boolean = false

    lateinit var user: User

    override fun setupFragmentComponent(appComponent: AppComponent) {
        EditProfileComponentImpl.builder().appComponent(appComponent)
            .perfectProfileModule(PerfectProfileModule(this)).build().inject(this)
    }

    /**
     * Always reports invalid, whatever the fields hold.
     */
    override fun isInputValid(): Boolean {
        return false
    }

    override fun onCitySelected() {
        mDataChange = true
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ProfileFragmentPerfectProfileInfoBinding =
        ProfileFragmentPerfectProfileInfoBinding.inflate(inflater)

    override fun initData(savedInstanceState: Bundle?) {
        // This must come before setOnClick, because the click handler reads the lateinit child
        // fragment that setStellar assigns.
        setStellar()

        setOnClick()
    }

    private fun setOnClick() {
        // requireViewById throws if the layout has no view with this id.
        requireView().requireViewById<RadiusTextView>(R.id.user_tv_perfect_profile_save).setOnClickListener {
            val dataChange = mPerfectProfileStellarFragment.isDataChanged()
            mDataChange = dataChange

            if (mDataChange) {
                save()
            } else {
                ToastHelper.showToast("至少修改一项资料呢~")
            }
        }
    }

    /**
     * 保存
     */
    private fun save() {
        showLoading()


        // Throws if no user is signed in; name, birthday, gender, photo and description are
        // re-sent unchanged: the labels and planets were saved by the tag editor.
        user = CommonHelper.getCurrentUser()!!
        val details = user

        // Gender goes out as display text, not a number: gender 2 sends the female string, 1 sends
        // the male string, and any other value sends the unknown string. The !! throws if no
        // presenter was injected.
        mPresenter!!.submitUserInfo(
            user.nickName,
            user.birthday,
            getString(when (user.gender) { 2 -> R.string.editprofile_gender_female; 1 -> R.string.editprofile_gender_male; else -> R.string.editprofile_gender_unknow }),
            user.photo,
            null,
            -100,
            details.sign
        )
    }


    private fun setStellar() {
        mPerfectProfileStellarFragment = PerfectProfileStellarFragment()
        // replace drops any fragment already in the container. commit is applied later, so the
        // child's view may not exist yet when initData returns.
        childFragmentManager.beginTransaction().replace(
            R.id.user_fl_perfect_profile_stellar,
            mPerfectProfileStellarFragment
        ).commit()
    }

    /**
     * 星系刷新
     */
    fun stellarRefresh() {
        // Throws if initData has not run, since the field is lateinit.
        mPerfectProfileStellarFragment.refresh()
    }

    /**
     * Only hides the loading that save showed; nothing here closes the screen, so the user can tap
     * save again.
     */
    override fun onSaveFailure() = hideLoading()

    override fun onSaveSuccess() {
        hideLoading()
        ToastHelper.showToast(getString(R.string.editprofile_save_success))

        // Notifies any listener registered for the update_user_info key once the server has
        // accepted the profile.
        MessageUtils.postEvent("update_user_info")

        // Runs before back(true), so the edit mark is made while the screen is still attached.
        // back(true) casts the host to PerfectProfileActivity and throws under any other activity.
        mPresenter?.markUserEdited()

        (activity as PerfectProfileActivity).back(true)
    }

    companion object {
        fun newInstance(): PerfectProfileInfoFragment {
            return PerfectProfileInfoFragment()
        }
    }

}
