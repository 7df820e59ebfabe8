package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface SdkInitListener {

    /**
     * @param context {@link Context}
     * @param refreshController {@link RefreshController}
     */
    void initialize(@NonNull Context context, @NonNull RefreshController refreshController);
}
