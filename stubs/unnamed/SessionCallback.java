// Stand-in for the ColorProducer lambda of androidx.compose.material3.DelegatingThemeAwareRippleNode (scrambled name SessionCallback).
package unnamed;

/** The ripple colour function of a themed ripple node; nothing reads it, since the stand-in draws no ripples. */
public final class SessionCallback {
    public final SessionOwner owner;

    public SessionCallback(SessionOwner owner) {
        this.owner = owner;
    }
}
