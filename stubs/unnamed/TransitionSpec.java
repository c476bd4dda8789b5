// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec as the enter/exit node names it (hd2, the spring spec, is one).
package unnamed;

public interface TransitionSpec extends FactoryBase {
}
