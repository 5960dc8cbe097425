/*
 * Recomposition callback for the home screen. It captures the ten arguments of one
 * AppUtils.HomeScreenContent call plus its changed flags, and each invoke repeats that call with
 * the Composer it is given. All captured values are final, so every repeat uses the same HomeData,
 * lists, index, click handler, list state and NavController.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import com.callaro.app.data.model.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.material.AppUtils;

import java.util.List;

public final class HomeContentLambda implements Function2 {
    public final HomeData homeData;
    public final List firstList;
    public final int index;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;
    public final Function1 onClick;
    /**
     * Stored from the constructor parameter named pagerState. It is a LazyListState and is passed
     * to HomeScreenContent as the list-state argument.
     */
    public final LazyListState listState;
    public final androidx.navigation.NavController navigator;
    /**
     * Captured once at construction, so every repeat uses the flags of the original call, not
     * those supplied later.
     */
    public final int changedFlags;

    public HomeContentLambda(HomeData homeData, List firstList, int index, List secondList, List thirdList, List fourthList, List fifthList, Function1 onClick, LazyListState pagerState, androidx.navigation.NavController navigator, int changedFlags) {
        this.homeData = homeData;
        this.firstList = firstList;
        this.index = index;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.onClick = onClick;
        this.listState = pagerState;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second argument must be an Integer. It is unboxed but not used.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The low bit of changedFlags is forced on before d0, as in ContentRenderer. For example,
        // 4 becomes 5. The companion's receiver takes a slot, so the Kotlin composable has a second
        // changed word; it carries nothing here.
        int ocalStudioSelection = T.e_2.d0(this.changedFlags | 1);
        // Arguments must stay in the callee's parameter order: index sits between firstList and
        // secondList, and the Composer comes right after navigator.
        AppUtils.HomeScreenContent(this.homeData, this.firstList, this.index, this.secondList,
                this.thirdList, this.fourthList, this.fifthList, this.onClick, this.listState, this.navigator,
                composer2, ocalStudioSelection, 0);
        return Unit.INSTANCE;
    }
}
