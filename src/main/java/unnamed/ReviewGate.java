package unnamed;

/** Decides, when the delayed reminder check runs, whether the review may be asked for now (Boolean). */
public interface ReviewGate extends ClickAction {
}
