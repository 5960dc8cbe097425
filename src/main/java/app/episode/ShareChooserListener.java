/*
 * Opens the system app chooser for a video when a dialog item is clicked. The intent comes from
 * ExternalPlayerLauncher.buildVideoIntent with a null package name and is wrapped in a chooser
 * with a fixed title. The dialog is dismissed afterwards.
 */
package app.episode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class ShareChooserListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final String videoUrl;
    public final String title;

    public ShareChooserListener(
        Context context,
        String videoUrl,
        String title
    ) {
        this.context = context;
        this.videoUrl = videoUrl;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked position is ignored, so every item of the dialog shows the same chooser.
        try {
            Context ctx = this.context;
            Intent intent = ExternalPlayerLauncher.buildVideoIntent(
                this.videoUrl,
                this.title,
                (String) null
            );
            Intent chooser = Intent.createChooser(
                intent,
                "پخش ویدیو با…"
            );
            // FLAG_ACTIVITY_NEW_TASK
            chooser.addFlags(268435456);
            ctx.startActivity(chooser);
        } catch (Throwable e) {
            // Any failure from building or starting is caught so the dismiss below still runs; the
            // wrapped failure is discarded.
            kotlin.ResultKt.createFailure(e);
        }
        dialog.dismiss();
    }
}
