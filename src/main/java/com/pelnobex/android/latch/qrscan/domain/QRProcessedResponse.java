package com.pelnobex.android.latch.qrscan.domain;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A TOTP account read from a QR code (an otpauth://totp/ URI): the name (the issuer, else the label),
 * the account name (empty without an issuer), the secret and the optional algorithm, digits and period
 * (empty when not given).
 */
public final class QRProcessedResponse {
    private final String name;
    private final String accountName;
    private final String secret;
    private final String algorithm;
    private final String digits;
    private final String period;

    public QRProcessedResponse(String name, String accountName, String secret, String algorithm, String digits, String period) {
        this.name = name;
        this.accountName = accountName;
        this.secret = secret;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSecret() {
        return secret;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getDigits() {
        return digits;
    }

    public String getPeriod() {
        return period;
    }

    /** The parameters of the TOTP creation request; optional values only when given. */
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("accountName", accountName);
        params.put("secret", secret.replaceAll(" ", "").toUpperCase(Locale.ROOT));
        if (!algorithm.isEmpty()) {
            params.put("algorithm", algorithm);
        }
        if (!digits.isEmpty()) {
            params.put("digits", digits);
        }
        if (!period.isEmpty()) {
            params.put("period", period);
        }
        return params;
    }
}
