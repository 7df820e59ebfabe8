package com.zx.sdk.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringDecoder;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
    public View.OnClickListener bottomButtonListener;
    public View.OnClickListener middleButtonListener;
    public View.OnClickListener headerButtonListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context =getContext();
        getWindow().setGravity(Gravity.BOTTOM);
        //最外层Layout
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0,DensityUtil.dpToPx(context,30),0,0);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(StringDecoder.decode("")));
        drawable.setCornerRadius(DensityUtil.dpToPx(context,8));
        layout.setBackground(drawable);

        LinearLayout layout1 = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(DensityUtil.dpToPx(context,16),0,DensityUtil.dpToPx(context,16),0);
        layout1.setLayoutParams(params);
        layout1.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(Color.parseColor(StringDecoder.decode("")));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView.setText(StringDecoder.decode("")+DeviceInfo2.a(context)+StringDecoder.decode(""));
        TextView textView2 = new TextView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity=Gravity.RIGHT;
        textView2.setLayoutParams(params2);
        int top_size = DensityUtil.dpToPx(context,12);
        textView2.setPadding(top_size,top_size,top_size,top_size);
        textView2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView2.setText(StringDecoder.decode(""));
        layout1.addView(textView);
        layout1.addView(textView2);
        layout.addView(layout1);

        TextView textView3 = new TextView(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView3.setLayoutParams(params3);
        params3.gravity=Gravity.CENTER_HORIZONTAL;
        textView3.setTextColor(Color.parseColor(StringDecoder.decode("")));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        int size_ = DensityUtil.dpToPx(context,10);
        textView3.setPadding(size_,size_,size_,size_);
        textView3.setText(StringDecoder.decode(""));
        layout.addView(textView3);

        TextView textView4 = new TextView(context);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView4.setLayoutParams(params4);
        params4.gravity=Gravity.CENTER_HORIZONTAL;
        int top = DensityUtil.dpToPx(context,12);
        params4.setMargins(0,top,0,top);
        textView4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        int size2 = DensityUtil.dpToPx(context,10);
        textView4.setPadding(size2,size2,size2,size2);
        textView4.setText(StringDecoder.decode(""));
        layout.addView(textView4);
        setContentView(layout);
        textView4.setOnClickListener(bottomButtonListener);
        textView3.setOnClickListener(middleButtonListener);
        textView2.setOnClickListener(headerButtonListener);
        setCancelable(false);
    }

}
