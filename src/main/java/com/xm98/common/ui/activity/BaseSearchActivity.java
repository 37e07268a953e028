/*
 * List screen with a search bar on top. begin wires the bar's listener, runs the subclass hook
 * initOverlay, and shows the keyboard 100 ms later. If the intent carries "common_search_key",
 * begin also fills the field and loads the first page. Because isLoadOnStart returns false,
 * nothing loads until a search, that key, or a subclass calls loadFirstPage.
 */
package com.xm98.common.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xm98.common.R;
import com.xm98.common.databinding.CommonActivitySearchBinding;
import com.xm98.common.ui.view.SearchLayout;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.base.EmptyView;

import org.jetbrains.annotations.NotNull;

/**
 * 添加搜索框的页面
 **/
public abstract class BaseSearchActivity<T, P extends BaseListPresenter> extends BaseListActivity<CommonActivitySearchBinding, T, P> {


    /**
     * 初始化搜索框
     */
    private void initSearchBar() {
        // Hint comes from getHintResId, which subclasses override.
        binding.searchLlToolbar.getEtSearch().setHint(getHintResId());
        binding.searchLlToolbar.setSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The keyword is read from the toolbar, not the callback argument; empty text
                // triggers no load.
                if (!TextUtils.isEmpty(getKeyword()))
                    loadFirstPage();
            }

            @Override
            public void onClear() {
                onSearchClear();
            }

            @Override
            public void onCancel() {
                // Keyboard is hidden before the activity finishes.
                KeyboardUtils.hideSoftInput(BaseSearchActivity.this);
                finish();
            }
        });
    }

    /**
     * 点击清空按钮的回调
     */
    public void onSearchClear() {

    }

    /**
     * 获取搜索关键字
     */
    public String getKeyword() {
        return binding.searchLlToolbar.getText();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public final void begin() {
        initSearchBar();
        // Runs after initSearchBar, so a subclass may replace the listener set there;
        // ChatRoomSearchActivity does this.
        initOverlay();
        handler.postDelayed(() -> KeyboardUtils.showSoftInput(binding.searchLlToolbar.getEtSearch()), 100);
        String searchKey = getIntent().getStringExtra("common_search_key");
        if (!TextUtils.isEmpty(searchKey)) {
            binding.searchLlToolbar.getEtSearch().setText(searchKey);
            // Cursor is moved to the end after the same delay, e.g. key "cat" gives selection
            // index 3.
            handler.postDelayed(() -> binding.searchLlToolbar.getEtSearch().setSelection(searchKey.length()), 100);
            loadFirstPage();
        }
    }

    /**
     * 提供给子类的重写方法
     */
    protected void initOverlay() {
    }

    protected int getHintResId() {
        return R.string.search_hint_txt;
    }

    @Override
    public void bindEmptyView(EmptyView view) {
        view.setDescriptionText(getString(R.string.common_search_empty))
                .setImageTopMargin(100f)
                .setImageResource(R.mipmap.common_ic_empty_list);
    }

    @Override
    public boolean isLoadOnStart() {
        return false;
    }

    @Override
    protected CommonActivitySearchBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return CommonActivitySearchBinding.inflate(inflater);
    }
}
