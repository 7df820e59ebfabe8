package com.xm.wifi.speedtest.speedinit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The speed-test card's progress bar; the percent is a fraction, 1 for full.
 */
public class SpeedProgressView extends ProgressBar {

    public SpeedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setPercent(Float percent) {
        setProgress(Math.round(percent * 100));
    }

    public void reset() {
        setProgress(0);
    }
}
