/*
 * Emoji panel fragment: it builds a ViewPager of emoji pages on first view creation and forwards
 * taps to the hosting activity. Emoji taps reach the activity as InputCallback and delete taps
 * reach it as BaseConversationView, so the host must implement both interfaces. The other
 * lifecycle overrides call super and then report visibility, resume and view creation to Sensors
 * Data auto-tracking.
 */
package com.xm98.msg.ui.plugin.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.msg.R;
import com.xm98.msg.contract.BaseConversationView;
import com.xm98.msg.emoji.Emoji;
import com.xm98.msg.emoji.EmojiManager;
import com.xm98.msg.ui.plugin.InputCallback;

import java.util.List;

/**
 * 表情
 *
 */
public class EmojiFragment extends Fragment {

  private ViewPager viewPager;
  private View rootView;

  private void initViews(@NonNull View rootView) {
    viewPager = rootView.findViewById(R.id.viewPager_emoji);
    // 初始化系统表情
    List<Emoji> systemEmojis = EmojiManager.getSystemEmojis();
    // If the manager returns no emojis, it is initialized with this view's context and asked again
    // before the adapter is built, so the pager is never built from a list that was empty only
    // because loading had not run.
    if (systemEmojis.isEmpty()) {
      EmojiManager.initialize(rootView.getContext());
      systemEmojis = EmojiManager.getSystemEmojis();
    }
    // 设置适配器
    EmojiPagerAdapter adapter = new EmojiPagerAdapter(getActivity(), systemEmojis);
    viewPager.setAdapter(adapter);
    // 监听表情选择
    adapter.setListener(new EmojiPagerAdapter.OnEmojiSelectedListener() {
      @Override
      public void onEmojiClick(Emoji emoji) {
        // getActivity() returns null once the fragment is detached, so a tap arriving after that
        // is dropped instead of crashing.
        InputCallback callback = (InputCallback) getActivity();
        if (callback != null) {
          callback.onEmojiSelected(emoji);
        }
      }

      @Override
      public void onDeleteClick() {
        // The delete cell of a page removes the character or emoji before the cursor in the input.
        BaseConversationView view = (BaseConversationView) getActivity();
        if (view != null) {
          view.delEmoji();
        }
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The inflated root is cached in a field, so a recreated view reuses the same pager and
    // adapter and initViews runs once per fragment instance.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_msg_plugin_emoji, container, false);
      initViews(rootView);
    }
    return rootView;
  }

  /**
   * Each tracking hook calls super first, so normal fragment behaviour runs before the event is
   * reported.
   */
  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    SensorsDataAutoTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
