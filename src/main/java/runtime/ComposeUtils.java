package runtime;

/** runtime.ComposeUtils: the runtime's updateChangedFlags (internal to Kotlin), as fwd.Bridge reaches it. */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static int updateChangedFlags(int flags) {
        return fwd.Bridge.updateChangedFlags(flags);
    }
}
