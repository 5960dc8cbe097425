package app.character;

import A.F_2;
import A.V_2;

import java.util.List;

/**
 * Index 0 yields an Integer, every other index a Boolean, so callers must know which index they
 * hold.
 */
public final class ChoiceItem implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final V_2 state;

    public ChoiceItem(V_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    F_2 firstVisible = (F_2) G4.m_2.g0((List) this.state.h().i);
                    // When g0 gives null for the list, the result is 0, not an error.
                    return firstVisible != null ? firstVisible.a : 0;
                }
            default:
                {
                    // true once the first visible item is within six items of the end of a non-empty list
                    V_2 state = this.state;
                    int totalCount = state.h().l;
                    F_2 firstVisible = (F_2) G4.m_2.g0((List) state.h().i);
                    boolean nearEnd = false;
                    int firstIndex = firstVisible != null ? firstVisible.a : 0;
                    // With 20 items the threshold is 14, so index 14 or more gives true; fewer
                    // than 6 items make it negative, so any index gives true.
                    if (totalCount > 0) {
                        totalCount -= 6;
                        if (firstIndex >= totalCount) {
                            nearEnd = true;
                        }
                    }
                    return nearEnd;
                }
        }
    }
}
