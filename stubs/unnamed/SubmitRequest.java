// Stand-in for androidx.compose.material3.TooltipState (scrambled name SubmitRequest).
package unnamed;

/** Whether the tooltip shows (isSubmitted = isVisible), its dismissal, and its cleanup when it leaves composition. */
public interface SubmitRequest {
    boolean isSubmitted();

    /** TooltipState.dismiss: hides the tooltip (the stand-in does not suspend). */
    void dismiss();

    /** TooltipState.onDispose: cleans up when the tooltip box leaves composition. */
    void onDispose();
}
