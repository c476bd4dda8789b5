// Stand-in for androidx.compose.ui.unit.LayoutDirection (scrambled name LayoutDirection; the values are Source's).
package unnamed;

/** The layout direction as DispatchingAction and ComposeLambda type it; every value is a {@link Source}. */
public interface LayoutDirection {
    Source Ltr = Source.Ltr;
    Source Rtl = Source.Rtl;
}
