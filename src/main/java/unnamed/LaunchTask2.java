/*
 * Kotlin Function0 singleton that runs LaunchActivity.runLaunchTask() when invoked and always
 * returns null.
 */
package unnamed;

import com.calvevan.major.module.lauch.LaunchActivity;

import kotlin.jvm.functions.Function0;

public final class LaunchTask2 implements Function0<Object> {
    public static final LaunchTask2 INSTANCE = new LaunchTask2();

    @Override
    public final Object invoke() {
        LaunchActivity.runLaunchTask();
        return null;
    }
}
