/*
 * Builds the hot tab's mixed list. createObservable loads room type 0 for the requested page and
 * wraps each room in a HotPartyInfo, as either the head or a normal room row. On page 0 it also
 * inserts banner rows taken from the response's hot banner groups. The flat list goes to
 * BaseListPresenter, which handles the paging. A response with no room list yields an empty page,
 * even on page 0 when banners are present.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.bean.HotPartyInfo;
import com.xm98.chatroom.contract.RoomTypeContract;
import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages the hot tab (room type 0): the first room of the first page is the champion header, and
 * after every eight rooms below it one of the hot banners (at most three) is put in between.
 */
@FragmentScope
public class HomePartyHotPresenter extends BaseListPresenter<HotPartyInfo, RoomTypeContract.RoomTypeApi, RoomTypeContract.RoomTypeView<HotPartyInfo>> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomePartyHotPresenter(RoomTypeContract.RoomTypeApi model, RoomTypeContract.RoomTypeView<HotPartyInfo> data) {
        super(model, data);
    }

    @Override
    protected Observable<List<HotPartyInfo>> createObservable(int page) {
        return mModel.loadRoomByTypePage(0, page).map(type -> {
            List<HotPartyInfo> list = new ArrayList<>();
            List<ChatRoom> rooms = type.getChatRoomList();
            List<List<Banner>> banners = type.getHotBannerList();
            // No banner rows can exist without rooms, because banners are only added inside the
            // room loop.
            if (rooms == null) return list;
            for (int i = 0; i < rooms.size(); i++) {
                HotPartyInfo info = new HotPartyInfo();
                info.setInfo(rooms.get(i));
                // Only the first room of page 0 becomes the head and carries the background image;
                // every room on later pages is a normal room row.
                if (page == 0 && i == 0) {
                    info.setType(HotPartyInfo.TYPE_HEAD);
                    info.setImgBg(type.getBackground());
                } else {
                    info.setType(HotPartyInfo.TYPE_CHAT_ROOM);
                }
                list.add(info);
                // The slot is computed for every index but used only at positive multiples of 8:
                // i=8 gives slot 0, i=16 slot 1, i=24 slot 2, and i=32 gives slot 3, which the
                // min(3, size) check rejects.
                int slot = i / 8 - 1;
                // Each banner row follows the room just added. For example, with 20 rooms and 2
                // banner groups, page 0 reads: head, rooms 1 to 8, banner group 0, rooms 9 to 16,
                // banner group 1, rooms 17 to 19.
                if (page == 0 && i > 0 && i % 8 == 0 && banners != null && slot < Math.min(3, banners.size())) {
                    HotPartyInfo banner = new HotPartyInfo();
                    banner.setType(HotPartyInfo.TYPE_BANNER);
                    banner.setBanners(banners.get(slot));
                    list.add(banner);
                }
            }
            return list;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
