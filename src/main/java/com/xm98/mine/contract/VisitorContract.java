package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.Visitors;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 访客列表契约类
 * </pre>
 */
public interface VisitorContract {

    /**
     * getType is the record type passed to fetchVisitors.
     */
    interface VisitorView<T> extends BaseListView<T> {

        /**
         * @return 访客记录类型
         */
        int getType();
    }

    interface VisitorModel extends IModel {

        /**
         * 获取访问记录
         * @param type 访客记录类型
         * @param page 分页参数
         */
        Observable<List<Visitors>> fetchVisitors(int type, int page);
    }
}
