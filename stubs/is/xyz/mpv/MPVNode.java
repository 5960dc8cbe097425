// Stand-in of the native mpv library's node type (is.xyz.mpv, no artifact serves it): a plain value
// holder (String, Long, Double, Boolean, list or map), no native code. Only the members the app calls.
package is.xyz.mpv;

import java.util.Map;

public final class MPVNode {
    public final Object value;

    public MPVNode(Object value) {
        this.value = value;
    }

    /** The node that holds a map entry's value. */
    public static MPVNode a(Map.Entry<?, ?> entry) {
        return new MPVNode(entry.getValue());
    }

    /** The plain value a node holds. */
    public static Object b(MPVNode node) {
        return node.value;
    }
}
