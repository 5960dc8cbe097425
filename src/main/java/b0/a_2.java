package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * b0.a_2: ComposableLambdaImpl, built by the app as {@code new a_2(key, block, tracked)}. Its
 * constructor is internal, so this holds the runtime's own instance from
 * {@code composableLambdaInstance(key, tracked, block)} and every call goes to it (restart groups,
 * tracking and the skip flags are the runtime's). The arities the app's blocks have (content,
 * scoped content, lazy items) are forwarded.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4, Function5 {
    public final ComposableLambda lambda;

    public a_2(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, (Composer) composer, (Integer) changed);
    }

    /** Invokes the one-parameter form (Function3). */
    public Object c(Object p1, Composer composer, int changed) {
        return lambda.invoke(p1, composer, changed);
    }
}
