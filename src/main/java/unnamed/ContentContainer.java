/*
 * Collects content lambdas in a list, each wrapped with its container, an optional key and a
 * modifier inside a ComputedValue. Later it calls every item in insertion order with a scope and a
 * composer. drawChildren makes the pass depend on composer.O, while a always runs it.
 */
package unnamed;

public final class ContentContainer {
    public final ContentList items = new ContentList();

    public static void addContent(ContentContainer container, Applicable content, ComputedValue key, Action modifier, int flags) {
        // When bit 8 of flags is set, the key is stored as null.
        ComputedValue contentKey = (flags & 8) != 0 ? null : key;
        ContentList items = container.items;
        ContentWrapper wrapper = new ContentWrapper(content, container, contentKey, modifier);
        items.add(new ComputedValue(wrapper, true, -1789283891));
    }

    public final void drawChildren(gw scope, rh composer, int flags) {
        composer.X(-798501095);
        // Worked example with flags 0: if both f calls return true, i2 is 4|32 = 36 and 36 & 19 =
        // 0, so O gets true as its second argument. If both return false, i2 is 2|16 = 18, 18 & 19
        // = 18 and the argument is false. Items would then receive 18 & 14 = 2.
        int i2 = (composer.f(scope) ? 4 : 2) | flags | (composer.f(this) ? 32 : 16);
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            ContentList items = this.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                zg0 item = (zg0) items.get(i);
                item.c(scope, composer, i2 & 14);
            }
        } else {
            composer.R();
        }
        fw1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(flags, 0, this, scope);
        }
    }

    /**
     * The same pass over the items for the text context menu's scope (VpnSetupTask kind 1): each
     * item is called with the menu state, in insertion order.
     */
    public final void a(ListenerStore scope, SlotComposer composer, int flags) {
        composer.X(-798501095);
        ContentList items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            zg0 item = (zg0) items.get(i);
            item.c(scope, composer, flags & 14);
        }
        composer.r();
    }
}
