/*
 * A horizontal search bar made of a clearable edit text and a text button inflated from a layout;
 * initViews takes them as children 0 and 1, so the layout must keep that order. Text changes, the
 * keyboard search action, clear taps and button taps are forwarded to the single SearchListener
 * installed by setButtonClickListener, and events before that call go nowhere. The view's height
 * is forced to 45dp.
 */
package com.xm98.mine.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.widget.ClearEditText;
import com.xm98.mine.R;

/**
 * @instructions: 昵称查询框
 */

public class NickSearchEditView extends LinearLayout implements ClearEditText.OnClearClickListener {

    private ClearEditText searchInput;
    private TextView confirmButton;
    private boolean hasText;
    private SearchListener listener;

    /**
     * Each constructor inflates the layout before initViews, which reads the inflated children by
     * index.
     */
    public NickSearchEditView(Context context) {
        super(context);
        inflate(getContext(), R.layout.user_include_follows_input_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initViews();
    }

    public NickSearchEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.user_include_follows_input_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initViews();
    }

    public NickSearchEditView(Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.user_include_follows_input_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initViews();
    }

    public EditText getEditText() {
        return searchInput;
    }

    /**
     * The text is trimmed, so input of only spaces returns an empty string; null is returned only
     * if the input view is missing.
     */
    public String getText() {
        return searchInput != null ? searchInput.getText().toString().trim() : null;
    }

    /**
     * Called by ClearEditText when its clear control is used; the event is forwarded as onClear.
     */
    @Override
    public void onCancel() {
        if (this.listener != null) {
            this.listener.onClear();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height becomes 45dp in pixels whatever the parent allowed, and the width
        // argument is passed on as received.
        setMeasuredDimension(widthMeasureSpec, SizeUtils.dp2px(45));
    }

    /**
     * The same listener also receives text changes, search and clear events. The button reports
     * onCancel, and calling this again replaces the listener for all of them.
     */
    public void setButtonClickListener(SearchListener listener) {
        this.listener = listener;
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The input also stops taking focus, so typing is blocked and a listener from
     * setEditTextClickListener turns the input into a tap target.
     */
    public void setConfirmVisible(int visibility) {
        confirmButton.setVisibility(visibility);
        searchInput.setFocusable(false);
    }

    public void setEditTextClickListener(OnClickListener listener) {
        searchInput.setOnClickListener(listener);
    }

    private void initViews() {
        searchInput = (ClearEditText) getChildAt(0);
        confirmButton = (TextView) getChildAt(1);
        searchInput.setmOnClearClickListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs for every change, including text set from code, and runs before
                // hasText is updated.
                if (listener != null) {
                    listener.onKeywordChanged(s);
                }
                updateHasText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The search action passes the trimmed text, hides the keyboard and returns true to
            // consume the event; any other action returns false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (listener != null) {
                    listener.onSearch(getText());
                }
                KeyboardUtils.hideSoftInput(searchInput);
                return true;
            }
            return false;
        });
    }

    /**
     * True once the text holds any character that is not whitespace.
     */
    private void updateHasText(CharSequence s) {
        hasText = s.toString().trim().length() > 0;
    }

    public interface SearchListener {
        void onClear();

        void onKeywordChanged(CharSequence keyword);

        void onSearch(String keyword);

        void onCancel();

    }
}
