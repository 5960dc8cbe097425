/*
 * Runs one of two UI actions chosen by kind. Kind 0 sets the state to false and shows a short
 * toast; any other kind opens the state's text as a URI with an ACTION_VIEW intent.
 */
package app.player;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class TelegramStatusAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    /**
     * Kind 0 writes Boolean.FALSE into this state, while other kinds cast its value to String, so
     * the state passed in must suit the kind.
     */
    public final MutableState state;

    public TelegramStatusAction(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "قفل صفحه باز شد", 0).show();
                return kotlin.Unit.INSTANCE;
            default:
                Context context = this.context;
                State linkState = this.state;
                try {
                    String value = (String) linkState.getValue();
                    // A null link becomes an empty string, so Uri.parse always gets a non-null
                    // argument.
                    Uri uri = Uri.parse(value == null ? "" : value);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
