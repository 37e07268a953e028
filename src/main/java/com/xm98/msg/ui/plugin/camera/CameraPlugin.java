/*
 * Camera input plugin: it shows the camera icon in both states and offers itself only while the
 * host activity's keyboard is hidden. Its picture handler turns a returned content or file URI
 * into a path and posts it as a "single_pic_url" event.
 */
package com.xm98.msg.ui.plugin.camera;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.xm98.core.util.MessageUtils;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;
import com.xm98.msg.ui.plugin.InputPlugin;

/**
 * 拍照插件
 *
 */
public class CameraPlugin extends InputPlugin {

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public int getIconRes() {
    return R.mipmap.msg_camera_normal;
  }

  @Override
  public int getSelectedIconRes() {
    return R.mipmap.msg_camera_normal;
  }

  @Override
  public boolean isAvailable() {
    // activity is cast to InputCallback, so the host activity must implement it or this throws
    // ClassCastException.
    return !((InputCallback) activity).isKeyboardShown();
  }

  private void saveSelectedPicture(Intent data) {
    if (data == null) {
      return;
    }
    // A content URI is resolved to a file path through the DATA column of the content resolver; a
    // file URI already carries the path, so getPath is used directly.
    if (data.getData() != null && (ContentResolver.SCHEME_CONTENT).equals(
        data.getData().getScheme())) {
      try (Cursor cursor = activity.getContentResolver()
          .query(data.getData(), new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
              null)) {
        // A null cursor or zero rows means there is no path to report, so no event is posted.
        if (cursor == null || cursor.getCount() == 0) {
          return;
        }
        cursor.moveToFirst();
        MessageUtils.postEventWithObject("single_pic_url",
            cursor.getString(0));
      } catch (Exception ignore) {
      }
    } else if (data.getData() != null && ContentResolver.SCHEME_FILE.equals(
        data.getData().getScheme())) {
      String url = data.getData().getPath();
      if (url != null) {
        MessageUtils.postEventWithObject("single_pic_url", url);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
  }

  @Override
  public Fragment createFragment() {
    return null;
  }
}
