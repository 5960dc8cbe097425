package app.ui.newsdetail

/** The text-size stepper (A-/A+) under the name NewsDetailContent calls it: StepperAction. */
typealias TextSizeAction = StepperAction
