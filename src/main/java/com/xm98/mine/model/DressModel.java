/*
 * Fragment-scoped model that loads pages of dresses from three user service endpoints. Each fetch
 * converts the service result with ResponseTransformer and then maps the list through
 * markOwnedDresses before the presenter sees it. That step flags, in place, every dress whose ID
 * matches the stored current dress.
 */
package com.xm98.mine.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Dress;
import com.xm98.common.model.remote.UserService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.contract.DressListContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Dress List Model
 */
@FragmentScope
public class DressModel extends BaseModel implements DressListContract.DressListModel {


    @Inject
    public DressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 标记当前选中的装扮
     */
    private List<Dress> markOwnedDresses(List<Dress> dresses) {
        // The comparison key is read once per list from CommonHelper.getDressName.
        // TextUtils.equals treats two nulls as equal, so a null stored value selects any dress
        // whose ID is null.
        String selectedDressId = CommonHelper.getDressName();
        // A null or empty list skips the loop and is returned as is.
        if (!CollectionUtils.isEmpty(dresses)) {
            for (Dress dress : dresses) {
                // Null entries are skipped instead of causing a failure.
                if (dress == null) {
                    continue;
                }
                // Only ever sets selected to true, and does not check that IDs are unique. With
                // stored "12" and IDs "7", "12", "12", both "12" items are marked, and "7" keeps
                // whatever selected value it arrived with.
                if (TextUtils.equals(selectedDressId, dress.getId())) {
                    dress.setSelected(true);
                }
            }
        }
        return dresses;
    }

    @Override
    public Observable<List<Dress>> fetchOwnedDresses(int start, int limit) {
        // start and limit pass unchanged to getMyDecorations.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyDecorations(start, limit)
                .compose(new ResponseTransformer<>()).map((Function<List<Dress>, List<Dress>>) dresses -> markOwnedDresses(dresses));
    }

    @Override
    public Observable<List<Dress>> fetchFreeDresses(int start, int limit) {
        // Same marking step as the owned list, but the data comes from getDecorationList.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDecorationList(start, limit)
                .compose(new ResponseTransformer<>()).map((Function<List<Dress>, List<Dress>>) dresses -> markOwnedDresses(dresses));
    }

    @Override
    public Observable<List<Dress>> fetchDressList(int kind, int start, int limit) {
        // kind is sent to getHeadDresses along with start and limit. This variant uses a method
        // reference, but the marking is the same.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHeadDresses(kind, start, limit)
                .compose(new ResponseTransformer<>()).map((Function<List<Dress>, List<Dress>>) this::markOwnedDresses);
    }
}
