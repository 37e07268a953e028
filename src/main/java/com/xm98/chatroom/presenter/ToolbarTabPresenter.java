/*
 * Base presenter for toolbar tab screens: subclasses supply the fragments and titles.
 * getTabEntities turns the titles into one TabEntity each, in title order, with 0 for both numeric
 * arguments.
 */
package com.xm98.chatroom.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.chatroom.bean.TabEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class ToolbarTabPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    public ToolbarTabPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public abstract List<Fragment> createFragments();

    protected abstract String[] getTitles();

    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> getTabEntities() {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> entities = new ArrayList<>();
        // An empty title array yields an empty list.
        for (String title : getTitles()) {
            entities.add(new TabEntity(title, 0, 0));
        }
        return entities;
    }
}
