package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Module service looked up by the provider registry.
 */
public interface EighthProvider extends IProvider {
}
