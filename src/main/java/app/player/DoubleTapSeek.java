/*
 * Seeks the player 10 seconds back or forward depending on which half of the measured area the
 * given pointer offset falls in. Each call sends an absolute seek command and writes the new
 * position into positionState at once. It then sets the matching flag to true and triggers
 * feedback through playerListener. Nothing here sets either flag back to false.
 */
package app.player;

import kotlin.Unit;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import feedback.SeekCallback;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import is.xyz.mpv.MPV;
import node.MeasuredNode;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

// class: DoubleTapSeek
public final class DoubleTapSeek implements Function1 {

    // field: playerState
    public final androidx.compose.ui.input.pointer.PointerInputScope playerState;

    // field: player
    public final MPV player;

    // field: playerListener
    public final HapticFeedback playerListener;

    // field: positionState
    public final MutableLongState positionState;

    // field: durationState
    public final MutableLongState durationState;

    // field: rewindFlag
    public final MutableState rewindFlag;

    // field: forwardFlag
    public final MutableState forwardFlag;

    public DoubleTapSeek(
            androidx.compose.ui.input.pointer.PointerInputScope playerState,
            MPV player,
            HapticFeedback playerListener,
            MutableLongState positionState,
            MutableLongState durationState,
            MutableState rewindFlag,
            MutableState forwardFlag) {
        this.playerState = playerState;
        this.player = player;
        this.playerListener = playerListener;
        this.positionState = positionState;
        this.durationState = durationState;
        this.rewindFlag = rewindFlag;
        this.forwardFlag = forwardFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        Object param = obj;

        // width is packed into the upper 32 bits of the size
        int width = (int) (MeasuredNode.size(playerState) >> 32);
        long pos = positionState.getLongValue();
        long dur = durationState.getLongValue();
        // A tap exactly on the midpoint counts as the right half. Example: a width of 1080 gives a
        // midpoint of 540, so x 300 rewinds and x 540 seeks forward.
        boolean left = Offset.getX(param) < width * 0.5f;
        if (left) {
            // The target is clamped at zero: a position of 4000 ms gives -6000, which is stored as
            // 0 and sent as "0.0".
            long target = RangesKt.coerceAtLeast(pos - 10_000L, 0L);
            long finalValue = target;
            // The command takes seconds as a decimal string, so milliseconds are divided by 1e3;
            // for example, 65000 becomes "65.0".
            player.command("seek", String.valueOf(finalValue / 1e3), "absolute");
            PlaybackUtilsKt.setPosition(positionState, finalValue);
            this.rewindFlag.setValue(true);
            SeekCallback.perform(this.playerListener, 0);
        } else {

            long target = pos + 10_000L;
            // A duration of zero or less is treated as unknown and leaves the forward target
            // unclamped. With position 95000 and duration 100000, the 105000 target becomes
            // 100000.
            if (dur > 0L) {
                target = RangesKt.coerceAtMost(target, dur);
            }
            long finalValue = target;
            player.command("seek", String.valueOf(finalValue / 1e3), "absolute");
            PlaybackUtilsKt.setPosition(positionState, finalValue);
            this.forwardFlag.setValue(true);
            SeekCallback.perform(this.playerListener, 0);
        }
        return Unit.INSTANCE;
    }
}
