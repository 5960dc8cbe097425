/*
 * Stateless singleton whose equality goes by type alone: any Invite equals any other, and the
 * fixed hash code keeps hashCode consistent with equals.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class Invite extends AbstractTypedDecoder {
    public static final Invite INSTANCE = new Invite();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -513221075;
    }

    @Override
    public final String toString() {
        return "Invite";
    }
}
