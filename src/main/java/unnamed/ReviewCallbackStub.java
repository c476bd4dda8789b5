/*
 * A callback stub that registers itself through attachInterface under the in-app review service
 * callback descriptor. It holds the review flow listener, an error listener and a logger tagged
 * OnRequestInstallCallback.
 */
package unnamed;

public final class ReviewCallbackStub extends BaseWrapper {
    public final ReviewFlowListener listener;

    public final SuspendBody logger;
    public final ErrorListener callback;

    public ReviewCallbackStub(ReviewFlowListener reviewFlowListener, ErrorListener errorListener) {
        super(6);
        SuspendBody suspendBody = new SuspendBody("OnRequestInstallCallback");
        this.listener = reviewFlowListener;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = suspendBody;
        this.callback = errorListener;
    }
}
