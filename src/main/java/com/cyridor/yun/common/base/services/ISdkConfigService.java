package com.cyridor.yun.common.base.services;

import android.content.Context;

/**
 * The ad SDK's counters that ad events carry.
 */
public interface ISdkConfigService {
    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);
}
