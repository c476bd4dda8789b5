// Stand-in for androidx.profileinstaller.DexProfileData (not served here).
// Scrambled name ProfileLine: one dex file's entry of a baseline profile (ProfileFormat parses and
// writes them for JsonValidator.installProfile).
package unnamed;

/**
 * One dex file of a profile: the apk it belongs to, its profile key, its checksum, the sizes its
 * header gives and its body (hot-method region, class ids, method bitmap) as read.
 */
public final class ProfileLine {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public final int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public final byte[] body;

    public ProfileLine(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize, int numMethodIds, byte[] body) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.body = body;
    }
}
