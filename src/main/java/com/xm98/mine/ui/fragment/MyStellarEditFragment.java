/*
 * Lets the user pick at most five tags for one hobby, from a hot-tag list or by typing a new name,
 * and then save them. The two adapters are kept in step: selecting in the hot list adds to the
 * added list, and removing from the added list clears the hot-list mark. The presenter answers
 * through showTags, showTag and onTagSaved. initData injects the hobby first and snapshots its
 * tags into originalTags, and saveTags compares against that snapshot.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.core.base.BaseFragment;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerMyStellarEditComponent;
import com.xm98.mine.contract.StellarTagContract;
import com.xm98.mine.di.module.MyStellarEditModule;
import com.xm98.mine.databinding.UserFragmentMyStellarEditBinding;
import com.xm98.mine.presenter.MyStellarEditPresenter;
import com.xm98.mine.ui.activity.MyStellarActivity;
import com.xm98.mine.ui.activity.PerfectProfileActivity;
import com.xm98.mine.ui.adapter.MyStellarEditAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑我的星球页面
 *
 * @see MyStellarEditPresenter
 */
public class MyStellarEditFragment extends BaseFragment<UserFragmentMyStellarEditBinding, MyStellarEditPresenter>
        implements StellarTagContract.StellarTagView {
    /**
     * Set from the arguments by the ARouter injection at the start of initData, which then
     * dereferences it, so the arguments must carry it.
     */
    @Autowired(name = "key_data_hobby")
    StellarHomeInfo.Hobby hobby;
    /**
     * onTagSaved compares this with "PerfectProfileActivity" to pick the host to notify, so it
     * must be non-null by then.
     */
    @Autowired(name = "user_from")
    String userFrom;
    /**
     * 标签编辑框
     */
    EditText tagEdit;
    /**
     * 已添加的标签列表
     */
    RecyclerView addedTagList;
    /**
     * 热门标签列表
     */
    RecyclerView hotTagList;
    /**
     * 初始未修改的标签
     */
    List<StellarHomeInfo.Tag> originalTags;
    /**
     * 热门标签适配器
     */
    private MyStellarEditAdapter hotAdapter;
    /**
     * 已选标签适配器
     */
    private MyStellarEditAdapter addedAdapter;
    /**
     * 爱好参数的键
     */
    private static final String HOBBY_KEY = "key_data_hobby";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyStellarEditComponent
                .builder()
                .appComponent(appComponent)
                .myStellarEditModule(new MyStellarEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserFragmentMyStellarEditBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return UserFragmentMyStellarEditBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle arguments) {
        // Injection must come first because every later step reads hobby.
        ARouter.getInstance().inject(this);
        // 标签相关内容
        tagEdit = binding.userEdtMyStellarEditAdd;
        // The views are assigned before initRecyclerViews, because that method sets layout
        // managers and adapters on them.
        addedTagList = binding.userRcvMyStellarEditAdded;
        hotTagList = binding.userRcvMyStellarEditHot;
        initRecyclerViews();
        List<StellarHomeInfo.Tag> tag = hobby.getTags();
        // A new list filled from the hobby's tags, so the baseline used by saveTags keeps the
        // starting set even if the list handed to addedAdapter changes.
        originalTags = new ArrayList<>();
        if (hobby.getTags() != null) {
            originalTags.addAll(hobby.getTags());
        }
        boolean hasTag = !CollectionUtils.isEmpty(tag);
        // A null tag list is shown as a count of 0.
        showAddedCount(tag);
        mPresenter.loadTags(hobby.getId());
        // Existing tags are marked in the hot list through updateTags and also become the added
        // list's data.
        if (hasTag) {
            showSelectedTags(tag);
            addedAdapter.setNewData(tag);
        }

        // The hobby name is formatted into the hint string resource.
        tagEdit.setHint(String.format(getResources().getString(R.string.stellar_edit_hint), hobby.getName()));

    }

    /**
     * 初始化标签列表.
     */
    private void initRecyclerViews() {
        addedAdapter = new MyStellarEditAdapter(true);
        // Removing a chosen tag relies on toggleSelect to clear its hot-list mark, since every tag
        // in the added list counts as selected there.
        addedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StellarHomeInfo.Tag tag = addedAdapter.getData().get(position);
            hotAdapter.toggleSelect(tag);
            addedAdapter.remove(position);
            showAddedCount(addedAdapter.getData());
        });

        // Both lists flow tags left to right in rows that wrap, starting at the left edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexDirection(FlexDirection.ROW);
        addedTagList.setLayoutManager(manager);
        addedTagList.setAdapter(addedAdapter);

        hotAdapter = new MyStellarEditAdapter(false);
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(getActivity());
        manager2.setFlexWrap(FlexWrap.WRAP);
        manager2.setJustifyContent(JustifyContent.FLEX_START);
        manager2.setFlexDirection(FlexDirection.ROW);
        hotTagList.setLayoutManager(manager2);
        hotTagList.setAdapter(hotAdapter);
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StellarHomeInfo.Tag tag = hotAdapter.getData().get(position);
            // The limit blocks only new selections. With 5 tags added, tapping an unselected hot
            // tag shows the overflow toast and changes nothing, while tapping a selected one still
            // removes it, leaving 4.
            if (!hotAdapter.isSelected(tag) && addedAdapter.getData().size() >= 5) {
                ToastHelper.showToastResource(R.string.stellar_msg_tag_overflow);
                return;
            }
            // toggleSelect returns true when the tag ends up selected. Otherwise the tag is
            // removed by the position indexOf finds through Tag.equals.
            if (hotAdapter.toggleSelect(tag)) {
                addedAdapter.addData(tag);
            } else {
                addedAdapter.remove(addedAdapter.getData().indexOf(tag));
            }
            showAddedCount(addedAdapter.getData());
        });
    }

    /**
     * 展示已添加的标签数.
     *
     * @param tag 已添加的标签
     */

    private void showAddedCount(List<StellarHomeInfo.Tag> tag) {
        // A null or empty list shows 0; otherwise the list size is formatted into the label.
        binding
                .userTvMyStellarEditAdded
                .setText(String.format(getResources().getString(R.string.stellar_edit_added),
                        CollectionUtils.isEmpty(tag) ? 0 : tag.size()));

    }

    /**
     * 初始化点击事件.
     */
    @Override
    public void initView() {
        // Each click runs its action first and then reports the click to the analytics helper.
        binding.userTvMyStellarEditSave.setOnClickListener((v) -> {
            saveTags();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.userTvMyStellarEditAdd.setOnClickListener((v) -> {
            addTag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 添加标签.
     */
    public void addTag() {
        // The checks run in order: empty after trimming, five tags already added, then a name
        // already among the added tags (exact, case-sensitive match).
        String name = tagEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastHelper.showToastResource(R.string.stellar_msg_tag_empty);
            return;
        }
        if (addedAdapter.getData().size() >= 5) {
            ToastHelper.showToastResource(R.string.stellar_msg_tag_overflow);
            return;
        }

        for (StellarHomeInfo.Tag tag : addedAdapter.getData()) {
            if (name.equals(tag.getName())) {
                ToastHelper.showToastResource(R.string.stellar_msg_tag_exist);
                return;
            }
        }

        // Nothing is added locally here; showTag adds the tag, marks it and clears the box once
        // the presenter returns it.
        mPresenter.saveTag(hobby.getId(), name);

    }

    /**
     * 保存编辑内容.
     */
    public void saveTags() {
        if (addedAdapter.getData().size() > 5) {
            ToastHelper.showToastResource(R.string.stellar_msg_tag_overflow);
            return;
        }
        // 重新编辑监测，避免不变
        for (StellarHomeInfo.Tag tag1 : addedAdapter.getData()) {
            // Any pairing of an added tag with an original tag whose ids differ sends the whole
            // added list to the presenter and stops.
            for (StellarHomeInfo.Tag originalTag : originalTags) {
                if (originalTag.getId() != tag1.getId()) {
                    mPresenter.saveTags(hobby.getId(), addedAdapter.getData());
                    return;
                }
            }
        }
        // A different count also counts as a change. For example, removing one of three original
        // tags leaves 2 against 3, which saves.
        if (addedAdapter.getData().size() != originalTags.size()) {
            mPresenter.saveTags(hobby.getId(), addedAdapter.getData());
            return;
        }
        ToastHelper.showToast(" 至少修改一项标签呢~");
    }

    /**
     * 保存成功.
     */
    @Override
    public void onTagSaved() {
        // The host activity is cast according to userFrom. The PerfectProfileActivity path marks
        // the profile edited, goes back and refreshes the stellar section.
        if (userFrom.equals("PerfectProfileActivity")) {
            mPresenter.markProfileEdited();
            ((PerfectProfileActivity) getActivity()).back(false);
            ((PerfectProfileActivity) getActivity()).stellarRefresh();
        } else {
            ((MyStellarActivity)getActivity()).onTagSaved();
        }
    }

    @Override
    public void showSelectedTags(List<StellarHomeInfo.Tag> tag) {
        hotAdapter.updateTags(tag);
    }

    public static MyStellarEditFragment newInstance(StellarHomeInfo.Hobby hobby, String userFrom) {
        MyStellarEditFragment fragment = new MyStellarEditFragment();
        Bundle data = new Bundle();
        data.putParcelable(HOBBY_KEY, hobby);
        data.putString("user_from", userFrom);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void showTags(List<StellarHomeInfo.Tag> tags) {
        // Replaces the whole hot-tag list.
        hotAdapter.setNewData(tags);
    }

    @Override
    public void showTag(StellarHomeInfo.Tag tag) {
        // The returned tag is appended to the added list and marked in the hot list. The input box
        // is cleared and the count refreshed.
        addedAdapter.addData(tag);
        hotAdapter.select(tag);
        tagEdit.setText("");
        showAddedCount(addedAdapter.getData());
    }
}
