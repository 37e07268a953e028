/*
 * Chat room search screen built around a visit-mode flag. Visit mode is switched on by an intent
 * extra or by clearing the search, and each time the first page is loaded in that mode. A keyword
 * search switches visit mode off and reloads. This class replaces the base class's search
 * listener, so onSearch loads even with an empty keyword, and onCancel finishes without hiding the
 * keyboard.
 */
package com.xm98.common.ui.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.R;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.di.component.DaggerChatRoomSearchComponent;
import com.xm98.common.di.provider.ChatRoomSearchModule;
import com.xm98.common.presenter.ChatRoomSearchPresenter;
import com.xm98.common.ui.adapter.HomeSearchChatRoomAdapter;
import com.xm98.common.ui.view.SearchLayout;
import com.xm98.core.base.BaseAdapter;

@Route(path = "/common/chatroom_search")
public class ChatRoomSearchActivity extends BaseSearchActivity<ChatRoom, ChatRoomSearchPresenter> implements ChatRoomContract.View {
    /**
     * Exposed through isEmpty, so anything reading isEmpty sees true while visit mode is on.
     */
    private boolean visitMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatRoomSearchComponent.builder()
                .appComponent(appComponent)
                .chatRoomSearchModule(new ChatRoomSearchModule(this))
                .build()
                .injectChatRoomSearchActivity(this);
    }

    @Override
    public BaseAdapter<ChatRoom> createAdapter() {
        return new HomeSearchChatRoomAdapter();
    }

    @Override
    public boolean isEmpty() {
        // Reports the visit-mode flag, not whether the list has rows.
        return visitMode;
    }

    @Override
    public void onSearchClear() {
        // Set before loading so the load sees visit mode.
        visitMode = true;
        loadFirstPage();
    }

    @Override
    protected void initOverlay() {
        // Defaults to false when the extra is absent.
        visitMode = getIntent().getBooleanExtra("common_search_visit_mode", false);
        if (visitMode) loadFirstPage();
        // Overwrites the listener installed by initSearchBar, since initOverlay runs after it.
        binding.searchLlToolbar.setSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // Cleared before loading, so keyword results are requested outside visit mode.
                visitMode = false;
                loadFirstPage();
            }

            @Override
            public void onClear() {
                onSearchClear();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    protected int getHintResId() {
        return R.string.chat_room_search_input_hint_txt;
    }
}
