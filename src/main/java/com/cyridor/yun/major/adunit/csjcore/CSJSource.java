/*
 * Names an ad source "CSJ", the string its loader generator compares against ignoring case.
 */
package com.cyridor.yun.major.adunit.csjcore;

import unnamed.AdParams;

/**
 * 穿山甲广告源：平台名 "CSJ"，加载器由 CSJAdLoaderGenerator 生成
 */
public class CSJSource extends AdParams {

    @Override
    public String getSourceType() {
        return "CSJ";
    }
}
