package unnamed;

import java.util.ArrayList;

/**
 * An ordered list that the route-config builder appends to: rule objects (WindowBoundsProvider.add*
 * helpers) or the selector groups from Checks.buildDomainGroups. Insertion order is the output order.
 */
public final class DomainRules {
    public final ArrayList items = new ArrayList();

    public DomainRules() {
    }

    /** Appends one entry at the end. */
    public void add(Object item) {
        items.add(item);
    }
}
