/*
 * Shows the menu for one dress item. Depending on the dress status and on whether it is shown in
 * the hall, it displays either a buy area with a day-duration picker, an action button, or a
 * status label. setDress stores the item and rebuilds the views through refreshView, and each
 * outcome is reported through the optional DressActionListener together with the current dress.
 * The chosen duration in selectedDays is shared by the date popup, the price text and the buy
 * confirmation. Call setInHall before setDress, because refreshView reads inHall at that moment.
 */
package com.xm98.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.ItemDividerDecoration;
import com.xm98.common.bean.Dress;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.mine.R;
import com.xm98.mine.ui.adapter.DressHallDateLongAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 装扮菜单layout
 */
public class DressMenuLayout extends ConstraintLayout {

    // 时长
    TextView dateText;

    // 名称
    TextView nameText;

    // 详情
    TextView descText;

    // 按钮
    TextView actionButton;

    // 状态
    TextView statusText;

    // 购买区域
    ViewGroup buyLayout;

    /**
     * Duration choices in days, filled in initLayout as 30, 15, 7; the first entry is the default,
     * and the popup adapter lists them in this order.
     */
    private List<Integer> dateOptions = new ArrayList<>();

    /**
     * Chosen duration in days; it is written only by setDataLong and read when building the buy
     * dialog.
     */
    private Integer selectedDays = 0;

    /**
     * 当前装扮
     */
    private Dress dress;

    /**
     * Switches the name source, the status-label branch and the action codes sent for buying and
     * for status 7.
     */
    private boolean inHall;

    /**
     * Built on the first showDatePopup call and reused afterwards.
     */
    private CustomPopupWindow datePopup;

    private DressActionListener actionListener;

    public DressMenuLayout(Context context) {
        super(context);
        initLayout();
    }

    public DressMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public DressMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * At construction dress is still null, so setDataLong only writes the "30 天" duration text and
     * no price.
     */
    private void initLayout() {
        View view = inflate(getContext(), R.layout.user_layout_dress_menu, this);
        bindViews(view);
        dateOptions.add(30);
        dateOptions.add(15);
        dateOptions.add(7);
        setDataLong(dateOptions.get(0));
    }

    /**
     * A null dress hides the whole layout and sends ACTION_HIDE, whose dress argument is also
     * null.
     */
    private void refreshView() {
        if (dress == null) {
            setVisibility(GONE);
            notifyListener(DressActionListener.ACTION_HIDE, null);
            return;
        }

        setVisibility(VISIBLE);
        // The label starts hidden; only the hall branch with a status below 4, other than 0 and 3,
        // shows it.
        statusText.setVisibility(GONE);
        if (inHall) {
            nameText.setText(dress.getName());
            // Status 3 shows the buy area and resets the duration to 30 days, which also writes
            // the 30-day price into the description.
            if (dress.getStatus() == 3) {
                buyLayout.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                setDataLong(dateOptions.get(0));
            } else {
                buyLayout.setVisibility(GONE);
                nameText.setText(dress.getName());
                descText.setText(dress.getPriceStr());
                // Example: status 2 shows the label with the button text; status 0 shows a
                // disabled button; status 5 shows an enabled button.
                if (dress.getStatus() < 4 && dress.getStatus() != 0) {
                    actionButton.setVisibility(GONE);
                    statusText.setVisibility(VISIBLE);
                    statusText.setText(dress.getButton());
                    descText.setText(dress.getPriceStr());
                } else {
                    actionButton.setVisibility(VISIBLE);
                    actionButton.setText(dress.getButton());
                    actionButton.setEnabled(dress.getStatus() != 0);
                }
            }
        } else {
            // Outside the hall the name comes from tips1, and the description chosen below
            // replaces any price text that setDataLong has just written.
            nameText.setText(dress.getTips1());
            if (dress.getStatus() == 3) {
                buyLayout.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                setDataLong(dateOptions.get(0));
            } else {
                buyLayout.setVisibility(GONE);
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(dress.getButton());
                actionButton.setEnabled(dress.getStatus() != 0);
            }
            if (!StringUtils.isTrimEmpty(dress.getTips2())) {
                descText.setText(dress.getTips2());
            } else if (!StringUtils.isTrimEmpty(dress.getPriceStr())) {
                descText.setText(dress.getPriceStr());
            } else {
                descText.setText("");
            }
        }
        // A description that is blank after trimming is hidden, for example when tips2 and the
        // price string are both empty.
        descText.setVisibility(!StringUtils.isEmpty(descText.getText().toString().trim()) ? VISIBLE : GONE);
        notifyListener(DressActionListener.ACTION_REFRESH, null);
    }

    public void setInHall(boolean inhall) {
        this.inHall = inhall;
    }

    public Dress getDress() {
        return dress;
    }

    /**
     * Renders the number in the primary text colour followed by "天". When a dress is set, 30 picks
     * price30, 15 picks price15 and any other value picks price7; for example, 7 shows getPrice7.
     */
    public void setDataLong(int value) {
        selectedDays = value;
        SpanUtils span = new SpanUtils();
        span.append(value + "").setForegroundColor(getResources().getColor(R.color.colorTextPrimary))
                .append("天");
        dateText.setText(span.create());
        if (dress != null) {
            String desc = selectedDays == 30 ? dress.getPrice30() : (selectedDays == 15 ? dress.getPrice15() : dress.getPrice7());
            descText.setText(desc);
        }
    }

    public void setIDressMenuLayout(DressActionListener l) {
        this.actionListener = l;
    }

    /**
     * Passing null hides the layout through refreshView.
     */
    public void setDress(Dress dress) {
        this.dress = dress;
        refreshView();
    }

    /**
     * Expects a non-null dress. 7 days maps to code 1, 15 to 2 and anything else to 3, so the
     * default of 30 sends 3. Confirming sends ACTION_BUY_IN_HALL or ACTION_DEFAULT with that code
     * as the value and closes the dialog.
     */
    public void showBuyDialog() {
        int days = selectedDays == 7 ? 1 : (selectedDays == 15 ? 2 : 3);
        String desc = selectedDays == 7 ? dress.getPrice7() : (selectedDays == 15 ? dress.getPrice15() : dress.getPrice30());
        PickDialog.build(getContext(), 0)
                .setContent(inHall ? getContext().getString(R.string.dress_buy_in_hall_message, desc) : getContext().getString(R.string.dress_buy_message, desc))
                .setPositiveButton(R.string.ok, (pickDialog) -> {
                    notifyListener(inHall ? DressActionListener.ACTION_BUY_IN_HALL : DressActionListener.ACTION_DEFAULT, days);
                    pickDialog.dismiss();
                    return null;
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Sizes are fixed at 80dp by 110dp. The first call builds a list of dateOptions in which
     * tapping an item sets the duration and closes the popup.
     */
    public void showDatePopup() {
        final int width = SizeUtils.dp2px(80);
        final int height = SizeUtils.dp2px(110);
        if (datePopup == null) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            datePopup = CustomPopupWindow.builder()
                    .isWrap(true)
                    .backgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.msg_dialog_bg))
                    .contentView(recyclerView)
                    .parentView(dateText)
                    .customListener((contentView) -> {
                    })
                    .isFocus(true)
                    .isOutsideTouch(true)
                    .build();
            datePopup.setWidth(width);
            datePopup.setHeight(height);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DressHallDateLongAdapter adapter = new DressHallDateLongAdapter(dateOptions);
            recyclerView.setAdapter(adapter);
            int spacing = SizeUtils.dp2px(0.5f);
            recyclerView.addItemDecoration(new ItemDividerDecoration(0, spacing, getResources().getColor(R.color.colorWindowBackground)));
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                setDataLong((Integer) quickAdapter.getItem(position));
                datePopup.dismiss();
            });
            // Clears the highlight that showDatePopup sets on the duration text, however the popup
            // is closed.
            datePopup.setOnDismissListener(() -> {
                dateText.setSelected(false);
            });
        }
        int[] location = new int[2];
        dateText.getLocationOnScreen(location);
        // 弹窗显示在时长文字正上方并水平居中
        datePopup.showAtLocation(dateText, Gravity.NO_GRAVITY, location[0] + dateText.getWidth() / 2 - width / 2, location[1] - height);
        dateText.setSelected(true);
    }

    /**
     * Statuses 0, 3, 4 and 5, and values outside 0 to 12, do nothing. 1 and 2 send ACTION_USE_1
     * and ACTION_USE_2. 6 opens the activity URL. 7 sends ACTION_HALL_USE or ACTION_USE_3. 8 to 12
     * open the wallet.
     */
    public void performAction() {
        if (dress == null) return;
        switch (dress.getStatus()) {
            case 0:
            case 3:
            case 4:
            case 5:
                break;
            case 1:
                notifyListener(DressActionListener.ACTION_USE_1, null);
                break;
            case 2:
                notifyListener(DressActionListener.ACTION_USE_2, null);
                break;
            case 6:
                RouterManager.getInstance().getMediaNavigator().navigate(dress.getActivityUrl());
                break;
            case 7:
                notifyListener(inHall ? DressActionListener.ACTION_HALL_USE : DressActionListener.ACTION_USE_3, null);
                break;
            default:
                if (dress.getStatus() >= 8 && dress.getStatus() <= 12) {
                    RouterManager.getInstance().getWalletNavigator().openWallet();
                }
        }
    }

    /**
     * Each click handler runs its action first and then records the click with the analytics
     * tracker.
     */
    private void bindViews(View view) {
        dateText = (TextView) view.findViewById(R.id.user_tv_dress_date_long);
        dateText.setOnClickListener(v -> {
            showDatePopup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        nameText = (TextView) view.findViewById(R.id.user_tv_room_dress_name);
        descText = (TextView) view.findViewById(R.id.user_tv_room_dress_desc);
        actionButton = (TextView) view.findViewById(R.id.user_tv_dress_btn);
        actionButton.setOnClickListener(v -> {
            performAction();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        statusText = (TextView) view.findViewById(R.id.user_tv_room_dress_status);
        buyLayout = (ViewGroup) view.findViewById(R.id.user_ll_dress_buy);
        view.findViewById(R.id.user_tv_dress_buy).setOnClickListener(v -> {
            showBuyDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Without a listener the event is dropped; otherwise the current dress field is passed with
     * it.
     */
    private void notifyListener(int action, Object value) {
        if (actionListener == null) return;
        actionListener.onDressAction(action, dress, value);
    }

    /**
     * The value argument carries the 1/2/3 day code for buy actions and is null for every other
     * action.
     */
    public interface DressActionListener {
        int ACTION_DEFAULT = 0;
        int ACTION_USE_1 = 1;
        int ACTION_USE_2 = 2;
        int ACTION_USE_3 = 3;

        int ACTION_REFRESH = 99;
        int ACTION_HIDE = 100;
        int ACTION_BUY_IN_HALL = 101;
        int ACTION_HALL_USE = 102;

        void onDressAction(int action, Dress dress, Object value);
    }
}
