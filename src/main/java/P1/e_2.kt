package P1

/** androidx.glance.appwidget.action.StartActivityIntentAction under its obfuscated name. */
typealias e_2 = androidx.glance.appwidget.action.StartActivityIntentAction
