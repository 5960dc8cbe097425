package nodes;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

/** Forwards to Compose's LayoutNode z-order comparator (LayoutNode.ZComparator). */
public final class UiNode {
    public static final Comparator<LayoutNode> COMPARATOR = LayoutNode.Companion.getZComparator$ui_release();

    private UiNode() {}
}
