/*
 * Shows groups of room dresses in a bottom sheet and reacts when the user taps a dress. Depending
 * on the dress status, a tap either equips the dress or opens a follow-up prompt.
 * RoomDressPreviewDialogBuilder collects the context, dress groups, selectable flag, initial
 * selection and DressActionListener. Its build() runs the private constructor, which copies those
 * values and then calls setupContent. setupContent registers the dialog on the default EventBus
 * and unregisters it in the dismiss listener, so onPurchaseSuccessEvent receives posts only until
 * the dialog is dismissed. The selection itself lives in RoomDressPreviewBottomDialogAdapter, and
 * addDress and getDress only forward to it.
 */
package com.xm98.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xm98.common.R;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.router.RouterManager;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DressDialog extends BottomSheetDialog {

    private Context context;
    @StyleRes private int themeRes;
    private boolean isSelectable;
    private ArrayList<RoomDress> dresses;
    private DressActionListener listener;
    private RoomDressPreviewBottomDialogAdapter adapter;
    /**
     * When set, this listener takes every tap and the status handling in setupContent is skipped.
     * The tap handler reads it at tap time, so calling setAdapterListener after build() still
     * takes effect.
     */
    private RoomDressPreviewBottomDialogAdapter.DressSelectListener adapterListener;

    /**
     * Both values are overwritten from the builder in the constructor before setupContent passes
     * them to the adapter.
     */
    private int selectedColumn = -1;
    private int selectedRow = -1;

    public interface DressActionListener {
        void onDressBought(final Dress dress);

        String getRoyalTitle(int royal);

        void onDressUsed(final Dress dress);
    }

    private void setupContent() {
        EventBus.getDefault().register(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(DressDialog.this);
                DressDialog.onDismissed();
            }
        });

        adapter = new RoomDressPreviewBottomDialogAdapter(isSelectable);
        adapter.setSelection(selectedRow, selectedColumn);

        // One confirmation dialog serves the purchase, activity and royal branches. Each branch
        // sets its own content and positive button before showing it.
        PickDialog buyDialog = PickDialog.build(getContext(), 0);

        adapter.setOnDressSelectListener(dress -> {
            if (adapterListener != null) {
                adapterListener.onDressSelected(dress);
                return;
            }

            // Effect dresses belong to column 2 and all other dresses to column 1. Tapping the
            // dress already selected in that column does nothing.
            int column = dress.isEffect() ? 2 : 1;
            if (dress.getId().equals(getDress(column).getId())) {
                return;
            }
            // Any non-zero status closes the sheet before the switch, so any prompt opened below
            // appears after the sheet is gone. Status 0 keeps the sheet open unless the dress id
            // is "-1".
            int status = dress.getStatus();
            if (status != 0) {
                dismiss();
            }
            switch (status) {
                case 0:
                    // Under status 0, a dress with id "-1" is equipped directly and the sheet
                    // closes. Any other status-0 dress only shows a prompt with the dress's button
                    // text.
                    if ("-1".equals(dress.getId())) {
                        if (listener != null) {
                            listener.onDressUsed(dress);
                        }
                        addDress(dress);
                        dismiss();
                        break;
                    }
                    // Prompts are shown only when the context copied from the builder is an
                    // AppCompatActivity.
                    if (context instanceof AppCompatActivity) {
                        PickDialog.build(getContext(), 1)
                                .setContent(dress.getButton())
                                .setPositiveButton(R.string.already_know, dialog -> {
                                    dialog.dismiss();
                                    return null;
                                })
                                .show();
                    }
                    break;
                // Statuses 1, 2 and 7 equip the dress: the listener is told first, then the
                // adapter selection is updated.
                case 1:
                case 2:
                case 7:
                    if (listener != null) {
                        listener.onDressUsed(dress);
                    }
                    addDress(dress);
                    break;
                // Status 3 asks the user to confirm a purchase and puts dress.getPrice30() into
                // the message. onDressBought runs only when the user confirms.
                case 3:
                    if (context instanceof AppCompatActivity) {
                        buyDialog.setContent(Html.fromHtml(getContext().getString(R.string.dress_buy_in_chart_room_message, dress.getPrice30())));
                        buyDialog.setPositiveButton(R.string.ok, _dialog -> {
                            if (listener != null) {
                                listener.onDressBought(dress);
                            }
                            _dialog.dismiss();
                            return null;
                        });
                        buyDialog.show();
                    }
                    break;
                // Statuses 4 and 5 only close the sheet.
                case 4:
                case 5:
                    break;
                // Status 6 opens the dress's activity URL in the web navigator, but only if the
                // user accepts.
                case 6:
                    if (context instanceof AppCompatActivity) {
                        buyDialog.setContent(getContext().getString(R.string.dress_participate_in_hall_message))
                                .setPositiveButton(R.string.participate_now, _dialog -> {
                                    _dialog.dismiss();
                                    RouterManager.getInstance().getMediaNavigator().openWeb(dress.getActivityUrl());
                                    return null;
                                })
                                .show();
                    }
                    break;
                default:
                    // 8~12 对应贵族等级，跳转时按 0 起始传入
                    if (status >= 8 && status <= 12 && context instanceof AppCompatActivity && listener != null) {
                        buyDialog.setContent(Html.fromHtml(getContext().getString(R.string.dress_royal_in_chart_room_message, listener.getRoyalTitle(status))))
                                .setPositiveButton(R.string.go_now, _dialog -> {
                                    RouterManager.getInstance().getWalletNavigator().openRoyal(null, status - 8);
                                    _dialog.dismiss();
                                    return null;
                                })
                                .show();
                    }
                    break;

            }
        });
        // The data is set on the adapter before the adapter is bound to the RecyclerView inflated
        // below.
        adapter.setNewData(dresses);
        View view = View.inflate(getContext(), R.layout.user_dialog_room_dress_bottom, null);
        RecyclerView recyclerView = view.findViewById(R.id.user_rcv_room_dress_preview_dialog);
        // Vertical scrolling is turned off, so the list itself never scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        setContentView(view);
    }

    public void setAdapterListener(RoomDressPreviewBottomDialogAdapter.DressSelectListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Runs for EventBus posts tagged "dress_room_buy_or_receive" while the dialog is registered.
     * The dress is passed to every group by that group's decoration type. The buy view is then
     * hidden at adapter position 0 for effect dresses, or at position 1 otherwise.
     */
    @Subscriber(tag = "dress_room_buy_or_receive")
    public void onPurchaseSuccessEvent(Dress dress) {
        for (RoomDress roomDress : adapter.getData()) {
            adapter.updateDress(roomDress.getDecorationType(), dress);
        }
        View viewByPosition = adapter.getViewByPosition(dress.isEffect() ? 0 : 1, R.id.user_tv_room_dress_buy);
        if (viewByPosition != null) {
            viewByPosition.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // refreshAll runs after the dialog is shown, on every show() call.
        super.show();
        adapter.refreshAll();
    }

    /**
     * The context argument goes to the super constructor, while the context field is taken from
     * the builder; build() passes builder.context for both. setupContent must run last because it
     * reads the copied fields.
     */
    private DressDialog(@NonNull Context context, int themeResId, RoomDressPreviewDialogBuilder builder) {
        super(context, themeResId);
        this.context = builder.context;
        this.themeRes = builder.themeRes;
        this.isSelectable = builder.editable;
        this.dresses = builder.dresses;
        this.listener = builder.listener;
        this.selectedColumn = builder.selectedColumn;
        this.selectedRow = builder.selectedRow;
        setupContent();
    }

    /**
     * Every inner dress has its multi flag cleared and is marked as an effect when its group's
     * decoration type is 2. The adapter receives each group's list keyed by type, and only then
     * does the whole list replace the adapter data.
     */
    public void updateDresses(ArrayList<RoomDress> dresses) {
        for(RoomDress dress:dresses) {
            for (Dress innerDress : dress.getDecorationList()) {
                innerDress.setMultiFlag(0);
                innerDress.setEffect(dress.getDecorationType() == 2);
            }
            adapter.setDressList(dress.getDecorationType(), dress.getDecorationList());
        }
        adapter.setNewData(dresses);
    }

    public void addDress(Dress dress) {
        adapter.selectDress(dress);
    }

    /**
     * Column 1 holds normal dresses and column 2 effect dresses, which is the same mapping the tap
     * handler uses.
     */
    public Dress getDress(int column) {
        return adapter.getSelectedDress(column);
    }

    public static void onDismissed() {}

    /**
     * Every setter returns the builder for chaining. build() hands the stored context to the
     * dialog's super constructor, so setContext should be called first. If setSelection is never
     * called, the selection is row 0 and column -1.
     */
    public static final class RoomDressPreviewDialogBuilder {
        private Context context;
        @StyleRes private int themeRes;
        private boolean editable;
        private ArrayList<RoomDress> dresses;
        private DressActionListener listener;

        private int selectedColumn = -1;
        private int selectedRow;

        public RoomDressPreviewDialogBuilder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public RoomDressPreviewDialogBuilder setThemeRes(@NonNull @StyleRes int themeRes) {
            this.themeRes = themeRes;
            return this;
        }

        public RoomDressPreviewDialogBuilder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public RoomDressPreviewDialogBuilder setDresses(ArrayList<RoomDress> dresses) {
            this.dresses = dresses;
            return this;
        }

        /**
         * The arguments come row first, then column, which is the reverse of the field order.
         */
        public RoomDressPreviewDialogBuilder setSelection(int row, int column) {
            this.selectedColumn = column;
            this.selectedRow = row;
            return this;
        }

        public RoomDressPreviewDialogBuilder setListener(DressActionListener listener) {
            this.listener = listener;
            return this;
        }

        public DressDialog build() {
            return new DressDialog(context, themeRes, this);
        }
    }
}
