/*
 * Network result for an upload, holding a duplicate flag and the client routes version; both
 * fields take part in equality, hashing and the text form.
 */
package unnamed;

public final class UploadedState implements NetworkResult {
    public final boolean duplicate;
    public final long clientRoutesVersion;

    public UploadedState(long clientRoutesVersion, boolean duplicate) {
        // The constructor takes the version first, the reverse of the field order.
        this.duplicate = duplicate;
        this.clientRoutesVersion = clientRoutesVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadedState)) {
            return false;
        }
        UploadedState uploadedState = (UploadedState) obj;
        return this.duplicate == uploadedState.duplicate && this.clientRoutesVersion == uploadedState.clientRoutesVersion;
    }

    @Override
    public final int hashCode() {
        // Example: duplicate true and version 5 give 1231 * 31 + 5 = 38166.
        int i = Boolean.hashCode(this.duplicate) * 31;
        return Long.hashCode(this.clientRoutesVersion) + i;
    }

    @Override
    public final String toString() {
        return "Uploaded(duplicate=" + this.duplicate + ", clientRoutesVersion=" + this.clientRoutesVersion + ")";
    }
}
