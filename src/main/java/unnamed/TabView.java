/*
 * setTabs is told whether its list came from cache; the other methods show the red dot, a count
 * and the guide.
 */
package unnamed;

import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.List;

/**
 * The tab host that MainTabFragmentController drives.
 */
public interface TabView {
    void setTabs(List<MainTabBean> tabs, boolean fromCache);

    void setRedDotVisible(boolean visible);

    void showCount(int count);

    void showGuide();
}
