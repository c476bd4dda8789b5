package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import kotlin.Unit;

/**
 * Turns what the transport returned into an {@link AuthResult}.
 * <p>
 * A response: its error body (see AuthMessageCodec.parseErrorResponse) gives the code;
 * unauthorized, access_required, client_update_required, rate_limited and unavailable become their
 * own results and any other code becomes {@link ErrorOutcome}. A body that is not a valid error
 * object falls back on the status: 401 unauthorized, 403 access_required, 426
 * client_update_required, 429 rate_limited (with Retry-After), 408 and 5xx unavailable, anything
 * else contract_mismatch.
 * <p>
 * A transport failure: CANCELLED becomes cancelled, INVALID_REQUEST invalid_request, a response
 * the transport refused to read (policy, redirect, content type, size) transport_rejected, and
 * network trouble unavailable.
 * <p>
 * Other code reaches a few unrelated helpers under this name: checkNotNull,
 * findViewModelStoreOwner and the empty-box composable render/spacer.
 */
public class ErrorMapping {
    protected ErrorMapping() {
    }

    public static AuthResult fromResponse(ClosableResponse response) {
        byte[] body = response.readBody();
        try {
            if (body.length > 0) {
                MobileRemoteError error;
                try {
                    error = AuthMessageCodec.parseErrorResponse(body);
                } catch (CodecException | IllegalArgumentException | IllegalStateException e) {
                    error = null;
                }
                if (error != null) {
                    return fromRemoteError(error, response.retryAfterMillis);
                }
            }
            return fromStatus(response.status, response.retryAfterMillis);
        } finally {
            Arrays.fill(body, (byte) 0);
        }
    }

    public static AuthResult fromRemoteError(MobileRemoteError error, Long headerRetryAfterMillis) {
        String code = error.code;
        switch (code) {
            case "unauthorized":
                return UnauthorizedOutcome.INSTANCE;
            case "access_required":
                return AccessRequiredOutcome.INSTANCE;
            case "client_update_required":
                return UpdateRequiredState.INSTANCE;
            case "rate_limited":
                return new RetryAfter(error.retryAfterMillis != null ? error.retryAfterMillis : headerRetryAfterMillis);
            case "unavailable":
                return UnavailableOutcome.INSTANCE;
            default:
                return new ErrorOutcome(code);
        }
    }

    public static AuthResult fromStatus(int status, Long retryAfterMillis) {
        if (status == 401) {
            return UnauthorizedOutcome.INSTANCE;
        }
        if (status == 403) {
            return AccessRequiredOutcome.INSTANCE;
        }
        if (status == 426) {
            return UpdateRequiredState.INSTANCE;
        }
        if (status == 429) {
            return new RetryAfter(retryAfterMillis);
        }
        if (status == 408 || (500 <= status && status < 600)) {
            return UnavailableOutcome.INSTANCE;
        }
        return new ErrorOutcome("contract_mismatch");
    }

    public static AuthResult fromFailure(ErrorCode error) {
        switch (error) {
            case CANCELLED:
                return CancelledMarker.INSTANCE;
            case INVALID_REQUEST:
                return new ErrorOutcome("invalid_request");
            case POLICY_REJECTED:
            case REDIRECT_REJECTED:
            case UNEXPECTED_CONTENT_TYPE:
            case RESPONSE_TOO_LARGE:
                return new ErrorOutcome("transport_rejected");
            case TIMED_OUT:
            case NETWORK_UNAVAILABLE:
            case INTERNAL_FAILURE:
            default:
                return UnavailableOutcome.INSTANCE;
        }
    }

    public static AuthResult mapResponse(ClosableResponse response) {
        return fromResponse(response);
    }

    public static AuthResult toOutcome(ClosableResponse response) {
        return fromResponse(response);
    }

    public static AuthResult fromErrorResponse(ClosableResponse response) {
        return fromResponse(response);
    }

    public static AuthResult mapTransport(ErrorCode error) {
        return fromFailure(error);
    }

    public static AuthResult fromError(ErrorCode error) {
        return fromFailure(error);
    }

    public static AuthResult fromErrorResponse(ErrorCode error) {
        return fromFailure(error);
    }

    public static AuthResult toErrorResult(ErrorCode error) {
        return fromFailure(error);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * The ViewModelStoreOwner set on view or its nearest ancestor (tag 2131296486), or null.
     */
    public static Object findViewModelStoreOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(2131296486);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Spacer / empty Box: one layout node that only carries the modifier. */
    public static void render(SlotComposer composer, Composer2 modifier) {
        ViewNode.layout(composer, modifier, null);
    }

    public static void spacer(SlotComposer composer, Composer2 modifier) {
        render(composer, modifier);
    }

    /**
     * A diagnostic key record as the event store writes it: exactly ref, key_id and wrapped_key,
     * all strings.
     */
    public static boolean isRefRecord(JsonObject record) {
        return hasStringFields(record, new String[]{"ref", "key_id", "wrapped_key"});
    }

    /**
     * A sealed diagnostic event as the event store writes it: exactly at_ms (a number), key_ref,
     * nonce and ciphertext (strings).
     */
    public static boolean isPlainRecord(JsonObject record) {
        if (!hasStringFields(record, new String[]{"at_ms", "key_ref", "nonce", "ciphertext"})) {
            return false;
        }
        JsonElement at = (JsonElement) record.get("at_ms");
        if (!(at instanceof JsonPrimitiveItem) || ((JsonPrimitiveItem) at).isString()) {
            return false;
        }
        try {
            Long.parseLong(((JsonPrimitiveItem) at).getContent());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True when the record has exactly these keys and every one but at_ms is a JSON string. */
    private static boolean hasStringFields(JsonObject record, String[] keys) {
        if (!record.content.keySet().equals(new java.util.HashSet<>(Arrays.asList(keys)))) {
            return false;
        }
        for (String key : keys) {
            Object value = record.get(key);
            if (!(value instanceof JsonPrimitiveItem)) {
                return false;
            }
            if (!key.equals("at_ms") && !((JsonPrimitiveItem) value).isString()) {
                return false;
            }
        }
        return true;
    }

    /** The WebAuthn DOM error names of androidx.credentials' DomError types. */
    private static final java.util.Set<String> DOM_ERRORS = new java.util.HashSet<>(java.util.Arrays.asList(
            "TYPE_ABORT_ERROR", "TYPE_CONSTRAINT_ERROR", "TYPE_DATA_CLONE_ERROR", "TYPE_DATA_ERROR",
            "TYPE_ENCODING_ERROR", "TYPE_HIERARCHY_REQUEST_ERROR", "TYPE_IN_USE_ATTRIBUTE_ERROR",
            "TYPE_INVALID_CHARACTER_ERROR", "TYPE_INVALID_MODIFICATION_ERROR", "TYPE_INVALID_NODE_TYPE_ERROR",
            "TYPE_INVALID_STATE_ERROR", "TYPE_NAMESPACE_ERROR", "TYPE_NETWORK_ERROR",
            "TYPE_NO_MODIFICATION_ALLOWED_ERROR", "TYPE_NOT_ALLOWED_ERROR", "TYPE_NOT_FOUND_ERROR",
            "TYPE_NOT_READABLE_ERROR", "TYPE_NOT_SUPPORTED_ERROR", "TYPE_OPERATION_ERROR", "TYPE_OPT_OUT_ERROR",
            "TYPE_QUOTA_EXCEEDED_ERROR", "TYPE_READ_ONLY_ERROR", "TYPE_SECURITY_ERROR", "TYPE_SYNTAX_ERROR",
            "TYPE_TIMEOUT_ERROR", "TYPE_TRANSACTION_INACTIVE_ERROR", "TYPE_UNKNOWN_ERROR", "TYPE_VERSION_ERROR",
            "TYPE_WRONG_DOCUMENT_ERROR"));

    /**
     * GetPublicKeyCredentialDomException.createFrom(type, message): type is the DOM-exception prefix,
     * "/" and androidx.credentials.&lt;DOM error&gt;; an unknown DOM error is NoMatchException.
     */
    public static CredentialError fromDomError(String type, String message) throws NoMatchException {
        int slash = type.indexOf('/');
        String domType = slash >= 0 ? type.substring(slash + 1) : "";
        String prefix = "androidx.credentials.";
        if (!domType.startsWith(prefix) || !DOM_ERRORS.contains(domType.substring(prefix.length()))) {
            throw new NoMatchException();
        }
        return new CredentialError(message, type);
    }

    /**
     * The flow step SuspendCallContinuation re-enters (flow, collector, emitter and one more
     * argument). Not in the source: what it does; it finishes at once with Unit.
     */
    public static Object process(Object flow, Object collector, Object emitter, Object argument, ContinuationBase continuation) {
        return Unit.INSTANCE;
    }
}
