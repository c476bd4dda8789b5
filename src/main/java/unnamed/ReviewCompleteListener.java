package unnamed;

/**
 * Follows the in-app review. Kind 0 gets the review request: on success the review flow is
 * launched with its ReviewInfo (a failed request leaves only last_attempt_at, stored before the
 * request). Kind 1 gets the end of the flow: last_flow_at and last_prompted_version are stored, so
 * the reminder waits 120 days and never asks again in this version.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewPrompter prompter;
    public final int kind;

    public ReviewCompleteListener(ReviewPrompter prompter, int kind) {
        this.prompter = prompter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        ReviewPrompter prompter = this.prompter;
        if (this.kind == 0) {
            if (!task.isSuccessful() || !(task.getResult() instanceof ReviewInfo)) {
                return;
            }
            ReviewInfo info = (ReviewInfo) task.getResult();
            ((InAppReviewClient) prompter.reviewManager.getValue()).launchReviewFlow(prompter.activity, info)
                    .addCompletionListener(prompter.activity, new ReviewCompleteListener(prompter, 1));
            return;
        }
        prompter.preferences.edit().putLong("last_flow_at", System.currentTimeMillis())
                .putInt("last_prompted_version", 133).apply();
    }
}
