// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Bottom dialog shared by the pickers: 取消, title and 确定 above a body holding the wheels. */
public abstract class PickerDialog extends Dialog {
    protected final Activity activity;
    protected final LinearLayout bodyView;
    private final TextView titleView;

    public PickerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(activity);
        TextView cancel = button("取消");
        titleView = button("");
        TextView ok = button("确定");
        top.addView(cancel);
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(ok);
        root.addView(top);
        bodyView = new LinearLayout(activity);
        bodyView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(bodyView, lp);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    /** Runs on 确定, before the dialog closes. */
    protected abstract void onOk();

    private TextView button(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
