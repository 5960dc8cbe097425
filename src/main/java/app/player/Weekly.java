/*
 * Stateless singleton whose equality goes by type alone: any Weekly equals any other, and the
 * fixed hash code matches that.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class Weekly extends AbstractTypedDecoder {
    public static final Weekly INSTANCE = new Weekly();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof Weekly) ? false : true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -121229403;
    }

    @Override
    public final String toString() {
        return "Weekly";
    }
}
