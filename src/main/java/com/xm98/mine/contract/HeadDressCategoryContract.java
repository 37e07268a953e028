/*
 * Declares a view that shows head-dress categories and a model that fetches them as one Observable
 * list.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.HeadDressCategories;

import io.reactivex.Observable;

import java.util.List;

public interface HeadDressCategoryContract {

    interface HeadDressCategoryView extends IView {

        void showCategories(List<HeadDressCategories> categories);
    }


    interface HeadDressCategoryModel extends IModel {

        Observable<List<HeadDressCategories>> fetchCategories();
    }
}
