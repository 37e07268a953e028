/*
 * Serves the announcement screen by handing out a RoomProfileModel that the constructor builds
 * once from the same repository manager, so profile calls go through that one instance.
 */
package com.xm98.chatroom.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomProfileContract;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomAnnouncementModel extends BaseModel implements RoomProfileContract.Model {

    RoomProfileModel profileModel;

    @Inject
    public ChatRoomAnnouncementModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
        profileModel = new RoomProfileModel(iRepositoryManager);
    }

    @Override
    public RoomProfileModel getRoomProfile() {
        // Returns the same instance on every call, because the field is only assigned in the
        // constructor.
        return profileModel;
    }
}
