/*
 * Stateless singleton whose equality goes by type alone: any Search equals any other, and the
 * fixed hash code matches that.
 */
package app.player;

import app.material.AbstractTypedDecoder;

public final class Search extends AbstractTypedDecoder {
    public static final Search INSTANCE = new Search();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof Search) ? false : true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -235858740;
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
