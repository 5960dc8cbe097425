/*
 * Stateless singleton whose equality goes by type alone: any Subscription equals any other, and
 * the fixed hash code matches that.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class Subscription extends AbstractTypedDecoder {
    public static final Subscription INSTANCE = new Subscription();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof Subscription) ? false : true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1095885503;
    }

    @Override
    public final String toString() {
        return "Subscription";
    }
}
