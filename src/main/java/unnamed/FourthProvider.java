package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Module service that is set up with the app's context.
 */
public interface FourthProvider extends IProvider {
    void configure(Context context);
}
