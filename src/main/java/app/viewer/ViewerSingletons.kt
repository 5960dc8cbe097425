package app.viewer

/** The image viewer's close icon (white "close", app.ui.newsdetail.ContentLambda 1). */
object ViewerSingletons {
    @JvmStatic val closeIcon: b0.a_2 get() = app.ui.newsdetail.ComposeLambdaHolder.secondLambda
}
