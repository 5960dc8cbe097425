package app.auth

/** An option a list offers by its label (ComposeContentCallback branch 5 draws the label). */
class OptionItem(val label: String)
