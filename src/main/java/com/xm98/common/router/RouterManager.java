/*
 * Holds one instance of each navigator and hands them out, either injected by Dagger as a
 * @Singleton or through the static getInstance. The constructor builds all ten navigators up
 * front, so no getter returns null and repeated calls on one RouterManager return the same
 * navigator. The constructor does not store itself in instance, so an injected RouterManager is a
 * separate object from the one getInstance creates.
 */
package com.xm98.common.router;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 路由管理器 用于单独发起跳转
 */
@Singleton
public class RouterManager {

    private MediaNavigator mediaNavigator;
    private AccountNavigator accountNavigator;
    private WorksNavigator worksNavigator;
    private ChatRoomNavigator homeNavigator;
    private AppRouter walletNavigator;
    private MainRouter chatNavigator;
    private MessageNavigator messageNavigator;
    private MusicRouter vipNavigator;
    private ProfileNavigator profileNavigator;
    private CreationRouter friendNavigator;


    @Inject
    public RouterManager() {
        // Built eagerly. Each navigator here is constructed with no arguments.
        this.mediaNavigator = new MediaNavigator();
        this.accountNavigator = new AccountNavigator();
        this.walletNavigator = new AppRouter();
        this.chatNavigator = new MainRouter();
        this.worksNavigator = new WorksNavigator();
        this.messageNavigator = new MessageNavigator();
        this.profileNavigator = new ProfileNavigator();
        this.friendNavigator = new CreationRouter();
        this.homeNavigator = new ChatRoomNavigator();
        this.vipNavigator = new MusicRouter();
    }

    /**
     * Set lazily by getInstance only.
     */
    private static RouterManager instance;

    /**
     * Double-checked creation. The outer test skips the lock once instance is set. The inner test,
     * under the class lock, stops two threads that both saw null from each creating one.
     */
    public static RouterManager getInstance() {
        if (instance == null) {
            synchronized (RouterManager.class) {
                if (instance == null) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }

    public AccountNavigator getAccountNavigator() {
        return accountNavigator;
    }

    public ChatRoomNavigator getHomeNavigator() {
        return homeNavigator;
    }

    public MediaNavigator getMediaNavigator() {
        return mediaNavigator;
    }

    public CreationRouter getFriendNavigator() {
        return friendNavigator;
    }

    public WorksNavigator getWorksNavigator() {
        return worksNavigator;
    }

    public MainRouter getChatNavigator() {
        return chatNavigator;
    }

    public MessageNavigator getMessageNavigator() {
        return messageNavigator;
    }

    public MusicRouter getVipNavigator() {
        return vipNavigator;
    }

    public ProfileNavigator getProfileNavigator() {
        return profileNavigator;
    }

    public AppRouter getWalletNavigator() {
        return walletNavigator;
    }
}
