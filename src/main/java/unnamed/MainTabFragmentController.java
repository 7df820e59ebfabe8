/*
 * Builds and keeps the main screen's tab list: load() asks TabApi for tabs once, caches the JSON
 * in TabCache on success, and on failure parses that cache on a background task instead. Both
 * fetched and cached lists go through postTabs to the UI thread, where dispatchTabs hands them to
 * the TabView unless destroyed is set. createFragments sorts the beans by index and maps each type
 * and id to a Fragment, storing id, url and title in its arguments. Separately, listeners
 * registered on FloatWindowAbManager drive the view's red dot and count, skipped for new users or
 * once the reward has been shown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.business.web.WiFiWebFragment;
import com.calvevan.major.business.web.fake.NewFakeFragment;
import com.calvevan.major.module.dialog.guide.GuideRewardUtils;
import com.calvevan.major.module.fragment.EmptyFragment;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.dalvebex.trafficage.fragment.AgeMineFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 主 tab 加载与缓存逻辑。
 */
public class MainTabFragmentController implements TabCallback {
    /**
     * Created in the constructor from the application context; holds the last successful tab list
     * as JSON for the offline path.
     */
    public final TabCache tabCache;
    /**
     * Set by load() before the first fetch so later calls return early; volatile so a write on one
     * thread is seen by reads on others.
     */
    public volatile boolean dataLoaded;
    @Nullable
    public TabView view;
    @Nullable
    public Context context;
    public boolean destroyed;
    /**
     * setCurrentTab compares its argument against this value and against mode to set the TabState
     * flags.
     */
    public int selectedIndex = -1;
    public int mode = 0;
    public boolean initialized = true;
    /**
     * Set only by parseCachedTabs, from whether the cached list is non-empty, and passed to the
     * view with every list.
     */
    public boolean hasTabs;                     // 是否有tab数据
    /**
     * Written by createFragments with the sorted loop index of a tab whose id is 3 or 119; if
     * several match, the last one wins.
     */
    public int minePosition = -1;               // "我的"tab的位置
    /**
     * 构造函数
     * @param context 上下文
     * @param view   tab 视图
     */
    public MainTabFragmentController(Context context, TabView view) {
        this.context = context;
        // The cache is built with the application context rather than the passed context, which is
        // kept separately for launching pages and the AB manager.
        Context appCtx = context.getApplicationContext();
        this.tabCache = new TabCache(appCtx);
        this.view = view;
        this.destroyed = false;
    }

    /**
     * 始终返回 false。
     */
    public boolean isRedDotEnabled() {
        return false;
    }

    public boolean isWebTab(int id) {
        // Id 231 is also mapped to the secondary fragment in createFragments.
        return id == 231;
    }

    public boolean isCountTab(int id) {
        return id == 5 || id == 6;
    }

    
    private void updateRedDot(final FloatWindowAbManager abManager, final FloatWindowABBean config, final String ruleResult) {
        // A default AB group leaves the dot untouched; otherwise the dot shows whenever ruleResult
        // differs from a decoded constant.
        if (abManager.isDefaultGroup(config)) return;
        boolean isShowRedDot = !ruleResult.equals(StringDecoder.decode(""));
        view.setRedDotVisible(isShowRedDot);
    }

    
    private void scheduleCountUpdate(final FloatWindowAbManager abManager, final FloatWindowABBean config) {
        if(view == null) return;
        // Null or default groups get no count; the view update is posted to the UI thread through
        // runOnUiThreadImmediately.
        if (abManager.isNullOrDefaultGroup(config)) {
            return;
        }
        ThreadUtils2.runOnUiThreadImmediately(()->applyCount(abManager, config));
    }

       private void applyCount(FloatWindowAbManager abManager,FloatWindowABBean config) {
        // The default group is checked again here and hides the dot; any other group shows its
        // configured times.
        if (abManager.isDefaultGroup(config)) {
            view.setRedDotVisible(false);
            return;
        }
        view.showCount(config.getTimes());
    }

    private void scheduleRedDot(final FloatWindowAbManager abManager, final String ruleResult, final FloatWindowABBean config) {
        if (abManager.isNullOrDefaultGroup(config)) {
            return;
        }
        ThreadUtils2.runOnUiThreadImmediately(() -> updateRedDot(abManager, config, ruleResult));
    }
    
    private void dispatchTabs(List<MainTabBean> tabs) {
        // postTabs also checks this flag, but it can change between posting and running, so a late
        // list is dropped here.
        if (destroyed) {
            return;
        }
        view.setTabs(tabs, hasTabs);
    }

    
    private void parseCachedTabs() {
        if (tabCache == null) return;
        final String json = tabCache.getJson();
        // A missing or empty cache posts nothing and leaves the view unchanged.
        if (TextUtils.isEmpty(json)) return;
        try {
            List<MainTabBean> tabs = JSON.parseArray(json, MainTabBean.class);
            // A null or empty parsed list sets hasTabs false but is still posted.
            hasTabs = tabs != null && tabs.size() > 0;
            postTabs(tabs);
        } catch (Exception e) {
            // Malformed JSON is printed and nothing is posted.
            e.printStackTrace();
        }
    }

    /**
     * 处理 tab 动作。
     * @param context 上下文
     * @param action   动作常量
     * @return        是否消费事件
     */
    public boolean onTabAction(Context context, int action) {
        boolean consumed = false;

        // Only action 6 is handled; it calls dispatchSelect and reports the event consumed, and
        // every other action returns false.
        if (action == 6) {
            dispatchSelect(context);
            consumed = true;
        }
        return consumed;
    }
    public final void dispatchSelect(@Nullable Context context) {
    }
    /**
     * 发送 tab 列表数据到主线程。
     *
     * @param tabs 待展示的 tab 列表
     */
    public final void postTabs(final List<MainTabBean> tabs) {
        if (destroyed) return;
        ThreadUtils2.runOnUiThreadImmediately(() -> dispatchTabs(tabs));
    }

    /**
     * 根据规则结果注册浮窗 AB 监听并更新红点。
     *
     * @param ruleJson 规则结果
     */
    public void handleTabJson(final String ruleJson) {
        if (view == null || context == null) {
            return;
        }
        // 新用户或已领取奖励时跳过
        if (AppConfigKeys.isNewUser()) {
            return;
        }
        if (AppConfigKeys.isRewardShown()) {
            return;
        }

        // The listener captures ruleJson; each delivered config goes through scheduleRedDot, which
        // drops null or default groups before posting to the UI thread.
        final FloatWindowAbManager abManager = FloatWindowAbManager.getInstance();
        abManager.addListener(config -> scheduleRedDot(abManager, ruleJson, config));
    }


    public final String buildUrlWithParams(String rawUrl) {
        // One decoded suffix is used, replaced by another when FeatureSwitch is off; the joining
        // text depends on whether rawUrl contains a decoded marker, and rawUrl must be non-null.
        String param = StringDecoder.decode("");
        if (!FeatureSwitch.isEnabled()) {
            param = StringDecoder.decode("");
        }
        if (rawUrl.contains(StringDecoder.decode(""))) {
            return rawUrl + StringDecoder.decode("") + param;
        }
        return rawUrl + StringDecoder.decode("") + param;
    }

    /**
     * 拉取在线 tab 列表
     *
     * @param fromClick 请求失败时是否打开页面
     */
    public void fetchTabs(final boolean fromClick) {
        // Always requests a UI update along with caching.
        requestTabList(fromClick, true);
    }

    /**
     * 处理 Launch 类型 tab。
     */
    public boolean launchStyleTab(@NonNull final MainTabBean bean, final Context context) {
        // Only type 4 beans are handled; reportEvent gets the bean's style, and an exception from
        // it is printed and reported as not handled.
        if (bean == null || bean.getType() != 4) {
            return false;
        }
        try {
            AppBootstrap.reportEvent(context, bean.getStyle());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查浮窗 AB 配置并更新 tab 计数。
     */
    public void checkTabVisibility() {
        if (context == null) return;
        // 新用户 / 已领取奖励则跳过，否则注册浮窗 AB 监听
        if (AppConfigKeys.isNewUser()) {
            return;
        }
        if (AppConfigKeys.isRewardShown()) {
            return;
        }
        final FloatWindowAbManager abManager = FloatWindowAbManager.getInstance();
        // Unlike handleTabJson, this initializes the manager with the context before registering
        // its listener.
        abManager.initialize(context);
        abManager.addListener(config -> scheduleCountUpdate(abManager, config));
    }

    /**
     * 从本地缓存读取 tab 列表并回调。
     */
    public final void loadTabsAsync() {
        // Parsing runs off the UI thread via ThreadUtils2.executeTask; results come back through
        // postTabs.
        ThreadUtils2.executeTask(() -> parseCachedTabs());
    }

    public final void requestTabList(final boolean fromClick, final boolean updateUi) {
        TabApi.requestTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> response) {
                // Only non-null responses are cached, but a null response is still posted when
                // updateUi is true.
                if (response != null && tabCache != null) {
                    tabCache.save(JSON.toJSONString(response));
                }
                if (updateUi) postTabs(response);
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the cached list is shown instead, and a request started from a click
                // also opens a page through openTabs.
                loadTabsAsync();
                if (fromClick) openTabs();
            }
        });
    }
    public final void openTabs() {
        // Launches a fixed decoded route with the stored context.
        PageLauncher.launch(context, StringDecoder.decode(""));
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    /**
     * 根据当前 tab 位置更新 TabState 标记。
     * @param mode 当前 tab 位置
     */
       public void setCurrentTab(int mode) {
        // With the defaults selectedIndex -1 and mode 0, setCurrentTab(0) sets selected to false
        // and inMode to true.
        TabState.selected = mode == selectedIndex;
        TabState.inMode = mode == this.mode;
    }

    /**
     * 未完成新手引导时展示引导并请求引导奖励信息。
     */
    public void requestGuideReward() {
        String status = StringDecoder.decode("") + AppConfigKeys.isNewUser() + StringDecoder.decode("") + AppConfigKeys.isRewardShown();
        // The guide is shown only for a user who is not new, has not had the reward shown, and has
        // not finished the guide.
        if (!AppConfigKeys.isNewUser() && !AppConfigKeys.isRewardShown() && !GuideRewardUtils.isFinishGuide()) {
            StringDecoder.decode("");
            view.showGuide();
            TabApi.fetchGuideReward(new IResponse<GuideRewardInfo>() {
                @Override
                public void onSuccess(GuideRewardInfo response) {
                }
                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }
    }


    /**
     * 构建 tab 页面 Fragment 实例
     * @param tabBeans tab 数据
     * @return         Fragment 列表
     */
    @Nullable
    public ArrayList<Fragment> createFragments(@Nullable List<MainTabBean> tabBeans) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A null input returns null rather than an empty list; a non-null list is sorted in place,
        // so the caller's order changes.
        if (tabBeans == null) {
            return null;
        }
        // Orders beans by ascending getIndex; equal indexes return -1, so the comparator never
        // returns 0.
        Collections.sort(tabBeans, (bean1, bean2) -> {
            if ((bean1 == null || bean2 == null) || (bean1.getIndex() <= bean2.getIndex())) {
                return -1;
            }
            return 1;
        });
        for (int i = 0; i < tabBeans.size(); i++) {
            MainTabBean bean = tabBeans.get(i);
            int type = bean.getType();
            Fragment fragment;
            // Type 1 tabs are native pages chosen by id; for example, id 119 at sorted position 2
            // builds AgeMineFragment and sets minePosition to 2, and unknown ids give null.
            if (type == 1) {
                int id = bean.getId();
                if (id == 3 || id == 119) {
                    minePosition = i;
                    fragment = new AgeMineFragment();
                } else if (id == 228) {
                    fragment = FeatureFragmentProvider.getInstance().createPrimaryFragment();
                } else if (id == 229 || id == 231) {
                    fragment = FeatureFragmentProvider.getInstance().createSecondaryFragment();
                } else if (id == 232) {
                    fragment = FeatureFragmentProvider.getInstance().createTertiaryFragment();
                } else {
                    fragment = null;
                }
            } else if (type == 2) {
                // Type 2 tabs are chosen by url: an empty url gives NewFakeFragment, otherwise
                // decoded markers are tested in order and the first match wins.
                String url = bean.getUrl();
                NewFakeFragment fakeFragment;
                if (TextUtils.isEmpty(url)) {
                    fakeFragment = new NewFakeFragment();
                    fragment = fakeFragment;
                    fakeFragment.setUrl(bean.getUrl());
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentRouter.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentRouter.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentRouter.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentRouter.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    WiFiWebFragment webFragment = (WiFiWebFragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                    // The web fragment gets the url extended by buildUrlWithParams, not the raw
                    // url.
                    webFragment.setUrl(buildUrlWithParams(url));
                    fragment = webFragment;
                } else if (!url.startsWith(StringDecoder.decode(""))) {
                    fakeFragment = new NewFakeFragment();
                    fragment = fakeFragment;
                    fakeFragment.setUrl(bean.getUrl());
                } else {
                    try {
                        fragment = (Fragment) ARouter.getInstance().build(Uri.parse(url)).navigation();
                    } catch (Exception e) {
                        fragment = null;
                    }
                }
            } else if (type == 4) {
                // Type 4 tabs get an EmptyFragment placeholder, and any other type gives null.
                fragment = new EmptyFragment();
            } else {
                fragment = null;
            }
            if (fragment != null) {
                // Arguments already set by a router are kept and extended rather than replaced,
                // adding id, url and title under decoded keys.
                Bundle arg = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
                arg.putInt(StringDecoder.decode(""), bean.getId());
                String fragmentUrl = bean.getUrl();
                arg.putString(StringDecoder.decode(""), fragmentUrl);
                arg.putString(StringDecoder.decode(""), bean.getTitle());
                
                fragment.setArguments(arg);
                // Null fragments are skipped, so the result can be shorter than the bean list.
                fragments.add(fragment);
            }
        }
        
        return fragments;
    }

    /**
     * 首次调用时拉取 tab 列表并检查浮窗配置。
     */
    public void load() {
        // Needs a context; the flag is set before fetching, so repeated calls do nothing after the
        // first.
        if (context == null) return;
        if (dataLoaded) return;
        dataLoaded = true;
        fetchTabs(false);
        checkTabVisibility();
    }
}
