// Stand-in for a list of ruler sets (R8 name nc2).
package unnamed;

import java.util.ArrayList;

public class nc2 extends ArrayList<do0> {
}
