package unnamed;

import kotlin.Unit;

/**
 * The content of the account card AccountSection draws under the access row. Not in the source:
 * what the card shows; it shows the account's display name, the one overview field the row above
 * does not already show, and nothing when the server sent none.
 */
public final class AccountOverviewCard implements BinaryOperator {
    public final MobileAccountOverview overview;

    public AccountOverviewCard(MobileAccountOverview overview) {
        this.overview = overview;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String name = this.overview.displayName;
        if (name != null && !name.isEmpty()) {
            wk2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (SlotComposer) composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
