package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The domain suffixes the config builder routes direct: the built-in defaults of standard mode
 * and the merge of a routing's own suffixes with the strict direct services.
 */
public final class DirectSuffixes {
    /**
     * Not in the source: the built-in list of default direct suffixes is not in the code (no
     * hosts are invented here), so standard mode adds no default suffix rule.
     */
    public static final List DEFAULTS = new ArrayList();

    private DirectSuffixes() {
    }

    /**
     * The routing's suffixes followed by the strict rules' suffixes, each once, in that order.
     * Not in the source: the merge rule; this is the plain union.
     */
    public static ArrayList merge(List suffixes, StrictDirectServiceRules strictRules) {
        LinkedHashSet union = new LinkedHashSet(suffixes);
        union.addAll(strictRules.domainSuffixes);
        return new ArrayList(union);
    }
}
