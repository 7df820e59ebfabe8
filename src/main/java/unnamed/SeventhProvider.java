package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The account module: checks the login the launch found and syncs the user's data.
 * Without an account module both do nothing.
 */
public interface SeventhProvider extends IProvider {
    void release();

    void handle(Context context, ProviderMessage msg);

    default void verifyLogin(String accountId, String accessToken) {
    }

    default void sync() {
    }
}
