package com.xm.wifi.speedtest.speedinit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One value of the speed-test card (download, upload or speed).
 */
public class SpeedValueView extends AppCompatTextView {

    public SpeedValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumericalValue(String value) {
        setText(value);
    }
}
