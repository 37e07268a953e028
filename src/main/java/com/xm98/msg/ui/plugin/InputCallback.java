/*
 * Callbacks a host supplies to input panels: panel and keyboard state, text and emoji insertion,
 * hiding the panel and setting its height.
 */
package com.xm98.msg.ui.plugin;

import com.xm98.im.contract.GiftListContract;
import com.xm98.msg.emoji.Emoji;

public interface InputCallback extends GiftListContract {

    boolean isPanelShown();

    boolean isKeyboardShown();

    void insertText(String text, int start);

    void onEmojiSelected(Emoji emoji);

    void hidePanel();

    void setPanelHeight(int panelHeight);

}
