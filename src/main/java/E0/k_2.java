package E0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** E0.k_2: LayoutNode.Companion; {@code a} = the node constructor (public as ComposeUiNode.Constructor). */
public final class k_2 {
    private k_2() {}

    public static final Function0<ComposeUiNode> a = ComposeUiNode.Companion.getConstructor();
}
