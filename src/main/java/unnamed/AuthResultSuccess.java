package unnamed;

import java.util.Objects;

/**
 * A successful call and its decoded value (readable as value, payload or a). The other names for
 * a success (Success, AuthSuccess, SuccessResult) extend this class in a chain that ends in
 * {@link SuccessResult}, so a SuccessResult passes every success check whatever name it uses.
 */
public class AuthResultSuccess implements AuthResult {
    public final Object value;
    public final Object payload;
    public final Object a;

    public AuthResultSuccess(Object value) {
        this.value = value;
        this.payload = value;
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AuthResultSuccess && Objects.equals(this.value, ((AuthResultSuccess) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + this.value + ")";
    }
}
