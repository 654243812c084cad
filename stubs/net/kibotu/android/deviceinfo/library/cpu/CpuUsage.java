package net.kibotu.android.deviceinfo.library.cpu;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the deviceinfo library, which no reachable registry serves: reads the kernel's
 * CPU files. Frequencies are cpu0's, in kHz, and 0 where the kernel has no cpufreq files.
 */
public class CpuUsage {
    private static final String CPUFREQ = "/sys/devices/system/cpu/cpu0/cpufreq/";

    /**
     * /proc/cpuinfo as a map from each key to its value; where a key repeats for every core, the
     * first core's value stands.
     */
    public static Map<String, String> getCpuInfo() {
        Map<String, String> info = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    info.putIfAbsent(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            // No readable cpuinfo: the map stays empty.
        }
        return info;
    }

    public static long getCurrentCpuFreq() {
        return readKiloHertz("scaling_cur_freq");
    }

    public static long getMaxCpuFreq() {
        return readKiloHertz("cpuinfo_max_freq");
    }

    public static long getMinCpuFreq() {
        return readKiloHertz("cpuinfo_min_freq");
    }

    private static long readKiloHertz(String file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(CPUFREQ + file))) {
            return Long.parseLong(reader.readLine().trim());
        } catch (IOException | NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
