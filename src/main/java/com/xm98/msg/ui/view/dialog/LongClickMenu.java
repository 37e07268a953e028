/*
 * Shows a small popup of copy, delete and recall actions next to a long-pressed message. The
 * constructor inflates the menu layout, sizes the window and sends each button click to a
 * MenuListener, which then dismisses the popup. setMode stores which actions are shown and toggles
 * their views. showNearAnchor reads the stored mode to work out the menu width and place the popup
 * centred above the anchor, so setMode should run first.
 */
package com.xm98.msg.ui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.msg.R;

/**
 * 消息长按菜单弹窗
 */
public class LongClickMenu extends PopupWindow {
    /** 隐藏复制和撤回 */
    public static final int MODE_HIDE_ALL = 0;
    /** 显示复制 */
    public static final int MODE_COPY = 1;
    /** 显示撤回 */
    public static final int MODE_RECALL = 2;
    /** 显示全部 */
    public static final int MODE_ALL = 3;

    /**
     * Action buttons are looked up once in the constructor; setMode never hides the delete button.
     */
    private final View copyView;
    private final View recallView;
    private final View deleteView;
    /** 显示模式 */
    private int mode;
    /** 点击监听器 */
    private MenuListener listener;
    /** 根视图 */
    private final ViewGroup contentView;

    public LongClickMenu(Context ctx) {
        super();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed height of 37 dp; showNearAnchor subtracts this from the anchor's top so the menu's
        // bottom meets the anchor.
        setHeight(SizeUtils.dp2px(37));

        contentView = (ViewGroup) View.inflate(ctx, getLayoutId(), null);
        setContentView(contentView);
        // 透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);

        copyView = contentView.findViewById(R.id.msg_tv_menu_dialog_copy);
        deleteView = contentView.findViewById(R.id.msg_tv_menu_dialog_del);
        recallView = contentView.findViewById(R.id.msg_tv_menu_dialog_recall);

        // Each handler calls the listener and dismisses only when a listener is set, so with none
        // the menu stays open; the click is reported to the analytics helper either way.
        copyView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCopy();
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

        deleteView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDelete();
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

        recallView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onRecall();
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    public void showNearAnchor(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Each action counts as 48 dp wide. MODE_ALL assumes three buttons and any other mode
        // assumes two, minus dui (4) dp. At a density of 2 this gives 288 px or 184 px.
        int width = SizeUtils.dp2px(48);
        int dui = 4;
        int menuWidth;
        if (mode == MODE_ALL) {
            menuWidth = width * 3;
        } else {
            menuWidth = width * 2 - SizeUtils.dp2px(dui);
        }
        // Centres the menu over the anchor: an anchor at x 100 px and 200 px wide with a 288 px
        // menu gives 100 - 144 + 100 = 56.
        int xOffset = location[0] - menuWidth / 2 + anchorView.getWidth() / 2;
        int yOffset = location[1] - getHeight();
        // A negative offset is clamped to 0 so the menu starts at the left screen edge.
        xOffset = Math.max(xOffset, 0);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    private int getLayoutId() {
        return R.layout.msg_long_click_menu_dialog;
    }

    /**
     * 设置mode显示菜单
     * @param mode mode
     */
    @SuppressWarnings("ConstantConditions")
    public void setMode(int mode) {
        // The mode is stored even for values outside 0 to 3, which the switch ignores;
        // showNearAnchor then uses the two-button width.
        this.mode = mode;
        switch (mode) {
            case MODE_HIDE_ALL:
                copyView.setVisibility(View.GONE);
                contentView.findViewById(R.id.view1).setVisibility(View.GONE);
                recallView.setVisibility(View.GONE);
                contentView.findViewById(R.id.view2).setVisibility(View.GONE);
                break;
            // MODE_COPY and MODE_RECALL only make their views visible and hide nothing, so a view
            // hidden by an earlier call stays hidden.
            case MODE_COPY:
                copyView.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
                break;
            case MODE_RECALL:
                recallView.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.view2).setVisibility(View.VISIBLE);
                break;
            case MODE_ALL:
                // Relies on the content view's first child being the ViewGroup that holds the
                // items, and shows every child of it.
                ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    /**
     * 点击监听接口
     */
    public interface MenuListener {
        /**
         * 点击复制
         */
        void onCopy();

        /**
         * 点击删除
         */
        void onDelete();

        /**
         * 点击撤回
         */
        void onRecall();
    }
}
