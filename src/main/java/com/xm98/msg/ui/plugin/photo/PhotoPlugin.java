/*
 * Photo input plugin: when it is checked for availability with the keyboard hidden, it opens the
 * album picker itself, and the picked paths come back through onActivityResult. There they are
 * posted together as a "double_pic_url" event.
 */
package com.xm98.msg.ui.plugin.photo;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xm98.common.router.RouterManager;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.MessageUtils;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;
import com.xm98.msg.ui.plugin.InputPlugin;

import java.util.ArrayList;

/**
 * 发送图片
 *
 */
public class PhotoPlugin extends InputPlugin {

  /**
   * 选择图片的请求码
   */
  private static final int REQUEST_CODE = 0x0333;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // Only an OK result is handled, and an empty picture list posts nothing.
      ArrayList<String> pictures = data.getStringArrayListExtra("key_picture_arraylist");
      if (!CollectionUtils.isEmpty(pictures)) {
        MessageUtils.postEventWithObject("double_pic_url", pictures);
      }
    }
  }

  @Override
  public int getIconRes() {
    return R.mipmap.msg_photo_normal;
  }

  @Override
  public int getSelectedIconRes() {
    return R.mipmap.msg_photo_normal;
  }

  @Override
  public boolean isSelectableByDefault() {
    return false;
  }

  @Override
  public boolean isAvailable() {
    // While the keyboard is shown the plugin reports unavailable and opens nothing; otherwise each
    // call here launches the picker before returning true.
    if (((InputCallback) activity).isKeyboardShown()) {
      return false;
    }
    RouterManager.getInstance().getMediaNavigator().openAlbum(activity, REQUEST_CODE, 9, false, false);
    return true;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }
}
