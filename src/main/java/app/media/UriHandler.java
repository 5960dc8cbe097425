/*
 * Handles a picked Uri. When invoked with a non-null Uri, it builds a loader body from onResult,
 * context and the Uri and hands it with scope to D_2.v. A null Uri is ignored, and Unit is
 * returned either way. Kind 0 uses UriBytesLoader and any other kind uses UriBytesLoaderAlt.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import e5.D_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function2 onResult;
    public final Context context;

    public UriHandler(CoroutineScope scope, Function2 onResult, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onResult = onResult;
        this.context = context;
    }

    @Override // T4.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A cast of null succeeds, so a null argument reaches the checks below without throwing.
        Uri uri = (Uri) obj;
        switch (kind) {
            case 0:
                if (uri != null) {
                    Function2 uriBytesLoader = UriBytesLoaderKt.UriBytesLoader(this.onResult, this.context, uri);
                    D_2.v(this.scope, null, null, uriBytesLoader, 3);
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    Function2 uriBytesLoaderAlt = UriBytesLoaderKt.UriBytesLoaderAlt(this.onResult, this.context, uri);
                    D_2.v(this.scope, null, null, uriBytesLoaderAlt, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
