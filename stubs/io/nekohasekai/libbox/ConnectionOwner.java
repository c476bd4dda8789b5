// Stand-in for sing-box libbox ConnectionOwner (not served here).
package io.nekohasekai.libbox;

/** The app that owns a connection, as the platform reports it. */
public final class ConnectionOwner {
    private int userId;
    private String userName;
    private StringIterator androidPackageNames;

    public ConnectionOwner() {
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAndroidPackageNames(StringIterator androidPackageNames) {
        this.androidPackageNames = androidPackageNames;
    }
}
