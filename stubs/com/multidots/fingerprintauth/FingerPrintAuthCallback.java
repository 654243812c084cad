package com.multidots.fingerprintauth;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Replacement for the fingerprintauth library, which no reachable registry serves: what
 * FingerPrintAuthHelper reports about a scan.
 */
public interface FingerPrintAuthCallback {
    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();

    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed(int errorCode, String errorMessage);
}
