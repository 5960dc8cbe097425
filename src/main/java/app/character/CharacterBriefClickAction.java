package app.character;

import F4.C_2;

import com.callaro.app.data.model.CharacterBrief;

/**
 * The index chooses what onSelect receives: the whole brief or just its id.
 */
public final class CharacterBriefClickAction implements T4.a_2 {
    public final int index;
    public final T4.c_2 onSelect;
    public final CharacterBrief brief;

    public CharacterBriefClickAction(T4.c_2 onSelect, CharacterBrief brief, int index) {
        this.index = index;
        this.onSelect = onSelect;
        this.brief = brief;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    onSelect.invoke(brief);
                    return C_2.a;
                }
            default:
                {
                    // The Integer is passed through as is, without unboxing.
                    Integer id = brief.getId();
                    onSelect.invoke(id);
                    return C_2.a;
                }
        }
    }
}
