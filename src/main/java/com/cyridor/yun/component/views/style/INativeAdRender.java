/*
 * Contract for a native-ad view. An implementation hands out its container and child views, takes
 * the ad data through setNativeDate, and accepts switches for marquee text, the download guide and
 * wrapped height.
 */
package com.cyridor.yun.component.views.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AdContainer2;

/**
 * 信息流广告的渲染样式：广告容器和其中的各个视图，以及要展示的广告数据
 */
public interface INativeAdRender {

    <T extends ViewGroup> T getAdContainer();

    int getAdContainerLayout();

    ImageView getAdTagIV();

    TextView getAdTitleTV();

    ViewGroup getBannerContainer();

    ImageView getBannerIV();

    TextView getBtnTV();

    View getClickView();

    View getCloseBtn();

    Context getContext();

    TextView getDesTV();

    ImageView getIconIV();

    void setDisplayMarquee(boolean displayMarquee);

    void setEnableDownloadGuide(boolean enableDownloadGuide);

    void setNativeDate(AdContainer2<?> nativeAdItem);

    void setWrapHeight(boolean wrapHeight);
}
