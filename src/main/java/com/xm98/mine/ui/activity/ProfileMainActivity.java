/*
 * Shows a user's profile page, reached through the "/user/home" route, with a header photo
 * carousel, follow and chat actions, a chat-room card, a koi panel and tabbed content pages.
 * ARouter fills the routed fields in inflateBinding, and initData then binds views. The presenter
 * pushes data back through showUser, reportUser and blockUser. blockUser reads the voice fragment
 * made by showUser and the user stored by reportUser, so those two must run first. The follow
 * state lives in the followed flag and the stored user. It is changed by the follow button, by
 * onTypeSelected and by the event-bus follow broadcast.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.rd.PageIndicatorView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.Item;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.User;
import com.xm98.common.config.AppConfig;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.dialog.ShareDialog;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.ui.PickTabLayout;
import com.xm98.common.ui.view.ProfileKoiLayout;
import com.xm98.common.ui.view.sticky.CustomCollapsingToolbarLayout;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.MediaPlayerManager;
import com.xm98.common.util.NotificationPermissionHelper;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.pager.EmptyPageChangeListener;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.util.ViewClickKt;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.contract.ChatContract;
import com.xm98.mine.databinding.ProfileActivityMainBinding;
import com.xm98.mine.component.DaggerProfileMainComponent;
import com.xm98.mine.di.module.ShareModule;
import com.xm98.mine.presenter.ProfileMainPresenter;
import com.xm98.mine.ui.adapter.ResourcePagerAdapter;
import com.xm98.mine.ui.dialog.FollowDialog;
import com.xm98.mine.ui.fragment.LoveVoiceFragment;
import com.xm98.mine.ui.fragment.ProfileDetailFragment;
import com.xm98.mine.ui.fragment.ProfileVoiceFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 主页
 **/
@Route(name = "个人主页", path = "/user/home")
public class ProfileMainActivity
        extends BaseActivity<ProfileActivityMainBinding, ProfileMainPresenter>
        implements ChatContract.ChatView, TargetUserContract.View, ViewPager.OnPageChangeListener {
    /**
     * Injected by the Dagger component built in setupActivityComponent; it runs follow and
     * black-list requests for this page.
     */
    @Inject
    UserOperationPresenter operationPresenter;
    /**
     * 跳转页面携带的用户id
     */
    @Autowired(name = "user_id", desc = "用户id")
    String userId;
    /**
     * Returned as is by getTargetUserId.
     */
    @Autowired(name = "user_from", desc = "页面来源（统计用）")
    String userFrom;
    /**
     * 默认选中类型： 1 作品页
     */
    @Autowired(name = "type", desc = "默认选中类型， 1 作品页")
    int contentType;
    /**
     * 首页banner跳转携带的参数
     */
    @Autowired(name = "home_banner_type")
    int homeBannerType;
    /**
     * The view fields below stay null until initData copies them from the binding, so nothing may
     * touch them earlier.
     */
    ViewPager headerPager;
    PickTabLayout tabLayout;
    ViewPager contentPager;
    TextView nicknameText;
    RadiusTextView cityText;
    ImageView identIcon;
    RadiusTextView lastTimeText;
    RadiusTextView addFollowView;
    TextView fansNumText;
    TextView chatText;
    FrameLayout chatRoomLayout;
    TextView chatRoomNameText;
    TextView chatRoomTypeText;
    TextView onlineNumText;
    LottieAnimationView chatRoomAnim;
    View toolbar;
    CustomCollapsingToolbarLayout collapsingToolbar;
    ImageView backIcon;
    ImageView shareIcon;
    RadiusTextView editButton;
    TextView ageText;
    CommonLevelView levelView;
    /**
     * 轮播图指示器
     */
    private PageIndicatorView pageIndicator;
    /**
     * 用户信息
     */
    private User user;
    /**
     * 关注用户状态
     */
    private boolean followed;
    /**
     * fragment集合
     */
    private ArrayList<Fragment> fragments;
    /**
     * 锦鲤布局
     */
    private ProfileKoiLayout koiLayout;
    /**
     * Created anew on each showUser call, but added to the pager only the first time blockUser
     * builds the tabs.
     */
    private ProfileVoiceFragment voiceFragment;
    /**
     * Set only when the profile belongs to the signed-in user, since only then is a third tab
     * added.
     */
    private LoveVoiceFragment loveVoiceFragment;

    /**
     * 折叠toolbar
     */
    private void setupCollapsingToolbar() {
        collapsingToolbar.setTitleLayout(toolbar);
        // Swaps the back and share icons between dark and light variants depending on whether the
        // header has scrolled out of view.
        collapsingToolbar.setOnScrolledListener((scrolled, progress) -> {
            backIcon.setImageResource(scrolled ? R.mipmap.common_ic_back_arrow : R.mipmap.user_ic_back_white);
            backIcon.setSelected(scrolled);
            shareIcon.setImageResource(scrolled ? R.mipmap.profile_ic_share_black : R.mipmap.profile_ic_share_white);
        });
    }

    @Override
    public void setFollowStatus(int status) {
        // The follow status is passed to the koi panel only; the follow button is driven
        // separately by updateFollowButton.
        koiLayout.setStatus(status);
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful 4115 result reloads everything through the presenter. A successful 4120
        // result moves both the tab strip and the pager back to page 0, and each is set so they
        // stay in step.
        if (requestCode == 4115 && resultCode == RESULT_OK) {
            mPresenter.loadData();
        } else if (requestCode == 4120 && resultCode == RESULT_OK) {
            tabLayout.onPageSelected(0);
            contentPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player is released here, while onPause only stops it, so playback can resume
        // within the page's lifetime.
        MediaPlayerManager.getInstance().release();
    }

    /**
     * 粉丝关注
     */
    @Subscriber(tag = "common_follow_or_un_follow_user_success")
    public void onFollowSuccess(Bundle bundle) {
        // Reacts to follow changes broadcast from anywhere. Only a change for the user shown here
        // updates the button and the count.
        String userId = bundle.getString("user_id");
        boolean follow = bundle.getBoolean("follow_type");
        if (TextUtils.equals(userId, user.getUserId())) {
            updateFollowButton(follow);
            if (follow) {
                // The fan count is adjusted locally rather than reloaded, e.g. 10 fans becomes 11
                // after a follow and 9 after an unfollow.
                user.setFansNum(user.getFansNum() + 1);
            } else {
                user.setFansNum(user.getFansNum() - 1);
            }
            fansNumText.setText(String.format("粉丝%d", user.getFansNum()));
        }
    }

    /**
     * Sets the bottom button for the selected tab: on one's own profile it reads "我要发布" only on
     * tab 1 when the voice fragment's getFirst returns 0, and otherwise it is hidden; on others'
     * profiles it always shows the chat label.
     */
    @Override
    public void onPageSelected(int position) {
        // 如果是自己主页需要显示 发布作品
        if (userId.equals(CommonHelper.getCurrentUserId())) {
            if (position == 1 && voiceFragment.getFirst() == 0) {
                chatText.setText("我要发布");
                chatText.setVisibility(View.VISIBLE);
            } else {
                chatText.setVisibility(View.GONE);
            }
        } else {
            chatText.setVisibility(View.VISIBLE);
            chatText.setText(R.string.main_chat_room_chat);
        }
    }

    /**
     * 暂停播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.getInstance().stop();
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Clicks are ignored until reportUser has stored the user.
        if (user == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.profile_tv_koi_send) {
            // On one's own page the send button opens the koi screen. For others it sends a like
            // through the presenter and then resets the koi panel through onRefresh.
            if (mPresenter.isCurrentUser()) {
                RouterManager.getInstance().getProfileNavigator().sendKoi(user.getUserId());
            } else {
                mPresenter.like(user.getUserId());
                onRefresh();
            }
        } else if (id == R.id.profile_ll_koi) {
            RouterManager.getInstance().getProfileNavigator().sendKoi(user.getUserId());
        }
    }

    @Override
    public void setBlocked(boolean blocked) {
        // The flag is handed unchanged to the koi panel's send-enabled setting.
        koiLayout.setSendEnabled(blocked);
    }

    @Override
    public ViewConfig getViewConfig() {
        // Shows the navigation bar and sets the right toolbar icon to the dark share icon.
        return super.getViewConfig()
                .withNavigationBarVisible(true)
                .withRightIconRes(R.mipmap.profile_ic_share_black);
    }

    @Override
    public void onRefresh() {
        // Refresh here only resets the koi panel.
        koiLayout.reset();
    }

    @Override
    public void onLoadMore() {
        // Reapplies the bottom button state for the current tab, the same way a page change does.
        onPageSelected(tabLayout.getCurrentPosition());
    }

    @Override
    protected void initViews() {
        // The edit button goes through initOverlay, and the two koi views share onViewClicked,
        // which tells them apart by id.
        shareIcon.setOnClickListener(v -> showShareDialog());
        editButton.setOnClickListener(v -> initOverlay());
        findViewById(R.id.profile_tv_koi_send).setOnClickListener(this::onViewClicked);
        findViewById(R.id.profile_ll_koi).setOnClickListener(this::onViewClicked);

        // The mate avatar image and the avatar row open the same mate list for the profile's user
        // id.
        View.OnClickListener listener = v -> {
            RouterManager.getInstance().getWalletNavigator().openMateList(userId);
        };
        binding.imgProfileMate.setOnClickListener(listener);
        binding.llProfileMate.setOnClickListener(listener);
    }

    /**
     * 跳转页面
     */
    public void initOverlay() {
        // This activity is passed to the navigator as the caller.
        RouterManager.getInstance().getProfileNavigator().openKoiRecord(this);
    }

    /**
     * 分享的弹框
     */
    public void showShareDialog() {
        // Sharing needs the avatar and nickname, so it does nothing before reportUser has stored
        // the user.
        if (user == null) {
            return;
        }
        // The share content is keyed by the profile user id, and the title is built from the
        // nickname, e.g. "Ann的个人主页".
        new ShareDialog.ShareDialogApi(this)
                .setContentId(userId)
                .setImageUrl(user.getAvatar())
                .setUrl(AppConfig.userHomePage)
                .setDescription("还有多久才能和你相遇")
                .setTitle(user.getNickName() + "的个人主页")
                .setShowBlack(!userId.equals(CommonHelper.getCurrentUserId()))
                .setShowBlack(user.isBlockable())
                .setCallback(new ShareDialog.ShareCallback() {
                    /**
                     * {@link ShareDialog} 显示的item被点击后的回调
                     *
                     * @param item {@link Item}
                     */
                    @Override
                    public void onItemPicked(Item item) {
                        // For the black action the item carries an int reason, which is passed
                        // with the user id to blackUser.
                        if (item == null) {
                            return;
                        }
                        if (item.getId() == ShareDialog.ACTION_BLACK) {
                            int reason = (int) item.getObject();
                            operationPresenter.blackUser(userId, reason);
                        }
                        // Runs after any picked item: on one's own profile the black list is
                        // refreshed.
                        if (userId.equals(CommonHelper.getCurrentUserId())) {
                            operationPresenter.refreshBlackList();
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }
                })
                .setTag("daily_share_user")
                .show();
    }

    /**
     * 设置关注按钮
     *
     * @param followed true 为已关注
     */
    private void updateFollowButton(boolean followed) {
        // Followed shows no icon, "已关注", 60% white text and a flat translucent black background;
        // not followed shows the add icon, white text and a primary-colour gradient.
        addFollowView.setCompoundDrawablesRelativeWithIntrinsicBounds(followed ? 0 : R.mipmap.profile_main_ic_add_follow, 0, 0, 0);
        addFollowView.setText(followed ? "已关注" : "关注");
        addFollowView.setTextColor(getResources().getColor(followed ? R.color.transparent_white_60 : R.color.white));
        if (followed) {
            binding.profileFraAddFollow.getDelegate().setGradientColors(getResources().getColor(R.color.transparent_black_20),
                    getResources().getColor(R.color.transparent_black_20));
        } else {
            binding.profileFraAddFollow.getDelegate().setGradientColors(getResources().getColor(R.color.colorPrimary),
                    getResources().getColor(R.color.colorPrimaryLight));
        }
    }

    @Override
    public String getTargetUserId() {
        // Gives back the routed source field, not the profile user id.
        return userFrom;
    }

    @Override
    public void onTypeSelected(String userId, int type) {
        // The local follow flag changes only on follow and unfollow, not on the friend and other
        // types.
        if (type == 0 || type == 1) followed = type == 0;
        // Types 0 and 1 redraw the follow button, and types 2 and 3 set or clear the friend flag
        // on the stored user.
        switch (type) {
            case 0:
                updateFollowButton(true);
                break;
            case 1:
                updateFollowButton(false);
                break;
            case 2:
                user.setFriend(true);
                break;
            case 3:
                user.setFriend(false);
                break;
        }
        // Follow, unfollow and types 4 and 5 may show the notification-permission prompt; the
        // friend types do not.
        if (0 == type || 1 == type || 4 == type || 5 == type) {
            NotificationPermissionHelper.INSTANCE.showNotificationDialogIfNeeded(this, 0);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component that injects the presenters; the user-operation and share modules
        // both receive this activity as their view.
        DaggerProfileMainComponent.builder()
                .appComponent(appComponent)
                .userOperationModule(new UserOperationModule(this))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    /**
     * 根据userid获取聊天室信息
     */
    @Override
    public String getRoomId() {
        // The chat room is looked up by the profile user's id.
        return userId;
    }

    @Override
    public void reportUser(User user) {
        // On one's own profile the follow button is hidden and the edit button is shown. The
        // bottom button starts hidden and opens the creation screen when onPageSelected shows it.
        if (userId.equals(CommonHelper.getCurrentUserId())) {
            binding.profileFraAddFollow.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            chatText.setVisibility(View.GONE);
            chatText.setOnClickListener((View v) -> {
                // Creating requires leaving any current chat room first, so the user is asked to
                // confirm. Leaving happens before the creation screen opens.
                if (!TextUtils.isEmpty(AccountService.ChatRoomService.getCurrentRoomId())) {
                    PickDialog.build(this, 0)
                            .setContent("需要先退出房间才能够创作作品，是否退出？")
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.exit, dialog -> {
                                AccountService.ChatRoomService.leaveRoom();
                                dialog.dismiss();
                                RouterManager.getInstance().getFriendNavigator().openCreation(this, "");
                                return null;
                            }).show();
                } else {
                    RouterManager.getInstance().getFriendNavigator().openCreation(this, "");
                }
            });
        } else {
            binding.profileFraAddFollow.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            chatText.setText(R.string.main_chat_room_chat);
            chatText.setVisibility(View.VISIBLE);
            // A single-click guard wraps the follow button. Unfollowing asks for confirmation
            // through FollowDialog, while following is sent at once.
            ViewClickKt.setSingleClick(addFollowView, (v) -> {
                if (followed) {
                    FollowDialog.create(this)
                            .setPositiveButton("确认", dialog -> {
                                requestFollow(user, false);
                                dialog.dismiss();
                                return null;
                            }).show();
                } else {
                    requestFollow(user, true);
                }
                return null;
            });
            // The local flag is seeded from the loaded user, and later onTypeSelected keeps it
            // current.
            followed = user.isFollowed();
            updateFollowButton(followed);
            chatText.setOnClickListener(v -> {
                RouterManager.getInstance().getMessageNavigator().openChat(user, "个人详情页");
            });
        }
        // Stored last; the listeners above capture the parameter, not this field.
        this.user = user;
    }

    @Override
    public void blockUser(User user) {
        // The first call builds the pager and tabs; each later call only pushes the new user into
        // the detail fragment.
        if (CollectionUtils.isEmpty(fragments)) {
            fragments = new ArrayList<>();
            fragments.add(ProfileDetailFragment.newInstance(user));
            fragments.add(voiceFragment);
            String[] tabTitles;
            // Own profile gets three tabs, the extra one being the liked-voice list; the titles
            // array must match the fragments list index for index.
            if (CommonHelper.isCurrentUser(user.getUserId())) {
                tabTitles = new String[]{"资料", "作品", "喜欢"};
                loveVoiceFragment = LoveVoiceFragment.Companion.create();
                fragments.add(loveVoiceFragment);
            } else {
                tabTitles = new String[]{"资料", "作品"};
            }
            // The adapter reads the shared fragments list live, so its count follows that list's
            // size.
            contentPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int i) {
                    return fragments.get(i);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return tabTitles[position];
                }
            });
            // Registering this activity makes onPageSelected drive the bottom button on every tab
            // switch.
            contentPager.addOnPageChangeListener(this);
            tabLayout.setViewPager(contentPager);

            // Opens the works tab when the route asked for type 1, or when viewing someone else
            // who has works. For example, another user with works and type 0 gives tab 1, while
            // one's own profile with type 0 stays on tab 0.
            int tabType = 0;
            if (contentType == 1
                    || !CommonHelper.isCurrentUser(this.user.getUserId()) && user.hasWorks()) {
                tabType = 1;
            }
            contentPager.setCurrentItem(tabType);
            tabLayout.onPageSelected(tabType);
        } else {
            // Only the detail fragment is refreshed; the voice fragments keep their state.
            for (Fragment fragment : fragments) {
                if (fragment instanceof ProfileDetailFragment) {
                    ((ProfileDetailFragment) fragment).showUser(user);
                }
            }
        }
    }

    @Override
    protected ProfileActivityMainBinding inflateBinding(@NotNull LayoutInflater inflater) {
        // Routed fields are injected before the binding is created, so userId and the other routed
        // values are set before initData or any presenter callback reads them.
        ARouter.getInstance().inject(this);
        return ProfileActivityMainBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies binding views into fields; the last four are looked up by id instead.
        headerPager = binding.profileUvpHeaderPhoto;
        tabLayout = binding.profileStlOtherInfo;
        contentPager = binding.profileVpTabContainer;
        nicknameText = binding.profileTvNickname;
        cityText = binding.profileRtvCity;
        identIcon = binding.profileIvIdent;
        lastTimeText = binding.profileRtvLastTime;
        addFollowView = binding.profileIvAddFollow;
        fansNumText = binding.profileTvFansNumMain;
        chatText = binding.profileTvBottomBarChat;
        chatRoomLayout = binding.profileFlChatRoom;
        chatRoomNameText = binding.profileTvChatRoomName;
        chatRoomTypeText = binding.profileTvChatRoomType;
        onlineNumText = binding.profileTvOnlineNumMain;
        chatRoomAnim = binding.profileLavChatRoomAnim;
        toolbar = binding.baseToolbar;
        collapsingToolbar = binding.profileCtblToolbarLayout;
        backIcon = binding.baseToolbarBack;
        shareIcon = binding.baseToolbarRight;
        editButton = binding.baseToolbarEdit;
        ageText = findViewById(R.id.profile_rtv_age);
        levelView = findViewById(R.id.profile_iv_level);
        pageIndicator = findViewById(R.id.profile_indicator);
        koiLayout = findViewById(R.id.profile_ll_koi);

        //监听头部轮播图切换
        headerPager.addOnPageChangeListener(new EmptyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageIndicator.setSelection(position);
            }
        });
        setupCollapsingToolbar();
        // Adds the koi panel's animation view over the whole content area, full width and height,
        // so the animation can draw above everything.
        addContentView(koiLayout.getMKoiAnimPopView(), new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void showUser(User user) {
        // Must run before blockUser, which puts this fragment into the pager.
        voiceFragment = ProfileVoiceFragment.FACTORY.create(user);
        List<Resource> headerResources = user.getPhotos();
        // The indicator count equals the number of header photos, so the dots cover the carousel's
        // pages.
        headerPager.setAdapter(new ResourcePagerAdapter(this, headerResources, 0));
        pageIndicator.setCount(headerResources.size());

        cityText.setText(user.getCity());
        lastTimeText.setText(user.getLastActiveTime());
        UserViews.INSTANCE.setNickName(nicknameText, user.getNickName(), user.getNicknameStyle());
        ageText.setText(String.valueOf(user.getAge()));
        fansNumText.setText(String.format("粉丝%d", user.getFansNum()));
        levelView.setLevelUrl(user.getLevelUrl(), user.getLevel());
        identIcon.setVisibility(user.isIdentified() ? View.VISIBLE : View.GONE);
        ageText.setSelected(user.isMale());
        shareIcon.setVisibility(user.isShareDisabled() ? View.GONE : View.VISIBLE);

        // The mate image and row show only when the user has mate avatars.
        boolean isMate = !CollectionUtils.isEmpty(user.getMateAvatars());
        binding.imgProfileMate.setVisibility(isMate ? View.VISIBLE : View.GONE);
        binding.llProfileMate.setVisibility(isMate ? View.VISIBLE : View.GONE);
        if (isMate) {
            // The user's own list is reversed in place, and old avatar views are removed before
            // the row is rebuilt.
            Collections.reverse(user.getMateAvatars());
            binding.llProfileMate.removeAllViews();

            for (int i = 0; i < user.getMateAvatars().size(); i++) {
                String mate = user.getMateAvatars().get(i);
                RadiusImageView view = new RadiusImageView(this);
                view.setBorderColor(getResources().getColor(R.color.white));
                view.setBorderWidth(SizeUtils.dp2px(1) * 1f);
                view.setOval(true);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage2(view, mate);

                // Each avatar is 27dp, and every one after the first overlaps its neighbour by
                // 11.5dp. Three avatars take 27 + 2 × 15.5 = 58dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(27),
                        SizeUtils.dp2px(27));
                if (i != 0) {
                    layoutParams.setMarginStart(-SizeUtils.dp2px(11.5f));
                }
                binding.llProfileMate.addView(view, layoutParams);
            }
        }

    }

    private void requestFollow(User user, boolean add) {
        // Following is sent as type 0 and unfollowing as type 1, tagged with the profile page as
        // the source.
        operationPresenter.followUserWithSource(user, add ? 0 : 1, "个人详情页");
    }

    @Override
    public void showChatRoom(ChatRoom chatRoom) {
        // A null room hides the card; otherwise the card shows the room name, its heat, a type
        // label and the running animation.
        if (chatRoom != null) {
            chatRoomLayout.setVisibility(View.VISIBLE);
            chatRoomNameText.setText(TextUtils.isEmpty(chatRoom.getName()) ? "" : chatRoom.getName());
            onlineNumText.setText(String.format("热度 %d", chatRoom.getHeat()));
            // Supported rooms show their type name; otherwise the topic name is used when a topic
            // exists, falling back to the type name.
            chatRoomTypeText.setText(
                    chatRoom.isTypeSupported() ? chatRoom.getChatroomTypeName() : chatRoom.getTopic() != null
                            ? chatRoom.getTopic().getName() : chatRoom.getChatroomTypeName());
            chatRoomAnim.playAnimation();
            // Opens the room only when it has a non-empty id.
            chatRoomLayout.setOnClickListener((View v) -> {
                String id = chatRoom.getId();
                if (!TextUtils.isEmpty(id)) {
                    RouterManager.getInstance().getHomeNavigator().openChatRoom(id, "个人主页");
                }
            });
        } else {
            chatRoomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMembers(List<String> members, int total) {
        // Member avatars and the total go straight to the koi panel.
        koiLayout.setMembers(members, total);
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Only onPageSelected reacts to the content pager; the scroll callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabChanged(int position) {

    }
}
