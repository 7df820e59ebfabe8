/*
 * Covers loading the tabs, turning tab beans into Fragments, opening a style tab with a Context,
 * switching tabs by mode and requesting the guide reward.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tab host asks of its tab controller.
 */
public interface TabCallback {
    void load();

    ArrayList<Fragment> createFragments(List<MainTabBean> tabBeans);

    boolean launchStyleTab(MainTabBean bean, Context context);

    void setCurrentTab(int mode);

    void requestGuideReward();
}
