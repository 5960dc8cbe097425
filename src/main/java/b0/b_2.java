/*
 * Gives Java callers a remembered, tracked composable lambda, so one call site keeps the same
 * instance across recompositions.
 */
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** b0.b_2: ComposableLambdaKt; c = rememberComposableLambda(key, tracked = true, block). */
public final class b_2 {
    private b_2() {}

    public static ComposableLambda c(int key, Object block, Composer composer) {
        // The trailing 0 is the changed-flags argument of this composable call.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
