/*
 * Immutable value describing an operating system by platform code, two version strings and a
 * jailbroken flag, with field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class OperatingSystemInfo extends InfoBase {

    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(int i, String s, String s1, boolean flag) {
        platform = i;
        version = s;
        buildVersion = s1;
        jailbroken = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OperatingSystemInfo) {
            OperatingSystemInfo other = (OperatingSystemInfo) obj;
            // version and buildVersion are dereferenced, so a null in either makes equals and
            // hashCode throw.
            if (platform == other.platform && version.equals(other.version) && buildVersion.equals(other.buildVersion) && jailbroken == other.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by xor, then multiplied by 1000003, starting from 0xf4243, which
        // is 1000003 itself. The boolean contributes 1231 or 1237, the values Boolean.hashCode
        // uses.
        int i = (((platform ^ 0xf4243) * 1000003 ^ version.hashCode()) * 1000003 ^ buildVersion.hashCode()) * 1000003;
        return (jailbroken ? 1231 : 1237) ^ i;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("OperatingSystem{platform=")).append(platform).append(", version=").append(version).append(", buildVersion=").append(buildVersion).append(", jailbroken=").append(jailbroken).append("}").toString();
    }
}
