// Stand-in for kotlin.jvm.functions.Function3 (scrambled name Function3).
package unnamed;

/** A function of three arguments, under the real name (the app's Java code declares it in package unnamed). */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
