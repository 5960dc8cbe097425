/*
 * Value type carrying one integer id, with equality, hashing and string form all derived from that
 * id. Two instances with the same id are equal and hash alike, and an id of 42 gives the text
 * CharacterDetail(id=42).
 */
package app.player;

import app.material.AbstractTypedDecoder;
import app.net.http2.TextUtilsKt;

public final class CharacterDetail2 extends AbstractTypedDecoder {
    public final int characterId;

    public CharacterDetail2(int characterId) {
        this.characterId = characterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterDetail2)) {
            return false;
        }
        return this.characterId == ((CharacterDetail2) obj).characterId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.characterId);
    }

    @Override
    public final String toString() {
        return TextUtilsKt.appendAndBuild(new StringBuilder("CharacterDetail(id="), this.characterId, ")");
    }
}
