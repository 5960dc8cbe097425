/*
 * Selects an mpv track when invoked. Kind 0 writes the track id to the aid property, and any other
 * kind writes it to sid. Each call then raises counter by one.
 */
package app.episode;

import androidx.compose.runtime.MutableIntState;

import is.xyz.mpv.MPV;

public final class TrackSelectionAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final MPV mpv;
    public final RealTrackItem track;
    public final MutableIntState counter;


    public TrackSelectionAction(
        MPV mpv,
        RealTrackItem track,
        MutableIntState counter,
        int kind
    ) {
        this.kind = kind;
        this.mpv = mpv;
        this.track = track;
        this.counter = counter;

    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                // mpv receives the id as text through String.valueOf, so an id of 3 is written as
                // "3".
                String trackId = String.valueOf(this.track.getId());
                this.mpv.setPropertyString("aid", trackId);
                // Runs after the property write and on every call, even when the same track is
                // picked again: 4 becomes 5, then 6.
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String trackId = String.valueOf(this.track.getId());
                this.mpv.setPropertyString("sid", trackId);
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
