/*
 * Value type carrying one integer id, with equality, hashing and string form all derived from that
 * id. Equal ids mean equal objects, and an id of 7 gives the text NewsDetail(id=7).
 */
package app.player;

import app.material.AbstractTypedDecoder;
import app.net.http2.TextUtilsKt;

public final class NewsDetail2 extends AbstractTypedDecoder {
    public final int newsId;

    public NewsDetail2(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetail2)) {
            return false;
        }
        return this.newsId == ((NewsDetail2) obj).newsId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.newsId);
    }

    @Override
    public final String toString() {
        return TextUtilsKt.appendAndBuild(new StringBuilder("NewsDetail(id="), this.newsId, ")");
    }
}
