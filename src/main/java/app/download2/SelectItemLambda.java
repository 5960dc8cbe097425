/*
 * When invoked, writes the captured DownloadItem into a Compose MutableState, so the composables
 * that read that state recompose with the chosen item.
 */
package app.download2;


import androidx.compose.runtime.MutableState;

import app.download.DownloadItem;

public final class SelectItemLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DownloadItem item;
    public final MutableState state;

    public SelectItemLambda(DownloadItem downloadItem, MutableState mutableState, int i) {
        this.kind = i;
        this.item = downloadItem;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same assignment, so the kind value, whatever it is, changes
        // nothing about the result.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
