// Stand-in for the part that kotlinx.serialization.internal.ListLikeDescriptor and MapLikeDescriptor share
// (the base of ArrayDescriptor and StringMapDescriptor).
package unnamed;

import java.util.Collections;
import java.util.List;

/** A collection descriptor whose elements are named by their index; no element is optional or annotated. */
public abstract class IndexNamedDescriptor implements ClassDescriptor {
    /** "list" or "map", as the index error names it. */
    private final String indexKind;

    protected IndexNamedDescriptor(String indexKind) {
        this.indexKind = indexKind;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid " + indexKind + " index");
        }
    }

    protected final void requireIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public List getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }
}
