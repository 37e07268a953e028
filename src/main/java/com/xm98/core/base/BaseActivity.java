/*
 * Base screen for the app's MVP activities. It inflates a view binding supplied by the subclass,
 * owns a main-thread handler and a loading overlay, and fills in the framework's view contract.
 * onCreate sets a white window background, creates the handler and overlay, and sets the binding's
 * root as content. It then calls the superclass and finally initViews. showLoading and hideLoading
 * drive the overlay, which onPause hides and onDestroy releases together with pending handler
 * messages. A tap outside the focused EditText hides the soft keyboard, and onStop hides it as
 * well.
 */
package com.xm98.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.umeng.socialize.UMShareAPI;
import com.xm98.core.R;
import com.xm98.core.overlay.ActivityOverlay;
import com.xm98.core.overlay.OverlayController;
import com.xm98.core.util.ToastHelper;

/**
 *  base activity
 */
public abstract class BaseActivity<B extends ViewBinding, P extends IPresenter> extends com.jess.arms.base.BaseActivity<P>
        implements IView, ComponentHolder {

    /**
     * Created in onCreate before super.onCreate; showLoading, hideLoading and setOverlayVisible
     * assume it is non-null.
     */
    protected OverlayController overlay;
    protected B binding;
    /**
     * Tied to the looper of the thread running onCreate, which is the main thread.
     */
    public Handler handler;

    private void initOverlay() {
        this.overlay = new ActivityOverlay(this);
    }

    /**
     * 设置覆盖层展示状态
     *
     * @param show 是否显示
     */
    public void setOverlayVisible(boolean show) {
        this.overlay.setVisible(show);
    }

    /**
     * 用作{@code android:windowBackground}属性。仅在上下文中适用{@link Activity}.
     *
     * @param color 背景色
     */
    public void setWindowBackgroundColor(@ColorInt int color) {
        setWindowBackground(new ColorDrawable(color));
    }

    /**
     * 用作{@code android:windowBackground}属性。仅在上下文中适用{@link Activity}.
     *
     * @param res 背景资源
     */
    public void setWindowBackgroundRes(@DrawableRes int res) {
        getWindow().setBackgroundDrawableResource(res);
    }

    /**
     * @param stringRes 备注字串id
     */
    public void showMessageRes(int stringRes) {
        showMessage(getString(stringRes));
    }

    /**
     * Returns false for null or for any view that is not an EditText, so callers only act on a
     * focused text field.
     */
    protected boolean isTouchOutsideEditText(@Nullable View view, MotionEvent ev){

        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Compares the touch point with the field's bounds in window coordinates. The
            // comparisons are strict, so a touch exactly on the border counts as outside.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;

    }

    public void setWindowBackground(Drawable drawable) {
        getWindow().setBackgroundDrawable(drawable);
    }


    /**
     * 在主线程Toast展示备注信息，空信息不展示
     *
     * @param message 备注信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Posting through runOnUiThread lets presenters call this from background threads.
        runOnUiThread(() -> ToastHelper.showToast(message));
    }

    /**
     * 触摸输入框外区域，隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a gesture is tested once, where it starts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view,ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // view cannot be null here, because isTouchOutsideEditText returns true only for
                // an EditText.
                manager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断当前界面是否仍然有效
     *
     * @return true - 未结束且未销毁
     */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is forwarded to the UMeng share SDK; every other result goes only
        // to the superclass.
        if (requestCode == 11101) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * 在{@link super#onCreate}前初始化{@link #handler}、覆盖层和布局
     *
     * @param savedInstanceState bundle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every step up to setContentView runs before super.onCreate, so the handler, overlay and
        // content exist when the framework's own creation logic runs. initViews comes last, after
        // the superclass has finished.
        setWindowBackgroundColor(Color.WHITE);
        handler = new Handler(Looper.myLooper());
        this.initOverlay();
        this.binding = inflateBinding(getLayoutInflater());
        if (binding != null) setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending callback so none runs against a destroyed activity.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (overlay != null) overlay.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always dismisses the overlay, so a loading indicator never carries
        // over.
        hideLoading();
    }

    /**
     * 父类关闭软键盘
     */
    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 子类重写该方法设置初始view
     */
    protected void initViews() {
    }

    @Override
    public ViewConfig getViewConfig() {
        return new ViewConfig().clone();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Returning null leaves view creation to the normal inflation path.
        return null;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @NonNull
    public Activity getActivity() {
        return this;
    }

    /**
     * Called from onCreate before super.onCreate; returning null skips setContentView.
     */
    protected abstract B inflateBinding(@NonNull LayoutInflater layoutInflater);

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The toolbar title view is optional; layouts without base_toolbar_title only get the
        // window title.
        View view = findViewById(R.id.base_toolbar_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        overlay.dismiss();
    }

    @Override
    public void showLoading() {
        overlay.show();
    }


}
