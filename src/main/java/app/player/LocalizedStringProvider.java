/*
 * Supplies, on each invoke, the result of T.e_2.Q applied to the stored text and the
 * SnapshotMutationPolicy held in T.U_2.m. Both kind branches do the same, so kind has no effect on
 * the result.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class LocalizedStringProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String text;

    public LocalizedStringProvider(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SnapshotMutationPolicy policy = T.U_2.m;
                return T.e_2.Q(this.text, policy);
            default:
                SnapshotMutationPolicy otherPolicy = T.U_2.m;
                return T.e_2.Q(this.text, otherPolicy);
        }
    }
}
