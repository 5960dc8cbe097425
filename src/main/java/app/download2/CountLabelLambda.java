package app.download2;

import F4.C_2;

import P.q4_2;
import P.x4;
import P.y4;

import app.images.ComponentsKt;
import app.net.http2.TextUtilsKt;

import java.util.ArrayList;

/**
 * A section header with a count. Kind 0 draws the completed heading, and any other kind draws the
 * downloading heading.
 */
public final class CountLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ArrayList items;

    public CountLabelLambda(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.q_2 composer = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The count comes from items.size() at draw time, so list changes show on the
                    // next draw. With 3 items, the middle part is toPersianText("3"), wrapped in
                    // parentheses.
                    q4_2.b(TextUtilsKt.concat("تکمیل\u200cشده (", ComponentsKt.toPersianText(String.valueOf(this.items.size())), ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x4) composer.k(y4.a)).o, composer, 0, 0, 65534);
                }
                return C_2.a;
            default:
                T.q_2 composer2 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    q4_2.b(TextUtilsKt.concat("در حال دانلود (", ComponentsKt.toPersianText(String.valueOf(this.items.size())), ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((x4) composer2.k(y4.a)).o, composer2, 0, 0, 65534);
                }
                return C_2.a;
        }
    }
}
