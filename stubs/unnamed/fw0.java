// Stand-in for kotlin.LazyThreadSafetyMode (R8 name fw0).
package unnamed;

public enum fw0 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
