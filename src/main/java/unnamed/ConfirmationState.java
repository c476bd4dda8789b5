package unnamed;

/**
 * The public service status that Confirmed carries once the status document was fetched
 * (SwitchRunnable case 17 passes StatusSuccess.payload.status). The class behind that status
 * implements this.
 */
public interface ConfirmationState {
}
