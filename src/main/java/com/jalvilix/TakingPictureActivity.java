/*
 * Runs a capture flow with no UI of its own. It creates a JPEG file in the app's pictures
 * directory, hands that file's FileProvider URI to a camera app, and on success may pass the photo
 * on to a crop app that writes into a second file. onActivityResult is the single exit: it either
 * starts the crop step or returns the chosen file's absolute path in a one-element list and
 * finishes. photoFile and cropFile survive recreation through the saved state, so a result that
 * arrives after a rebuild still finds its files.
 */
package com.jalvilix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照：调起系统相机把照片写进应用的图片目录，需要时再交给系统裁剪，最后以
 * "key_picture_arraylist"（只含一个路径）返回。取消或没有相机应用时直接关闭。
 * 带 "intent_extra_crop_path" 时不拍照，只裁剪这张已选的照片。
 */
public class TakingPictureActivity extends AppCompatActivity {

    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_CROP = 2;

    private File photoFile;
    private File cropFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera or crop app is already running, and launching it again would
        // open a second one. So only the file fields are restored, and the pending result is
        // awaited.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photo_file");
            cropFile = (File) savedInstanceState.getSerializable("crop_file");
            return;
        }
        String picked = getIntent().getStringExtra("intent_extra_crop_path");
        if (picked != null) {
            photoFile = new File(picked);
            // Treats the picked file as if the camera had just written it, so the same code
            // decides between cropping it and returning it.
            onActivityResult(REQUEST_CAPTURE, Activity.RESULT_OK, null);
            return;
        }
        photoFile = newImageFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(photoFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (!launch(intent, REQUEST_CAPTURE)) finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo_file", photoFile);
        outState.putSerializable("crop_file", cropFile);
    }

    private File newImageFile(String prefix) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when shared storage is unavailable, and the internal
        // files directory is used in that case.
        if (dir == null) dir = getFilesDir();
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(this, getPackageName() + getString(R.string.pic_authorities_fileprovider), file);
    }

    private boolean launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancel or failure ends the screen without setResult, so the caller gets
        // RESULT_CANCELED and no path.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CAPTURE && getIntent().getBooleanExtra("intent_extra_need_crop", false)) {
            cropFile = newImageFile("CROP_");
            // Square crop, as the avatar crop elsewhere in the app; without a crop app the photo
            // is returned as taken.
            Intent crop = new Intent("com.android.camera.action.CROP")
                    .setDataAndType(uriOf(photoFile), "image/*")
                    .putExtra("crop", "true")
                    .putExtra("aspectX", 1)
                    .putExtra("aspectY", 1)
                    .putExtra("outputX", 640)
                    .putExtra("outputY", 640)
                    .putExtra("return-data", false)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (launch(crop, REQUEST_CROP)) return;
            cropFile = null;
        }
        // Only a return from the crop step uses cropFile. For example, a capture without the crop
        // flag, or a crop launch that failed and nulled cropFile, returns photoFile.
        File result = requestCode == REQUEST_CROP && cropFile != null ? cropFile : photoFile;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(result.getAbsolutePath());
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_picture_arraylist", paths));
        finish();
    }
}
