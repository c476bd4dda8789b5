// Stand-in for androidx.credentials.CreateCredentialResponse (R8 name CreateResponse).
package unnamed;

import android.os.Bundle;

/** The answer to a create call: its credential type and data. */
public final class CreateResponse {
    public final String type;
    public final Bundle data;

    public CreateResponse(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
