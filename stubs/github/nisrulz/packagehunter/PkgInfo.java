package github.nisrulz.packagehunter;

/**
 * Replacement for the packagehunter library, which no reachable registry serves: one installed
 * package.
 */
public class PkgInfo {
    private final String packageName;

    PkgInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
