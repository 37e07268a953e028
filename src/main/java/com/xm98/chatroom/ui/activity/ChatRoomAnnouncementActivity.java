/*
 * Edits one of two chat room texts, the play rules or the welcome message, chosen by the
 * "chat_room_edit_type" extra and prefilled from "chat_room_edit_value". The right-hand toolbar
 * text returns RESULT_OK with the type and the trimmed text under the same two keys. isFollowed
 * here means "the type is play rules", and it drives the title, the length limit, the field height
 * and the counter text. editType is only read in inflateBinding, so anything that calls isFollowed
 * before that point sees the default play-rules type.
 */
package com.xm98.chatroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.chatroom.databinding.ChatActivityChatRoomAnnouncementBinding;
import com.xm98.chatroom.di.component.ChatRoomAnnouncementComponentImpl;
import com.xm98.chatroom.di.ChatRoomAnnouncementModule;
import com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter;
import com.xm98.chatroom.ui.view.LimitEditText;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.pager.TextChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * 编辑聊天室公告
 */
@Route(path = "/chat_room/manager/announcement")
public class ChatRoomAnnouncementActivity extends BaseActivity<ChatActivityChatRoomAnnouncementBinding, ChatRoomAnnouncementPresenter>
        implements RoomProfileContract.View {

    public static final int TYPE_PLAY_RULE = 0;//房间规则
    public static final int TYPE_WELCOME = 1;//欢迎语
    /**
     * Any value other than TYPE_PLAY_RULE is treated as the welcome message, because every check
     * compares against TYPE_PLAY_RULE alone.
     */
    int editType = TYPE_PLAY_RULE;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .withToolbarTitle(isFollowed() ? "玩法说明" : "欢迎语")
                .withToolbarRightText("保存")
                .withImmersive(true);
    }

    public void saveNow(View view) {
        // Finishes without calling setResult, so unless a result was set earlier the caller
        // receives RESULT_CANCELED and nothing is saved.
        finish();
    }

    @Override
    public boolean isFollowed() {
        return editType == TYPE_PLAY_RULE;
    }

    @Override
    protected void initViews() {
        // The save action is looked up by id on the binding root, so the layout must contain the
        // base toolbar's right text view.
        binding.getRoot().findViewById(R.id.base_toolbar_text_right).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("chat_room_edit_type", editType);
            // The text is trimmed before it is returned, so "  hi " comes back as "hi".
            String content = binding.chatRoomEtAnnouncementContent.getText().toString().trim();
            intent.putExtra("chat_room_edit_value", content);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChatRoomAnnouncementComponentImpl.builder()
                .appComponent(appComponent)
                .chatRoomAnnouncementModule(new ChatRoomAnnouncementModule(this))
                .build().inject(this);
    }

    @Override
    protected ChatActivityChatRoomAnnouncementBinding inflateBinding(@NotNull LayoutInflater inflater) {
        // The type is read here, before the binding is inflated, so initData and updateCountText
        // already see the final editType.
        editType = getIntent().getIntExtra("chat_room_edit_type", TYPE_PLAY_RULE);
        return ChatActivityChatRoomAnnouncementBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String content = getIntent().getStringExtra("chat_room_edit_value");

        LimitEditText limitEditText = binding.chatRoomEtAnnouncementContent;

        ViewGroup.LayoutParams params = limitEditText.getLayoutParams();
        // Play rules get 900 characters in a 250dp field; the welcome message gets 100 characters
        // in a 150dp field.
        if (isFollowed()) {
            limitEditText.setMaxLength(900);
            params.height = SizeUtils.dp2px(250);
        } else {
            limitEditText.setMaxLength(100);
            params.height = SizeUtils.dp2px(150);
        }
        limitEditText.setLayoutParams(params);

        // The prefill happens before the listener is attached, so it does not trigger the
        // listener; the counter is set explicitly below instead.
        limitEditText.setText(content);
        limitEditText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The live count uses the trimmed length, while the initial count uses the raw
                // length. For example, a prefill of " ab " shows 4 at first and 2 after the first
                // edit.
                updateCountText(s.toString().trim().length());
            }
        });

        updateCountText(TextUtils.isEmpty(content) ? 0 : content.length());

        // Posting to the view delays the cursor move and the keyboard until after the view is
        // attached and laid out; the cursor goes to the end of the text.
        limitEditText.post(() -> {
            limitEditText.setSelection(limitEditText.getText().length());
            KeyboardUtils.showSoftInput(limitEditText);
        });
    }

    private void updateCountText(int count) {
        // The count is formatted into a string resource picked by type, the same way isFollowed
        // picks the length limit.
        binding.chatRoomEtAnnouncementLimit.setText(getString(isFollowed() ? R.string.chat_room_num_per_300 : R.string.chat_room_num_per_100, count));
    }
}
