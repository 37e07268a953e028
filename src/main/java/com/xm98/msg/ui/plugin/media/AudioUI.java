/*
 * Full-screen voice-call view: it inflates the call layout on a black background and swaps the
 * bottom button row between call phases. showInvitingControls shows hang-up and answer buttons.
 * showConnectedView shows mute, hang-up and hands-free buttons, reveals the timer and minimize
 * button, and returns the timer view for the caller to update. showHangupOnly leaves only hang-up.
 * The buttons are created lazily, then reused, and send their clicks to the CallActionListener,
 * which must be set before any of them is first created.
 */
package com.xm98.msg.ui.plugin.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.IMUser;
import com.xm98.core.util.ImageLoader;
import com.xm98.msg.R;
import com.xm98.msg.call.CallActionListener;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * 音频通话ui
 */
public class AudioUI extends ConstraintLayout {

  // 结束按钮
  private TextView hangupButton;

  // 接听按钮
  private TextView answerButton;

  // 静音按钮
  private TextView muteButton;

  // 扬声器按钮
  private TextView handsFreeButton;

  // 按钮布局
  FrameLayout buttonLayout;

  // 显示通话时长布局
  TextView timeView;

  // 显示对方的头像
  ImageView avatarView;

  // 显示对方的昵称
  TextView nameView;

  // 显示正在呼叫...
  TextView connectingView;

  // 后台按钮
  ImageView scaleButton;

  // 用户实体
  private IMUser user;

  // 呼叫事件监听
  private CallActionListener mediaButtonListener;

  // 是否为静音
  private boolean muted;
  // 是否为扬声器
  private boolean handsFree;

  private boolean callStarted;
  // 呼叫是否挂断
  private boolean callEnded;


  /**
   * All three constructors do the same setup: they inflate into this view, set the black
   * background, look up the child views and wire the minimize button.
   */
  public AudioUI(Context context) {
    super(context);
    View view = View.inflate(getContext(), R.layout.activity_msg_voice_chat, this);
    setBackgroundColor(Color.BLACK);
    buttonLayout = view.findViewById(R.id.msg_chat_btn_layout);
    timeView = view.findViewById(R.id.msg_tv_time);
    avatarView = view.findViewById(R.id.chat_iv_avatar);
    nameView = view.findViewById(R.id.chat_tv_name);
    connectingView = view.findViewById(R.id.chat_tv_connecting);
    scaleButton = view.findViewById(R.id.chat_iv_scale);
    initListener();
  }

  public AudioUI(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = View.inflate(getContext(), R.layout.activity_msg_voice_chat, this);
    setBackgroundColor(Color.BLACK);
    buttonLayout = view.findViewById(R.id.msg_chat_btn_layout);
    timeView = view.findViewById(R.id.msg_tv_time);
    avatarView = view.findViewById(R.id.chat_iv_avatar);
    nameView = view.findViewById(R.id.chat_tv_name);
    connectingView = view.findViewById(R.id.chat_tv_connecting);
    scaleButton = view.findViewById(R.id.chat_iv_scale);
    initListener();
  }


  public AudioUI(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View view = View.inflate(getContext(), R.layout.activity_msg_voice_chat, this);
    setBackgroundColor(Color.BLACK);
    buttonLayout = view.findViewById(R.id.msg_chat_btn_layout);
    timeView = view.findViewById(R.id.msg_tv_time);
    avatarView = view.findViewById(R.id.chat_iv_avatar);
    nameView = view.findViewById(R.id.chat_tv_name);
    connectingView = view.findViewById(R.id.chat_tv_connecting);
    scaleButton = view.findViewById(R.id.chat_iv_scale);
    initListener();
  }

  private void initListener() {
    // 点击后台
    scaleButton.setOnClickListener(v -> {
      // The listener field is read at click time, so the minimize button always uses whichever
      // listener is current.
      CallActionListener listener = mediaButtonListener;
      if (listener != null) {
        listener.onMinimizeClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public void reset() {

  }

  /**
   * user must be non-null; setUserEntity assigns it immediately before calling this.
   */
  private void bindUser() {
    // 加载头像
    ImageLoader.loadImage2(avatarView, user.getPhoto());
    nameView.setText(user.getNickName());
  }

  /**
   * The button is inflated with buttonLayout as parent only to get layout params, without
   * attaching it, and callers add it themselves. It is created once and cached, so the method
   * reference binds the listener present at that moment. A null listener then throws
   * NullPointerException, and a later listener is not picked up.
   */
  private TextView createAnswerButton() {
    if (answerButton == null) {
      answerButton = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.msg_include_chat_btn, buttonLayout, false);
      answerButton.setText(getContext().getString(R.string.rc_voip_answer));
      answerButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          R.mipmap.msg_chat_voice_accept, 0, 0);
      answerButton.setOnClickListener(mediaButtonListener::onReceiveBtnClick);
    }
    return answerButton;
  }

  /**
   * 扬声器按钮
   */
  private TextView createHandsFreeButton() {
    // Same lazy, cached pattern as the answer button; its selected state follows the handsFree
    // field.
    if (handsFreeButton == null) {
      handsFreeButton = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.msg_include_chat_btn, buttonLayout, false);
      handsFreeButton.setText(getContext().getString(R.string.rc_voip_handfree));
      handsFreeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          R.drawable.msg_chat_hand_free_selector, 0, 0);
      handsFreeButton.setOnClickListener(mediaButtonListener::onHandFreeButtonClick);
    }
    return handsFreeButton;
  }

  private TextView createHangupButton() {
    if (hangupButton == null) {
      hangupButton = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.msg_include_chat_btn, buttonLayout, false);
      hangupButton.setText(getContext().getString(R.string.rc_voip_hangup));
      hangupButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.msg_chat_voice_hangup,
          0, 0);
      hangupButton.setOnClickListener(mediaButtonListener::onHangupBtnClick);
    }
    return hangupButton;
  }

  /**
   * 静音按钮
   */
  private TextView createMuteButton() {

    if (muteButton == null) {
      muteButton = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.msg_include_chat_btn, buttonLayout, false);
      muteButton.setText(getContext().getString(R.string.rc_voip_mute));
      muteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.msg_chat_mute_selector,
          0, 0);
      muteButton.setOnClickListener(mediaButtonListener::onMuteButtonClick);
    }
    return muteButton;
  }

  /**
   * 显示各种按钮
   */
  private void showCallControls() {
    connectingView.setText(getContext().getString(R.string.rc_voip_call_calling));
    // Removing all views first detaches the cached buttons so they can be added again; adding a
    // view that still has a parent throws IllegalStateException.
    buttonLayout.removeAllViews();

    TextView mute = createMuteButton();
    // The three buttons share one FrameLayout and are placed by gravity at start, center and end.
    buttonLayout
        .addView(mute, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.START));

    TextView hangoff = createHangupButton();
    buttonLayout
        .addView(hangoff, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER));

    TextView handFree = createHandsFreeButton();
    buttonLayout
        .addView(handFree, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.END));
    // Selection is reapplied from the fields because setButtonStates may have run before these
    // buttons existed.
    handFree.setSelected(handsFree);
    mute.setSelected(muted);
  }

  /**
   * 呼叫挂断
   *
   * @param callSession 呼叫对象
   * @param reason 呼叫结束原因
   */
  public void onCallDisconnected(RongCallSession callSession,
      RongCallCommon.CallDisconnectedReason reason) {
    // Only records that the call ended; the layout is left unchanged.
    callEnded = true;
  }

  public void showHangupOnly() {
    buttonLayout.removeAllViews();
    TextView hangoff = createHangupButton();
    buttonLayout
        .addView(hangoff, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER));
  }

  public void setOnMediaButtonClickListener(CallActionListener listener) {
    mediaButtonListener = listener;
  }

  /**
   * 设置用户信息
   *
   * @param user 用户实体类
   */
  public void setUserEntity(IMUser user) {
    this.user = user;
    bindUser();
  }

  /**
   * 显示等待时的布局
   */
  public void showInvitingControls() {
    connectingView.setText(getContext().getString(R.string.rc_voip_audio_call_inviting));
    buttonLayout.removeAllViews();

    FrameLayout.LayoutParams handupParams = new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START);
    // The hang-up button gets a 25dp start margin, and the answer button copies it as its end
    // margin so the two sit symmetrically.
    handupParams.setMarginStart(SizeUtils.dp2px(25));
    buttonLayout.addView(createHangupButton(), handupParams);

    FrameLayout.LayoutParams receiveParams = new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END);
    receiveParams.setMarginEnd(handupParams.getMarginStart());
    buttonLayout.addView(createAnswerButton(), receiveParams);
  }

  /**
   * 初始化同时初始化静音和扬声器按钮状态
   */
  public TextView showConnectedView() {
    showCallControls();
    timeView.setVisibility(View.VISIBLE);
    scaleButton.setVisibility(VISIBLE);
    return timeView;
  }

  /**
   * The states are stored first so that buttons created later pick them up, then any existing
   * buttons are updated; the null checks cover calls made before showConnectedView.
   */
  public void setButtonStates(boolean muted, boolean handsFree) {
    this.muted = muted;
    this.handsFree = handsFree;
    if (muteButton != null) {
      muteButton.setSelected(muted);
    }
    if (handsFreeButton != null) {
      handsFreeButton.setSelected(handsFree);
    }
  }
}
