package unnamed;

/** The next referral bonus as the bonus card shows it: days of access. */
public class BonusInfo {
    public final int days;

    public BonusInfo(int days) {
        this.days = days;
    }
}
