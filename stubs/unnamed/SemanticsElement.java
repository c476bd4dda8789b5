// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement as TooltipBox's anchor builds it (scrambled name SemanticsElement).
package unnamed;

/** Modifier.semantics(properties): kept in the chain; the stand-in views expose no semantics. */
public final class SemanticsElement implements Composer2 {
    public final StatefulCallback properties;

    public SemanticsElement(StatefulCallback properties) {
        this.properties = properties;
    }
}
