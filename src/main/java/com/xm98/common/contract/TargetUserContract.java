/*
 * MVP contract for relations with another user: the model updates a relation by target uid and two
 * counts, with or without a source string, and makes blackUser and loadBlackList requests that
 * return strings, while the view hears type and tab choices typed by AttentionActionType.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.constant.AttentionAction;

import io.reactivex.Observable;

public interface TargetUserContract {

    interface View extends IView {

        void onTypeSelected(String label, @AttentionAction.AttentionActionType int action);

        void onTabChanged(@AttentionAction.AttentionActionType int type);
    }

    interface Model extends IModel {

        Observable<TargetUser> updateRelationWithText(String targetUid, int heroes, int stars, String from);

        Observable<TargetUser> updateRelation(String targetUid, int heroes, int stars);

        Observable<String> blackUser(String roomId, int from);

        Observable<String> loadBlackList();
    }
}
