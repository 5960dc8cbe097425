package app.billing

/** The coupon code under the name SettingsScreenContent reads. */
val UiState.code: String get() = coupon
