package support;

/**
 * support.ComposeNodeUpdater: the shared hash step R8 outlined from data-class hashCode bodies
 * ({@code (hash + Long.hashCode(value)) * factor}); it has no other library counterpart.
 */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {}

    public static int combineHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
