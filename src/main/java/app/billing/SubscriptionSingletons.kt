package app.billing

/** The coupon field's clear icon: the app's one clear icon (app.browse.ButtonStyles.tertiaryStyle). */
object SubscriptionSingletons {
    @JvmStatic val clearIcon: b0.a_2 get() = app.browse.ButtonStyles.tertiaryStyle
}
