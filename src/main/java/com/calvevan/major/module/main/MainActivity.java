/*
 * Builds the main screen's tab bar and pages from tab lists that the controller hands back through
 * the TabView callbacks, and switches pages by hiding and showing fragments. Each setTabs call
 * that yields at least one page replaces every tab and page. tabs, fragments and the tab bar's
 * children stay parallel by position, and current holds the shown position or -1. A tab click
 * first lets the controller handle launch-style tabs and only otherwise selects a page.
 */
package com.calvevan.major.module.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvevan.major.business.R;
import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MainTabFragmentController;
import unnamed.TabCallback;
import unnamed.TabView;

/**
 * The main screen: a bar of tabs from MainTabFragmentController, each showing its page.
 */
public class MainActivity extends AppCompatActivity implements TabView {
    private TabCallback controller;
    private LinearLayout tabBar;
    private TextView badge;
    private final List<MainTabBean> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no page is shown; selectTab ignores a position equal to current, so this must be
     * reset whenever the pages change.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        badge = findViewById(R.id.main_tab_badge);
        // Created only after tabBar and badge are looked up, so callbacks from load can use them.
        controller = new MainTabFragmentController(this, this);
        controller.load();
        controller.requestGuideReward();
    }

    @Override
    public void setTabs(List<MainTabBean> list, boolean fromCache) {
        // A null list or a finishing screen leaves the current tabs untouched.
        if (list == null || isFinishing()) {
            return;
        }
        List<MainTabBean> sorted = new ArrayList<>(list);
        // Tabs are ordered by index, ascending, so indexes 3, 1, 2 give the order 1, 2, 3; sorting
        // a copy leaves the caller's list as it was.
        Collections.sort(sorted, (bean1, bean2) -> Integer.compare(bean1.getIndex(), bean2.getIndex()));
        // the pages are made one bean at a time, so that a bean that gets no page gets no tab
        List<MainTabBean> paged = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        for (MainTabBean bean : sorted) {
            // Only the first fragment that comes back for a bean is used.
            ArrayList<Fragment> page = controller.createFragments(new ArrayList<>(Collections.singletonList(bean)));
            if (page != null && !page.isEmpty()) {
                paged.add(bean);
                pages.add(page.get(0));
            }
        }
        // If no bean yields a page, the old tabs stay in place instead of leaving an empty bar.
        if (pages.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Old pages are removed in the same transaction that adds the new ones, so both take
        // effect together at commitNow.
        for (Fragment old : fragments) {
            transaction.remove(old);
        }
        tabs.clear();
        fragments.clear();
        tabBar.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            MainTabBean bean = paged.get(i);
            Fragment page = pages.get(i);
            tabs.add(bean);
            fragments.add(page);
            // Every page is added hidden; selectTab then shows exactly one.
            transaction.add(R.id.main_container, page).hide(page);
            TextView item = new TextView(this);
            item.setText(bean.getTitle());
            item.setGravity(Gravity.CENTER);
            final int position = i;
            item.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 splits the bar's width evenly among the tabs.
            tabBar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // commitNow runs synchronously, so the pages are attached before selectTab starts its own
        // transaction.
        transaction.commitNow();
        // Without this reset, selectTab(0) would be skipped when position 0 was already selected
        // in the old list.
        current = -1;
        selectTab(0);
    }

    private void onTabClick(int position) {
        // When the controller reports that it handled the tab (true), the shown page stays as it
        // is.
        if (controller.launchStyleTab(tabs.get(position), this)) {
            return;
        }
        selectTab(position);
    }

    /** Shows the page of the tab at that position. */
    public void selectTab(int position) {
        // Positions out of range, and the position already shown, are ignored.
        if (position < 0 || position >= fragments.size() || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        transaction.show(fragments.get(position)).commitNow();
        current = position;
        controller.setCurrentTab(position);
        // Each child of the bar is a TextView made in setTabs; colour marks the selected one.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    public int getCurrentTab() {
        return current;
    }

    @Override
    public void setRedDotVisible(boolean visible) {
        // Clearing the text makes the badge a plain dot, with no count left over from showCount.
        badge.setText("");
        badge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCount(int count) {
        badge.setText(String.valueOf(count));
        // A count of zero or less hides the badge; for example, showCount(0) sets the text to "0"
        // and hides it.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGuide() {
        findViewById(R.id.main_guide).setVisibility(View.VISIBLE);
    }
}
