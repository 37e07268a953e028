/*
 * Builds the three upload slots for manual identity verification and submits the chosen photos
 * together with the ID number and name. getInfos turns three parallel arrays into
 * IndentityManuallyInfo rows on first use and caches them, so the view gets the same list instance
 * on every call. submitIdentity uploads the image files first. It then feeds that upload's result
 * into a second model call along with the ID number and name, and reports either success or the
 * error message to the view.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.R;
import com.xm98.mine.bean.IndentityManuallyInfo;
import com.xm98.mine.contract.UploadContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IdentityAuthManuallyPresenter extends BasePresenter<UploadContract.UploadModel2, UploadContract.UploadView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * The title, description and icon arrays are read by the same index, so slot i uses titles[i],
     * descriptions[i] and iconResIds[i]. Adding a slot means adding an entry to all three arrays.
     */
    private String[] titles = {
            "身份证正面照",
            "身份证背面照",
            "手持身份证正面照"
    };

    private String[] descriptions = {
            "（信息无遮盖，内容清晰）",
            "（信息无遮盖，内容清晰）",
            "[五官可见（照片需免冠，建议未 \n化妆）且证件全部信息清晰无遮挡]"
    };

    private int[] iconResIds = {
            R.mipmap.user_ic_id_manually_default_1,
            R.mipmap.user_ic_id_manually_default_2,
            R.mipmap.user_ic_id_manually_default_3,

    };

    private List<IndentityManuallyInfo> infos;

    /**
     * The list is built on the first call and cached. The loop runs titles.length times, so a
     * shorter descriptions or iconResIds array would throw ArrayIndexOutOfBoundsException. Changes
     * made through the returned list persist across later calls.
     */
    public List<IndentityManuallyInfo> getInfos() {
        if (infos == null) {
            infos = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                IndentityManuallyInfo indentityManuallyInfo = new IndentityManuallyInfo();
                indentityManuallyInfo.setSubTitle(descriptions[i]);
                indentityManuallyInfo.setTitle(titles[i]);
                indentityManuallyInfo.setIdPhotoDefault(iconResIds[i]);
                infos.add(indentityManuallyInfo);
            }
        }
        return infos;
    }


    @Inject
    public IdentityAuthManuallyPresenter(UploadContract.UploadModel2 model, UploadContract.UploadView rootView) {
        super(model, rootView);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * suggestIds is passed as the file list of the "img" upload, together with a fixed biz
     * parameter. Because of flatMap, the identity call starts only after the upload emits, and a
     * failure in either step lands in onError. This chain is not bound to the view's lifecycle.
     */
    public void submitIdentity(String idNumber, String name, ArrayList<String> suggestIds) {
        Map<String, String> map = new HashMap<>();
        map.put("biz", "7");
       mModel.getUploadModel().uploadFilesWithParams("img", suggestIds, map)
                .flatMap(it->mModel.uploadFile(idNumber, name,it))
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onNext(String str) {
                        mRootView.onUploadSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mRootView.showMessage(msg);
                    }
                });
    }
}
