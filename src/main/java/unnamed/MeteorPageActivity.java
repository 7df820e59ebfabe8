/*
 * Hosts InterstitialPicFragment in the whole content area and hands it the launching intent's
 * extras as its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cyridor.yun.meteor.page.InterstitialPicFragment;

/**
 * 自有广告的页面：加载器打开它时带来的参数交给图片插屏/激励页面 InterstitialPicFragment
 */
public class MeteorPageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a restore the fragment manager brings back the earlier
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            InterstitialPicFragment page = new InterstitialPicFragment();
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
        }
    }
}
