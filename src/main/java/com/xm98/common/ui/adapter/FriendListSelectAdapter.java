/*
 * Lists users with a tick so friends can be chosen, and keeps the selection in each SelectUser's
 * own flag. The constructor params are JSON giving an action code; for action 1 they also give a
 * sound nest id, which FVoiceShareHelper checks before a user may be picked. Taps go through
 * toggleSelect, which enforces an optional maxCount by deselecting the earliest selected users. It
 * then redraws the row with a partial-refresh payload and reports through a ResultCallback: 0 when
 * the selection changed, 1 when a pick was refused.
 */
package com.xm98.common.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.bean.FVoiceItem;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.ui.callback.ResultCallback;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.common.util.FVoiceShareHelper;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendListSelectAdapter extends BaseDividerAdapter<SelectUser> {

    /**
     * Payload for partial refresh; convertPayloads matches it to redraw only the tick.
     */
    private final String refreshPayload = "RefreshSelectStatus";
    private ResultCallback callback;
    /**
     * -1 means no limit.
     */
    private int maxCount = -1;

    private int action;

    public void setAction(int actionType) {
        this.action = actionType;
    }


    public int getMaxCount() {
        return maxCount;
    }

    //仅在 action 为 1 时从参数中解析
    private String soundNestId = null;

    public FriendListSelectAdapter(String params) {
        super(R.layout.user_recycle_item_select_friend);
        parseParams(params);
    }


    /**
     * Returns the selected users in list order and skips null entries. The list is new, but it
     * holds the adapter's own objects, so changing them changes the rows.
     */
    public ArrayList<SelectUser> getSelectedUsers() {
        ArrayList<SelectUser> user = new ArrayList<SelectUser>();
        if (getDataSize() <= 0) {
            return user;
        }
        for (SelectUser item : mData) {
            if (item == null) {
                continue;
            }
            if (item.isSelect()) {
                user.add(item);
            }
        }

        return user;
    }

    public int getAction() {
        return action;
    }

    public boolean isAllSelected() {
        ArrayList<SelectUser> users = getSelectedUsers();

        // With no data, both sides are 0, so this returns true.
        return users.size() == getDataSize();
    }

    private void parseParams(String params) {

        JSONObject jsonObject = JsonUtils2.parseJsonObject(params);
        // When parsing yields null, action stays 0 and soundNestId stays null.
        if (jsonObject == null) return;

        // optInt gives 0 when the key is missing.
        action = jsonObject.optInt("action");
        if (action == 1) {
            String voiceStr = jsonObject.optString("fashionable_voice_item");
            FVoiceItem voiceItem = JsonUtils2.fromJson(voiceStr, FVoiceItem.class);
            if (voiceItem != null) {
                soundNestId = voiceItem.user_sound_nest_id;
            }
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 强制选中
     */
    public void selectUsers(ArrayList<SelectUser> users) {
        if (CollectionUtils.isEmpty(users)) {
            return;
        }
        if (getDataSize() <= 0) {
            return;
        }

        //防止索引为-1，导致的闪退
        for (SelectUser user : users) {
            if (user == null) {
                continue;
            }
            // The item found in mData is marked, not the passed object, so the match follows
            // SelectUser's equals.
            int index = mData.indexOf(user);
            if (index >= 0) {
                mData.get(index).setSelect(true);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 取消
     */
    public void deselectFirst(int count) {
        // Clears the first count selected users in list order. Redrawing the views is left to the
        // caller, as toggleSelect does with notifyDataSetChanged.
        ArrayList<SelectUser> selectedUsers = getSelectedUsers();
        for (int i = 0; i < count; i++) {
            if (selectedUsers.size() > 0) {
                selectedUsers.get(0).setSelect(false);
                selectedUsers.remove(0);
            }
        }
    }


    /**
     * Returns false with nothing changed when the list is empty, or when selecting and any user is
     * refused. Otherwise it sets every non-null item and refreshes each one by payload, then
     * returns true.
     */
    public boolean setAllSelected(boolean isSelected) {

        if (getDataSize() <= 0) {
            return false;
        }

        for (int i = 0; i < mData.size(); i++) {
            SelectUser item = mData.get(i);
            if (item == null) {
                continue;
            }
            // When selecting, this check runs regardless of action. A single rejected user aborts
            // the whole operation before any item changes, and reports code 1 to the callback.
            if (isSelected && !FVoiceShareHelper.INSTANCE.canSharePickFriend(soundNestId, item.getUserId())) {
                if (callback != null) {
                    callback.onResult(1, null, null);
                }
                return false;
            }
        }


        for (int i = 0; i < mData.size(); i++) {
            SelectUser object = mData.get(i);
            if (object == null) {
                continue;
            }

            object.setSelect(isSelected);

            notifyItemChangedAt(i, refreshPayload);
        }

        return true;
    }

    private void toggleSelect(int position, SelectUser object) {
        if (object == null) {
            return;
        }

        if (!object.isSelect()) {
            // Checked only when picking, not when unpicking, and only for action 1; setAllSelected
            // checks on any action.
            if (this.action == 1 && !FVoiceShareHelper.INSTANCE.canSharePickFriend(soundNestId, object.getUserId())) {
                if (callback != null) {
                    callback.onResult(1, null, null);
                }
                return;

            }
        }
        if (maxCount != -1) {
            int currentSize = getSelectedUsers().size();
            // Example: with maxCount 3 and 3 selected, tapping a fourth gives diffCount 1, so the
            // earliest selected user is cleared before this one is set.
            if (currentSize >= maxCount && !object.isSelect()) {
                // need deselect some user
                int diffCount = currentSize + 1 - maxCount;
                deselectFirst(diffCount);
                // A full refresh, because the deselected rows can be anywhere in the list.
                notifyDataSetChanged();
            }
        }
        object.setSelect(!object.isSelect());

        notifyItemChanged(position, refreshPayload);
        if (callback != null) {
            callback.onResult(0, null, null);
        }
    }

    @Override
    protected void convertItem(ViewHolder helper, SelectUser item) {
        if (item == null) {
            return;
        }
        bindSelectStatus(helper, item);


        helper.setImage(R.id.user_iv_follow_select_head, item.getPhoto());

        helper.setText(R.id.user_tv_follow_select_name, item.getNickName());

        TextView mSex = helper.getTextView(R.id.user_tv_follow_select_sex);
        mSex.setSelected(item.isFemale());
        mSex.setText(String.valueOf(item.getAge()));

        CommonLevelView levelView = helper.getView(R.id.base_user_task_level);
        levelView.setLevelUrl(item.getWealthTaskLevelIcon(), item.getCharmTaskLevelIcon());


        helper.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it stays right after items move.
            toggleSelect(helper.getAdapterPosition(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
         * 处理局部刷新
         */
    @Override
    protected void convertPayloads(@NonNull ViewHolder helper, SelectUser item, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            return;
        }
        for (Object payload : payloads) {
            if (payload == null) {
                continue;
            }
            // Unknown payloads do nothing and leave the row as it was.
            switch (payload.toString()) {
                // A switch case needs a constant; refreshPayload is a final String with a literal
                // initialiser, so it qualifies even as an instance field.
                case refreshPayload:
                    bindSelectStatus(helper, item);
                    break;
            }
        }
    }


    /**
     * 设置选中状态
     */
    private void bindSelectStatus(ViewHolder helper, SelectUser item) {
        ImageView ivSelect = helper.getView(R.id.user_iv_follow_select);
        ivSelect.setSelected(item.isSelect());
    }
}
