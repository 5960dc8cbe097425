/*
 * Stateless singleton whose equality goes by type alone: any AnimeList equals any other, and the
 * fixed hash code keeps hashCode consistent with equals.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class AnimeList extends AbstractTypedDecoder {
    public static final AnimeList INSTANCE = new AnimeList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -558327410;
    }

    @Override
    public final String toString() {
        return "AnimeList";
    }
}
