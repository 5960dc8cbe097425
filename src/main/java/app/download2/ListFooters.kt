package app.download2

/**
 * The downloads list's two footers under the name DownloadListContent gives them: ActionMenuItems'
 * loading item (ActionBarContent.loadingItem) and bottom spacer (ActionBarContent.bottomSpacer).
 */
object ListFooters {
    @JvmStatic val loadingFooter: b0.a_2 get() = ActionMenuItems.ACTION_G
    @JvmStatic val endFooter: b0.a_2 get() = ActionMenuItems.ACTION_H
}
