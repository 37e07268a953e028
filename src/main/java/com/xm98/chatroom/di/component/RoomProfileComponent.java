/*
 * Declares an activity-scoped component, dependent on AppComponent, that uses
 * ChatRoomProfileModule and UploadModule to inject RoomProfileActivity. Both modules contribute
 * bindings alongside those AppComponent exposes.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.ChatRoomProfileModule;
import com.xm98.chatroom.ui.activity.RoomProfileActivity;
import com.xm98.common.di.provider.UploadModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ChatRoomProfileModule.class, UploadModule.class})
public interface RoomProfileComponent {
    void inject(RoomProfileActivity activity);
}
