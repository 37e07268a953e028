/*
 * Declares a paged room-dress list whose view reports whether it is editable and which room dress
 * type it shows, and a model with two fetches.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.RoomDress;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 房间装扮
 * </pre>
 */
public interface RoomDressContract {

    interface RoomDressView<T> extends BaseListView<T> {

        boolean isEditable();

        int getRoomDressType();

    }

    interface RoomDressModel2 extends IModel {

        /**
         * 房间装扮列表
         */
        Observable<List<RoomDress>> fetchRoomDresses(int roomid, int page, boolean isVip);

        /**
         * Takes a type in place of a room id, and has no VIP flag.
         */
        Observable<List<RoomDress>> fetchMyRoomDresses(int type, int page);
    }
}
