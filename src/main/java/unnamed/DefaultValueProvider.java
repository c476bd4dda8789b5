/*
 * Supplies one default value chosen by the kind code fixed at construction, and invoke switches on
 * that code on every call. Most kinds return a constant, a newly built object or null. Several
 * kinds throw instead, to signal that a required value was never provided. One kind builds an RSA
 * public key only after checking the embedded key against its id. Checked exceptions from that key
 * work reach callers unwrapped through invoke.
 */
package unnamed;

import android.os.Build;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.UUID;

import ru.galbemex.app.MainActivity;

public final class DefaultValueProvider implements ClickAction {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    public DefaultValueProvider(int kind, Object sentinel) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Everything rawInvoke throws passes through unchanged rather than wrapped, including
        // checked exceptions from key parsing and hashing. Callers therefore see the original
        // exception type even though invoke declares none.
        try {
            return rawInvoke();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private Object rawInvoke() throws Exception {
        RSAPublicKey publicKey = null;
        switch (this.kind) {
            case 0:
                RandomProvider randomProvider = RandomHolder.instance;
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 yields 65536 to
                // 2147483647. The result is never below 65536 and never past Integer.MAX_VALUE.
                return RandomHolder.instance.getRandom().nextInt(2147418112) + 65536;
            case 1:
                // Each call returns a new UUID string, as kinds 13 and 15 also do.
                return UUID.randomUUID().toString();
            case 2:
                LocalRegistry registry = AppLocals.registry;
                return NoOpDefault.INSTANCE;
            case 3:
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 30);
            case 4:
                return new IntWrapper(GalbeMexUi.colorOf(1308617531));
            case 5:
                return null;
            case 6:
                return Boolean.TRUE;
            case 7:
                return ColorPalette.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, -1);
            case 8:
                return null;
            case 9:
                // Kind 9 never returns a value: it reports and then throws IllegalStateFailure.
                ErrorReporter.report("Unexpected call to default provider");
                throw new IllegalStateFailure();
            case 10:
                return StateFactory.stateOf(Boolean.FALSE);
            case 11:
                // The bundled key is accepted only if its id matches its SHA-256 fingerprint and it has at least 3072 bits.
                if (TextMatcher.matches("dlog1_[0-9a-f]{24}", "dlog1_d535d4b9d748a031b20fe091")) {
                    // The same decoded bytes are hashed for the id check and then parsed as the
                    // key, so the check covers exactly the bytes that become the key.
                    byte[] decode = KeyDecoder.decode(384, 1024,
                            "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEA2qXYXti_bCMzFLmSGSH6316XCgZ4AXPV1GDsyFJ-UmcIIuS8QPfRJL0HaNS-ARHz4YDVCD_4rBdI7bP5i5q7Dl1s9jhTuqESYCe0HQtb5tN012JHBiUbnsh97V4COAgrfdXQzpLPbWwcXTTKJ8M9TwqL8QGGNF3PVFN4E23Olo7eM527mQB_pzHFhA_X_7__dOfjXlrEvJSEmY43djnViNApWRjkKvGTwc0CFTS-B7JDlPlDEkdXmtnRnVa-3HTKejZ_DXmKxqjpzynkwIGfac3b_zWyCGL30mCCxuXFTCP10t00qO-CzexbS8JfnFtd0G41e3vixu_xBictskYb8rTovoidY5k1gscEOQFsr2H-XjpupTFkpcuvlhKDGfjDpgRSlliDMfh5DzieXYN5AJUwqHiWDi5cHyrKk2BIKbzleU5acAz_rWaz8nCy5JGrK3jDpF_JrtcNgY8P93guevd6XZ7YoKT6OgJVAIWdWXWGRqIgOI5MInrz6EPG7eCzAgMBAAE");
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(decode);
                    // The id is rebuilt from the first 12 digest bytes, joined with no separator
                    // through FormatterLambda(24) and prefixed with dlog1_. Any change to the
                    // encoded key changes the digest and fails this comparison.
                    if ("dlog1_d535d4b9d748a031b20fe091".equals("dlog1_".concat(
                            IterableHelpers.joinToString(ByteArrayHelpers.take(digest, 12), "", null, null, new FormatterLambda(24), 30)))) {
                        PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                        RSAPublicKey rSAPublicKey = (RSAPublicKey) generatePublic;
                        if (rSAPublicKey.getModulus().bitLength() >= 3072) {
                            publicKey = rSAPublicKey;
                        } else {
                            Requirements.fail("Failed requirement.");
                        }
                    } else {
                        Requirements.fail("Failed requirement.");
                    }
                } else {
                    Requirements.fail("Failed requirement.");
                }
                // publicKey is assigned only on the path where all three checks pass. Every other
                // path goes through Requirements.fail and leaves it null.
                return publicKey;
            case 12:
                return Boolean.TRUE;
            case 13:
                return UUID.randomUUID().toString();
            case 14:
                return new LockHandle().get();
            case 15:
                return UUID.randomUUID().toString();
            case 16:
                // Kinds 16, 26 and 28 throw IllegalStateException naming the CompositionLocal that
                // has no provided value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                LocalMarker handlerMarker = HandlerLocals.marker;
                return EmptyDefault.INSTANCE;
            case 18:
                return null;
            case 19:
                return new DpValue(48.0F);
            case 20:
                return HeightNode.Companion;
            case 21:
                return DragEffectNode.INSTANCE;
            case 22:
                return HapticDefaults.feedback;
            case 23:
                return PositionalDataSerializer.descriptor;
            case 24:
                return FragmentStore.NO_FRAGMENT;
            case 25:
                return null;
            case 26:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
                LocalMarker displayMarker = DisplayLocals.marker;
                return SpanDisplay.DEFAULT;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default:
                // Any kind outside 0 to 28 lands here and gets a new SettingsState on each call.
                // The static list is read but plays no part in the result.
                List sharedItems = MainActivity.sharedItems;
                return new SettingsState();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
