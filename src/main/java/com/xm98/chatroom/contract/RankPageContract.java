/*
 * Paged ranking contract: the view reports page number, room id, rank type, refresh state and
 * whether more data exists, and shows a count. The model fetches rank users by room, page, size
 * and type, or by page alone.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.RankUser;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface RankPageContract {

  interface View<T> extends BaseListView<T> {

    /** 获取当前请求的页码 */
    int getPageNum();

    /** 是否有更多的数据 */
    boolean hasMoreData();

    String getRoomId();

    /**
     * 获取当前请求的排行榜类型
     */
    int getRankType();

    void showRankCount(int num);

    /** 是否正在下拉刷新 */
    boolean isRefreshing();
  }

  interface Model extends IModel {

    Observable<List<RankUser>> getRankUsers(String roomId, int pageNum, int pageSize, int rankType);

    Observable<List<RankUser>> getRankUsersByPage(int pageNum, int pageSize);
  }
}
