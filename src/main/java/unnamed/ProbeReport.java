package unnamed;

import java.util.ArrayList;

/** The measurements of one plan, in plan order, to submit as route-learning observations. */
public final class ProbeReport {
    public final String planId;
    public final ArrayList measurements;

    public ProbeReport(String planId, ArrayList measurements) {
        this.planId = planId;
        this.measurements = measurements;
    }
}
