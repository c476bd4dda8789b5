/*
 * Supplies one of several application-level objects on demand, picked by the case index fixed at
 * construction, with every case reading from the same application instance. Index 0 yields a
 * connection factory bound to a VPN network owned by another app, or null. Indexes 1, 2 and 4 wrap
 * the application in a new helper, and 3 yields a trace file under the external files directory.
 * Any other index returns the persisted installation id, creating and storing it on first use.
 * Nothing is cached here, so each invoke builds its result afresh.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.UUID;

import ru.galbemex.app.GalbeMexApplication;

public final class AppStateSupplier implements ClickAction {
    public final int caseIndex;
    public final GalbeMexApplication application;

    public AppStateSupplier(GalbeMexApplication galbeMexApplication, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = galbeMexApplication;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        GalbeMexApplication application = this.application;
        switch (caseIndex) {
            case 0:
                // Below API 30 this case returns null without querying the connectivity service.
                if (Build.VERSION.SDK_INT >= 30) {
                    Object failure;
                    try {
                        final ConnectivityManager connectivityManager = application.getApplicationContext().getSystemService(ConnectivityManager.class);
                        failure = null;
                        if (connectivityManager != null) {
                            final Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                if (networkCapabilities != null) {
                                    // Transport 4 is NetworkCapabilities.TRANSPORT_VPN, and the
                                    // owner uid must differ from this process's uid. So the active
                                    // network has to be a VPN run by some other app before a
                                    // factory is made, and otherwise the result stays null.
                                    final boolean hasTransport = networkCapabilities.hasTransport(4);
                                    final int ownerUid = networkCapabilities.getOwnerUid();
                                    final int uid = android.os.Process.myUid();
                                    if (Build.VERSION.SDK_INT >= 30 && hasTransport && uid > 0 && ownerUid != uid) {
                                        failure = new NetworkBoundFactory(0, activeNetwork);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // A failure while querying the connectivity service is captured and turned
                        // into null at the next step. So this case yields null instead of
                        // propagating the exception.
                        failure = new FailureResult(t);
                    }
                    if (failure instanceof FailureResult) {
                        failure = null;
                    }
                    return (ConnectionFactory) failure;
                } else {
                    return null;
                }
            case 1:
                return new EncryptedMutationJournal(application);
            case 2:
                return new SessionRefreshStore(application);
            case 3:
                // getExternalFilesDir gives null when shared storage is unavailable, and then no
                // file is returned.
                final File dir = application.getExternalFilesDir(null);
                if (dir == null) {
                    return null;
                }
                File file = new File("safe-access-order-trace-v16.txt");
                // resolve the trace file against the external files directory unless it is rooted
                final String path = file.getPath();
                final char separatorChar = File.separatorChar;
                // prefixLength counts the rooted prefix of the name, and 0 means relative. The
                // name used here has no separator and no trailing colon, so it stays 0 and the
                // name is joined to the directory.
                int prefixLength = 0;
                final int firstSeparator = CharSearch.indexOf(path, separatorChar, 0, 4);
                if (firstSeparator == 0) {
                    // A leading double separator marks a prefix that runs through the next two
                    // segments. For example, "//host/share/x" finds its second separator at 6 and
                    // its third at 12, giving a prefix of 13. A single leading separator counts as
                    // 1.
                    if (path.length() > 1 && path.charAt(1) == separatorChar) {
                        final int secondSeparator = CharSearch.indexOf(path, separatorChar, 2, 4);
                        if (secondSeparator >= 0) {
                            final int thirdSeparator = CharSearch.indexOf(path, separatorChar, secondSeparator + 1, 4);
                            prefixLength = ((thirdSeparator >= 0) ? (thirdSeparator + 1) : path.length());
                        } else {
                            prefixLength = 1;
                        }
                    } else {
                        prefixLength = 1;
                    }
                } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
                    prefixLength = firstSeparator + 1;
                } else if (firstSeparator == -1 && CharSearch.endsWith(path, ':')) {
                    prefixLength = path.length();
                }
                if (prefixLength <= 0) {
                    final String string = dir.toString();
                    // An empty or separator-terminated directory string is concatenated directly,
                    // and otherwise one separator is inserted, so the join never doubles a
                    // separator.
                    if (string.length() == 0 || CharSearch.endsWith(string, separatorChar)) {
                        file = new File(string + file);
                    } else {
                        file = new File(string + separatorChar + file);
                    }
                }
                return file;
            case 4:
                return new NetworkConnectionOpener(application);
            default:
                ContentCaptureSessionWrapper identityStore = new ContentCaptureSessionWrapper(application);
                String installationId;
                // Locking on the class makes the read, validate, generate and commit steps atomic
                // for callers of this method. So two concurrent first calls cannot store different
                // ids.
                synchronized (AppStateSupplier.class) {
                    installationId = ((SharedPreferences) identityStore.preferences).getString("installation_id_v1", null);
                    if (installationId != null) {
                        try {
                            // A stored value is reused only in canonical form: 36 characters that
                            // survive a UUID parse and toString round trip. An upper-case UUID
                            // comes back lower-case, fails the comparison and is replaced.
                            if (installationId.length() == 36 && ObjectUtils.safeEquals(UUID.fromString(installationId).toString(), installationId)) {
                                return installationId;
                            }
                        } catch (IllegalArgumentException e) {
                            // stored value is not a valid UUID; a new one is stored below
                        }
                    }
                    String androidId = Settings.Secure.getString(((Context) identityStore.context).getContentResolver(), "android_id");
                    String packageName = ((Context) identityStore.context).getPackageName();
                    installationId = MiscUtils.deriveInstallationId(androidId, packageName);
                    // Falls back to a random UUID when deriving an id from the android_id and
                    // package name returns null.
                    if (installationId == null) {
                        installationId = UUID.randomUUID().toString();
                    }
                    // commit writes synchronously and reports failure, which is raised as an
                    // exception rather than returning an id that was never persisted.
                    if (!((SharedPreferences) identityStore.preferences).edit().putString("installation_id_v1", installationId).commit()) {
                        throw new IllegalStateException("Installation identity could not be stored");
                    }
                }
                return installationId;
        }
    }
}
