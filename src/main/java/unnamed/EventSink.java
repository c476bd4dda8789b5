package unnamed;

import kotlin.Unit;

/**
 * A three-argument function picked by kind, over one captured value. Kind 6: the VPN service's
 * report of one tunnel control call (TunnelConnection): the call's diagnostic record (operation,
 * stage, reason), its duration in milliseconds and its HTTP status (0 when it failed), recorded
 * with the diagnostics sink as an API_REQUEST event through the tunnel, with the transport method
 * and attempt id of the running tunnel (the captured DiagnosticDetail, or none). Kind 4: the pay
 * button's content in PaymentSectionContent (captured: the amount to pay, shown above it), the
 * label "Перейти к оплате" (BotMenuActionHandler 16).
 */
public final class EventSink implements zg0<Object, Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public EventSink(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 4:
                return new BotMenuActionHandler(16).c(first, second, third);
            case 6: {
                DiagnosticDetail call = (DiagnosticDetail) first;
                long elapsedMs = ((Number) second).longValue();
                int status = ((Number) third).intValue();
                DiagnosticDetail tunnel = (DiagnosticDetail) captured;
                // Operation, stage, reason and action come from the call; method and attempt from
                // the running tunnel when known.
                DiagnosticDetail detail = tunnel != null
                        ? DiagnosticDetail.copy(call, tunnel.method, null, tunnel.attempt, 23)
                        : call;
                boolean ok = 200 <= status && status < 300 && call.reason == FailureReason.NONE;
                // The diagnostics sink takes the HTTP status too (WindowBoundsProvider.log would
                // pass 0); the reason travels in the detail.
                ConsentState sink = WindowBoundsProvider.sink;
                if (sink != null) {
                    sink.record(status, elapsedMs, detail, FailureKind.NONE, ProbeKind.API_REQUEST,
                            ok ? ProbeResultState.SUCCESS : ProbeResultState.FAILURE, RouteSource.NONE, RouteTarget.TUNNEL);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    /** The call as TunnelConnection spells it. */
    public final void report(DiagnosticDetail call, long elapsedMs, int status) {
        invoke(call, Long.valueOf(elapsedMs), Integer.valueOf(status));
    }
}
