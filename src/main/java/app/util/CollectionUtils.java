package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    /**
     * Returns a new list holding the collection's elements in iteration order.
     */
    public static <T> List<T> toList(final Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
