/*
 * Shows a bottom-sheet card for one chat-room user and turns taps on it into numbered actions for
 * a caller-supplied ResultCallback. The constructor runs setupViews, which binds the profile
 * fields once, builds the operation row through setupOperations and buildOperationItems, and wires
 * the reward, follow, report and home buttons. Each operation handler checks room state in
 * ChatRoomHelper again before it acts. Every action goes through dispatchAction, which passes an
 * action code, a data value and an optional target user to the callback and then dismisses the
 * card. The overridden dismiss clears the callback, so it must be set with setUserActionListener
 * before any tap.
 */
package com.xm98.chatroom.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.databinding.ChatRoomDialogUserBinding;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.Item;
import com.xm98.common.bean.UserSkill;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.callback.ResultCallback;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.core.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomUserDialog extends BottomSheetDialog {
    private String        roomId;
    private ChatUser      user;
    /**
     * The constructor always overwrites this default. When it is false, setupOperations hides the
     * operation row even for an eligible user.
     */
    private boolean canOperate = true;
    /**
     * This is null until setUserActionListener is called, and dismiss resets it to null, so an
     * action dispatched after either point reaches no one.
     */
    private ResultCallback listener;
    private ChatRoomDialogUserBinding binding;
    /**
     * This is an absolute wall-clock time in milliseconds, set once in setupViews as open time
     * plus user.timeout_millis. With timeout_millis of 0 it equals the open time, so any later
     * countdown tap opens the minute picker.
     */
    private long expireTime;

    /**
     * setupViews runs inside the constructor, so the views are bound before create returns. With a
     * null user the dialog dismisses itself and binding stays null.
     */
    public ChatRoomUserDialog(String roomId, ChatUser user, boolean canOperate, @NonNull Context context) {
        super(context, R.style.CommonDialog);
        this.roomId = roomId;
        this.user = user;
        this.canOperate = canOperate;
        setupViews();
    }

    /**
     * titles, icons and actionIds are parallel arrays indexed together, five entries each. The
     * titles reflect the user's current state: unmute or mute, countdown off when timeout_millis >
     * 0, and lift or apply the speech ban. Example: a seated user in a room whose category is not
     * 3 keeps mute, down-mic and forbid, and loses countdown, plus kick when that user is the
     * current user, giving three items.
     */
    private List<Item> buildOperationItems() {
        List<Item> items = new ArrayList<>();
        String[] titles = new String[]{user.isMuted() ? this.getContext().getResources().getString(R.string.chat_room_user_operation_un_mute) : this.getContext().getResources().getString(R.string.chat_room_user_operation_mute), user.timeout_millis > 0 ? "关闭倒计时": "开启倒计时", "下麦", user.isSpeechForbidden() ? "解言" : "禁言", "踢出房间"};
        int[] icons = new int[]{R.mipmap.chat_room_ic_user_mute,R.mipmap.chat_room_ic_user_timeout, R.mipmap.chat_room_ic_user_down_mike, R.mipmap.chat_room_ic_user_forbidden, R.mipmap.chat_room_ic_user_out};
        int[] actionIds = new int[]{OPERATION_MUTE, OPERATION_TIMEOUT, OPERATION_DOWN, OPERATION_FORBIDEN, OPERATION_KICK};
        for (int i = 0; i < titles.length; i++) {
            // Mute and down-mic are listed only when the target holds a mic seat or is the current
            // user.
            if (actionIds[i] == OPERATION_MUTE && !hasOperatePermission()) {
                continue;
            }
            // The countdown needs room category 3, the selected user being current, the target on
            // a mic seat (index -1 means not seated), and the target not muted.
            if (actionIds[i] == OPERATION_TIMEOUT && (ChatRoomHelper.INSTANCE.getRoomCategory() != 3
                    || !ChatRoomHelper.INSTANCE.isSelectedUserCurrent() || ChatRoomHelper.INSTANCE.getMicIndexOf(user.getUserId()) == -1 || user.isMuted())) {
                continue;
            }
            if (actionIds[i] == OPERATION_DOWN && !hasOperatePermission()) {
                continue;
            }

            // The current user is never offered a kick against this user id.
            if (actionIds[i] == OPERATION_KICK && ChatRoomHelper.INSTANCE.isCurrentUser(user.getUserId())) {
                continue;
            }

            Item item = new Item();
            item.setName(titles[i]);
            item.setRes(icons[i]);
            item.setId(actionIds[i]);
            items.add(item);
        }
        return items;
    }

    /**
     * Returns null for a null user or an empty skill list. Otherwise it returns a skill whose
     * nested skill has a non-empty id, or null.
     */
    private UserSkill findFirstSkill() {
        if (user == null) {
            return null;
        }
        @NonNull ArrayList<UserSkill> skills = user.getSkills();
        if (CollectionUtils.isEmpty(skills)) {
            return null;
        }
        for (int i = 0; i < skills.size(); i++) {
            UserSkill skill = skills.get(0);
            if (skill != null && skill.getSkill() != null && !TextUtils.isEmpty(skill.getSkill().getId())) {
                return skill;
            }
        }
        return null;
    }

    /**
     * Joins skill names with "、" and skips null entries. An empty own name falls back to the
     * nested skill's name, so [A, null, (empty, nested B)] gives "A、B". An empty result makes
     * setupViews hide the skill row.
     */
    private String buildSkillText() {
        StringBuilder text = new StringBuilder();
        if (user != null) {
            @NonNull ArrayList<UserSkill> skills = user.getSkills();
            if (!CollectionUtils.isEmpty(skills)) {
                for (int i = 0; i < skills.size(); i++) {
                    UserSkill skill = skills.get(i);
                    if (skill == null) {
                        continue;
                    }
                    if (text.length() > 0) {
                        text.append("、");
                    }
                    String name = skill.getName();
                    if (TextUtils.isEmpty(name) && skill.getSkill() != null) {
                        name = skill.getSkill().getName();
                    }
                    text.append(name);
                }
            }
        }
        return text.toString();
    }

    /**
     * These ids only tag adapter items and choose the click handler. The codes sent to the
     * callback are separate numbers passed by each handler.
     */
    private final static int OPERATION_MUTE         = 7;//静音
    private final static int OPERATION_TIMEOUT      = 18;//倒计时
    private final static int OPERATION_FORBIDEN     = 6;//禁言
    private final static int OPERATION_DOWN         = 2;//下麦
    private final static int OPERATION_KICK         = 10;//踢出房间
    /**
     * The row shows only when canOperate is true and either the selected user is current, or the
     * room is a group room with the selected user on mic or current and the target on a mic seat
     * or current. In every other case it is hidden.
     */
    private void setupOperations() {
        boolean isSelf = ChatRoomHelper.INSTANCE.isSelectedUserCurrent();
        boolean isGroupRoom = ChatRoomHelper.INSTANCE.isGroupRoom();
        boolean isOnMicSeat = isGroupRoom && ChatRoomHelper.INSTANCE.isSelectedUserOnMicOrCurrent();
        String userId = user.getUserId();
        // A null id becomes "" so the mic-index and current-user lookups get a non-null string.
        if (userId == null) {
            userId = "";
        }
        //用户是否在麦上或是当前用户
        boolean isUserOnMicSeat = ChatRoomHelper.INSTANCE.getMicIndexOf(userId) > -1
                || ChatRoomHelper.INSTANCE.isCurrentUser(userId);

        if ((isSelf || (isGroupRoom && isOnMicSeat && isUserOnMicSeat)) && canOperate) {
            binding.chatRoomLlUserOption.setVisibility(View.VISIBLE);
            binding.chatRoomRvUserOption.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Each option gets 16dp of right spacing in the horizontal list.
            binding.chatRoomRvUserOption.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = SizeUtils.dp2px(16);
                }
            });

            List<Item> items = buildOperationItems();
            binding.chatRoomRvUserOption.setAdapter(new BaseAdapter<Item>(R.layout.chat_room_layout_user_option, items) {
                @Override
                protected void convert(ViewHolder helper, Item item) {
                    TextView operationTextView = helper.getView(R.id.chat_room_tv_user_option);
                    operationTextView.setText(item.getName());
                    operationTextView.setCompoundDrawablesWithIntrinsicBounds(0, item.getRes(), 0, 0);
                    // The item's id picks the handler. Handlers that pass their checks dispatch,
                    // which also closes the card.
                    operationTextView.setOnClickListener(v -> {
                        int id = item.getId();
                        switch (id) {
                            case OPERATION_KICK:
                                onKickOutClicked();
                                break;
                            case OPERATION_MUTE:
                                onMuteClicked();
                                break;
                            case OPERATION_TIMEOUT:
                                onTimeoutClicked();
                                break;
                            case OPERATION_FORBIDEN:
                                onForbidSpeechClicked();
                                break;
                            case OPERATION_DOWN:
                                onDownMicClicked();
                                break;
                            default:
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
        } else {
            binding.chatRoomLlUserOption.setVisibility(View.GONE);
        }
    }

    /**
     * True when the target sits on a mic (index 0 or higher) or is the current user. Callers that
     * fail this check return silently, with no toast.
     */
    private boolean hasOperatePermission() {
        return ChatRoomHelper.INSTANCE.getMicIndexOf(user.getUserId()) >= 0 || ChatRoomHelper.INSTANCE.isCurrentUser(user.getUserId());
    }

    private void showNoPermissionToast() {
        ToastHelper.showToast("您不具有该权限");
    }

    /**
     * Dispatches action 3 with data 2 to unmute a muted user or 1 to mute. A failed permission
     * check is silent, and failed room checks show a toast.
     */
    public void onMuteClicked() {
        if (!hasOperatePermission()) {
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isGroupRoom()) {
            showNoPermissionToast();
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isSelectedUserOnMicOrCurrent()) {
            showNoPermissionToast();
            return;
        }
        dispatchAction(3, user.isMuted() ? 2 : 1, null);
    }

    /**
     * Example: timeout_millis 60000 and a tap 30 s after opening is before expireTime, so action 7
     * with data 0 and the user is sent. A tap after 60 s opens the minute picker.
     */
    private void onTimeoutClicked() {
        if(System.currentTimeMillis() > expireTime){
            showMuteTimePicker();
        }else {
            dispatchAction(7, 0, user);
        }
    }

    public void onDownMicClicked() {
        if (!hasOperatePermission()) {
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isGroupRoom()) {
            showNoPermissionToast();
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isSelectedUserOnMicOrCurrent()) {
            showNoPermissionToast();
            return;
        }
        // Down-mic sends action 4 with no data or target.
        dispatchAction(4, null, null);
    }

    /**
     * Kicking the current user's own id shows the no-permission toast. Otherwise, after the room
     * checks, it sends action 6.
     */
    public void onKickOutClicked() {
        if (ChatRoomHelper.INSTANCE.isCurrentUser(user.getUserId())) {
            showNoPermissionToast();
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isGroupRoom()) {
            showNoPermissionToast();
            return;
        }
        if (!ChatRoomHelper.INSTANCE.isSelectedUserOnMicOrCurrent()) {
            showNoPermissionToast();
            return;
        }
        dispatchAction(6, null, null);
    }

    /**
     * The permission and room checks run only when the selected user is not current. It sends
     * action 5 with data 2 to lift an existing ban or 1 to impose one.
     */
    public void onForbidSpeechClicked() {
        if (!ChatRoomHelper.INSTANCE.isSelectedUserCurrent()) {
            if (!hasOperatePermission()) {
                return;
            }
            if (!ChatRoomHelper.INSTANCE.isGroupRoom()) {
                showNoPermissionToast();
                return;
            }
            if (!ChatRoomHelper.INSTANCE.isSelectedUserActive()) {
                showNoPermissionToast();
                return;
            }
        }
        dispatchAction(5, user.isSpeechForbidden() ? 2 : 1, null);
    }

    public ChatUser getUser() {
        return user;
    }

    /**
     * Offers "1分钟" to "10分钟". options1 is the zero-based index, so picking the third entry sends
     * action 7 with 3 minutes and the user.
     */
    private void showMuteTimePicker(){
        PickerOptions builder = new PickerOptions(1);
        builder.context = getContext();
        builder.textColorCancel = CoreExtensionsKt.getContextColor(getContext(), R.color.color_text_9a);
        builder.textColorConfirm = CoreExtensionsKt.getContextColor(getContext(), R.color.colorTextPrimary);
        builder.textSizeSubmitCancel = 12;
        builder.textSizeTitle = 14;
        builder.optionsSelectListener = (options1, option2, options3, v) -> {
            int min = options1 + 1;
            dispatchAction(7, min, user);
        };
        OptionsPickerView view = new OptionsPickerView<>(builder);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        // setStateListAnimator exists only from API 21, hence the version guard on both buttons.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            btnCancel.setStateListAnimator(null);
        }
        btnCancel.setGravity(Gravity.CENTER);
        btnCancel.setPadding(0, 0, 0, 0);
        ViewCompat.setBackground(btnCancel,
                CoreExtensionsKt.getContextDrawable(getContext(), R.drawable.order_bg_dialog_header_cancel));
        // The cast relies on the picker's header buttons sitting in a RelativeLayout.
        RelativeLayout.LayoutParams lpCancel = (RelativeLayout.LayoutParams) btnCancel.getLayoutParams();
        lpCancel.width = SizeUtils.dp2px(55);
        lpCancel.height = SizeUtils.dp2px(25);
        lpCancel.leftMargin = SizeUtils.dp2px(16);
        lpCancel.addRule(RelativeLayout.CENTER_VERTICAL);
        //button confirm
        Button btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            btnSubmit.setStateListAnimator(null);
        }
        btnSubmit.setGravity(Gravity.CENTER);
        btnSubmit.setPadding(0, 0, 0, 0);
        ViewCompat.setBackground(btnSubmit,
                CoreExtensionsKt.getContextDrawable(getContext(), R.drawable.order_bg_dialog_header_confirm));
        RelativeLayout.LayoutParams lpSubmit = (RelativeLayout.LayoutParams) btnSubmit.getLayoutParams();
        // Submit copies cancel's 55x25dp size and mirrors its 16dp left margin as a right margin,
        // so both buttons sit symmetrically.
        lpSubmit.width = lpCancel.width;
        lpSubmit.height = lpCancel.height;
        lpSubmit.rightMargin = lpCancel.leftMargin;
        lpSubmit.addRule(RelativeLayout.CENTER_VERTICAL);

        // The buttons' shared parent is the header bar, set to 56dp high on white.
        View parentView = (View) btnCancel.getParent();
        parentView.getLayoutParams().height = SizeUtils.dp2px(56);
        parentView.setBackgroundColor(Color.WHITE);

        List<String> lists = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            lists.add(i + "分钟");
        }

        view.setPicker(lists);
        view.setTitleText("请选择发言时间");
        view.show();

        // This dismisses the card but not the picker, and keeps the listener for the picker's choice.
        super.dismiss();
    }

    protected void setupViews() {
        // Without a user nothing can be bound, so the card closes before binding is inflated.
        if(user == null){
            dismiss();
            return;
        }
        binding = ChatRoomDialogUserBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        long curMillis = System.currentTimeMillis();
        // Fixed at open time, so later changes to timeout_millis do not move it.
        expireTime = curMillis+user.timeout_millis;
        //用户头像
        UserViews.INSTANCE.bindHeadFull(binding.chatRoomIvUserHead, user.getAvatar(), user.getAvatarFrame(), 0, user.getUserId());
        binding.chatRoomIvUserHead.setOnClickListener(v -> {
            RouterManager.getInstance().getMediaNavigator().previewImage(user.getAvatar());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView ivRoyal = binding.getRoot().findViewById(R.id.base_iv_royal);
        UserViews.INSTANCE.loadImage(ivRoyal, user.getRoyalIcon());
        //用户昵称
        UserViews.INSTANCE.setNickName(binding.chatRoomTvUserName, user.getNickName(), user.getNickNameColor());
        //举报
        binding.chatRoomTvUserReport.setOnClickListener(v -> {
            RouterManager.getInstance().getWalletNavigator().openReport(user.getUserId(), 1);
            // The card closes after opening the report screen, and nothing is dispatched to the
            // callback.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //用户ID
        binding.chatRoomTvUserId.setText("ID：" + user.getDisplayId());
        //用户年龄
        binding.chatRoomTvUserAge.setText("" + user.getAge());
        binding.chatRoomTvUserAge.setSelected(user.isMale());
        CommonLevelView base_user_task_level = binding.getRoot().findViewById(R.id.base_user_task_level);
        base_user_task_level.setLevelUrl(user.getLevelUrl(),user.getLevel());
        //用户认证
        user.isAuthenticated();
        // The authentication icon is hidden regardless of the user's state, as is the description
        // just below.
        binding.chatRoomIvUserAuthentication.setVisibility(View.GONE);
        //用户介绍
        binding.chatRoomTvUserDesc.setVisibility(View.GONE);
        //用户粉丝
        binding.chatRoomTvUserFans.setVisibility(user.getFansCount()>0?View.VISIBLE:View.GONE);
        // Fans text is the count followed by the localized suffix, and the view shows only when
        // the count is above 0.
        binding.chatRoomTvUserFans.setText(user.getFansCount() + getContext().getString(R.string.fans));
        //用户在线提示
        binding.chatRoomTvUserOnlineTip.setVisibility(TextUtils.isEmpty(user.getOnlineTip()) ? View.GONE : View.VISIBLE);
        binding.chatRoomTvUserOnlineTip.setText(user.getOnlineTip());
        //用户技能
        String buildSkillText = buildSkillText();
        // An empty skill string, such as no skills or only null entries, hides the whole skill
        // row.
        if (TextUtils.isEmpty(buildSkillText)) {
            binding.chatRoomClUserSkill.setVisibility(View.GONE);
        } else {
            binding.chatRoomClUserSkill.setVisibility(View.VISIBLE);
            binding.chatRoomTvUserSkill.setText(buildSkillText);
        }
        //操作按钮
        setupOperations();
        //打赏
        binding.chatRoomTvUserReward.setOnClickListener((View v) -> {
            // Reward sends action 1 with data 1. The own-card gift below uses action 1 with data
            // 4.
            dispatchAction(1, 1, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //关注
        binding.chatRoomTvUserFollow.setOnClickListener(null);
        // The earlier listener is cleared first, so an already-followed user's button shows the
        // followed icon and does nothing on tap.
        int resId = user.isFollowed() ? R.mipmap.chat_room_ic_followed : R.mipmap.chat_room_ic_follow;
        binding.chatRoomTvUserFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        if (!user.isFollowed()) {
            binding.chatRoomTvUserFollow.setOnClickListener((View v) -> {
                dispatchAction(2, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        //进入个人主页
        binding.chatRoomTvUserHome.setOnClickListener(v -> {
            RouterManager.getInstance().getProfileNavigator().openUserHomeFrom(user.getUserId(), "聊天室名片");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //隐藏关注按钮 礼物自己蛋
        if (TextUtils.equals(CommonHelper.getCurrentUserId(), user.getUserId())) {
            binding.chatRoomClUserSkill.setVisibility(View.GONE);
            binding.chatRoomBottomBtn.setVisibility(View.GONE);
            binding.chatRoomLineBottom.setVisibility(View.GONE);
            binding.chatRoomLlUserOption.setVisibility(View.GONE);
            binding.chatRoomRvUserOption.setVisibility(View.GONE);
            binding.chatRoomEggGroup.setVisibility(View.VISIBLE);
            View.OnClickListener listener = v -> {
                dispatchAction(1, 4, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            binding.chatRoomTvGiftMyself.setOnClickListener(listener);
            binding.chatRoomIvEgg.setOnClickListener(listener);
        }
    }

    /**
     * Clearing the listener after closing stops any further action from reaching the caller.
     * showMuteTimePicker calls super.dismiss directly to avoid this.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.listener = null;
    }

    /**
     * The argument order differs from the constructor's; context moves last there.
     */
    public static ChatRoomUserDialog create(Context context, String roomId, ChatUser user, boolean canOperate) {
        return new ChatRoomUserDialog(roomId,user, canOperate, context);
    }

    public void setUserActionListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * The callback runs before dismiss because dismiss clears the listener. The card closes even
     * when no listener is set.
     */
    private void dispatchAction(int action, Object data, Object target) {
        if (this.listener != null) {
            this.listener.onResult(action, data, target);
        }
        this.dismiss();
    }


}
