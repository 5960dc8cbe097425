package app.images

/** The compiled navigation-options lambdas (ActionDispatcher case 10 passes id 22) under this name. */
typealias StoreKeyCoroutine = app.download2.NavigationCallbacks
