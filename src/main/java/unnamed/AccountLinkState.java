/*
 * Immutable value holding six flags: whether link data is available, and whether each of five
 * providers is linked. Equality, hashing and the text form all cover every flag. Two instances are
 * therefore equal exactly when all six flags match, which lets a holder tell a real change from a
 * repeat.
 */
package unnamed;

public final class AccountLinkState {
    public final boolean dataAvailable;
    public final boolean googleLinked;
    public final boolean appleLinked;
    public final boolean yandexLinked;
    public final boolean maxLinked;
    public final boolean telegramLinked;

    public AccountLinkState(boolean dataAvailable, boolean googleLinked, boolean appleLinked, boolean yandexLinked, boolean maxLinked, boolean telegramLinked) {
        this.dataAvailable = dataAvailable;
        this.googleLinked = googleLinked;
        this.appleLinked = appleLinked;
        this.yandexLinked = yandexLinked;
        this.maxLinked = maxLinked;
        this.telegramLinked = telegramLinked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountLinkState)) {
            return false;
        }
        AccountLinkState accountLinkState = (AccountLinkState) obj;
        return this.dataAvailable == accountLinkState.dataAvailable && this.googleLinked == accountLinkState.googleLinked && this.appleLinked == accountLinkState.appleLinked && this.yandexLinked == accountLinkState.yandexLinked && this.maxLinked == accountLinkState.maxLinked && this.telegramLinked == accountLinkState.telegramLinked;
    }

    @Override
    public final int hashCode() {
        // Starts from the first flag's hash times 31 and passes the running value, 31 and each
        // middle flag through HashUtil2.mix in declaration order, then adds the last flag's hash;
        // the result depends only on the flags, so equal instances hash alike.
        return Boolean.hashCode(this.telegramLinked) + HashUtil2.mix(HashUtil2.mix(HashUtil2.mix(HashUtil2.mix(Boolean.hashCode(this.dataAvailable) * 31, 31, this.googleLinked), 31, this.appleLinked), 31, this.yandexLinked), 31, this.maxLinked);
    }

    @Override
    public final String toString() {
        return "AccountLinkUiState(dataAvailable=" + this.dataAvailable + ", googleLinked=" + this.googleLinked + ", appleLinked=" + this.appleLinked + ", yandexLinked=" + this.yandexLinked + ", maxLinked=" + this.maxLinked + ", telegramLinked=" + this.telegramLinked + ")";
    }
}
