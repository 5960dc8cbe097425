/*
 * Starts an external video player picked from a dialog list. The clicked position selects an
 * ExternalPlayer from availablePlayers. That player's package name, the URL and the title go to
 * ExternalPlayerLauncher.buildVideoIntent. The dialog is dismissed afterwards, whether or not the
 * start succeeded.
 */
package app.episode;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLaunchListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String videoUrl;
    public final String title;
    /**
     * A raw list whose elements are cast to ExternalPlayer on click; its order must match the
     * dialog items because the click position indexes it directly.
     */
    public final ArrayList availablePlayers;

    public ActivityLaunchListener(
        Context context,
        String videoUrl,
        String title,
        ArrayList availablePlayers
    ) {
        this.context = context;
        this.videoUrl = videoUrl;
        this.title = title;
        this.availablePlayers = availablePlayers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int idx) {
        List players = ExternalPlayerLauncher.players;
        // An out-of-range idx, a failed cast or a failed start is caught here instead of
        // propagating, and the wrapped failure is not kept.
        try {
            this.context.startActivity(
                ExternalPlayerLauncher.buildVideoIntent(
                    this.videoUrl,
                    this.title,
                    ((ExternalPlayer) this.availablePlayers.get(idx)).getPackageName()
                )
            );
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        // Sits after the catch, so the dialog closes even when no player could be started.
        dialog.dismiss();
    }
}
