/*
 * Writes one fixed value into a captured Compose MutableState each time it is invoked, with
 * $r8$classId choosing what. Branches flip a Boolean, set TRUE or FALSE, set a route singleton,
 * store the string "popular" or "latest", or clear the state to null. The state's current content
 * must fit the branch, since a flip casts the old value to Boolean.
 */
package app.schedule;

import app.episode.EpisodeListRoute;
import app.episode.EpisodeNavRoute;
import app.episode.EpisodeRoute;
import app.episode.SettingsRoute;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.ui.episode.AdminScreensKt;

public final class StateUpdateAction implements Function0<Unit> {
    public final int $r8$classId;
    /**
     * Written only through setValue, the snapshot-aware setter, so Compose readers of this state
     * observe each write.
     */
    public final MutableState f$0;

    /**
     * State first, selector second.
     */
    public StateUpdateAction(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                MutableState mutableState = this.f$0;
                // A non-Boolean value throws ClassCastException and null throws
                // NullPointerException on unboxing, so this branch needs a state that already
                // holds a Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.f$0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 17, 18, 23 and 28 repeat the case 0 flip; case 27 also flips, but reads
                // the old value through AdminScreensKt.isToggled.
                MutableState mutableState2 = this.f$0;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // SettingsRoute is also set by 6 and 9, and EpisodeNavRoute by 12 to 15, so these
                // states hold route objects rather than Booleans.
                this.f$0.setValue(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.f$0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.f$0.setValue(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.f$0.setValue(EpisodeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.f$0.setValue(EpisodeListRoute.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.f$0.setValue(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.f$0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.f$0.setValue(EpisodeNavRoute.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.f$0.setValue(EpisodeNavRoute.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.f$0.setValue(EpisodeNavRoute.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.f$0.setValue(EpisodeNavRoute.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                MutableState mutableState3 = this.f$0;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                MutableState mutableState4 = this.f$0;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                // Stores null; a toggle branch later run on the same state would throw
                // NullPointerException when unboxing.
                this.f$0.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.f$0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                MutableState mutableState5 = this.f$0;
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 write plain strings, so the state they receive must accept
                // String values.
                this.f$0.setValue("popular");
                return Unit.INSTANCE;
            case 25:
                this.f$0.setValue("latest");
                return Unit.INSTANCE;
            case 26:
                this.f$0.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                MutableState mutableState6 = this.f$0;
                // Reads through AdminScreensKt.isToggled instead of casting the value directly,
                // then writes its negation.
                mutableState6.setValue(Boolean.valueOf(!AdminScreensKt.isToggled(mutableState6)));
                return Unit.INSTANCE;
            case 28:
                MutableState mutableState7 = this.f$0;
                mutableState7.setValue(Boolean.valueOf(!((Boolean) mutableState7.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Ids above 28 and negative ids set TRUE, as do cases 1, 5, 10 and 21; FALSE comes
            // from 3, 11, 16, 20, 22 and 26.
            default:
                this.f$0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
