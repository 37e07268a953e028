/*
 * Bottom dialog fragment that lets the room host browse waiting queues, either for one mic
 * position or split into tabs by room type. The constructor picks the mode. A queuePosition other
 * than -1 gives a single page headed by the position number; otherwise initTabsByType builds one
 * or two pages from queueType. Each page is a RecyclerView in recyclerViews, and resolveQueueType
 * maps a page index to the range id whose users ChatRoomHelper supplies. refreshData fills every
 * page and updates the count or tab titles, both when the view is created and on each refresh
 * event received after showDialog registers.
 */
package com.xm98.chatroom.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.model.RangeConfigs;
import com.xm98.chatroom.ui.adapter.ChatRoomQueueUserForHostAdapter;
import com.xm98.common.adapter.ViewListPagerAdapter;
import com.xm98.common.bean.ChatUser;
import com.xm98.core.pager.EmptyPageChangeListener;
import com.xm98.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *
 * 房主查看麦序弹框
 *
 */
public class ChatRoomQueueForHostDialog extends DialogFragment {

    //麦位
    private int queuePosition = -1;

    //麦位类型
    private int queueType;

    /**
     * Format strings with one %s each for a tab's waiting count; initTabsByType sets them and
     * setupTabTitles fills them.
     */
    private String[] tabTitles = new String[2];

    TextView queueNumView;

    private View rootView;

    SegmentTabLayout tabLayout;

    ViewPager viewPager;

    /**
     * Header block holding the queue count, shown instead of the tabs for single-list types.
     */
    View emptyView;

    TextView headView;

    //麦位列表
    private List<RecyclerView> recyclerViews = new ArrayList<>();

    public ChatRoomQueueForHostDialog() {
        // Used by FragmentManager when it re-creates the dialog: the host's queue by type.
        this(ChatRoomHelper.INSTANCE.getRoomCategory(), -1);
    }

    /**
     * queuePosition -1 selects the tabbed mode driven by queueType; any other value shows only
     * that mic position.
     */
    public ChatRoomQueueForHostDialog(int queueType,int queuePosition) {
        this.queueType = queueType;
        this.queuePosition = queuePosition;
    }

    private void refreshData() {
        boolean containMikePosition = queuePosition != -1;
        for (int index = 0; index < recyclerViews.size(); index++) {
            RecyclerView recyclerView = recyclerViews.get(index);
            ChatRoomQueueUserForHostAdapter adapter = (ChatRoomQueueUserForHostAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                int rangeId = resolveQueueType(index);
                // Each adapter gets a fresh list copied from the helper's result, or an empty list
                // when the helper returns no users.
                List<ChatUser> newList = new ArrayList<>();
                List<ChatUser> chatUsers = ChatRoomHelper.INSTANCE.getChatUsersAt(rangeId);
                if (!CollectionUtils.isEmpty(chatUsers)) {
                    newList.addAll(chatUsers);
                }
                adapter.setNewData(newList);
            }
        }
        // In single-position mode neither the count nor the tab titles are refreshed; only the
        // list contents change.
        if (!containMikePosition) {
            //单列表时只更新人数
            if (queueType == 3 || queueType == -1) {
                updateQueueCount();
                return;
            }
            setupTabTitles();
        }
    }

    /**
     * Maps a page index to a range id. Position mode ignores the index and uses the mic's icon
     * value. Type 2 gives the alt high and low ranges for pages 0 and 1, and type 1 gives the
     * normal high and low ranges. Types -1 and 3, and any other type, give the normal high range.
     * For example, queueType 1 at index 1 returns getNormalLow().
     */
    private int resolveQueueType(int index) {
        if (queuePosition != -1) {
            return ChatRoomHelper.INSTANCE.getMicIcon(queuePosition);
        }
        if (queueType == 2) {
            return index == 0 ? RangeConfigs.RangeConfig.getAltHigh() : RangeConfigs.RangeConfig.getAltLow();
        }else if (queueType == -1){
            return RangeConfigs.RangeConfig.getNormalHigh();
        }else if (queueType == 1){
            return index == 0 ? RangeConfigs.RangeConfig.getNormalHigh() : RangeConfigs.RangeConfig.getNormalLow();
        }
        return RangeConfigs.RangeConfig.getNormalHigh();

    }

    private void showQueueNum(int num) {
        queueNumView.setText(queueNumView.getContext().getString(R.string.chat_room_queue_num, num));
    }

    /**
     * Builds totalSize pages, each a RecyclerView with its own adapter, and appends them to
     * recyclerViews. It links pager and tabs both ways, so swiping selects the matching tab and
     * tapping a tab moves the pager.
     */
    private void setupPages(int totalSize) {
        for (int index = 0; index < totalSize; index++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            // The adapter gets true in single-position mode and false in tabbed mode.
            ChatRoomQueueUserForHostAdapter adapter = new ChatRoomQueueUserForHostAdapter(queuePosition != -1);
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                if (itemClickListener == null) return;
                ChatUser user = (ChatUser) baseQuickAdapter.getItem(position);
                if (user == null) return;
                // The listener reads the ChatUser from the view tag and the mic position from
                // tag_position, which is -1 in tabbed mode.
                view.setTag(user);
                view.setTag(R.id.tag_position, queuePosition);
                itemClickListener.onClick(view);
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            recyclerViews.add(recyclerView);
        }
        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(recyclerViews);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new EmptyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                //切换页
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Shows the waiting count for the second range id from rangeFor(queueType), the same count the
     * first tab title uses.
     */
    private void updateQueueCount(){
        int[] rangeIds = RangeConfigs.RangeConfig.rangeFor(queueType);
        int numberOfOrdinary = ChatRoomHelper.INSTANCE.getWaitCount(rangeIds[1]);
        showQueueNum(numberOfOrdinary);
    }

    private void initContent() {
        if (queuePosition != -1) {
            headView.setVisibility(View.VISIBLE);
            // For position 3 the header reads "3号麦位".
            headView.setText(String.format("%s号麦位", queuePosition));
            setupPages(1);
        } else {
            initTabsByType();
        }
    }

    /**
     * The first tab shows the count for rangeIds[1] and the second the count for rangeIds[0]. For
     * example, with queueType 2 and counts 4 and 1, the titles become "女神位(4)" and "男神位(1)".
     */
    private void setupTabTitles() {
        int[] rangeIds = RangeConfigs.RangeConfig.rangeFor(queueType);
        //第一个标签
        int numberOfOrdinary = ChatRoomHelper.INSTANCE.getWaitCount(rangeIds[1]);
        String normal = String.format(tabTitles[0], String.valueOf(numberOfOrdinary));
        //第二个标签
        int anchor = ChatRoomHelper.INSTANCE.getWaitCount(rangeIds[0]);
        String big = String.format(tabTitles[1], String.valueOf(anchor));

        tabLayout.setTabData(new String[]{normal, big});
    }

    private void initTabsByType() {
        // Types 3 and -1 keep one page, with tabs hidden and a zero count until refreshData runs.
        // Types 1 and 2 show two tabs. Any other type also builds two pages but leaves the tab and
        // header visibility as laid out.
        int pageCount = 1;
        // Defaults used for type 1 and unknown types; type 2 replaces them.
        tabTitles[0] = "普通位(%s)";
        tabTitles[1] = "老板位(%s)";
        if (queueType == 3) {
            tabLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showQueueNum(0);

        } else if (queueType == 2) {
            tabLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tabTitles[0] = "女神位(%s)";
            tabTitles[1] = "男神位(%s)";
            pageCount = 2;
        } else if (queueType == 1) {
            //普通位和老板位
            tabLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            pageCount = 2;
        }else if (queueType == -1){
            tabLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showQueueNum(0);
        } else {
            pageCount = 2;
        }
        setupPages(pageCount);
    }

    /**
     * 获取当前麦位类型
     *
     * @return
     */
    public int getCurrentQueueType() {
        // Maps the selected tab index through resolveQueueType, so in position mode it returns the
        // mic's range for any tab.
        return resolveQueueType(tabLayout.getCurrentTab());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Pairs with the register call in showDialog; every close (dismiss, back key, outside tap)
        // comes here. Showing the dialog another way leaves it unregistered, so this unregister has
        // nothing to remove.
        EventBus.getDefault().unregister(this);
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Places the dialog at the bottom, full width (-1 is MATCH_PARENT) and as tall as its
        // content (-2 is WRAP_CONTENT).
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setLayout(-1, -2);
            window.setAttributes(params);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_bottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_room_dialog_for_host_queue, container, false);
        tabLayout = rootView.findViewById(R.id.chat_room_stl_queue_tab);
        viewPager = rootView.findViewById(R.id.chat_room_vp_queue_content);
        emptyView = rootView.findViewById(R.id.chat_room_ll_queue_head);
        queueNumView = rootView.findViewById(R.id.chat_room_tv_queue_num);
        headView = rootView.findViewById(R.id.chat_room_queue_tv_head);

        // Pages are built here, so tabLayout and viewPager must be bound before this call; they
        // are filled at once with the queue already known, and again on each refresh event.
        initContent();
        refreshData();
        return rootView;
    }

    @Subscriber(tag = "chat_room_refresh_queue")
    public void waitQueueUpdate(Bundle event) {
        refreshData();
    }

    private View.OnClickListener itemClickListener;

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void showDialog(FragmentManager manager) {
        // Registers before showing, so refresh events published while the dialog opens are
        // received.
        EventBus.getDefault().register(this);
        show(manager, "");
    }

    /**
     * This override and the three after it only forward lifecycle and visibility changes to the
     * analytics tracker after the normal handling.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
