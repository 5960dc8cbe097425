/*
 * Draws a section header that shows a count, choosing one of two fixed label texts by kind: kind 0
 * uses the first, and any other kind uses the second. The count is the list's size converted by
 * PersianDigitsKt.toPersianText and put in parentheses. The style is labelSmall from the
 * Typography read through y4.a.
 */
package app.download2;

import androidx.compose.runtime.Composer;

import P.q4_2;
import androidx.compose.material3.Typography;
import P.y4;

import app.images.PersianDigitsKt;

import java.util.ArrayList;

public final class CountLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Only size() is read, and only while drawing, so the count reflects the list at each
     * recomposition rather than at construction; an empty list shows 0.
     */
    public final ArrayList items;

    public CountLabelLambda(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: with 3 items the text is the fixed label, then " (", then
                    // toPersianText("3"), then ")".
                    q4_2.b("تکمیل\u200cشده (" + PersianDigitsKt.toPersianText(String.valueOf(this.items.size())) + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(y4.a)).getLabelSmall(), composer, 0, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    q4_2.b("در حال دانلود (" + PersianDigitsKt.toPersianText(String.valueOf(this.items.size())) + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(y4.a)).getLabelSmall(), composer2, 0, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
