/*
 * Holds one int reason as an immutable value on top of Painter, with equality, hashing and the
 * text form all built from that single field.
 */
package app.constraints;


public final class ConstraintsNotMet extends Painter {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Equal reasons mean equal objects, so ConstraintsNotMet(3) equals any other
        // ConstraintsNotMet(3) and prints as ConstraintsNotMet(reason=3).
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConstraintsNotMet(reason=").append(this.reason).append(')').toString();
    }
}
