package app.media;

import d.f_2;
import f.h_2;
import g.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind has no effect. Both branches build a new h_2 whose a field is b_2.a and pass it to
 * navigator.s0 on every invoke.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final f_2 navigator;

    public ClickAction(f_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // T4.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                b_2 noOpHandler = b_2.a;
                h_2 onClickListener = new h_2();
                onClickListener.a = noOpHandler;
                this.navigator.s0(onClickListener);
                return Unit.INSTANCE;
            default:
                b_2 noOpHandler2 = b_2.a;
                h_2 onClickListener2 = new h_2();
                onClickListener2.a = noOpHandler2;
                this.navigator.s0(onClickListener2);
                return Unit.INSTANCE;
        }
    }
}
