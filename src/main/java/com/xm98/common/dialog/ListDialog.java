/*
 * Shows a bottom sheet that lists plain text options above a cancel button.
 * OptionBottomDialogBuilder collects the strings and an item click listener. Its create() builds
 * the dialog and hands over the builder, and initViews then reads the context, items and listener
 * from it. Tapping an option forwards the adapter, view and position to that listener and then
 * dismisses the sheet. The cancel button only dismisses.
 */
package com.xm98.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.ColorDividerDecoration;
import com.xm98.common.R;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项弹窗
 */

public class ListDialog extends BottomSheetDialog {

    TextView cancelView;
    RecyclerView recyclerView;
    private OptionBottomDialogBuilder builder;

    /**
     * The builder must already be set, because this reads builder.context and builder.items. Both
     * helpers need the recyclerView field, so they run only after it is found here.
     */
    private void initViews() {
        View view = View.inflate(builder.context, R.layout.common_dialog_bottom, null);
        recyclerView = view.findViewById(R.id.common_rv_bottom);
        cancelView = view.findViewById(R.id.common_tv_bottom_cancel);
        view.findViewById(R.id.common_tv_bottom_cancel).setOnClickListener(v -> {
            dismiss();
            // After dismissing, the click is reported to the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(view);
        // The design_bottom_sheet container exists only after setContentView, so its background
        // can be cleared to transparent only at this point.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        setupRecyclerView();
        setupAdapter();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(builder.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a gray divider 0.5dp high, converted to pixels.
        int height = SizeUtils.dp2px(0.5f);
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(0, height, builder.context.getResources().getColor(R.color.gray_f0f0f0));
        recyclerView.addItemDecoration(colorDividerDecoration);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setupAdapter() {
        BaseQuickAdapter adapter = new OptionAdapter(R.layout
                .common_vertical_item, builder.items);
        // The listener is optional, and the sheet dismisses after every option tap either way.
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            if (builder.itemClickListener != null) {
                builder.itemClickListener.onItemClick(_adapter, view, position);
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * OptionAdapter routes every row's binding through here, and it sets the option string as the
     * row text.
     */
    protected void convertItem(ViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.common_tv_vertical_item);
        textView.setText(item);
    }

    private class OptionAdapter extends BaseAdapter<String> {
        public OptionAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(ViewHolder helper, String item) {
            ListDialog.this.convertItem(helper, item);
        }
    }

    private ListDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * create() calls this right after construction, so the views are built only once the builder
     * is known.
     */
    private void initWithBuilder(OptionBottomDialogBuilder builder) {
        this.builder = builder;
        initViews();
    }

    private ListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class OptionBottomDialogBuilder {
        private Context context;
        private ArrayList<String> items;
        private BaseQuickAdapter.OnItemClickListener itemClickListener;

        public OptionBottomDialogBuilder setItems(ArrayList<String> items) {
            this.items = items;
            return this;
        }

        public OptionBottomDialogBuilder setItemClickListener(BaseQuickAdapter
                .OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }


        /**
         * The context is stored on the builder before the dialog is built because initViews reads
         * it from there. The dialog uses the default theme.
         */
        public ListDialog create(Context context) {
            this.context = context;
            ListDialog dialog = new ListDialog(this.context);
            dialog.initWithBuilder(this);
            return dialog;
        }
    }
}
