/*
 * Holds a label, content and change flags as a two-argument callable. When invoked with a
 * Composer, it renders one of three composables chosen by kind.
 */
package app.theme;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.components.InfoRowKt;
import app.material.LabeledSection;

import b0.a_2;

public final class RenderAction implements Function2 {
    public final int kind;
    public final String label;
    public final a_2 content;
    public final int changedFlags;

    public RenderAction(String label, a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Kind 0 goes to Countdown.show, kind 1 to LabeledSection.render and any other value to
        // InfoRow. The second argument is ignored.
        int kind = this.kind;
        Composer composer = (Composer) a;
        switch (kind) {
            case 0: {
                // Every branch ORs 1 into the stored flags and passes them through T.e_2.d0, so a
                // new case should make the same adjustment.
                int updated = T.e_2.d0(changedFlags | 1);
                a_2 content = this.content;
                Countdown.show(label, content, composer, updated);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updated2 = T.e_2.d0(changedFlags | 1);
                LabeledSection.render(label, this.content, composer, updated2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updated3 = T.e_2.d0(changedFlags | 1);
                InfoRowKt.InfoRow(label, this.content, composer, updated3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
