/*
 * Packs three no-argument actions for a DownloadsViewModel into one Function0 chosen by kind. Kind
 * 0 cancels every item whose status is DOWNLOADING, kind 1 retries every PAUSED item, and any
 * other kind launches a ViewModelTask. The first two read the current value of the manager's item
 * list once, then act on the matches by id through DownloadManager.
 */
package app.download2;


import androidx.lifecycle.Y_2;

import app.download.DownloadItem;
import app.download.DownloadManager;
import app.download.DownloadStatus;

import e5.D_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class BulkActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The view model whose DownloadManager, or whose scope passed to D_2.v, each action uses.
     */
    public final DownloadsViewModel owner;

    public BulkActionLambda(DownloadsViewModel colorKt, int i) {
        this.kind = i;
        this.owner = colorKt;
    }

    @Override
    public final Object invoke() {
        DownloadsViewModel colorKt = this.owner;
        switch (this.kind) {
            case 0:
                DownloadManager downloadManager = colorKt.getDownloadManager();
                Iterable<DownloadItem> iterable = (Iterable) downloadManager.getItems().getValue();
                // Matches are gathered first and cancelled in a second pass, so cancel is never
                // called while the list is still being iterated; an empty list or no DOWNLOADING
                // items makes no call at all.
                ArrayList<DownloadItem> arrayList = new ArrayList<>();
                for (DownloadItem downloadItem : iterable) {
                    if (downloadItem.status == DownloadStatus.DOWNLOADING) {
                        arrayList.add(downloadItem);
                    }
                }
                for (DownloadItem downloadItem2 : arrayList) {
                    downloadManager.cancel(downloadItem2.id);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                DownloadManager downloadManager2 = colorKt.getDownloadManager();
                Iterable<DownloadItem> iterable2 = (Iterable) downloadManager2.getItems().getValue();
                ArrayList<DownloadItem> arrayList2 = new ArrayList<>();
                for (DownloadItem downloadItem3 : iterable2) {
                    // "Resume all": the paused items are queued again.
                    if (downloadItem3.status == DownloadStatus.PAUSED) {
                        arrayList2.add(downloadItem3);
                    }
                }
                for (DownloadItem downloadItem4 : arrayList2) {
                    downloadManager2.retry(downloadItem4.id);
                }
                return kotlin.Unit.INSTANCE;
            // Handles kind 2 and any other value: D_2.v receives Y_2.j of the view model and a new
            // ViewModelTask bound to it, with 3 as the last argument.
            default:
                D_2.v(Y_2.j(colorKt), null, null, new ViewModelTask(colorKt, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
