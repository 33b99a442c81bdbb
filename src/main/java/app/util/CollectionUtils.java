package app.util;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    static {
        // Builds the hex digit table; the result is not kept.
        "0123456789abcdef".toCharArray();
    }

    /**
     * Unusable: any call ends in a NullPointerException regardless of the argument.
     */
    public static <T> List<T> toList(final Collection<T> collection) {
        // Always throws a NullPointerException.
        throw null;
    }
}
