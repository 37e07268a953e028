/*
 * Keeps, per dress type, the chat room dress list, the selected index, a pending URL and a
 * registered adapter, all in one shared instance. A selection request goes to the type's adapter
 * when one is registered; otherwise the URL waits in the pending map until setDresses receives
 * that type's list and turns the URL into a selected index. clear empties all four maps together,
 * so adapters, lists and selections must be set again afterwards.
 */
package com.xm98.chatroom.ui.view;

import android.util.SparseArray;

import com.blankj.utilcode.util.StringUtils;
import com.xm98.common.bean.Dress;
import com.xm98.common.dialog.RoomDressAdapter;

import java.util.List;

/**
 * 聊天室装饰选项管理类
 */
public class ChatRoomDressManager {

    // 每个 Type 下对应的 Dress 列表（按 Type 来初始化）
    private SparseArray<List<Dress>> dressMap = new SparseArray<>();

    // 每个 Type 下对应的选择项（按 Type 来初始化）
    private SparseArray<Integer> selectedIndexMap = new SparseArray<>();

    // 待选中的 Dress Url（按 Type 来暂存）
    private SparseArray<String> pendingUrlMap = new SparseArray<>();

    // 按 Type 注册的 Adapter
    private SparseArray<RoomDressAdapter> adapterMap = new SparseArray<>();

    /**
     * Created by the holder class on first call; every caller shares the same maps.
     */
    public static ChatRoomDressManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 保存某个 Type 的装饰列表，并处理暂存的待选中 url
     */
    public void setDresses(int type, List<Dress> dresses) {
        // 如有暂存的 url，更新选中项
        String pendingUrl = pendingUrlMap.get(type);
        // The pending URL is removed even when no dress matches it, so a miss keeps the previous
        // selection and is not retried on a later list. Example: the pending URL equals the third
        // dress's URL, so index 2 is stored.
        if (!StringUtils.isEmpty(pendingUrl)) {
            pendingUrlMap.remove(type);
            for (int i = 0; i < dresses.size(); i++) {
                if (pendingUrl.equals(dresses.get(i).getUrl())) {
                    setSelectedIndex(type, i);
                    break;
                }
            }
        }
        dressMap.put(type, dresses);
    }

    /**
     * 选中某个 Type 下的 dress url
     * 没有注册 Adapter 时只做暂存，在 {@link #setDresses(int, List)} 中会查找是否有暂存的 dress url
     */
    public void selectDress(int type, String url) {
        // Adapter 未注册时先暂存
        RoomDressAdapter roomDressAdapter = adapterMap.get(type);
        if (null != roomDressAdapter) {
            roomDressAdapter.selectByUrl(url);
        } else {
            pendingUrlMap.put(type, url);
        }
    }

    public void registerAdapter(int type, RoomDressAdapter roomDressAdapter) {
        adapterMap.put(type, roomDressAdapter);
    }

    public int getSelectedIndex(int type) {
        // A type that was never given an index reports 0, the first dress.
        return selectedIndexMap.get(type) == null ? 0 : selectedIndexMap.get(type);
    }

    public List<Dress> getDresses(int type) {
        return dressMap.get(type);
    }

    public void setSelectedIndex(int type, int selectedIndex) {
        selectedIndexMap.put(type, selectedIndex);
    }

    public RoomDressAdapter getAdapter(int type) {
        return adapterMap.get(type);
    }

    /**
     * 清空所有暂存数据
     */
    public void clear() {
        dressMap.clear();
        selectedIndexMap.clear();
        pendingUrlMap.clear();
        adapterMap.clear();
    }

    private void init() {
        prepare();
    }

    private void prepare() {
    }

    /**
     * Levels 8, 9, 10 and 11 each map to their own label; any other level, including those above
     * 11, returns the initial label.
     */
    public String getNobleName(int nobleLevel) {
        String prefix = "帝爵贵族";
        if (8 == nobleLevel) {
            prefix = "伯爵及以上贵族";
        } else if (9 == nobleLevel) {
            prefix = "公爵及以上贵族";
        } else if (10 == nobleLevel) {
            prefix = "王爵及以上贵族";
        } else if (11 == nobleLevel) {
            prefix = "星爵及以上贵族";
        }
        return prefix;
    }

    private static class SingletonHolder {
        private static final ChatRoomDressManager INSTANCE = new ChatRoomDressManager();
    }
}
