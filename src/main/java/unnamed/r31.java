/*
 * Declares a paged request; h0 forwards to Q with null as the first ug0 argument.
 */
package unnamed;

import java.util.Map;

public interface r31 extends fq0 {
    q31 Q(int generation, int page, Map params, ug0 params2, ug0 paging);

    default q31 h0(int generation, int page, Map params, ug0 paging) {
        return Q(generation, page, params, null, paging);
    }
}
