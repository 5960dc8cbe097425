package w3

/**
 * w3.k_2: composable singletons of the notifications screen; `a` is the top bar's mark-all-read
 * label, the first commit's ExtraComposables.textButtonContent (ActionButtons 2).
 */
object k_2 {
    @JvmField val a: b0.a_2 = app.orders.state.ExtraComposables.textButtonContent
}
