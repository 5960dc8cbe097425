/*
 * Remembers a pager state whose page count comes from a lambda, starting at the first page with no
 * offset.
 */
package C;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** C.O_2: PagerStateKt; b = rememberPagerState(pageCount = …), initial page and offset defaulted (mask 3). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class O_2 {
    // Holds only a static helper, so no instances are made.
    private O_2() {}

    public static PagerState b(Function0 pageCount, Composer composer) {
        // Mask 3 marks the first two parameters as defaulted, so the 0 and 0f passed here give way
        // to the function's own defaults.
        return PagerStateKt.rememberPagerState(0, 0f, (Function0<Integer>) pageCount, composer, 0, 3);
    }
}
