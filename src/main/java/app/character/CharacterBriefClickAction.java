/*
 * Runs onSelect with either the whole CharacterBrief or only its id, chosen by index, and returns
 * Unit.
 */
package app.character;


import com.callaro.app.data.model.CharacterBrief;

public final class CharacterBriefClickAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final CharacterBrief brief;

    public CharacterBriefClickAction(kotlin.jvm.functions.Function1 onSelect, CharacterBrief brief, int index) {
        this.index = index;
        this.onSelect = onSelect;
        this.brief = brief;
    }

    @Override
    public final Object invoke() {
        // Index 0 passes brief itself and any other index passes brief.getId(), so onSelect must
        // accept whichever of the two types its creator chose.
        switch (index) {
            case 0:
                {
                    onSelect.invoke(brief);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Integer id = brief.getId();
                    onSelect.invoke(id);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
