package P1

/** androidx.glance.appwidget.action.StartActivityIntentAction under its obfuscated name. */
typealias e_2 = androidx.glance.appwidget.action.StartActivityIntentAction

/** The two-argument constructor the compiled code calls (no activity options: the default). */
fun e_2(intent: android.content.Intent, parameters: androidx.glance.action.ActionParameters): e_2 =
    androidx.glance.appwidget.action.StartActivityIntentAction(intent, parameters, null)
