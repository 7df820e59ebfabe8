/*
 * Names an ad source "Kuaishou"; its generator accepts that name in any letter case.
 */
package com.cyridor.yun.major.adunit.kuaishoucore;

import unnamed.AdParams;

/**
 * 快手广告源：平台名 "Kuaishou"，加载器由 KuaishouAdLoaderGenerator 生成
 */
public class KuaishouSource extends AdParams {

    @Override
    public String getSourceType() {
        return "Kuaishou";
    }
}
