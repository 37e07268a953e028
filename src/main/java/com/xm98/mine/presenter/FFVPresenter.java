package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.base.BaseListFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The type Ffv presenter.
 */
public abstract class FFVPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    @Inject
    public Application application;

    /**
     * No-arg constructor for subclasses whose model and view are supplied otherwise.
     */
    public FFVPresenter() {
        super();
    }

    /**
     * Subclasses must return fragments and titles in matching order, one title per fragment.
     */
    public FFVPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Create fragments array list.
     *
     * @return the array list
     */
    public abstract ArrayList<BaseListFragment> createFragments();

    /**
     * Create titles string [ ].
     *
     * @return the string [ ]
     */
    public abstract String[] createTitles();
}
