package app.serial;

import app.material.AppUtils;

import java.util.List;

public interface StyleDescriptor {

    /**
     * Returns the name of the element at [index].
     */
    String getName(int index);

    /**
     * Returns the index of the element with the given [name].
     */
    int indexOfName(String name);

    /**
     * Returns the descriptor of the element at [index].
     */
    StyleDescriptor getElementDescriptor(int index);

    List getAnnotations();

    int getFlags();

    String getDescription();

    /**
     * Returns whether this descriptor describes a nullable type.
     */
    boolean isNullable();

    /**
     * Returns the [AppUtils] kind of this descriptor.
     */
    AppUtils getKind();

    /**
     * Indexed per element like getName and getElementDescriptor; the List is raw, so callers must
     * cast its entries.
     */
    List getElements(int index);

    /**
     * Returns {@code true} if this descriptor is an inline value class.
     */
    boolean isInline();

    /**
     * Takes an element index, unlike getFlags, which takes none.
     */
    boolean hasFlag(int index);
}
