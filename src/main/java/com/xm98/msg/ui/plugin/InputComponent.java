/*
 * Builds a chat input bar from an emoji-aware text field, a send button and a row of plugin
 * buttons whose classes come from PluginRegistry. Choosing a plugin button marks it selected,
 * swaps its icon and shows that plugin's lazily created fragment in layout_container through the
 * host activity's support FragmentManager. Choosing it again, or tapping the text field, deselects
 * it and removes every fragment from that manager. The view's selected flag drives both the icon
 * and this toggle. Activity and permission results go to every plugin, and layout moves are
 * reported to a ComponentVisibleListener.
 */
package com.xm98.msg.ui.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionManager;
import androidx.transition.Transition;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusDelegate;
import com.xm98.msg.R;
import com.xm98.msg.emoji.EmojiIconEditText;
import com.xm98.msg.ui.plugin.emoji.EmojiPlugin;

import java.util.ArrayList;
import java.util.List;

public class InputComponent extends RadiusConstraintLayout {

    /**
     * Non-null exactly while a plugin is selected; hasSelectedPlugin and deselectPlugin test this,
     * while selectedPlugin keeps its last value after deselection.
     */
    private View selectedPluginView;

    private InputPlugin selectedPlugin;
    private List<InputPlugin> plugins = new ArrayList<>();
    private EmojiIconEditText editText;
    private TextView sendView;
    private LinearLayout pluginLayout;
    private View layoutContainer;
    private ComponentVisibleListener componentVisibleListener;


    public InputComponent(Context context) {
        super(context);
        init();
    }

    public InputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The bar layout is inflated first because every findViewById below and both init helpers
        // need its children.
        View.inflate(getContext(), R.layout.msg_include_input_bar, this);
        editText = findViewById(R.id.msg_edt_input);
        sendView = findViewById(R.id.tv_send);
        pluginLayout = findViewById(R.id.plugin_layout);

        // This button toggles the first EmojiPlugin in the list; that plugin's own row button is
        // hidden in initPlugins, so the emoji panel has a single entry point.
        findViewById(R.id.iv_emoji).setOnClickListener(view -> {
            for (InputPlugin plugin : plugins) {
                if (plugin instanceof EmojiPlugin) {// 发现表情插件，切换表情面板
                    selectPlugin(plugin, plugin.pluginView);
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initInputListeners();
        initPlugins();

        layoutContainer = findViewById(R.id.layout_container);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (componentVisibleListener != null) {
                    // Reports whether the top edge moved, the previous top and the container's
                    // current height; a layout pass with an unchanged top reports false.
                    componentVisibleListener.onVisibleChanged(oldTop - top != 0, oldTop, layoutContainer.getHeight());
                }
            }
        });

        RadiusDelegate delegate = getDelegate();
        delegate.setTopLeftRadius(SizeUtils.dp2px(12));
        delegate.setTopRightRadius(SizeUtils.dp2px(12));
        delegate.setBackgroundColor(-1);
    }

    private void initPlugins() {
        // The local list shadows the field; created instances go into this.plugins.
        List<Class<? extends InputPlugin>> plugins = PluginRegistry.getPlugins();
        final int childCount = plugins.size();

        for (int index = 0; index < childCount; index++) {
            if (index >= plugins.size()) {
                View spaceView = new View(getContext());
                spaceView.setVisibility(View.INVISIBLE);// 占位view，不显示内容
                addPluginView(index, spaceView);
                spaceView.getLayoutParams().height = 0;// 占位view的高度为0
                spaceView.getLayoutParams().width = SizeUtils.dp2px(45);
            } else {
                final Class<? extends InputPlugin> pluginClass = plugins.get(index);
                try {
                    // newInstance needs an accessible no-argument constructor; a class that throws
                    // InstantiationException or IllegalAccessException is logged and left out of
                    // the bar.
                    final InputPlugin plugin = pluginClass.newInstance();
                    // Null when no Activity is found in the context chain.
                    plugin.activity = getActivity();
                    this.plugins.add(plugin);
                    // create plugin view
                    View pluginView = plugin.createView();
                    if (pluginView == null) {// plugin has not customized view, use the default one.
                        // The default item layout's root must be an ImageView, since it is cast
                        // right away to set the icon.
                        pluginView = View.inflate(getContext(), R.layout.msg_inflate_plugin_item, null);
                        ((ImageView) pluginView).setImageResource(plugin.getIconRes());
                    }
                    plugin.pluginView = pluginView;
                    if (plugin instanceof EmojiPlugin) {
                        pluginView.setVisibility(View.GONE);
                    }
                    addPluginView(index, pluginView);
                    pluginView.setOnClickListener(view -> {
                        selectPlugin(plugin, view);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initInputListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Whitespace-only input counts as empty, in line with getContent trimming.
                boolean hasText = sequence.toString().trim().length() > 0;
                // The 200ms transition runs only when the enabled state flips, so further typing
                // does not restart it; enabled and visible change together.
                if (sendView.isEnabled() != hasText) {// ui update
                    final Transition transition = new androidx.transition.AutoTransition();
                    transition.setDuration(200);
                    TransitionManager.beginDelayedTransition((ViewGroup) sendView.getParent(), transition);
                    sendView.setEnabled(hasText);

                    CoreExtensionsKt.setVisible(sendView, sendView.isEnabled());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnClickListener(view -> {
            // Tapping the field closes any open plugin panel.
            deselectPlugin();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * @return get the context of activity of the Component;
     */
    private Activity getActivity() {
        // Walks down through base contexts until an Activity appears; a chain without one returns
        // null.
        for (Context context = getContext(); context instanceof ContextWrapper;
             context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    public String getContent() {
        return editText.getText().toString().trim();
    }

    public EmojiIconEditText getEditText() {
        return editText;
    }

    public boolean hasSelectedPlugin() {
        return selectedPluginView != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Afterwards plugins is null, so onActivityResult and onRequestPermissionsResult must only
        // be called while attached.
        componentVisibleListener = null;
        layoutContainer = null;
        plugins.clear();
        plugins = null;
    }

    public void setComponentVisibleListener(ComponentVisibleListener componentVisibleListener) {
        this.componentVisibleListener = componentVisibleListener;
    }

    public void setOnSendClickListener(final OnClickListener onSendClickListener) {
        // The caller's listener runs before the text is cleared, so it can still read getContent;
        // clearing then fires the watcher, which disables and hides send.
        sendView.setOnClickListener(view -> {
            onSendClickListener.onClick(view);
            editText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * deselect the selected plugin.
     */
    public boolean deselectPlugin() {
        // Returns false when nothing is selected; otherwise returns whether the activity had any
        // fragment to remove.
        if (selectedPluginView == null) {
            // no plugin selected
            return false;
        }
        if (null != selectedPlugin && selectedPlugin.selectable) {
            selectedPluginView.setSelected(false);
        }
        // Runs after the selected flag is cleared, so the normal icon comes back.
        updatePluginIcon(selectedPlugin, selectedPluginView);
        selectedPluginView = null;
        return clearFragments();
    }

    /**
     * Only ImageView buttons get icon swaps; custom plugin views are left as drawn.
     */
    private void updatePluginIcon(InputPlugin selectedPlugin, View selectedPluginView) {
        if (selectedPlugin == null || !(selectedPluginView instanceof ImageView))
            return;
        int iconRes = selectedPluginView.isSelected() ? selectedPlugin.getSelectedIconRes() : selectedPlugin.getIconRes();
        ((ImageView) selectedPluginView).setImageResource(iconRes);
    }

    private void selectPlugin(InputPlugin plugin, View pluginView) {
        // Unavailable or non-selectable plugins ignore the tap and leave the current selection as
        // it is.
        if (!plugin.isAvailable()) {
            return;
        }
        if (!plugin.selectable) {
            return;
        }
        // Switching from one plugin to another resets the old button here; removing its fragment
        // is left to showPluginFragment.
        if (null != selectedPluginView && selectedPluginView != pluginView) {
            selectedPluginView.setSelected(false);
            updatePluginIcon(selectedPlugin, selectedPluginView);
        }
        selectedPluginView = pluginView;
        selectedPlugin = plugin;
        // create plugin fragment if null
        if (plugin.fragment == null) {
            plugin.fragment = plugin.createFragment();
            if (plugin.fragment == null) {
                return;
            }
        }
        // First tap on a button shows its fragment and sets the flag; a second tap on the same
        // button finds it set and deselects.
        if (!pluginView.isSelected()) {
            showPluginFragment(plugin.fragment);
        } else {
            deselectPlugin();
        }

    }

    private void addPluginView(int index, View pluginView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        pluginLayout.addView(pluginView, params);
    }

    /**
     * Make sure no fragment is displayed on the screen.
     */
    private boolean clearFragments() {
        // Removes every fragment in the activity's support manager, not only plugin panels, each
        // in its own commit; returns true if any existed.
        boolean hasFragment = false;
        Activity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            androidx.fragment.app.FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            hasFragment = !CollectionUtils.isEmpty(fragments);
            for (Fragment fragment : fragments) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
        return hasFragment;
    }

    private void showPluginFragment(Fragment fragment) {
        if (null != selectedPlugin && selectedPlugin.selectable) {
            // The flag is set before the icon update so updatePluginIcon picks the selected icon.
            selectedPluginView.setSelected(true);
        }
        updatePluginIcon(selectedPlugin, selectedPluginView);
        Activity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            // clearFragments commits its removals before this transaction commits; a fragment
            // already added is shown, otherwise it is added to layout_container.
            clearFragments();
            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(R.id.layout_container, fragment);
            }
            fragmentTransaction.commit();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (InputPlugin plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (InputPlugin plugin : plugins) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public interface ComponentVisibleListener {
        void onVisibleChanged(boolean change, int index, int top);
    }

}
