// Stand-in for a scope class (scrambled name gw): the receiver MenuItemContent's divider row and
// ContentContainer's items get; c is the colour the divider is filled with.
package unnamed;

public class gw {
    public final long c;

    public gw(long c) {
        this.c = c;
    }
}
