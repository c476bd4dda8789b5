/*
 * An immutable wrapper around one URL string. Two instances are equal when their url strings are
 * equal, the hash is the string's hash, and toString shows the url.
 */
package unnamed;

public final class UrlAnnotation implements md {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UrlAnnotation) {
                String url = ((UrlAnnotation) o).url;
                if (this.url.equals(url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + url + ")";
    }
}
