/*
 * Presents a bottom-sheet list of chat-room labels and reports the one the user confirms.
 * initView, called from the constructor, inflates the layout and wires the back and OK buttons.
 * setLabels then attaches the adapter and must be called before any tap, because both the item
 * click and OK read the labels list. An item click checks every label sharing the clicked label's
 * id and unchecks the rest. OK passes the first checked label to the listener.
 */
package com.xm98.chatroom.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.ChatRoomLabels;
import com.xm98.chatroom.ui.adapter.SelectorLabelAdapter;

import java.util.List;

public class SelectLabelDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener {

    public interface OnLabelSelectedListener{
        void onLabelSelected(ChatRoomLabels label);
    }

    RecyclerView      recyclerView;
    SelectorLabelAdapter      adapter;
    /**
     * The same list object goes to the adapter, so setChecked changes appear once
     * notifyDataSetChanged runs.
     */
    List<ChatRoomLabels> labels;
    OnLabelSelectedListener listener;

    public SelectLabelDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void bindListeners(View root){
        root.findViewById(R.id.chat_room_iv_select_label_back).setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The listener gets the first checked label and the dialog closes. With no checked label
        // or no listener, the tap has no effect and the dialog stays open.
        root.findViewById(R.id.chat_room_tv_select_label_ok).setOnClickListener(v -> {
            for (ChatRoomLabels label:labels) {
                if(label.isChecked()){
                    if(listener != null){
                        listener.onLabelSelected(label);
                        this.dismiss();
                        break;
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(){
        View root = LayoutInflater.from(getContext()).inflate(R.layout.chat_room_dialog_select_label,null);
        recyclerView = root.findViewById(R.id.chat_room_rv_select_label_recycler);
        bindListeners(root);
        setContentView(root);
        // After setContentView the root's parent is the sheet container, made transparent so the
        // layout's own background shows. A failed cast or null parent is only logged.
        try {
            ViewGroup parent = (ViewGroup)root.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Labels match by id, so with ids [a, b, c] and position 1, b becomes checked while a and
        // c are unchecked.
        for (int i = 0;i < labels.size();i++){
            if(labels.get(i).getId().equals(labels.get(position).getId())){
                labels.get(i).setChecked(true);
            }else {
                labels.get(i).setChecked(false);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabels(List<ChatRoomLabels> labels) {
        this.labels = labels;
        adapter = new SelectorLabelAdapter(R.layout.chat_room_item_dialog_select_label,this.labels);
        // Each item gets 9dp at both sides and 20dp below.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom =  SizeUtils.dp2px(20);
                outRect.right =  SizeUtils.dp2px(9);
                outRect.left =  SizeUtils.dp2px(9);
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // At the top of the list (it cannot scroll up) the parent may intercept, so dragging down
        // moves the sheet. Otherwise the list keeps the gesture. Returning false still lets the
        // list handle the event.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!recyclerView.canScrollVertically(-1)) {
                recyclerView.requestDisallowInterceptTouchEvent(false);
            } else {
                recyclerView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }


}
