/*
 * Forwards a remembered scroll state and an activity-result launcher to androidx, passing the
 * composer and flag ints through without change.
 */
package K1;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compiled composable calls of K1.z_2 (exact JVM shapes, so flags and masks go to the library). */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Calls {
    private Calls() {}

    // Mask 1 sets bit 0, which marks initial as defaulted, so the 0 passed beside it is not read.
    static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract, Function1 onResult,
            Composer composer, int changed) {
        // The cast is unchecked and erased, so a callback of the wrong argument type fails only
        // when a result arrives.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1<? super O, Unit>) onResult, composer, changed);
    }
}
