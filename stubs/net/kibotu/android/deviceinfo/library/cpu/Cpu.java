package net.kibotu.android.deviceinfo.library.cpu;

/**
 * Replacement for the deviceinfo library, which no reachable registry serves.
 */
public class Cpu {
    public static int getAmountCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
