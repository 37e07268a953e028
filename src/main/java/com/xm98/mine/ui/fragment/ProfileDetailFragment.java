/*
 * Shows the profile details of one user passed in the arguments under "user_bean": display id
 * (long-press copies it), constellation, signature, circles, gift wall, stellar tag cloud and an
 * achievement grid. initData binds views and builds adapters, then calls showUser, which stores
 * the user. The later steps of initData read that stored user, so the argument must be present.
 * Whether the user is the logged-in one decides the edit buttons and the achievement section. For
 * the logged-in user, onStart refills achievements through the presenter. The EditProfileView
 * callbacks do nothing except getInputContent, which returns a fixed label.
 */
package com.xm98.mine.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.User;
import com.xm98.common.bean.UserAchievement;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.ClipboardUtils;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseFragment;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerProfileDetailComponent;
import com.xm98.mine.contract.EditProfileContract;
import com.xm98.mine.databinding.ProfileFragmentDetailBinding;
import com.xm98.mine.di.module.ProfileDetailModule;
import com.xm98.mine.presenter.ProfileDetailPresenter;
import com.xm98.mine.ui.adapter.CircleInfoAdapter;
import com.xm98.mine.ui.adapter.GiftReceivedAdapter;
import com.xm98.mine.ui.adapter.UserAchievementAdapter;
import com.xm98.mine.ui.adapter.StellarTagCloudAdapter;
import com.xm98.mine.widget.tagcloud.TagCloudView;

import java.util.List;

/**
 * 个人主页 资料详情页面
 *
 * @see ProfileDetailPresenter
 */
public class ProfileDetailFragment extends BaseFragment<ProfileFragmentDetailBinding, ProfileDetailPresenter>
        implements BaseQuickAdapter.OnItemClickListener, EditProfileContract.EditProfileView {
    /**
     * 个人唯一ID
     * binding id
     */
    TextView idView;
    /**
     * 星座
     * binding constellation
     */
    TextView constellationView;
    /**
     * 个性签名
     * binding sign
     */
    TextView signView;
    /**
     * 社團布局
     * binding circle_info
     */
    FrameLayout circleInfoLayout;
    /**
     * 社团标题
     * binding circle_info_title
     */
    TextView circleTitleView;
    /**
     * 更多按钮
     * binding circle_info_more
     */
    ImageView circleMoreView;
    /**
     * 社团列表
     * binding rv_circle_info
     */
    RecyclerView circleInfoList;
    /**
     * 礼物墙
     * binding rv_gift_wall
     */
    RecyclerView giftWallList;
    /**
     * 星球标签列表
     * binding tcv_stellar
     */
    TagCloudView stellarCloud;
    private CircleInfoAdapter circleAdapter;
    private GiftReceivedAdapter giftAdapter;
    /**
     * Assigned only at the end of showUser and null before. openCircleList, onStart and the rest
     * of initData read it.
     */
    private User user;
    private UserAchievementAdapter achievementAdapter;

    public static ProfileDetailFragment newInstance(User user) {
        ProfileDetailFragment fragment = new ProfileDetailFragment();
        Bundle args = new Bundle();
        // initData reads this key back and passes the user to showUser.
        args.putParcelable("user_bean", user);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 打开圈子列表.
     */
    public void openCircleList() {
        // Needs user to be set, which showUser does.
        RouterManager.getInstance().getWalletNavigator().openCircleList(user.getUserId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The circle is taken from the clicked view's tag, not from the adapter position, so each
        // item view must carry its CircleInfo as tag.
        CircleInfo circle = (CircleInfo) view.getTag();
        RouterManager.getInstance().getWorksNavigator().openCircle(circle.getId(), "个人主页");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns until the presenter is injected and initData has created the achievement
        // adapter, and also when no user is logged in.
        if (mPresenter == null || achievementAdapter == null)
            return;
        if (CommonHelper.getCurrentUser() == null)
            return;

        // Only the user's own achievements are reloaded here, on every start, from the current
        // user record. Other users' achievements are set once in initData.
        if (CommonHelper.isSelf(user)) {
            achievementAdapter.setNewData(mPresenter.getVisibleAchievements(CommonHelper.getCurrentUser()));
        }
    }

    /**
     * 显示用户信息.
     *
     * @param user 用户
     */
    public void showUser(User user) {
        // A null user or a detached fragment leaves the views and the stored user unchanged.
        if (user == null || !isAdded()) return;
        idView.setText(user.getDisplayId());
        // Returning true consumes the long press after copying the id and showing the toast.
        idView.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(user.getDisplayId());
            ToastHelper.showToast("已复制");
            return true;
        });
        constellationView.setText(user.getConstellation());
        signView.setText(user.getSign());
        if (!CollectionUtils.isEmpty(user.getCircles())) {
            // The more button appears only above five circles: 6 shows it, 5 hides it.
            if (user.getCircles().size() > 5)
                circleMoreView.setVisibility(View.VISIBLE);
            else
                circleMoreView.setVisibility(View.GONE);
            // The circle count is passed as a string into the title format.
            circleTitleView.setText(getContext().getResources().getString(R.string.circle_info_title_count, user.getCircles().size() + ""));
            circleAdapter.setNewData(user.getCircles());
            circleInfoLayout.setVisibility(View.VISIBLE);
            circleInfoList.setVisibility(View.VISIBLE);
        } else {
            circleInfoLayout.setVisibility(View.GONE);
            circleInfoList.setVisibility(View.GONE);
        }
        // The grid is shown when getGiftWall is non-empty and is filled from getReceivedGifts.
        if (!CollectionUtils.isEmpty(user.getGiftWall())) {
            giftWallList.setVisibility(View.VISIBLE);
            giftAdapter.setNewData(user.getReceivedGifts());
        } else {
            giftWallList.setVisibility(View.GONE);
        }

        // Stored last, so it is set only after every view has been updated.
        this.user = user;

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProfileDetailComponent
                .builder()
                .appComponent(appComponent)
                .profileDetailModule(new ProfileDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected ProfileFragmentDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ProfileFragmentDetailBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle arguments) {
        // Views and adapters must be ready before showUser below writes into them.
        idView = binding.profileTvDetailId;
        constellationView = binding.profileTvDetailConstellation;
        signView = binding.profileTvDetailSign;
        circleInfoLayout = binding.profileTvCircleInfo;
        circleTitleView = binding.profileTvCircleInfoTitle;
        circleMoreView = binding.profileTvCircleInfoMore;
        circleMoreView.setOnClickListener((v)->{
            openCircleList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        circleInfoList = binding.profileRvCircleInfo;
        giftWallList = binding.profileRvDetailGiftWall;
        stellarCloud = binding.profileTcvDetailStellar;
        circleAdapter = new CircleInfoAdapter();
        // Circles scroll in a single horizontal row.
        circleInfoList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        circleAdapter.setOnItemClickListener(this);
        circleInfoList.setAdapter(circleAdapter);

        giftAdapter = new GiftReceivedAdapter();
        // The gift wall is a four-column grid.
        giftWallList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        giftWallList.setAdapter(giftAdapter);

        // Without a "user_bean" argument the user stays null, and the isSelf and getStellarTags
        // lines below then depend on a null user.
        if (getArguments() != null && getArguments().containsKey("user_bean")) {
            showUser((User) getArguments().getParcelable("user_bean"));
        }

        // Computed once and reused for the title, the edit buttons and the achievement section.
        final boolean isSelf = CommonHelper.isSelf(user);

        binding.profileTvStellarTitle.setText(isSelf ? "我的星球" : "Ta的星球");
        // The tag cloud is built once from the user's stellar tags.
        StellarTagCloudAdapter stellarAdapter = new StellarTagCloudAdapter(user.getStellarTags());
        stellarCloud.setAdapter(stellarAdapter);

        // region 成就
        achievementAdapter = new UserAchievementAdapter();
        binding.profileRvAchieve.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                // Every row except the last gets a 16dp bottom gap in the four-column grid. With
                // 10 items, rows=2 and 10%4≠0, so positions from 8 up are in the bottom row. With
                // 8 items, rows=2 and 8%4==0, so positions from (2-1)*4=4 up are.
                final int rows = achievementAdapter.getItemCount() / 4;
                final boolean bottomRow = (position >= (achievementAdapter.getItemCount() % 4 == 0 ? rows - 1 : rows) * 4);
                outRect.bottom = bottomRow ? 0 : SizeUtils.dp2px(16);
            }
        });
        binding.profileRvAchieve.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.profileRvAchieve.setAdapter(achievementAdapter);

        // Stays null when the presenter is not injected, which also hides the achievement section
        // for other users.
        List<UserAchievement> data = null;

        if (mPresenter != null) {
            data = mPresenter.getVisibleAchievements(user);
        }
        // The user's own achievements are left to onStart.
        if (!CommonHelper.isSelf(user)) {
            achievementAdapter.setNewData(data);
        }

        // 编辑成就
        binding.profileTvAchieveEdit.setOnClickListener(v -> {
            RouterManager.getInstance().getWalletNavigator().openAchievementEdit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 编辑星球
        binding.profileTvStellarEdit.setOnClickListener(v ->{
            RouterManager.getInstance().getWalletNavigator().openStellarEdit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 处理显示
        binding.profileTvStellarEdit.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        // Both edit buttons show only for the logged-in user, and the section below is always
        // shown for them.
        binding.profileTvAchieveEdit.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        // 对方如果有成就墙才显示...
        binding.profileFraAchieveEdit.setVisibility((isSelf || !CollectionUtils.isEmpty(data)) ? View.VISIBLE : View.GONE);

        // endregion
    }

    /**
     * The remaining EditProfileView callbacks are empty.
     */
    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onSaveFailure() {
    }

    @Override
    public String getInputContent() {
        // A fixed label, independent of any input.
        return "个人资料";
    }

    @Override
    public void setInputContent(String content) {
    }

    @Override
    public void onCancel() {
    }
}
