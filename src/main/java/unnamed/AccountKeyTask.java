/*
 * Runs one of two sign-in steps, picked by the index given at construction, and each step consumes
 * the password array and posts an AuthResult to the activity's UI thread. Index 0 hands the
 * password and call context to the services' prepareSession. Any other index first builds a
 * DeviceCredential from a random UUID string and 16 random bytes, then runs a CredentialTask
 * through the services' executor. Both branches zero the password in a finally block, so it is
 * cleared whether the call returns or throws.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class AccountKeyTask implements ActivityLog {
    public final int index;
    public final MainActivity activity;
    /**
     * Held by reference and not copied, so the zero-fill in h also clears the caller's array; a
     * second h call would see only '\0' characters.
     */
    public final char[] password;

    public AccountKeyTask(final MainActivity activity, final char[] password, final int n) {
        this.index = n;
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final Object h(Object argument) {
        final Object o = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                final char[] array = this.password;
                final CallContext callContext = (CallContext)argument;
                final List list = MainActivity.list;
                // getClass() serves only to throw NullPointerException when the argument is null.
                callContext.getClass();
                AuthResult reply;
                try {
                    reply = activity.getAppContainer().services.prepareSession(array, callContext);
                } finally {
                    // wipe the password from memory
                    Arrays.fill(array, 0, array.length, '\0');
                }
                // Reached only if prepareSession returns; if it throws, the exception propagates
                // after the wipe and nothing is posted.
                activity.runOnUiThread(new SignInStatusTask(activity, reply, 3));
                return o;
            }
            default: {
                final char[] array2 = this.password;
                final CallContext callContext2 = (CallContext)argument;
                final List list2 = MainActivity.list;
                callContext2.getClass();
                AuthResult reply2;
                try {
                    final ServiceLocator sessionManager = activity.getAppContainer().services;
                    final SecureRandom random = new SecureRandom();
                    final byte[] bytes = new byte[16];
                    DeviceCredential credential;
                    try {
                        random.nextBytes(bytes);
                        // The 16 bytes encode to 22 URL-safe Base64 characters: 128 bits at 6 bits
                        // per character rounds up to 22, and withoutPadding drops the two '=' that
                        // would otherwise follow.
                        credential = new DeviceCredential(Objects.requireNonNull(UUID.randomUUID().toString()),
                                Objects.requireNonNull(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)));
                    } finally {
                        // Clears the raw random bytes once the encoded string exists, and also
                        // when encoding throws.
                        Arrays.fill(bytes, 0, 16, (byte) 0);
                    }
                    reply2 = sessionManager.executor().execute(callContext2, new CredentialTask(sessionManager, array2, credential, callContext2, 8));
                } finally {
                    // wipe the password from memory
                    Arrays.fill(array2, 0, array2.length, '\0');
                }
                activity.runOnUiThread(new SignInStatusTask(reply2, activity));
                return o;
            }
        }
    }
}
