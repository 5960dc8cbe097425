/*
 * Packs a PlayerActivity and a boolean into a Runnable that, when run, calls updatePlayer on that
 * activity with the stored boolean.
 */
package app.player;

import com.callaro.app.PlayerActivity;

// class: DeferredPlayerUpdate
public final class DeferredPlayerUpdate implements Runnable {

    // field: activity
    public final PlayerActivity activity;

    // field: flag
    public final boolean flag;

    public DeferredPlayerUpdate(PlayerActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        String tag = PlayerActivity.TAG;
        activity.updatePlayer(flag);
    }
}
