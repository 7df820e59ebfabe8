/*
 * Asks each Checks group from getChecks, in list order, whether it applies to the function
 * descriptor. The first group that applies runs checkAll, and its result is returned, so the list
 * order decides which group wins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.CheckResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.util.Checks;

import org.jetbrains.annotations.NotNull;

public abstract class ChecksRunner {

    @NotNull
    public final CheckResult checkFunction(@NotNull FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        for (Checks checks : getChecks()) {
            if (!checks.isApplicable(functionDescriptor)) {
                continue;
            }
            return checks.checkAll(functionDescriptor);
        }
        // Reached when no group applies, which includes an empty list.
        return CheckResult.IllegalFunctionName.INSTANCE;
    }

    @NotNull
    public abstract List<Checks> getChecks();
}
