/*
 * Resets a pair of state holders, chosen by kind: 0 sets second to false unless
 * AdminScreensKt.getBooleanValue reports first as true, 1 sets first to null and second to the
 * empty string, and any other value sets both to the empty string.
 */
package app.ui.detail;

import androidx.compose.runtime.MutableState;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFieldsAction implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public ResetFieldsAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 only ever writes false, and only while first reads false; when first
                // reads true nothing changes.
                if (!AdminScreensKt.getBooleanValue(this.first)) {
                    this.second.setValue(false);
                }
                return Unit.INSTANCE;
            case 1:
                this.first.setValue(null);
                this.second.setValue("");
                return Unit.INSTANCE;
            default:
                this.first.setValue("");
                this.second.setValue("");
                return Unit.INSTANCE;
        }
    }
}
