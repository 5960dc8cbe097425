package nodes;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

/**
 * nodes.UiNode: compose-ui's LayoutNode (internal to Kotlin); COMPARATOR = LayoutNode.ZComparator,
 * the z-index/placement order the semantics sort breaks ties with.
 */
public final class UiNode {
    private UiNode() {}

    public static final Comparator<LayoutNode> COMPARATOR = LayoutNode.Companion.getZComparator$ui_release();
}
