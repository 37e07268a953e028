/*
 * Process-wide singleton that forwards each getter to RouterManager.getInstance(), looked up on
 * every call rather than cached. Several getters return the same navigator under different names.
 * getHomeNavigator and getChatRoomRouter both return the home navigator. getChatNavigator and
 * getMainRouter both return the chat navigator. toMain, goHome and backToMain all open the main
 * screen with tab 0 and sub tab -1.
 */
package com.xm98.common.router;

/**
 * Shortcut to the navigators of {@link RouterManager}.
 */
public class Navigator {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final Navigator INSTANCE = new Navigator();

    public static Navigator getInstance() {
        return INSTANCE;
    }

    private RouterManager manager() {
        return RouterManager.getInstance();
    }

    public AccountNavigator getAccountNavigator() {
        return manager().getAccountNavigator();
    }

    public ChatRoomNavigator getHomeNavigator() {
        return manager().getHomeNavigator();
    }

    public ChatRoomNavigator getChatRoomRouter() {
        return manager().getHomeNavigator();
    }

    public MediaNavigator getMediaNavigator() {
        return manager().getMediaNavigator();
    }

    public CreationRouter getFriendNavigator() {
        return manager().getFriendNavigator();
    }

    public WorksNavigator getWorksNavigator() {
        return manager().getWorksNavigator();
    }

    public MainRouter getChatNavigator() {
        return manager().getChatNavigator();
    }

    public MainRouter getMainRouter() {
        return manager().getChatNavigator();
    }

    public MessageNavigator getMessageNavigator() {
        return manager().getMessageNavigator();
    }

    public MusicRouter getVipNavigator() {
        return manager().getVipNavigator();
    }

    public ProfileNavigator getProfileNavigator() {
        return manager().getProfileNavigator();
    }

    public AppRouter getWalletNavigator() {
        return manager().getWalletNavigator();
    }

    public void toMain() {
        getChatNavigator().openHome();
    }

    public void goHome() {
        getChatNavigator().openHome();
    }

    public void backToMain() {
        getChatNavigator().openHome();
    }
}
