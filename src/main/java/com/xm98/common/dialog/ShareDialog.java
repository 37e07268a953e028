/*
 * Presents a bottom-sheet grid of share targets and content actions, configured through the nested
 * ShareDialogApi builder. ShareDialogApi.show() creates the dialog only for a logged-in user. The
 * constructor then builds the grid from the builder's flags plus any custom items. A tap stores
 * the entry in selectedItem, and onItemSelected routes it to picking a friend, reporting,
 * blocking, copying, the caller's callback, or a UMeng ShareAction. The dialog is its own share
 * listener, so onStart and onResult pass the share progress to the builder's ShareCallback.
 */
package com.xm98.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xm98.common.BodyObserver;
import com.xm98.common.ColorDividerDecoration;
import com.xm98.common.R;
import com.xm98.common.app.App;
import com.xm98.common.bean.Item;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.model.ShareModel;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.ClipboardUtils;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗
 */

public class ShareDialog extends BottomSheetDialog implements UMShareListener {

    RecyclerView recyclerView;

    /**
     * Action ids run from 1 to 9 in declaration order. buildItems relies on ids 1 to 4 being the
     * WeChat and QQ platform entries when it filters by range.
     */
    public static final int ACTION_WECHAT_FRIEND = 1;
    public static final int ACTION_WECHAT_CIRCLE = ACTION_WECHAT_FRIEND + 1;
    public static final int ACTION_QQ = ACTION_WECHAT_CIRCLE + 1;
    public static final int ACTION_QZONE = ACTION_QQ + 1;
    public static final int ACTION_PICK_FRIEND = ACTION_QZONE + 1;
    public static final int ACTION_REPORT = ACTION_PICK_FRIEND + 1;
    public static final int ACTION_BLACK = ACTION_REPORT + 1;
    public static final int ACTION_COPY = ACTION_BLACK + 1;
    public static final int ACTION_REFRESH = ACTION_COPY + 1;
    /**
     * Set by casting the constructor's context. shareWebPage and the pick-friend navigation both
     * use it.
     */
    private Activity activity;
    private ShareDialogApi builder;
    /**
     * Caller-supplied entries, copied from the builder in initView. They are appended after the
     * built-in entries and matched by id in containsItem.
     */
    private List<Item> customItems = new ArrayList<>();
    /**
     * Holds the most recently tapped entry. The share listener callbacks read it as well.
     */
    private Item selectedItem = null;

    public static final int CODE_OPEN_LINK = 100;
    public static final int CODE_OPEN_ROOM = 101;
    public static final int CODE_OPEN_PROFILE = 102;
    public static final int CODE_OPEN_GAME = 103;

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException. initView runs
     * last because it reads the builder.
     */
    protected ShareDialog(Context context, ShareDialogApi builder) {
        super(context);
        this.activity = (Activity) context;
        this.builder = builder;
        initView(context);
    }


    /**
     * The three arrays are parallel and indexed by position, so an entry added to one must go at
     * the same index in the others. With the default builder flags the grid shows six entries:
     * WeChat friend, WeChat circle, QQ, QZone, report and block, followed by any custom items.
     */
    private List<Item> buildItems() {
        int[] actions = new int[]{ACTION_PICK_FRIEND, ACTION_WECHAT_FRIEND, ACTION_WECHAT_CIRCLE,
                ACTION_QQ, ACTION_QZONE, ACTION_REPORT, ACTION_BLACK, ACTION_COPY, ACTION_REFRESH};

        int[] icons = new int[]{
                R.mipmap.common_ic_share_pick,
                R.mipmap.common_ic_share_wechat_friend,
                R.mipmap.common_ic_share_wechat_circle,
                R.mipmap.common_ic_share_qq,
                R.mipmap.common_ic_share_qzone,
                R.mipmap.common_ic_share_report,
                R.mipmap.common_ic_share_black,
                R.mipmap.common_ic_share_copy,
                R.mipmap.common_ic_share_refresh
        };

        int[] names = new int[]{
                R.string.pick_friend,
                R.string.wechat_friend,
                R.string.wechat_circle,
                R.string.qq,
                R.string.qzone,
                R.string.report,
                builder.isBlacked() ? R.string.un_black : R.string.black,
                R.string.copy,
                R.string.refresh
        };

        List<Item> result = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            Item item = new Item();
            item.setId(actions[i]);
            item.setName(this.getContext().getString(names[i]));
            item.setRes(icons[i]);
            // Each item is fully built before the checks below run, and those checks drop the
            // entries the builder turned off.
            if ((actions[i] == ACTION_PICK_FRIEND) && !builder.showPickFriend) {
                continue;
            }
            // Ids 1 to 4 are the platform entries, and all of them are hidden together when
            // third-party sharing is disabled.
            if (actions[i] >= ACTION_WECHAT_FRIEND && actions[i] <= ACTION_QZONE && !builder.thirdPartyShare) {
                continue;
            }
            if ((actions[i] == ACTION_REPORT) && !builder.showReport) {
                continue;
            }
            if ((actions[i] == ACTION_BLACK) && (!builder.isShowBlack())) {
                continue;
            }
            if (actions[i] == ACTION_COPY) {
                if (!builder.withCopy) {
                    continue;
                }
                // A non-empty subject replaces the copy label. copyContent still copies
                // builder.extra, not the label.
                if (!TextUtils.isEmpty(builder.subject)) {
                    item.setName(builder.subject);
                }
            }

            if (actions[i] != ACTION_REFRESH) {
                result.add(item);
            }

        }

        result.addAll(customItems);
        return result;
    }

    /**
     * Built-in action ids are checked first, then custom ids. Anything left over goes to
     * shareWebPage, which in the default grid means ids 1 to 4. Custom items are matched by id
     * only, so a custom item that reuses an id from 1 to 4 sends that built-in entry to the
     * callback instead of sharing it.
     */
    private void onItemSelected() {
        if (selectedItem.getId() == ACTION_PICK_FRIEND) {
            openPickFriend();
            return;
        }

        if (selectedItem.getId() == ACTION_REPORT) {
            openReport();
            return;
        }

        if (selectedItem.getId() == ACTION_BLACK) {
            notifySelected();
            return;
        }

        if (selectedItem.getId() == ACTION_COPY) {
            copyContent();
            return;
        }

        if (selectedItem.getId() == ACTION_REFRESH) {
            onCancelAction();
            return;
        }

        if ((containsItem(selectedItem))) {
            notifyCallback(selectedItem);
            return;
        }

        shareWebPage();

    }


    private void initView(Context context) {

        View view = View.inflate(context, R.layout.common_dialog_share, null);
        recyclerView = view.findViewById(R.id.common_rv_share);
        // The close button is shown unless the builder turned it off, and tapping it only
        // dismisses the sheet.
        view.findViewById(R.id.common_iv_dialog_bt_close).setVisibility(builder.showCloseButton ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.common_iv_dialog_bt_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Custom items must be copied before buildItems runs, because buildItems appends
        // customItems to its result.
        customItems.addAll(builder.extraItems);
        List<Item> items = buildItems();

        BaseQuickAdapter adapter = new BaseAdapter<Item>(R.layout.common_recycler_share_item, items) {

            @Override
            protected void convert(ViewHolder helper, Item item) {
                TextView textView = helper.getView(R.id.common_tv_share_item);
                // Each entry's icon is drawn above its label.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.getRes(), 0, 0);
                textView.setText(item.getName());
            }
        };

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Item item = (Item) adapter1.getItem(position);
            // A tap on a position that has no item is ignored.
            if (item == null) {
                return;
            }
            selectedItem = item;
            onItemSelected();
        });
        // The column count comes from the builder and is 4 by default.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, builder.columns);
        recyclerView.setLayoutManager(layoutManager);
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(0, SizeUtils.dp2px(0.5f), getContext().getResources().getColor(R.color.color_F1F2F3));
        recyclerView.addItemDecoration(colorDividerDecoration);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        // After setContentView, the view's parent is the bottom sheet container, and its
        // background is cleared here. Any failure, such as a null parent, is only printed and does
        // not stop the dialog.
        try {
            ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for custom items: the callback receives the item unchanged, and then the sheet closes.
     */
    private void notifyCallback(Item item) {
        if (builder.callback != null) {
            builder.callback.onItemPicked(item);
        }
        dismiss();
    }

    void onCancelAction() {
        dismiss();
    }

    /**
     * The report screen opens only when a content id was set, and the sheet closes either way.
     */
    void openReport() {

        String contentId = builder.getContentId();

        if (!TextUtils.isEmpty(contentId)) {

            RouterManager.getInstance().getWalletNavigator().openReport(contentId, 1);
        }
        dismiss();
    }

    /**
     * The item's object is set to 3 when the user is already blocked and to 2 otherwise, and the
     * callback receives it with that value. Without a callback nothing is sent, but the sheet
     * still closes.
     */
    void notifySelected() {

        if (selectedItem == null) {
            return;
        }
        if (builder.callback != null) {
            int type;
            if (builder.isBlacked()) {
                type = 3;
            } else {
                type = 2;
            }
            selectedItem.setObject(type);
            builder.callback.onItemPicked(selectedItem);
        }
        dismiss();
    }

    /**
     * Copies builder.extra, whatever label the copy entry shows.
     */
    void copyContent() {
        ClipboardUtils.copy(builder.extra);
        dismiss();
    }

    void sendSelected() {
        if (selectedItem == null) {
            return;
        }
        if (builder.callback != null) {
            int type;
            if (builder.isBlacked()) {
                type = 3;
            } else {
                type = 2;
            }
            selectedItem.setObject(type);
            builder.callback.onItemPicked(selectedItem);
        }
        dismiss();
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (!TextUtils.isEmpty(builder.ugcUrl)) {
            new ShareModel(App.requireInstance().getAppComponent().repositoryManager())
                    .fetchText(builder.ugcUrl)
                    .subscribe(new BodyObserver());
        }

        if (builder.callback != null && selectedItem != null) {
            selectedItem.setObject(share_media);
            builder.callback.onItemPicked(selectedItem);
        }
        // The sheet stays open during the share only when dismissOnShare was turned off.
        if (builder.dismissOnShare) dismiss();
    }


    public void shareWebPage() {
        // The thumbnail is chosen in three steps. With no image URL, thumbRes is used, or the
        // default share logo if thumbRes is 0 or negative. An image URL that names an existing
        // local file is loaded from that file. Any other value is passed on as a remote URL.
        String imageUrl = builder.getImageUrl();
        UMImage image;
        if (TextUtils.isEmpty(imageUrl)) {
            int thumbRes = builder.thumbRes;
            image = new UMImage(activity, thumbRes <= 0 ? R.mipmap.common_ic_share_logo : thumbRes);
        } else {
            File file = new File(imageUrl);
            if (file.exists()) {
                image = new UMImage(activity, file);
            } else {
                image = new UMImage(activity, imageUrl);
            }
        }

        UMWeb web = new UMWeb(builder.getUrl());
        web.setTitle(builder.getTitle());
        web.setDescription(builder.getDescription());
        web.setThumb(image);
        ShareAction action = null;
        String description = null;
        // Both WeChat entries check that the WeChat app is installed, and both QQ entries check
        // for the QQ app. A missing app leaves action null and sets a message. Any id outside 1 to
        // 4 also leaves action null.
        switch (selectedItem.getId()) {
            case ACTION_WECHAT_CIRCLE:
                if (!isAppInstalled(SHARE_MEDIA.WEIXIN)) {
                    description = "未安装微信";
                    break;
                }
                action = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case ACTION_WECHAT_FRIEND:
                if (!isAppInstalled(SHARE_MEDIA.WEIXIN)) {
                    description = "未安装微信";
                    break;
                }
                web.setDescription(builder.getDescription());
                action = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case ACTION_QQ:
                if (!isAppInstalled(SHARE_MEDIA.QQ)) {
                    description = "未安装QQ";
                    break;
                }
                action = new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ);
                break;
            case ACTION_QZONE:
                if (!isAppInstalled(SHARE_MEDIA.QQ)) {
                    description = "未安装QQ";
                    break;
                }
                action = new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE);
                break;
        }
        // Without an action, the message is toasted, the sheet closes and no share starts.
        if (action == null) {
            ToastHelper.showToast(description);
            dismiss();
            return;
        }
        // In image mode the image is shared with itself as thumbnail. Any other image type shares
        // the web link built above.
        if (builder.imageType == ShareDialogApi.IMAGE_TYPE_IMAGE) {
            image.setThumb(image);
            action.withMedia(image);
        } else {
            action.withMedia(web);
        }
        // This dialog is the share listener, so onStart, onResult, onError and onCancel below
        // receive the outcome.
        action.setCallback(this).share();
    }

    /**
     * The callback is told first, then the pick-friend screen opens with the builder's tag.
     */
    void openPickFriend() {
        if (builder.callback != null) {
            builder.callback.onItemPicked(selectedItem);
        }
        RouterManager.getInstance().getWalletNavigator().openPickFriend(activity, null, builder.tag);
        dismiss();
    }

    private boolean containsItem(Item item) {
        for (Item value : customItems) {
            if (value.getId() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the builder's context, which must also be an Activity for the cast to succeed.
     */
    private boolean isAppInstalled(SHARE_MEDIA media) {
        return UMShareAPI.get(this.builder.getContext()).isInstall((Activity) this.builder
                .getContext(), media);
    }


    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (builder.callback != null) {
            if (selectedItem != null) {
                selectedItem.setObject(share_media);
                builder.callback.onResult(share_media);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Prefills the title, description and URL from the server configuration. When no configuration
     * is available, these stay null until they are set.
     */
    public static class ServerConfigBuilder extends ShareDialogApi {
        public ServerConfigBuilder(Context context) {
            super(context);
            ServerConfig config = CommonHelper.getServerConfig(context);
            if (config != null) {
                setTitle(config.getShareTitle());
                setDescription(config.getShareDescription());
                setUrl(config.getShareUrl());
            }
        }
    }


    /**
     * onItemPicked receives the tapped item. Its object may be an Integer block type set by
     * notifySelected, a SHARE_MEDIA set by onStart, or left unchanged for custom items and pick
     * friend.
     */
    public interface ShareCallback {

        void onItemPicked(Item item);

        void onResult(SHARE_MEDIA share_media);

    }

    /**
     * Each setter returns this builder, and show() creates a ShareDialog from the builder's
     * current values. The dialog reads these fields directly, so values changed after show() are
     * seen only by fields the dialog reads later, such as in the callbacks.
     */
    public static class ShareDialogApi {

        public static final int IMAGE_TYPE_WEB_LINK = 1;
        public static final int IMAGE_TYPE_IMAGE = 2;

        private int columns = 4;
        private boolean showReport = true;
        private boolean showBlack = true;
        private boolean showPickFriend = false;
        /**
         * The text placed on the clipboard by the copy entry.
         */
        String extra;
        private Context context;
        private String description;
        private String url;
        private String title;
        private String imageUrl;
        /**
         * Fetched each time a platform share starts.
         */
        private String ugcUrl;
        private String contentId;

        public ShareDialogApi(Context context) {
            this.context = context;
        }

        public boolean isShowReport() {
            return showReport;
        }

        /**
         * When the user is not logged in, no dialog is created and empty message 19 is sent
         * instead.
         */
        public void show() {
            if (CommonHelper.isLoggedIn()) {
                new ShareDialog(context, this).show();
            } else {
                MessageUtils.sendEmptyMessage(19);
            }
        }

        private List<Item> extraItems = new ArrayList<>();
        private boolean blacked;
        private ShareCallback callback;
        /**
         * Defaults to sharing a web link, while IMAGE_TYPE_IMAGE shares the thumbnail image
         * itself.
         */
        private int imageType = IMAGE_TYPE_WEB_LINK;
        /**
         * Drawable resource used as the thumbnail when no image URL is set. A value of 0 or less
         * falls back to the default logo.
         */
        public int thumbRes;
        /**
         * Passed to the pick-friend screen.
         */
        private String tag;
        boolean withCopy = false;
        boolean dismissOnShare = true;
        boolean showCloseButton = true;
        boolean thirdPartyShare = true;
        /**
         * The grid has no QR-code, stage or recharge entry, so these only record the caller's
         * choice.
         */
        boolean showQrCode, showStage, showRecharge;
        /**
         * When non-empty, this replaces the label shown on the copy entry.
         */
        String subject;

        public ShareDialogApi setThumbRes(int thumbRes) {
            this.thumbRes = thumbRes;
            return this;
        }

        public Context getContext() {
            return this.context;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getTitle() {
            return this.title;
        }

        public ShareDialogApi setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public String getContentId() {
            return contentId;
        }

        public ShareDialogApi setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialogApi setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareDialogApi setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public String getDescription() {
            return this.description;
        }

        public ShareDialogApi setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public ShareDialogApi setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public ShareDialogApi setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ShareDialogApi setUgcUrl(String ugcUrl) {
            this.ugcUrl = ugcUrl;
            return this;
        }

        public String getUrl() {
            return this.url;
        }

        public ShareDialogApi setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public boolean isShowBlack() {
            return showBlack;
        }

        public boolean isBlacked() {
            return this.blacked;
        }

        public ShareDialogApi setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareDialogApi setBlacked(boolean blacked) {
            this.blacked = blacked;
            return this;
        }

        public ShareDialogApi setWithCopy(boolean withCopy) {
            this.withCopy = withCopy;
            return this;
        }

        public ShareDialogApi setShowPickFriend(boolean showPickFriend) {
            this.showPickFriend = showPickFriend;
            return this;
        }

        public ShareDialogApi setShowReport(boolean showReport) {
            this.showReport = showReport;
            return this;
        }

        /**
         * Custom entries appear after the built-in ones, in the order they were added, and their
         * ids decide the routing in onItemSelected.
         */
        public ShareDialogApi addItem(Item item) {
            this.extraItems.add(item);
            return this;
        }

        public ShareDialogApi setImageType(int imageType) {
            this.imageType = imageType;
            return this;
        }

        public ShareDialogApi setShowBlack(boolean showBlack) {
            this.showBlack = showBlack;
            return this;
        }

        /**
         * Whether the sheet closes as soon as a platform share starts; true by default.
         */
        public ShareDialogApi setDismissOnShare(boolean dismissOnShare) {
            this.dismissOnShare = dismissOnShare;
            return this;
        }

        public ShareDialogApi setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        /**
         * Whether the WeChat and QQ platform entries are shown; true by default.
         */
        public ShareDialogApi enableThirdPartyShare(boolean enable) {
            this.thirdPartyShare = enable;
            return this;
        }

        public ShareDialogApi setShowQrCode(boolean showQrCode) {
            this.showQrCode = showQrCode;
            return this;
        }

        public ShareDialogApi setShowStage(boolean showStage) {
            this.showStage = showStage;
            return this;
        }

        public ShareDialogApi showRechargeOption(boolean showRecharge) {
            this.showRecharge = showRecharge;
            return this;
        }

        public ShareDialogApi setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
