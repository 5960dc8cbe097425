/*
 * Draws eight top bars, each built from a pair of indices on this one Function2 class. An even
 * index remembers a click action bound to the NavController and passes it, with a b0.a_2 icon
 * slot, to S0_2.f. The following odd index wraps a new instance holding that even index through
 * b0.b_2.c. It then passes that wrapper, a title slot and a color taken from the current
 * ColorScheme to P.v_2.a. Pairs 0/1 and 2/3 use NavigationAction with 2 and 3 and the character
 * and profile slots. The pairs from 4/5 to 14/default use NavRouteAction with slots from
 * RouteSlots, ScreenComposables, DialogComposables and SheetComposables.
 */
package app.character;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import P.S0_2;
import androidx.compose.material3.ColorScheme;
import P.X_2;
import P.w4_2;

import T.U_2;

import androidx.navigation.NavController;

import app.schedule.NavigationAction;

import app.media.NavRouteAction;
import routes.RouteSlots;

import app.orders.state.DialogComposables;
import app.orders.state.ScreenComposables;
import app.orders.state.SheetComposables;

/**
 * Only odd or default indices are meant to be handed to a caller directly, because each builds its
 * even partner itself with the same NavController.
 */
public final class CharacterScreenContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * Captured by every NavigationAction or NavRouteAction built here, and the value
     * changedInstance compares to decide whether a stored action is stale.
     */
    public final NavController viewModel;

    public CharacterScreenContent(NavController viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // Even cases draw a navigation icon button, odd cases the top bar that uses the previous case as its icon.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The even branches compare rememberedValue() with this object by identity, and a match
        // forces a new action to be built.
        Object empty = T.m_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavController viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // If the low two bits of the mask equal 2 while the composer is skipping, the
                    // branch leaves its previous output in place, and every branch applies this
                    // same test.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each even branch uses a different replace-group key, so each keeps its
                        // remembered action in its own group.
                        composer.startReplaceGroup(1589590069);
                        // changedInstance compares by identity, so a different NavController
                        // object triggers a rebuild even if it is equal to the old one.
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // A rebuild happens only when the controller changed or nothing has been
                        // stored. Otherwise the stored action is reused, so S0_2.f receives the
                        // same onClick object across recompositions.
                        if (controllerChanged || remembered == empty) {
                            remembered = new NavigationAction(viewModel, 2);
                            // Storing the new action lets the next composition with the same
                            // controller find it instead of allocating again.
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        // This must close the group opened by startReplaceGroup before S0_2.f
                        // runs, and the else path always reaches it.
                        composer.endReplaceGroup();
                        // The trailing 196608 and 30 are the same in all eight icon calls, and
                        // only onClick and the slot change between branches.
                        S0_2.f(onClick, null, false, null, null, CharacterBarSlots.BACK_BUTTON_SLOT, composer, 196608, 30);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = CharacterBarSlots.TITLE_BAR_SLOT;
                        // Wraps a fresh index-0 instance under key 2089000147, and each odd branch
                        // likewise passes its own key and the even index one below it.
                        ComposableLambda navigationIcon = b0.b_2.c(2089000147, new CharacterScreenContent(viewModel, 0), composer);
                        float barDefault = w4_2.a;
                        // Cases 1, 3, 5 and 11 read field n of the ColorScheme from composer.k, while
                        // cases 7, 9, 13 and default read field F.
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getN((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1394041679);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // Built the same way as case 0, but with 3 as the NavigationAction
                            // index.
                            remembered = new NavigationAction(viewModel, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // PROFILE_BACK_SLOT wraps CharacterBarContent index 3.
                        S0_2.f(onClick, null, false, null, null, ProfileSlots.PROFILE_BACK_SLOT, composer, 196608, 30);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // PROFILE_TITLE_SLOT wraps CharacterBarContent index 2, and its icon comes
                        // from wrapping index 2 of this class.
                        b0.a_2 title = ProfileSlots.PROFILE_TITLE_SLOT;
                        ComposableLambda navigationIcon = b0.b_2.c(317085870, new CharacterScreenContent(viewModel, 2), composer);
                        float barDefault = w4_2.a;
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getN((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-2009402596);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // From here on the click actions are NavRouteAction instances, and
                            // their indices 0, 5, 7, 9, 10 and 11 do not match the branch indices.
                            remembered = new NavRouteAction(viewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The icon slot comes from RouteSlots and is paired with
                        // RouteSlots.TITLE_SLOT in branch 5.
                        S0_2.f(onClick, null, false, null, null, RouteSlots.NAVIGATION_ICON_SLOT, composer, 196608, 30);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = RouteSlots.TITLE_SLOT;
                        // Key -877015284 wraps index 4, so this bar's button runs NavRouteAction
                        // 0.
                        ComposableLambda navigationIcon = b0.b_2.c(-877015284, new CharacterScreenContent(viewModel, 4), composer);
                        float barDefault = w4_2.a;
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getN((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1456030943);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // NavRouteAction index 5 pairs with the aboutBackIcon slot.
                            remembered = new NavRouteAction(viewModel, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        S0_2.f(onClick, null, false, null, null, ScreenComposables.aboutBackIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = ScreenComposables.aboutTitle;
                        ComposableLambda navigationIcon = b0.b_2.c(-1839369164, new CharacterScreenContent(viewModel, 6), composer);
                        float barDefault = w4_2.a;
                        // Reads field F, so this bar's color can differ from the bars built by
                        // indices 1, 3, 5 and 11, which read field N.
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getF((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-949997230);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // NavRouteAction index 7 pairs with the contactBackIcon slot.
                            remembered = new NavRouteAction(viewModel, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        S0_2.f(onClick, null, false, null, null, ScreenComposables.contactBackIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = ScreenComposables.contactTitle;
                        ComposableLambda navigationIcon = b0.b_2.c(-1571259430, new CharacterScreenContent(viewModel, 8), composer);
                        float barDefault = w4_2.a;
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getF((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-2002441581);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // NavRouteAction index 9 pairs with DialogComposables.ordersBackIcon.
                            remembered = new NavRouteAction(viewModel, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        S0_2.f(onClick, null, false, null, null, DialogComposables.ordersBackIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = DialogComposables.ordersTitle;
                        ComposableLambda navigationIcon = b0.b_2.c(-1303865939, new CharacterScreenContent(viewModel, 10), composer);
                        float barDefault = w4_2.a;
                        // Unlike the other bars built from SheetComposables or ScreenComposables,
                        // this DialogComposables bar reads field N.
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getN((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip test as the other branches with the operands swapped, and since &
                    // is commutative the result is identical.
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-60521666);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            // Branches 12 and 14 pass 10 and 11, breaking the pattern of 5, 7 and
                            // 9 used by branches 6, 8 and 10.
                            remembered = new NavRouteAction(viewModel, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        S0_2.f(onClick, null, false, null, null, SheetComposables.badgesBackIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = SheetComposables.badgesTitle;
                        ComposableLambda navigationIcon = b0.b_2.c(-107923425, new CharacterScreenContent(viewModel, 12), composer);
                        float barDefault = w4_2.a;
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getF((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(2024086662);
                        boolean controllerChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (controllerChanged || remembered == empty) {
                            remembered = new NavRouteAction(viewModel, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        S0_2.f(onClick, null, false, null, null, SheetComposables.historyBackIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            // Reached by index 15 and by any value not listed, such as 16 or -1, all of which draw
            // with SheetComposables.historyTitle.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        b0.a_2 title = SheetComposables.historyTitle;
                        // Wraps index 14, the last even case, whose button runs NavRouteAction 11.
                        ComposableLambda navigationIcon = b0.b_2.c(1923803557, new CharacterScreenContent(viewModel, 14), composer);
                        float barDefault = w4_2.a;
                        P.v_2.a(title, null, navigationIcon, null, 0.0F, null, w4_2.a(P.ColorSchemeFields.getF((ColorScheme) composer.consume(X_2.a)), composer), composer, 390);
                    }
                    return unit;
                }
        }
    }
}
