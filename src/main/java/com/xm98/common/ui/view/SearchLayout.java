/*
 * Search bar built from an inflated text field and a cancel label, which reports each event to two
 * independent listener styles. The Search action reports the trimmed text, the text becoming empty
 * reports a clear, and tapping the label reports a cancel. Every event goes first to the
 * OnSearchListener and then to the SearchListener, whichever of them are set.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.xm98.common.databinding.CommonLayoutSearchBinding;

/**
 * 搜索栏：输入框 + 取消按钮。键盘“搜索”键触发搜索，清空输入触发清除，点取消触发取消/返回。
 */
public class SearchLayout extends FrameLayout {

    public interface OnSearchListener {
        void onSearch(String keyword);

        void onClear();

        void onCancel();
    }

    public interface SearchListener {
        void onBack();

        void onClose();

        void onSearch(String value);
    }

    private final CommonLayoutSearchBinding binding;
    private OnSearchListener onSearchListener;
    private SearchListener searchListener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CommonLayoutSearchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.commonEtSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Any other action id returns false so the field handles it as usual; returning true
            // consumes the Search action.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            if (onSearchListener != null) onSearchListener.onSearch(getText());
            if (searchListener != null) searchListener.onSearch(getText());
            return true;
        });
        binding.commonEtSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves the field empty, whether the user deleted the
                // last character or code called setText with empty text; changes that leave text
                // behind are ignored.
                if (s.length() > 0) return;
                if (onSearchListener != null) onSearchListener.onClear();
                if (searchListener != null) searchListener.onClose();
            }
        });
        binding.commonTvSearchTxt.setOnClickListener(v -> {
            if (onSearchListener != null) onSearchListener.onCancel();
            if (searchListener != null) searchListener.onBack();
        });
    }

    public EditText getEtSearch() {
        return binding.commonEtSearchKey;
    }

    public String getText() {
        // Trims surrounding spaces, so "  cat " is reported as "cat" and whitespace-only input as
        // an empty string; a null Editable also yields "".
        return binding.commonEtSearchKey.getText() == null ? "" : binding.commonEtSearchKey.getText().toString().trim();
    }

    /**
     * The two overloads fill separate fields, so both listeners can be active at once.
     */
    public void setSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }
}
