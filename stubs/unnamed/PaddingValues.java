// Stand-in for kotlin.jvm.functions.Function1 (scrambled name PaddingValues, as CompositeSequence's callers spell it).
package unnamed;

/** A function of one argument; ActivityLog (the Function1 hub) extends it. */
public interface PaddingValues<P, R> extends ug0<P, R>, SlotSpec {
}
