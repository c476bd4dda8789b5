package unnamed;

/**
 * The server (or the client, for invalid_request and contract_mismatch) rejected the call with an
 * error code.
 */
public class ErrorOutcome implements AuthResult {
    public final String code;

    public ErrorOutcome(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ErrorOutcome && this.code.equals(((ErrorOutcome) other).code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(code=" + this.code + ")";
    }
}
