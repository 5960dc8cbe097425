package app.layout;

import androidx.datastore.preferences.protobuf.k0_2;

/**
 * Abstract only to group constants; it declares no instance members.
 */
public abstract class SizeConstants {

    /**
     * Packed size with both dimensions set to {@link Integer#MIN_VALUE}.
     */
    public static final long UNSET_SIZE = k0_2.g(Integer.MIN_VALUE, Integer.MIN_VALUE);
}
