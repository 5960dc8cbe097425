package weekly

import app.schedule.ComposableSingletons
import composable.ComposableLambda

/** The weekly screen's shared composable lambdas: app.schedule.ComposableSingletons under these names. */
object WeeklyComposables {
    /** Back arrow (ScreenLambda 0). */
    @JvmField val backButtonIcon: ComposableLambda = ComposableSingletons.backButtonLambda
    /** Refresh icon (ScreenLambda 1). */
    @JvmField val actionButtonIcon: ComposableLambda = ComposableSingletons.refreshLambda
    /** The chip's label (ScreenLambda 2). */
    @JvmField val filterChipLabel: ComposableLambda = ComposableSingletons.errorLambda
    /** The chip's leading icon while the filter is on (ScreenLambda 3, the timer). */
    @JvmField val filterChipCheckIcon: ComposableLambda = ComposableSingletons.timerLambda
    /** The tab row without a divider (ScreenLambda 4 draws nothing). */
    @JvmField val tabRowDivider: ComposableLambda = ComposableSingletons.emptyLambda
}
