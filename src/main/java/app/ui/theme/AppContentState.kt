package app.ui.theme

/** App-wide content state MainActivity receives by injection (MainActivity.contentState). */
class AppContentState
