package net.kibotu.android.deviceinfo.library;

/**
 * Replacement for the deviceinfo library, which no reachable registry serves.
 */
public class ViewHelper {
    /**
     * Formats a frequency given in kHz, as the kernel reports it: 1800000 gives "1.80 GHz", 800000
     * gives "800 MHz".
     */
    public static String formatFrequency(long kiloHertz) {
        if (kiloHertz >= 1000000) {
            return String.format(java.util.Locale.US, "%.2f GHz", kiloHertz / 1000000.0);
        }
        return kiloHertz / 1000 + " MHz";
    }
}
