package com.xm98.msg.ui.plugin.gift;

import androidx.fragment.app.Fragment;

import com.xm98.im.ui.fragment.GiftChooseFragment;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputPlugin;

/**
 * 礼物插件
 *
 */
public class GiftPlugin extends InputPlugin {

  @Override
  public int getIconRes() {
    return R.mipmap.msg_gift_normal;
  }

  @Override
  public int getSelectedIconRes() {
    return R.mipmap.msg_gift_normal;
  }

  @Override
  public Fragment createFragment() {
    return new GiftChooseFragment();
  }

  @Override
  public boolean isAvailable() {
    // Always available regardless of keyboard or panel state.
    return true;
  }
}
