/*
 * Creates a chat room, or finishes editing one, depending on the "chat_room_type" extra: a
 * negative or absent type means create, and zero or more means edit. onCreate hands the task
 * extras and the type to the presenter, and the presenter answers through showRoomCreated or
 * showCreateRoom with topics that fill an auto-scrolling horizontal grid, from which one random
 * topic is copied into the text field. The create button matches the typed topic against the
 * presets, passes the result to the presenter, and then either starts creation or goes through the
 * real-name check. showInvite ends the flow: in edit mode it closes the screen; in create mode it
 * opens the room and sends invites to the selected friends one at a time.
 */
package com.xm98.chatroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.ChatRoomCreateRoom;
import com.xm98.chatroom.bean.ChatRoomLabels;
import com.xm98.chatroom.bean.ChatRoomTopicDetails;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.databinding.ChatroomActivityCreateChatRoomBinding;
import com.xm98.chatroom.di.component.DaggerCreateChatRoomComponent;
import com.xm98.chatroom.di.CreateChatRoomModule;
import com.xm98.chatroom.presenter.CreateChatRoomPresenter;
import com.xm98.chatroom.ui.adapter.CreateChatRoomAdapter;
import com.xm98.chatroom.ui.dialog.SelectLabelDialog;
import com.xm98.chatroom.ui.view.AutoScrollRecyclerView;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.bean.User;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.util.ToastHelper;
import com.xm98.im.ChatManager;
import com.xm98.im.entity.MsgChatRoomInviteEntity;
import com.xm98.im.message.MessageSendCallback;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 创建聊天房间
 */
@Route(path = "/chat_room/create_room")
public class CreateChatRoomActivity
		extends BaseActivity<ChatroomActivityCreateChatRoomBinding, CreateChatRoomPresenter>
		implements CreateRoomContract.View, BaseQuickAdapter.OnItemClickListener, View.OnTouchListener, SelectLabelDialog.OnLabelSelectedListener {

	/**
	 * These view fields are assigned in onCreate after super.onCreate, so they are null in
	 * anything that runs before that.
	 */
	EditText topicEditText;
	AutoScrollRecyclerView topicRecyclerView;
	ImageView backButton;
	TextView labelTextView, inviteFriendsTextView, createRoomTextView;
	ImageView bgImageView;
	/**
	 * Set in onCreate to the screen width divided by 300 (integer division) times 4. For example,
	 * 1080 gives 3 × 4 = 12, and any width below 300 gives 0.
	 */
	private int scrollOffset;
	private CreateChatRoomAdapter topicAdapter;
	private StaggeredGridLayoutManager layoutManager;
	/**
	 * Cleared and refilled in place rather than replaced, so the label dialog keeps a reference to
	 * the same list.
	 */
	private ArrayList<ChatRoomLabels> labels;
	private List<ChatRoomTopicDetails> topics;
	private SelectLabelDialog labelDialog;
	/**
	 * Stays null until a label is picked in the dialog; while null, a custom topic is sent with an
	 * empty code and name.
	 */
	private ChatRoomLabels label;
	private final int defaultSpanCount = 2;
	private Random random = new Random();
	/**
	 * topicId is reset on every create tap and only set when the typed topic matches a preset.
	 */
	private String topicId, roomId, roomBg;
	/**
	 * Defaults to -1 when the extra is absent, so the activity is in create mode.
	 */
	private int roomType;
	/**
	 * Can be null both from the intent and after a friend-picker result.
	 */
	private ArrayList<SelectUser> selectedUsers;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerCreateChatRoomComponent.builder().setAppComponent(appComponent)
				.setModule(new CreateChatRoomModule(this))
				.build().inject(this);
	}

	@Override
	public void showRoomCreated(ChatRoomCreateRoom chatRoomCreateRoom) {
		// Both lists are refilled from the response, then a random topic is picked and scrolling
		// restarts.
		topics.clear();
		topics.addAll(chatRoomCreateRoom.getDetails());
		labels.clear();
		labels.addAll(chatRoomCreateRoom.getTopics());
		pickRandomTopic();
		topicRecyclerView.startAutoScroll(scrollOffset, 0);
	}

	@Override
	protected ChatroomActivityCreateChatRoomBinding inflateBinding(@NotNull LayoutInflater inflater) {
		return ChatroomActivityCreateChatRoomBinding.inflate(inflater);
	}

	/**
	 * 异步循环邀请列表
	 */
	private void inviteUsersSequentially(ArrayList<SelectUser> list, int time, MsgChatRoomInviteEntity entity) {
		// Sends the invite for index time, then schedules the next index 50ms later on the
		// handler. It stops when the index reaches the list size or when the list or the entity is
		// null. For example, three users are sent at about 0, 50 and 100ms.
		int length = list != null ? list.size() : 0;
		if (list == null || time >= length) {
			return;
		}
		if (entity == null) {
			return;
		}
		IMUser user = list.get(time);
		ChatManager.sendChatRoomInvite(entity, new MessageSendCallback(false, true), user.getUserId());
		int nextTime = time + 1;
		handler.postDelayed(() -> inviteUsersSequentially(list, nextTime, entity), 50);
	}

	@Override
	public void showInvite(MsgChatRoomInviteEntity entity) {
		// Edit mode only closes the screen, and no invites are sent.
		if (roomType >= 0) {
			killMyself();
		} else {
			// Without a room id a new room is started; with one, the existing room is entered with
			// the source "创建房间".
			if (TextUtils.isEmpty(roomId)) {
				RouterManager.getInstance().getHomeNavigator().startChatRoom(this);
			} else {
				RouterManager.getInstance().getHomeNavigator().enterChatRoom(roomId, "创建房间");
			}
			inviteUsersSequentially(selectedUsers, 0, entity);
		}
	}

	@Override
	public void showCreateRoom(ChatRoomCreateRoom chatRoomCreateRoom) {
		// Scrolling stops and the old adapter and views are removed before the grid is rebuilt on
		// the same topics list.
		topicRecyclerView.stopAutoScroll();
		topics.clear();
		topicAdapter.clearData();
		topicRecyclerView.setAdapter(null);
		topicRecyclerView.removeAllViews();

		layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL);
		topicRecyclerView.setLayoutManager(layoutManager);
		topicAdapter = new CreateChatRoomAdapter(R.layout.chat_room_item_topicl, topics);
		topicAdapter.setOnItemClickListener(this);
		topicRecyclerView.setAdapter(topicAdapter);
		// The timer does not fire on the main thread, so the refill is posted back through handler
		// before it touches the list and the views; the data arrives 500ms after the rebuild.
		Observable.timer(500, TimeUnit.MILLISECONDS)
				.subscribe(aLong -> handler.post(() -> {
					topics.addAll(chatRoomCreateRoom.getDetails());
					pickRandomTopic();
					topicRecyclerView.startAutoScroll(scrollOffset, 0);
				}));
	}

	@Override
	protected void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		backButton = findViewById(R.id.base_toolbar_back);
		topicEditText = binding.chatroomEtSetTopic;
		topicRecyclerView = binding.chatroomRvTopic;
		labelTextView = binding.chatroomTvSelectLabel;
		inviteFriendsTextView = binding.chatroomTvInviteFriends;
		createRoomTextView = binding.chatroomTvCreateRoom;
		bgImageView = binding.chatroomIvBg;
		Intent intent = getIntent();
		// The presenter receives the task extras before loadCreateRoom is called, so they are in
		// place for the first request.
		mPresenter.setTaskId(intent.getStringExtra("task_id"));
		mPresenter.setChatroomText(intent.getStringExtra("task_invite_text"));
		roomId = intent.getStringExtra("roomId");
		roomType = intent.getIntExtra("chat_room_type", -1);
		roomBg = intent.getStringExtra("chat_room_bg");
		selectedUsers = intent.getParcelableArrayListExtra("user_list");

		backButton.setImageResource(R.mipmap.common_ic_back_arrow_white);
		topics = new ArrayList<>();
		labels = new ArrayList<>();

		// The type is sent as a string, so an absent extra sends "-1".
		mPresenter.loadCreateRoom(roomType + "");

		layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL);
		topicRecyclerView.setLayoutManager(layoutManager);
		topicAdapter = new CreateChatRoomAdapter(R.layout.chat_room_item_topicl, topics);
		topicRecyclerView.setAdapter(topicAdapter);
		topicAdapter.setOnItemClickListener(this);
		// With this listener, move events are swallowed so the grid cannot be dragged by hand,
		// while other touch events still pass through.
		topicRecyclerView.setOnTouchListener(this);
		scrollOffset = ScreenUtils.getAppScreenWidth() / 300 * 4;

		//更改文案
		if (roomType >= 0) {
			// In edit mode the label and invite controls are hidden, the button reads "完成", and
			// the background comes from "chat_room_bg", or the default image when that extra is
			// empty.
			labelTextView.setVisibility(View.GONE);
			inviteFriendsTextView.setVisibility(View.GONE);
			createRoomTextView.setText("完成");

			if (TextUtils.isEmpty(roomBg)) {
				bgImageView.setBackgroundResource(R.mipmap.chat_room_bg_creat);
			} else {
				// The default background resource is cleared first so it does not show behind the
				// loaded image.
				bgImageView.setBackgroundResource(0);
				ImageLoader.loadImage2(bgImageView, roomBg);
			}

		} else {
			labelTextView.setVisibility(View.VISIBLE);
			inviteFriendsTextView.setVisibility(View.VISIBLE);
			createRoomTextView.setText("进入房间");
			bgImageView.setBackgroundResource(R.mipmap.chat_room_bg_creat);
			// The invite text shows the friend count only when at least one friend was passed in.
			if (selectedUsers != null && selectedUsers.size() > 0) {
				inviteFriendsTextView.setText(getString(R.string.chat_room_invite_friends_size, selectedUsers.size() + ""));
			} else {
				inviteFriendsTextView.setText(getString(R.string.chat_room_invite_friends_default));
			}
		}

	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The topic is read from the clicked view's tag rather than from position, so every item
		// view must carry its ChatRoomTopicDetails as tag.
		ChatRoomTopicDetails chatRoomTopicDetails = (ChatRoomTopicDetails) view.getTag();
		topicEditText.setText(chatRoomTopicDetails.getName());
		topicEditText.setSelection(chatRoomTopicDetails.getName().length());
		KeyboardUtils.hideSoftInput(topicEditText);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Scrolling resumes only once topics have been loaded; before any data arrives, onStart
		// does nothing.
		if (topics.size() != 0) {
			topicRecyclerView.startAutoScroll(scrollOffset, 0);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		topicRecyclerView.stopAutoScroll();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true only for ACTION_MOVE consumes drags, while taps still reach the item
		// click listener.
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}

	private void showLabelDialog() {
		// The dialog is built once and receives the labels list only at that moment; later opens
		// reuse it.
		if (labelDialog == null) {
			labelDialog = new SelectLabelDialog(this);
			labelDialog.setLabels(labels);
			labelDialog.setOnLabelSelectedListener(this);
		}
		labelDialog.show();
	}

	private void pickRandomTopic() {
		if (topics != null && topics.size() > 0) {
			// The index is drawn when the posted task runs, from the list size at that moment, in
			// the range 0 to size minus one.
			handler.post(() -> {
				int nextInt = random.nextInt(topics.size());
				ChatRoomTopicDetails chatRoomTopicDetails = topics.get(nextInt);
				topicEditText.setText(chatRoomTopicDetails.getName());
				topicEditText.setSelection(chatRoomTopicDetails.getName().length());
			});
		}
	}

	/**
	 * 判断当前用户是否为免实名认证的指定账号
	 */
	private boolean isAdminUser(User user) {
		// Compares the user id with one fixed id string.
		return TextUtils.equals(user.getUserId(), "483568669230628864");
	}

	@Override
	protected void initViews() {
		binding.chatroomTvCreateRoom.setOnClickListener(v -> {
			User user = CommonHelper.getCurrentUser();
			// With no current user the tap does nothing apart from click tracking.
			if (user == null) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			} else {
				String topic = topicEditText.getText().toString().trim();
				if (StringUtils.isEmpty(topic)) {
					ToastHelper.showToastResource(R.string.chat_room_topic_no_data);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// A typed topic matching no preset name is sent with the chosen label (none: empty) and an empty id.
				String topicCode = label == null ? "" : label.getId();
				String topicName = label == null ? "" : label.getName();
				topicId = "";
				// The first preset whose name equals the trimmed text exactly replaces the label
				// code and name and sets topicId.
				for (ChatRoomTopicDetails details : topics) {
					if (details.getName().equals(topic)) {
						topicCode = details.getTopicId();
						topicName = details.getTopicName();
						topicId = details.getId();
						break;
					}
				}
				// The creation data is stored in the presenter before either branch, so both the
				// condition check and createTopic can use it.
				mPresenter.setCreateInfo(roomId, topicCode, topicName, topicId, topic);

				// The check is needed only when the user is not real-name verified and is not the
				// fixed account; otherwise creation goes straight to setLoading(true).
				boolean checkRealName = false;
				if (!user.isRealNameVerified()) {
					checkRealName = !isAdminUser(user);
				}
				if (checkRealName) {
					mPresenter.checkCreateConditions();
				} else {
					setLoading(true);
				}
			}

			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		binding.chatroomTvSelectLabel.setOnClickListener(v -> {
			showLabelDialog();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		binding.chatroomIvLabelSwitch.setOnClickListener(v -> {
			pickRandomTopic();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		binding.chatroomTvInviteFriends.setOnClickListener(v -> {
			RouterManager.getInstance().getWalletNavigator().startSelectFriends(this, selectedUsers);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void setLoading(boolean handleRealName) {
		// true starts creation with createTopic(0); false shows the real-name prompt, whose
		// confirm button opens the auth screen with the argument 2.
		if (handleRealName) {
			mPresenter.createTopic(0);
		} else {
			PickDialog.build(this, 0)
					.setContent("应国家网络安全规范，开直播需要先通过实名认证，1分钟完成认证即可开始直播，快快认证吧！")
					.setNegativeButton("取消", dialog -> {
						dialog.dismiss();
						return null;
					})
					.setPositiveButton("立即认证", dialog -> {
						RouterManager.getInstance().getWalletNavigator().startRealNameAuth(this, 2);
						dialog.dismiss();
						return null;
					})
					.setTitleText("实名认证提醒").show();
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			// Request 4116 brings back the friend picker's list and updates the invite text;
			// request 4121 starts creation directly. Both require RESULT_OK and non-null data.
			if (requestCode == 4116) {
				selectedUsers = data.getParcelableArrayListExtra("friend_select_list");
				if (selectedUsers == null || selectedUsers.size() == 0) {
					inviteFriendsTextView.setText(getString(R.string.chat_room_invite_friends_default));
				} else {
					inviteFriendsTextView.setText(getString(R.string.chat_room_invite_friends_size, selectedUsers.size() + ""));
				}
			} else if (requestCode == 4121) {
				mPresenter.createTopic(0);
			}
		}
	}

	@Override
	public void onLabelSelected(ChatRoomLabels labels) {
		// The label is stored for the next create tap, and the presenter is asked to load topics
		// for its id.
		label = labels;
		labelTextView.setText(labels.getName());
		mPresenter.loadRoom(labels.getId());
	}
}
