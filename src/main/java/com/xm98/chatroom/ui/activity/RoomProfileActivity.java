/*
 * Room settings screen where a room's name, password, cover, announcement and welcome text are
 * edited and saved through RoomProfilePresenter. initData binds the views, lets ARouter fill
 * chatRoom from the intent, shows that room and asks the presenter to load it by id.
 * showRoomUpdated redraws the form and records the hello and announcement as baselines. Saving
 * with a picked cover first uploads it through UploadPresenter and then submits from
 * onUploadSuccess with the returned URL; without a cover it submits at once. Announcement and
 * welcome edits that come back through onActivityResult are saved immediately, while the event bus
 * handler only patches the room in memory.
 */
package com.xm98.chatroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.SensorsEventTracker;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.databinding.ChatActivityRoomProfileBinding;
import com.xm98.chatroom.di.component.DaggerRoomProfileComponent;
import com.xm98.chatroom.di.ChatRoomProfileModule;
import com.xm98.chatroom.presenter.RoomProfilePresenter;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.LengthInputFilter;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 房间属性设置页
 */
@Route(path = "/chat_room/profile")
public class RoomProfileActivity extends BaseActivity<ChatActivityRoomProfileBinding, RoomProfilePresenter>
        implements RoomEditContract.View, UploadContract.View {
    /**
     * The room being edited. ARouter injection in initData fills it from the chat_room extra, and
     * each showRoomUpdated call replaces it.
     */
    @Autowired(name = "chat_room")
    ChatRoom chatRoom;
    @Inject
    UploadPresenter mUploadPresenter;
    EditText nameInput;
    TextView limitText;
    TextView passwordLabel;
    View passwordDivider;
    EditText passwordInput;
    ImageView coverImage;
    /**
     * Local path of the cover picked in the image picker. A non-empty value makes the next save
     * upload the file before submitting.
     */
    private String coverPath;
    /**
     * The hello and announcement as of the last showRoomUpdated. submitProfile compares the room
     * against them to report whether either changed.
     */
    private String originalHello;
    private String originalNotice;

    /**
     * Builds the Dagger component with this activity as the view for both the room-profile module
     * and the upload module, which fills mPresenter and mUploadPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoomProfileComponent
                .builder()
                .appComponent(appComponent)
                .chatRoomProfileModule(new ChatRoomProfileModule(this))
                .uploadModule(new UploadModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4096 is the code passed to openImagePicker. Only the first returned path is
        // used, and an empty list leaves the previous cover in place.
        if (resultCode == RESULT_OK && requestCode == 4096) {
            ArrayList<String> strings = data.getStringArrayListExtra("key_picture_arraylist");
            if (!CollectionUtils.isEmpty(strings)) {
                coverPath = strings.get(0);
                ImageLoader.loadImage2(coverImage, coverPath);
            }
        }

        // Editor results carry a type and a value. Type 0 sets the announcement and any other type
        // sets the hello. The room is then submitted at once, with no cover URL and showResult
        // false.
        if (resultCode == RESULT_OK && requestCode == 4117) {
            int type = data.getIntExtra("chat_room_edit_type", 0);
            String value = data.getStringExtra("chat_room_edit_value");
            if (type == 0) {
                chatRoom.setAnnouncement(value);
            } else {
                chatRoom.setHello(value);
            }
            submitProfile(null, false);
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withToolbarTitle("房间管理");
    }

    /**
     * Event bus handler for the chat_room_announcement_update tag. It ignores a null bundle, a
     * room that is not loaded yet, and updates for a different room id. Unlike the editor result
     * path, it accepts only types 0 and 1, and it does not submit anything.
     */
    @Subscriber(tag = "chat_room_announcement_update")
    public void updateAnnouncementOrHello(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (chatRoom == null) {
            return;
        }
        String roomId = bundle.getString("roomId");

        if (!TextUtils.equals(roomId, chatRoom.getId())) {
            return;
        }
        int type = bundle.getInt("chat_room_edit_type", 0);
        String value = bundle.getString("chat_room_edit_value");

        if (type == 0) {
            chatRoom.setAnnouncement(value);
        } else if (type == 1) {
            chatRoom.setHello(value);
        }
    }

    @Override
    protected ChatActivityRoomProfileBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ChatActivityRoomProfileBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        binding.chatRoomRtvProfileSave.setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            // A name that is blank after trimming, such as "   ", stops the save with a message.
            // Otherwise showResult is true on both the direct path and the path through the
            // upload.
            if (TextUtils.isEmpty(name)) {
                showMessage("请输入房间名称");
            } else {
                if (TextUtils.isEmpty(coverPath)) {
                    submitProfile(null, true);
                } else {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("biz", "5");
                    mUploadPresenter.uploadFile("img", coverPath, extras);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The cover label and the cover image both open the same single-image picker under request
        // code 4096, which onActivityResult handles.
        findViewById(R.id.chat_room_tv_profile_cover).setOnClickListener(v -> {
            // 更换封面
            RouterManager.getInstance().getMediaNavigator().openImagePicker(this, 4096, 1, false, false, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.chat_room_iv_profile_cover).setOnClickListener(v -> {
            // 更换封面
            RouterManager.getInstance().getMediaNavigator().openImagePicker(this, 4096, 1, false, false, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The announcement (type 0) and the welcome text (type 1) open the room editor with their
        // current value. These type numbers match the branches in onActivityResult and in the
        // event handler.
        findViewById(R.id.chat_room_rtv_profile_notice).setOnClickListener(v -> {
            //公告
            RouterManager.getInstance().getHomeNavigator().openRoomEditor(this, chatRoom.getId(),
                    0, chatRoom.getAnnouncement());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.chat_room_rtv_profile_hello).setOnClickListener(v -> {
            // 欢迎语
            RouterManager.getInstance().getHomeNavigator().openRoomEditor(this, chatRoom.getId(),
                    1, chatRoom.getHello());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        nameInput = binding.chatRoomRetProfileName;
        limitText = binding.chatRoomTvProfileLimit;
        passwordLabel = binding.chatRoomTvProfilePassword;
        passwordDivider = binding.chatRoomViewPwdDivider;
        passwordInput = binding.chatRoomRetProfilePassword;
        coverImage = findViewById(R.id.chat_room_iv_profile_cover);
        // The view fields are bound first, and ARouter injection must run before showRoomUpdated,
        // because chatRoom stays unset until then.
        ARouter.getInstance().inject(this);
        // The name input gets a LengthInputFilter with 20 and the password input one with 6; the
        // name counter below uses the same 20 as its maximum.
        nameInput.setFilters(new InputFilter[]{new LengthInputFilter(20, false, true)});
        passwordInput.setFilters(new InputFilter[]{new LengthInputFilter(6, false, true)});
        // The watcher is added before showRoomUpdated sets the name text, so the counter already
        // reflects the initial name; for example, "Music Hall" shows 10/20.
        nameInput.addTextChangedListener(new TextLimitWatcher(limitText, 20));
        showRoomUpdated(chatRoom);
        mPresenter.loadRoomInfo(chatRoom.getId());
    }

    @Override
    public void showRoomUpdated(ChatRoom room) {
        this.chatRoom = room;
        nameInput.setText(room.getName());
        // Puts the cursor at the end of the restored name.
        nameInput.setSelection(nameInput.getText().length());

        originalHello = room.getHello();
        originalNotice = room.getAnnouncement();

        // 房间类型
        int type = room.getChatroomType();
        // Only room types -5, -1 and 5 show the password row and prefill it. Any other type hides
        // the row, which makes submitProfile send a null password.
        if (type == -5 || type == -1 || type == 5) {
            passwordLabel.setVisibility(View.VISIBLE);
            passwordInput.setVisibility(View.VISIBLE);
            passwordDivider.setVisibility(View.VISIBLE);
            passwordInput.setText(room.getPassword());
        } else {
            passwordLabel.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            passwordDivider.setVisibility(View.GONE);
        }

        String cover = room.getImageCover();
        ImageLoader.loadImage2(coverImage, cover);
    }

    /**
     * Takes the name and password from the form and the announcement and hello from chatRoom,
     * sends a room-manage tracking event, then calls updateRoom. The coverImage parameter is the
     * uploaded URL or null, and it shadows the ImageView field of the same name.
     */
    private void submitProfile(String coverImage, boolean showResult) {
        String name = nameInput.getText().toString().trim();
        String password = null;
        // A hidden password row gives null. A visible row gives its trimmed text, so a cleared
        // field sends an empty string.
        if (this.passwordInput.getVisibility() == View.VISIBLE) {
            password = this.passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                password = "";
            }
        }
        // sensors
        boolean isEncrypt = !TextUtils.isEmpty(password);
        boolean isCover = coverImage != null;
        boolean isHello = !TextUtils.equals(originalHello, chatRoom.getHello());
        boolean isNotice = !TextUtils.equals(originalNotice, chatRoom.getAnnouncement());

        SensorsEventTracker.getInstance().trackSingleRoomManage(isEncrypt, isCover, isNotice, isHello);

        //save action
        mPresenter.updateRoom(chatRoom.getId(), name, chatRoom.getAnnouncement(), chatRoom.getHello(), password, coverImage, showResult);
    }

    /**
     * Runs once the picked cover has been uploaded; the remote URL, not the local path, goes into
     * the update.
     */
    @Override
    public void onUploadSuccess(String localPath, String url) {
        submitProfile(url, true);
    }

    @Override
    public void onUploadFailed() {

    }

    /**
     * Keeps a count label, in the form count/max, in step with an input and counts the trimmed
     * text. The label shows 0/max as soon as the watcher is built.
     */
    private class TextLimitWatcher implements TextWatcher {
        private TextView label;
        private int maxLength;

        public TextLimitWatcher(TextView textView, int maxLength) {
            this.label = textView;
            this.maxLength = maxLength;
            updateCount(0);
        }

        private void updateCount(int count) {
            label.setText(String.format("%d/%d", count, maxLength));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Because the text is trimmed, "  ab " counts as 2.
            updateCount(s.toString().trim().length());
        }
    }
}
