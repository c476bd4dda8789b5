/*
 * Sends an HTTP request plan through the transport and turns the outcome into an AuthResult,
 * logging each phase tagged with the attempt number. send makes one attempt, and makes a second
 * one only when the first returns a contract_mismatch error and the plan's job is not cancelled.
 * attempt parses an accepted response body into an Order and maps other statuses and transport
 * failures through ErrorMapping. It closes the response on both the normal and the throwing path.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class RequestExecutor {
    public final ApiClient transport;

    /**
     * Its invoke() result, read as a long, goes to OrderParser.parseOrder with each accepted body.
     */
    public final ClickAction clock;

    public final ActivityLog logger;

    /**
     * The clock is not a parameter: every instance uses DefaultClickAction.INSTANCE.
     */
    public RequestExecutor(ConfigRepository transport, LazyHolder logger) {
        DefaultClickAction clock = DefaultClickAction.INSTANCE;
        this.transport = transport;
        this.clock = clock;
        this.logger = logger;
    }

    /**
     * Retries at most once, and only on a decode contract mismatch. For example, a first
     * ErrorOutcome with code contract_mismatch and a live job returns attempt 2's result, while a
     * rate limit or a cancelled job returns the first result as is.
     */
    public final AuthResult send(HttpRequest plan, Set expectedStatuses) {
        AuthResult first = this.attempt(plan, expectedStatuses, 1);
        if (!(first instanceof ErrorOutcome) || !ComposeInternals.safeEquals(((ErrorOutcome)first).code, "contract_mismatch") || plan.job.isCancelled()) {
            return first;
        }
        return this.attempt(plan, expectedStatuses, 2);
    }

    /**
     * attemptNumber only labels log lines. A null outcome, or one that is neither HttpResponse nor
     * HttpFailure, ends in Preconditions.unreachable().
     */
    public final AuthResult attempt(HttpRequest plan, Set expectedStatuses, int attemptNumber) {
        HttpOutcome outcome = this.transport.execute(plan);
        ActivityLog logger = this.logger;
        if (outcome instanceof HttpResponse) {
            AutoCloseable closeable = (AutoCloseable) outcome;
            AuthResult result;
            // The labeled block lets the decode path skip the http_failure log with break and
            // still reach the single close below.
            handled: {
                String failureMessage;
                try {
                    HttpResponse response = (HttpResponse) closeable;
                    int status = response.status;
                    // Logged before the status check, so every response leaves a line, for example
                    // attempt=2 phase=response status=200 bytes=512.
                    String responseMessage = "attempt=" + attemptNumber + " phase=response status=" + status + " bytes=" + response.body.length;
                    // Logging failures are swallowed here and at every append, so a failing log
                    // never changes the result.
                    try {
                        logger.append(responseMessage);
                    } catch (Throwable ignored) {
                    }

                    // Only listed statuses are decoded; an empty set sends every response to
                    // ErrorMapping.mapResponse.
                    if (expectedStatuses.contains(status)) {
                        byte[] body = response.readBody();
                        try {
                            Order order = OrderParser.parseOrder(body, ((Number)this.clock.invoke()).longValue());
                            String decodedMessage = "attempt=" + attemptNumber + " phase=decode_ok";
                            try {
                                logger.append(decodedMessage);
                            } catch (Throwable ignored) {
                            }
                            result = new SuccessResult(order);
                        } catch (CodecException error) {
                            String mismatchMessage = "attempt=" + attemptNumber + " phase=decode_contract_mismatch";
                            try {
                                logger.append(mismatchMessage);
                            } catch (Throwable ignored) {
                            }
                            result = new ErrorOutcome("contract_mismatch");
                        } finally {
                            // The decoded body is sensitive; wipe it once parsed.
                            Arrays.fill(body, 0, body.length, (byte)0);
                        }
                        break handled;
                    }

                    result = ErrorMapping.mapResponse(response);
                    failureMessage = "attempt=" + attemptNumber + " phase=http_failure result=" + describeStatus(result);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closer.closeWith(closeable, error);
                    }
                }

                try {
                    logger.append(failureMessage);
                } catch (Throwable ignored) {
                }
            }

            // Shared exit for the decoded and mapped paths; null means there is no pending error
            // to attach to the close.
            Closer.closeWith(closeable, null);
            return result;
        }

        if (outcome instanceof HttpFailure) {
            ErrorCode reason = ((HttpFailure)outcome).errorType;
            String failureMessage = "attempt=" + attemptNumber + " phase=transport_failure reason=" + reason.name();
            try {
                logger.append(failureMessage);
            } catch (Throwable ignored) {
            }
            // No response exists on this path, so there is nothing to close.
            return ErrorMapping.mapTransport(reason);
        }

        Preconditions.unreachable();
        return null;
    }

    /**
     * Gives the label for the http_failure log line. ErrorOutcome splits into contract_mismatch or
     * rejected by its code, and any unlisted result type reaches Preconditions.unreachable().
     */
    public static String describeStatus(AuthResult result) {
        if (result instanceof SuccessResult) {
            return "available";
        } else if (result.equals(UnauthorizedOutcome.INSTANCE)) {
            return "unauthorized";
        } else if (result.equals(AccessRequiredOutcome.INSTANCE)) {
            return "access_required";
        } else if (result.equals(UpdateRequiredState.INSTANCE)) {
            return "client_update_required";
        } else if (result instanceof RateLimitedOutcome) {
            return "rate_limited";
        } else if (result instanceof ErrorOutcome) {
            return ComposeInternals.safeEquals(((ErrorOutcome)result).code, "contract_mismatch") ? "contract_mismatch" : "rejected";
        } else if (result.equals(UnavailableOutcome.INSTANCE)) {
            return "unavailable";
        } else if (result.equals(CancelledMarker.INSTANCE)) {
            return "cancelled";
        } else {
            Preconditions.unreachable();
            return null;
        }
    }
}
