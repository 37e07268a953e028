/*
 * Binds the seats of a chat room's mic area, where each MikeUser is one seat that may hold a user
 * or be empty. seatMode, set by the caller, decides how empty seats, names and the diamond label
 * look; mode 2 gives numbered male and female seats. The adapter also drives live effects on rows
 * already on screen: speaking animations from voice engine volume reports or lists of speaking
 * uids, expression animations for a user, and a per-seat countdown that rebinds itself once a
 * second through a payload update. These effects find views through getViewByPosition.
 */
package com.xm98.chatroom.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.xm98.chatroom.R;
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity;
import com.xm98.chatroom.ui.view.ItemExpressionView;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.MikeUser;
import com.xm98.common.bean.User;
import com.xm98.common.kit.base.ext.ListExt;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CoreExtensionsKt;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomUserAdapter extends BaseAdapter<MikeUser> {

    /**
     * Seat layout mode. Modes 1 and 3 hide the diamond label and choose their own empty-seat
     * icons, mode 2 enables male and female seats, and other values use the plain layout.
     */
    private int seatMode;

    public ChatRoomUserAdapter(@Nullable List<MikeUser> data) {
        super(R.layout.chat_room_adapter_user, data);
    }

    public void setSeatMode(int seatMode) {
        this.seatMode = seatMode;
    }

    @Override
    protected void convert(ViewHolder helper, MikeUser item) {
        if (item == null) {
            return;
        }
        ChatUser user = item.getUser();
        bindHead(helper, item, user);
        bindLikeView(helper, item);
        bindMuteState(helper, item);
        bindName(helper, item, user);
        // An empty seat stops any speaking animation left on a reused holder.
        if (user == null) {
            stopSpeakingAnim(helper.getView(R.id.chat_room_lav_home_speaking));
        }
        updateCountDown(helper, item);
    }

    @Override
    protected void convertPayloads(@NonNull ViewHolder helper, MikeUser item, @NonNull List<Object> payloads) {
        // Only the first payload is read. An Integer equal to the countdown view id triggers a
        // countdown-only refresh instead of a full bind.
        Object o = payloads.get(0);
        if (o instanceof Integer && ((int) o) == R.id.chat_room_home_item_tv_countDown) {
            updateCountDown(helper, item);
        }
    }

    private void updateCountDown(ViewHolder helper, MikeUser item) {
        TextView textView = helper.getView(R.id.chat_room_home_item_tv_countDown);
        // Counts whole seconds left, rounded down: 3500 ms shows 3, and anything under 1000 ms
        // hides the label.
        int seconds = item.timeout_millis / 1000;
        CoreExtensionsKt.setVisible(textView, seconds > 0);
        if (seconds > 0) {
            textView.setText(CoreExtensionsKt.formatTime((long) seconds));
            // The tick Runnable is kept in the view tag; the previous one is removed before
            // posting so only one tick is pending per view, bound to the current item.
            if (textView.getTag() instanceof Runnable) {
                textView.removeCallbacks((Runnable) textView.getTag());
            }
            Runnable task = () -> {
                notifyItemChanged(helper.getAdapterPosition(), textView.getId());
                item.timeout_millis -= 1000;
            };
            textView.setTag(task);
            textView.postDelayed(task, 1000L);
        }
    }

    private void bindLikeView(ViewHolder helper, MikeUser item) {
        TextView viewLike = helper.getView(R.id.chat_room_home_item_iv_like);
        // The diamond label is hidden in modes 1 and 3, for empty seats, and when the diamond text
        // is empty.
        if (seatMode == 1 ||
                seatMode == 3 ||
                item == null || item.getUser() == null ||
                TextUtils.isEmpty(item.getDiamond())) {
            viewLike.setVisibility(View.GONE);
            return;
        }
        viewLike.setVisibility(View.VISIBLE);
        viewLike.setText(item.getDiamond());
    }

    private void bindMuteState(ViewHolder helper, MikeUser item) {
        View ivMute = helper.getView(R.id.chat_room_home_item_iv_mute);
        if (item == null) {
            ivMute.setVisibility(View.GONE);
        } else {
            ivMute.setVisibility(item.isMuted() ? View.VISIBLE : View.GONE);
        }
    }

    private void bindName(ViewHolder helper, MikeUser item, User user) {
        ViewGroup llName = helper.getView(R.id.chat_room_home_item_ll_name);
        TextView tvName = helper.getView(R.id.chat_room_home_item_tv_name);
        TextView tvPosition = helper.getView(R.id.chat_room_home_item_tv_position);
        // Outside mode 2 the name row is plain: smaller translucent white text, no background and
        // no seat number.
        if (seatMode != 2) {
            tvName.setTextSize(11f);
            tvName.setText(user == null ? "" : user.getNickName());
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.transparent_white_70));
            llName.setBackground(null);
            tvPosition.setVisibility(View.GONE);
        } else {
            //男女模式
            final int position = helper.getAdapterPosition();
            // isSpecialFor decides whether the seat is on the male or the female side. That choice
            // drives the selected state of the number and name background and the placeholder
            // text.
            final boolean isMale = item.isSpecialFor(seatMode);
            tvPosition.setText(String.valueOf(position + 1));
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setSelected(isMale);
            //无人
            if (user == null) {
                llName.setBackgroundResource(R.drawable.chat_room_bg_user_item_name);
                tvPosition.setBackgroundResource(R.drawable.chat_room_bg_position_nothing);
                tvPosition.setTextColor(mContext.getResources().getColor(isMale ? R.color.chat_room_position_male : R.color.chat_room_position_female));
                llName.setSelected(isMale);
                tvName.setText(isMale ? "男神位" : "女神位");
                // -1 is the color int for opaque white.
                tvName.setTextColor(-1);
            } else {
                llName.setBackground(null);
                tvPosition.setBackgroundResource(R.drawable.chat_room_bg_position_user);
                tvPosition.setTextColor(mContext.getResources().getColor(R.color.white));
                tvName.setText(user.getNickName());
            }
        }
    }

    private void refreshSpeakingAnims() {
        ListExt.forEachIndexed(getData(), true, (model, index) -> {
            stopSpeakingAnim((LottieAnimationView) getViewByPosition(index, R.id.chat_room_lav_home_speaking));
        });
    }

    private void bindHead(ViewHolder holder, MikeUser item, User user) {
        HeadLayout headLayout = holder.getView(R.id.chat_room_home_item_hl_head);
        // An occupied seat gets a 1dp border and the user's own decoration. An empty seat gets a
        // state icon instead.
        if (user != null) {
            headLayout.setHeadBorderWidth(SizeUtils.dp2px(1));
            UserViews.INSTANCE.bindHeadFull(headLayout, user.getPhoto(), user.getDecorationName(), 0, user.getUserId());
        } else {
            int resId;
            // For empty seats in mode 1, isOnMike gives the lock icon and isAllowedFor gives the
            // boss icon. Otherwise the mike icon differs between room owners and everyone else.
            if (seatMode == 1) {
                User selfUser = CommonHelper.getCurrentUser();
                boolean isGroupHost = selfUser != null && selfUser.isRoomOwner();
                if (item.isOnMike()) {
                    resId = R.mipmap.chat_room_ic_lock;
                } else {
                    if (item.isAllowedFor(seatMode)) {
                        resId = R.mipmap.chat_room_ic_boss;
                    } else {
                        resId = isGroupHost ? R.mipmap.chat_room_ic_mike : R.mipmap.chat_room_ic_mike_un_use;
                    }
                }
            } else if (seatMode == 3) {
                // Mode 3 follows the same order as mode 1 but uses one mike icon for everyone.
                if (item.isOnMike()) {
                    resId = R.mipmap.chat_room_ic_lock;
                } else if (item.isAllowedFor(seatMode)) {
                    resId = R.mipmap.chat_room_ic_boss;
                } else {
                    resId = R.mipmap.chat_room_ic_mike;
                }
            } else {
                // Other modes choose only between the lock icon and the mike icon.
                if (item.isOnMike()) {
                    resId = R.mipmap.chat_room_ic_lock;
                } else {
                    resId = R.mipmap.chat_room_ic_mike;
                }
            }
            headLayout.getHeadView().setImageResource(resId);
            // The border and dress icon are cleared so a reused holder does not keep the previous
            // user's frame around the placeholder icon.
            headLayout.setHeadBorderWidth(0);
            headLayout.setDressIcon(0);
            headLayout.refreshLayout();
        }
    }

    /**
     * Stops all speaking animations and cancels pending expression actions on every seat whose
     * view is bound.
     */
    public void stopExpressions() {
        refreshSpeakingAnims();
        int size = getDataSize();
        for (int i = 0; i < size; i++) {
            ItemExpressionView expressionView = (ItemExpressionView) getViewByPosition(i, R.id.chat_room_home_item_iv_expression);
            if (expressionView != null) {
                expressionView.cancelDelayedActions();
            }
        }
    }

    private void startSpeakingAnim(LottieAnimationView speakingLAView) {
        if (speakingLAView == null) {
            return;
        }
        speakingLAView.setVisibility(View.VISIBLE);
        // An animation that is already playing is left running rather than restarted, so repeated
        // reports do not reset it.
        if (speakingLAView.isAnimating()) {
            return;
        }
        speakingLAView.playAnimation();
    }

    /**
     * Looks up a seat by the occupant's user id, not the voice uid. Returns -1 for an empty id, an
     * empty list or no match.
     */
    private int findPositionByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return -1;
        }
        int size = getDataSize();
        if (size <= 0) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            MikeUser user = mData.get(i);
            if (user == null || user.getUser() == null) {
                continue;
            }
            if (TextUtils.equals(uid, user.getUser().getUserId())) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, IRtcEngineEventHandler.AudioVolumeInfo speaker) {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            final LottieAnimationView speakingLAView = (LottieAnimationView) getViewByPosition(i, R.id.chat_room_lav_home_speaking);
            final MikeUser item = getItem(i);
            if (item == null || speakingLAView == null) {
                return;
            }
            User user = item.getUser();
            // If the occupant is not among the speakers and the animation is idle, the animation
            // stops. Otherwise it starts only when the single speaker report matches the occupant
            // with volume above zero. It stops when the seat is empty or no speaker is given.
            if (!isUserSpeaking(speakers, user) && !speakingLAView.isAnimating()) {
                stopSpeakingAnim(speakingLAView);
            } else {
                if (user != null && speaker != null) {
                    //音量大于0说明该用户正在说话
                    if (isSameUser(String.valueOf(speaker.uid), user.getRtcUid())) {
                        if (speaker.volume > 0) {
                            startSpeakingAnim(speakingLAView);
                        }
                    }
                } else {
                    stopSpeakingAnim(speakingLAView);
                }
            }
        }
    }

    /**
     * Seats whose occupant's voice uid matches a speaking uid start animating; other seats stop
     * only if idle. A seat started for an earlier uid is already animating, so later uids in the
     * list do not stop it.
     */
    public void onSpeakingUsers(@org.jetbrains.annotations.NotNull ArrayList<String> uids) {
        List<MikeUser> data = getData();
        for (String userId : uids) {
            for (int i = 0; i < data.size(); i++) {

                final LottieAnimationView speaking = (LottieAnimationView) getViewByPosition(i, R.id.chat_room_lav_home_speaking);
                if (speaking == null) continue;
                ChatUser user = data.get(i).getUser();
                if (user != null && TextUtils.equals(userId, user.getRtcUid())) {
                    startSpeakingAnim(speaking);
                } else {
                    if (!speaking.isAnimating()) {
                        stopSpeakingAnim(speaking);
                    }
                }

            }
        }

    }

    /**
     * Returns true when there is no speaker list or no user, leaving the decision to the caller.
     * Otherwise it returns true only if an entry with volume above zero matches the user's voice
     * uid. A uid of 0 matches the current user, because the voice engine reports the local user
     * with uid 0.
     */
    private boolean isUserSpeaking(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, User user) {
        if (speakers == null || speakers.length <= 0) {
            return true;
        }
        if (user == null) {
            return true;
        }
        for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
            String uid = String.valueOf(info.uid);
            if ((TextUtils.equals(uid, user.getRtcUid()) || (TextUtils.equals(uid, "0") && TextUtils.equals(user.getRtcUid(), CommonHelper.getCurrentUser().getRtcUid()))) && info.volume > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same uid rule as isUserSpeaking: equal strings, or "0" standing for the current
     * user's voice uid.
     */
    private boolean isSameUser(String uid1, String uid2) {
        return TextUtils.equals(uid1, uid2) ||
                (TextUtils.equals(uid1, "0") && TextUtils.equals(uid2, CommonHelper.getCurrentUser().getRtcUid()));
    }

    private void stopSpeakingAnim(LottieAnimationView speakingLAView) {
        if (speakingLAView == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the animation's space in the layout, so the seat does
        // not shift.
        speakingLAView.setVisibility(View.INVISIBLE);
        speakingLAView.cancelAnimation();
    }

    /**
     * Plays the expression on the seat whose occupant has this user id. Nothing happens when the
     * entity is null, the user holds no seat, or that seat's view is not bound.
     */
    public synchronized void showExpression(String uid, MsgChatRoomExpressionEntity entity) {
        if (entity == null) {
            return;
        }
        int userIndex = findPositionByUid(uid);
        if (userIndex < 0) {
            return;
        }
        ItemExpressionView expressionView = (ItemExpressionView) getViewByPosition(userIndex, R.id.chat_room_home_item_iv_expression);
        if (expressionView != null) {
            expressionView.display(entity);
        }
    }

}
