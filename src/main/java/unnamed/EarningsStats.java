package unnamed;

/** The referral earnings card's counts: confirmed (paid) invites. */
public class EarningsStats {
    public final int confirmed;

    public EarningsStats(int confirmed) {
        this.confirmed = confirmed;
    }
}
