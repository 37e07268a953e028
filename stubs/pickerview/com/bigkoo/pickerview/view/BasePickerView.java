// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.BasePickerView
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom dialog: a bar with cancel (R.id.btnCancel, tag "cancel"), title and submit (R.id.btnSubmit,
 * tag "submit") buttons over a row of wheels. Submit hands the choice to the listener and closes.
 */
public abstract class BasePickerView implements View.OnClickListener {

    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final LinearLayout rootView;
    private final TextView titleView;
    private Dialog dialog;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        int dp = (int) context.getResources().getDisplayMetrics().density;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        rootView.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 44 * dp));
        Button cancel = button(R.id.btnCancel, "cancel", options.textContentCancel, options.textColorCancel);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, lp);
        titleView = new TextView(context);
        titleView.setText(options.textContentTitle);
        titleView.setTextColor(options.textColorTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, lp);
        Button submit = button(R.id.btnSubmit, "submit", options.textContentConfirm, options.textColorConfirm);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, lp);
        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheels.setGravity(Gravity.CENTER);
        rootView.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private Button button(int id, String tag, String text, int color) {
        Button button = new Button(context);
        button.setId(id);
        button.setTag(tag);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setBackground(null);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        clickView = v;
        // Cancel only dismisses here, while the library also passes a cancel click to a cancel
        // listener from the options when one is set.
        if ("submit".equals(v.getTag())) returnData();
        dismiss();
    }

    /** Hands the current choice to the listener, with the view last clicked. */
    public abstract void returnData();

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * This stub always shows the picker in a bottom Dialog, whereas the library by default adds
     * its view to the activity's decor view and uses a dialog only when set to dialog mode.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
