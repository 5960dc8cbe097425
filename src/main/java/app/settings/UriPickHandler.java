/*
 * Takes a Uri as a one-argument callback and, when it is not null, passes it on to
 * AvatarUploadActionKt.AvatarUploadAction together with the stored view model, result callback and
 * context.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

public final class UriPickHandler implements kotlin.jvm.functions.Function1 {
    public final SettingsViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Context context;

    public UriPickHandler(kotlinx.coroutines.CoroutineScope scope, SettingsViewModel viewModel, kotlin.jvm.functions.Function1 onResult, Context context) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        // A null value returns Unit without calling anything.
        if (uri != null) {
            // The argument order is view model, result callback, context and then the Uri.
            AvatarUploadActionKt.AvatarUploadAction(this.viewModel, this.onResult, this.context, uri);
        }
        return kotlin.Unit.INSTANCE;
    }
}
