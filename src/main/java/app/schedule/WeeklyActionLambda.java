/*
 * Renders one of nine Compose or Glance pieces from four captured objects and a flags int, chosen
 * by $r8$classId when invoked with a Composer and an Integer. Each branch casts the Object fields
 * to the types its target needs and passes I$0, with bit 0 set, through
 * ComposeUtils.updateChangedFlags. Three constructors fill the fields differently: one puts its
 * Function0 in f$2 and its third object in f$3, one stores all four in order, and one fixes the
 * selector at 3. The constructor a caller picks decides which value each cast reads.
 */
package app.schedule;

import android.content.Context;

import androidx.datastore.preferences.protobuf.k0_2;

import com.callaro.app.data.model.WeeklyItem;

import java.util.ArrayList;
import java.util.List;

import app.browse.UiState;
import app.browse.components.BrowseComponentsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import app.compose.util.AnimeScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.io.CloseableKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.animedetail.ContinueWidget;
import app.ui.animedetail.WidgetEntry;
import app.ui.episode.AdminScreensKt;
import androidx.glance.GlanceModifier;

public final class WeeklyActionLambda implements Function2 {
    /**
     * Typed only as Object; each branch gives these fields its own meaning, so a wrong order shows
     * up only as a ClassCastException or as swapped arguments at render time.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final int $r8$classId;
    public final int I$0;

    /**
     * obj3 goes to f$3 and the Function0 to f$2, which suits cases 0 and 3 to 7, where f$2 is read
     * as a Function0.
     */
    public WeeklyActionLambda(Object obj, Object obj2, Object obj3, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$3 = obj3;
        this.f$2 = function0;
        this.I$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int d0 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // The callback in f$2 is passed before the Modifier in f$3, so the call order
                // differs from the field order.
                CloseableKt.WeeklyItemCard((WeeklyItem) this.f$0, (Region) this.f$1, (Function0) this.f$2, (Modifier) this.f$3, composer, d0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls an instance method on the ContinueWidget in f$0, passing the Context,
                // entry and GlanceModifier from the other three fields.
                int d02 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                ((ContinueWidget) this.f$0).EntryItem((Context) this.f$1, (WidgetEntry) this.f$2, (GlanceModifier) this.f$3, composer2, d02);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int d03 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                AdminScreensKt.InfoTile((ImageVector) this.f$0, (String) this.f$1, (String) this.f$2, (Modifier) this.f$3, composer3, d03);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int d04 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // f$2 and f$3 are both Function0 and go second and fourth; swapping them at
                // construction swaps the two callbacks without any cast failing.
                BrowseComponentsKt.BrowseContent((UiState) this.f$0, (Function0) this.f$2, (Function1) this.f$1, (Function0) this.f$3, composer4, d04);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int d06 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // Fields are passed in the order f$0, f$1, f$3, f$2.
                k0_2.m((app.ui.newsdetail.NewsDetailState) this.f$0, (NavController) this.f$1, (ScrollState) this.f$3, (Function0) this.f$2, composer6, d06);
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int d07 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // The two Function1 values from f$1 and f$3 are passed in that order. As with case
                // 3, swapping them would pass every cast but exchange their roles.
                BrowseComponentsKt.ResultList((List) this.f$0, (Function1) this.f$1, (Function1) this.f$3, (Function0) this.f$2, composer7, d07);
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int d08 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // The list is cast to ArrayList, so any other List implementation throws
                // ClassCastException.
                AnimeScreensKt.SelectionDialog((String) this.f$0, (ArrayList) this.f$1, (Function1) this.f$3, (Function0) this.f$2, composer8, d08);
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int d09 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                // The strings in f$1 and f$3 go second and third, with the callback from f$2 last.
                AnimeScreensKt.ActionRow((ImageVector) this.f$0, (String) this.f$1, (String) this.f$3, (Function0) this.f$2, composer9, d09);
                return Unit.INSTANCE;
            // Any $r8$classId above 7 or below 0 lands here and needs three strings followed by a
            // ImageVector, in field order.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int d05 = ComposeUtils.updateChangedFlags(this.I$0 | 1);
                BrowseComponentsKt.InfoRow((String) this.f$0, (String) this.f$1, (String) this.f$2, (ImageVector) this.f$3, composer5, d05);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores arguments in field order, as case 2 and the default need, since they read a String
     * from f$2.
     */
    public WeeklyActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.I$0 = i;
    }

    /**
     * UiState, Function0, Function1, Function0 land in f$0, f$2, f$1, f$3, exactly where case 3
     * reads them.
     */
    public WeeklyActionLambda(UiState uiState, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.$r8$classId = 3;
        this.f$0 = uiState;
        this.f$2 = function0;
        this.f$1 = function1;
        this.f$3 = function02;
        this.I$0 = i;
    }
}
