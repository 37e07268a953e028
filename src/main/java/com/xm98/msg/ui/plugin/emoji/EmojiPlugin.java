package com.xm98.msg.ui.plugin.emoji;

import androidx.fragment.app.Fragment;

import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;
import com.xm98.msg.ui.plugin.InputPlugin;

/**
 * 表情插件
 *
 */
public class EmojiPlugin extends InputPlugin {

  @Override
  public int getIconRes() {
    return R.mipmap.msg_emoji_normal;
  }

  @Override
  public int getSelectedIconRes() {
    return R.mipmap.msg_emoji_normal;
  }

  @Override
  public Fragment createFragment() {
    return new EmojiFragment();
  }

  @Override
  public boolean isAvailable() {
    // Offered only while the input panel is shown.
    return ((InputCallback) activity).isPanelShown();
  }
}
