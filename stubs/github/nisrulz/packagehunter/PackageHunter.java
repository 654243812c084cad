package github.nisrulz.packagehunter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Replacement for the packagehunter library, which no reachable registry serves: reads the
 * installed packages from PackageManager. A package that is not installed gives null texts and
 * icon, and 0 for its times.
 */
public class PackageHunter {
    private final PackageManager packageManager;

    public PackageHunter(Context context) {
        packageManager = context.getPackageManager();
    }

    public ArrayList<PkgInfo> getInstalledPackages() {
        ArrayList<PkgInfo> packages = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            packages.add(new PkgInfo(info.packageName));
        }
        return packages;
    }

    private PackageInfo info(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getAppNameForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null || info.applicationInfo == null ? null
                : packageManager.getApplicationLabel(info.applicationInfo).toString();
    }

    public Drawable getIconForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null || info.applicationInfo == null ? null
                : packageManager.getApplicationIcon(info.applicationInfo);
    }

    public String getVersionForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? null : info.versionName;
    }

    public String getVersionCodeForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? null : String.valueOf(info.versionCode);
    }

    public long getFirstInstallTimeForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? 0 : info.firstInstallTime;
    }

    public long getLastUpdatedTimeForPkg(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? 0 : info.lastUpdateTime;
    }
}
