// Stand-in for the data-binding library's DataBinderMapper (not served on Maven Central).
package f.m;

import java.util.ArrayList;
import java.util.List;

public abstract class a {
    /** The mappers this mapper depends on; none by default. */
    public List<a> a() {
        return new ArrayList<>();
    }
}
