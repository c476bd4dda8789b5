// Stand-in for com.google.android.play.core.review.internal review service (not served here).
// That is: the Play Core in-app review service (com.google.android.play.core.review.internal; scrambled name ReviewFlowListener).
package unnamed;

/** The review service a review callback reports back to; the callback only keeps it. */
public interface ReviewFlowListener {
}
