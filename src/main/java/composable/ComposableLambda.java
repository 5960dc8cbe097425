package composable;

/** composable.ComposableLambda: ComposableLambdaImpl under its readable name, the same forward as b0.a_2. */
public final class ComposableLambda extends b0.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
