// Stand-in for the data-binding library's DataBinderMapper (not served on Maven Central).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this mapper depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
