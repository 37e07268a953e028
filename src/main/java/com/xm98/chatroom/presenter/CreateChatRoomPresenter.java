/*
 * Drives the room creation screen. Qualification checks lead into saving a topic, or room creation
 * is requested directly and its result is fetched after a short delay. Results are handed to the
 * view as invite data, loading state or created-room data. setCreateInfo, setTaskId and
 * setChatroomText store state that createTopic reads later, so they should be called before either
 * event bus tag fires.
 */
package com.xm98.chatroom.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.bean.ChatRoomCreateInfo;
import com.xm98.chatroom.bean.ChatRoomCreateRoom;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.pager.BaseObserver;
import com.xm98.im.entity.MsgChatRoomInviteEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class CreateChatRoomPresenter extends
        BasePresenter<CreateRoomContract.Model, CreateRoomContract.View> {
    /**
     * Set by setCreateInfo; createTopic dereferences it without a null check.
     */
    private ChatRoomCreateInfo createInfo;
    /**
     * Copied into the invite entity by createTopic and may still be null if setTaskId was not
     * called.
     */
    private String taskId;
    private String chatroomText;

    @Inject
    public CreateChatRoomPresenter(CreateRoomContract.Model model, CreateRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首次创建房间
     */
    @Subscriber(tag = "chat_room_check_if_first_auth")
    void checkIsAuthFirst(Object o) {
        // Runs when the event bus posts this tag. The topic is saved only when the model reports a
        // true qualification, and a false result does nothing.
        mModel.checkCreateQualification().subscribe(new BaseObserver<Boolean>(this) {
            @Override
            public void onNext(Boolean result) {
                if(result){
                    createTopic(0);
                }
            }
        });
    }

    @Subscriber(tag = "chat_room_create_topic")
    public void createTopic(Object o) {
        // The fields are read at call time, so a null createInfo throws here before any request is
        // made.
        ChatRoomCreateInfo info = createInfo;
        mModel.saveRoom(info.chatroomId, info.topicId, info.topic, info.topicDetailId, info.topicDetail)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ChatRoom>(this) {
            @Override
            public void onNext(ChatRoom room) {
                // The invite is built from the saved room's cover, name, id, cid and type name,
                // and the text fields are added afterwards.
                MsgChatRoomInviteEntity entity = new MsgChatRoomInviteEntity(room.getImageCover(), room.getName(), room.getId(), room.getCid(), room.getChatroomTypeName());
                entity.setTaskId(taskId);
                entity.setChatroomTxt(chatroomText);
                mRootView.showInvite(entity);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    /**
     * 检查是否满足创建房间的条件
     */
    public void checkCreateConditions() {
        // zip pairs the first emission of each check and yields true only when both are true. For
        // example, true and false give false, which is then passed to setLoading.
        Observable.zip(mModel.checkCreateQualification(), mModel.checkRoomState(),
                ((firstSubscribe, canCreate) -> firstSubscribe && canCreate))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Boolean>(this) {

                    @Override
                    public void onNext(Boolean result) {
                        mRootView.setLoading(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 获取创建结果
     */
    public void loadCreateRoom(String taskId) {
        // delay runs on RxJava's computation scheduler by default, so observeOn moves the result
        // back to the main thread before the view is touched. The result reaches the view about
        // 500 ms after the model emits it.
        mModel.getCreatedRoom(taskId)
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ChatRoomCreateRoom>(mRootView) {
                    @Override
                    public void onNext(ChatRoomCreateRoom data) {
                        mRootView.showRoomCreated(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void loadRoom(String v) {
        // The string argument goes straight to the model's createRoom request, and the response is
        // shown as is.
        mModel.createRoom(v).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ChatRoomCreateRoom>(mRootView) {
                    @Override
                    public void onNext(ChatRoomCreateRoom room) {
                        mRootView.showCreateRoom(room);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void setCreateInfo(String chatroomId, String topicId, String topic, String topicDetailId, String topicDetail) {
        // A new info object replaces any earlier one, so the latest call wins.
        this.createInfo = new ChatRoomCreateInfo(chatroomId, topicId, topic, topicDetailId, topicDetail);
    }

    public void setChatroomText(String chatroomText) {
        this.chatroomText = chatroomText;
    }
}
