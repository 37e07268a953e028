/*
 * Abstract base for tabbed presenters: subclasses return the page fragments and their tab titles,
 * and the constructor only forwards the model and view to BasePresenter.
 */
package com.xm98.common.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

/**
 * 最外层内容分类切换
 */
public abstract class SegmentTabFragmentPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    public SegmentTabFragmentPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public abstract ArrayList<Fragment> getFragments();

    public abstract String[] getTitles();
}
