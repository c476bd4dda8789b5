// Stand-in for kotlinx.coroutines.internal.Symbol (scrambled name NamedSymbol; R8 merged it, hence the kind).
package unnamed;

/** A unique marker value compared by identity; prints as <symbol>. */
public final class NamedSymbol {
    public final int kind;
    public final String symbol;

    public NamedSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
