/*
 * Declares the gift data operations, each returned as an RxJava Observable: the system gift list,
 * sending a gift with its command code and chatroom, the unread backpack count, and the backpack
 * gift list.
 */
package com.xm98.im.gift;

import com.google.gson.internal.LinkedTreeMap;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.PackageGift;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface GiftRepository {

    Observable<List<Gift>> getPresentSystemList(Integer type, int valueType, Integer unit);

    Observable<LinkedTreeMap<String, String>> sendGift(String toUserId, String slientPresentId,
                                                       int commandCode, String chatroomId, String sourceFriendDynamicInfoId);

    Observable<Integer> getUnreadBackpackCount();

    @NotNull
    Observable<List<PackageGift>> getBackpackGifts(int type);
}
