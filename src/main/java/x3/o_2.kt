package x3

/** The project class SubscriptionViewModel under its obfuscated name. */
typealias o_2 = app.billing.SubscriptionViewModel
