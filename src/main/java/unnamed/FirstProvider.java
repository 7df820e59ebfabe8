package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Module service that gets ready once the user has agreed to the launch terms.
 */
public interface FirstProvider extends IProvider {
    void prepare(Context context);
}
