/*
 * Static Java bridges that call rememberSaveable and createHiltViewModelFactory with an explicit
 * composer.
 */
package X2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/** Compiled calls of X2.b_2 that Kotlin cannot make (explicit composer, internal members). */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Calls {
    private Calls() {}

    static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int mask) {
        // The key goes in as null, and the caller's mask decides whether it is treated as
        // defaulted. The saver is cast without a check.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer, changed, mask);
    }

    static ViewModelProvider.Factory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // Change flags 0 ask the runtime to compare the owner on each call.
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
