// Stand-in for the app theme's composition local of its extended colours (R8 name sl2; also TelephonyTag).
package unnamed;

/** e: the extended colours local, the same local as TelephonyTag.e (value a z22). */
public final class sl2 {
    public static final ResultFactory2 e = TelephonyTag.e;

    private sl2() {
    }
}
