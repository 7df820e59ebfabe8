package unnamed;

import com.calvevan.major.module.lauch.LaunchActivity;

public final class LaunchTask2 implements Thunk {
    public static final LaunchTask2 INSTANCE = new LaunchTask2();

    @Override
    public final Object invoke() {
        LaunchActivity.runLaunchTask();
        return null;
    }
}
