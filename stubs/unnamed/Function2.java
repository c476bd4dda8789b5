// Stand-in for kotlin.jvm.functions.Function2 (scrambled name Function2).
package unnamed;

/** A function of two arguments, under the real name (the app's Java code declares it in package unnamed). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
