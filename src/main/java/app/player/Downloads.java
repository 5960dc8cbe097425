/*
 * Stateless singleton whose equality goes by type alone: any Downloads equals any other, and the
 * fixed hash code keeps hashCode consistent with equals.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class Downloads extends AbstractTypedDecoder {
    public static final Downloads INSTANCE = new Downloads();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloads)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -366635193;
    }

    @Override
    public final String toString() {
        return "Downloads";
    }
}
