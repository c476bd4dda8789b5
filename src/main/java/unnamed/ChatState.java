package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the support chat shows: the messages, the attachments waiting to be sent, whether a request
 * is running, the last error, the title of an error report waiting to be sent (if any), and
 * whether older messages exist. Immutable; copy builds changed states.
 */
public final class ChatState {
    public final List messages;
    public final List attachments;
    public final boolean loading;
    public final String error;
    public final String reportTitle;
    public final boolean hasPendingReport;
    public final boolean hasMore;

    public ChatState(List messages, List attachments, boolean loading, String error, String reportTitle, boolean hasPendingReport, boolean hasMore) {
        this.messages = messages;
        this.attachments = attachments;
        this.loading = loading;
        this.error = error;
        this.reportTitle = reportTitle;
        this.hasPendingReport = hasPendingReport;
        this.hasMore = hasMore;
    }

    /**
     * The starting state: no messages, attachments, error or report. A clear bit 4 in defaults
     * starts it loading (a request has just been started); every other field takes its default.
     */
    public ChatState(int defaults) {
        this(Collections.emptyList(), Collections.emptyList(), (defaults & 4) == 0, null, null, false, false);
    }

    /**
     * Each set bit of mask keeps the matching field of state: 1 messages, 2 attachments, 4 loading,
     * 8 error, 16 reportTitle, 32 hasPendingReport, 64 hasMore. A clear bit takes the argument.
     */
    public static ChatState copy(ChatState state, List messages, List attachments, boolean loading, String error, String reportTitle, boolean hasPendingReport, boolean hasMore, int mask) {
        return new ChatState(
                (mask & 1) != 0 ? state.messages : messages,
                (mask & 2) != 0 ? state.attachments : attachments,
                (mask & 4) != 0 ? state.loading : loading,
                (mask & 8) != 0 ? state.error : error,
                (mask & 16) != 0 ? state.reportTitle : reportTitle,
                (mask & 32) != 0 ? state.hasPendingReport : hasPendingReport,
                (mask & 64) != 0 ? state.hasMore : hasMore);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatState)) {
            return false;
        }
        ChatState that = (ChatState) other;
        return this.messages.equals(that.messages) && this.attachments.equals(that.attachments)
                && this.loading == that.loading && ObjectUtils.safeEquals(this.error, that.error)
                && ObjectUtils.safeEquals(this.reportTitle, that.reportTitle)
                && this.hasPendingReport == that.hasPendingReport && this.hasMore == that.hasMore;
    }

    @Override
    public final int hashCode() {
        int result = this.messages.hashCode();
        result = 31 * result + this.attachments.hashCode();
        result = 31 * result + Boolean.hashCode(this.loading);
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.reportTitle == null ? 0 : this.reportTitle.hashCode());
        result = 31 * result + Boolean.hashCode(this.hasPendingReport);
        return 31 * result + Boolean.hashCode(this.hasMore);
    }

    @Override
    public final String toString() {
        return "ChatState(messages=" + this.messages + ", attachments=" + this.attachments + ", loading=" + this.loading
                + ", error=" + this.error + ", reportTitle=" + this.reportTitle + ", hasPendingReport="
                + this.hasPendingReport + ", hasMore=" + this.hasMore + ')';
    }
}
