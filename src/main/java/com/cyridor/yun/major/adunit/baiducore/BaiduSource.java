/*
 * Gives an ad source the name "Baidu", which is matched case-insensitively when a loader is built.
 */
package com.cyridor.yun.major.adunit.baiducore;

import unnamed.AdParams;

/**
 * 百度广告源：平台名 "Baidu"，加载器由 BaiduAdLoaderGenerator 生成
 */
public class BaiduSource extends AdParams {

    @Override
    public String getSourceType() {
        return "Baidu";
    }
}
