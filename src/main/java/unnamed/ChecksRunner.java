package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.util.Checks;

import org.jetbrains.annotations.NotNull;

public abstract class ChecksRunner {

    @NotNull
    public final CheckResult checkFunction(@NotNull FunctionDescriptor functionDescriptor) {
        NullChecks.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        for (Checks checks : getChecks()) {
            if (!checks.魴戩箫瑔詟氋槗佘牟殢孳(functionDescriptor)) {
                continue;
            }
            return checks.鶩汞鬪屦蜣(functionDescriptor);
        }
        return CheckResult.Status.UNKNOWN;
    }

    @NotNull
    public abstract List<Checks> getChecks();
}
