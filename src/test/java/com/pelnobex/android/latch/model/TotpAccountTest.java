/*
 * Checks TotpAccount's codes and time left against standard TOTP test vectors by setting the clock
 * before each call. Accounts are built either from explicit arguments or from the server's JSON
 * fields, and both must give the same codes for the same key, algorithm, digits and period. at()
 * moves the clock in whole seconds, and generateCode and getRemainingMillis read it.
 */
package com.pelnobex.android.latch.model;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base32;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The codes against RFC 6238's test vectors (appendix B). TotpAccount reads the time from System.currentTimeMillis();
 * its package is instrumented, so that is Robolectric's clock, which SystemClock.setCurrentTimeMillis moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelnobex.android.latch.model")
public class TotpAccountTest {

    /**
     * ASCII keys of 20, 32 and 64 bytes for SHA1, SHA256 and SHA512.
     */
    private static final String SHA1_KEY = "12345678901234567890";
    private static final String SHA256_KEY = "12345678901234567890123456789012";
    private static final String SHA512_KEY = "1234567890123456789012345678901234567890123456789012345678901234";

    /** Time in seconds, then the 8-digit codes for SHA1, SHA256 and SHA512. */
    private static final String[][] VECTORS = {
            {"59", "94287082", "46119246", "90693936"},
            {"1111111109", "07081804", "68084774", "25091201"},
            {"1111111111", "14050471", "67062674", "99943326"},
            {"1234567890", "89005924", "91819424", "93441116"},
            {"2000000000", "69279037", "90698825", "38618901"},
            // (20000000000 s is past Robolectric's clock, which keeps the time in nanoseconds)
    };

    /**
     * Accounts take their secret Base32-encoded, so the ASCII key bytes are encoded first.
     */
    private static String base32(String key) {
        return new Base32().encodeAsString(key.getBytes(StandardCharsets.US_ASCII));
    }

    private static void at(long seconds) {
        // Seconds are turned into the milliseconds that setCurrentTimeMillis takes.
        SystemClock.setCurrentTimeMillis(seconds * 1000);
    }

    @Test
    public void eightDigitCodesMatchTheRfcVectorsForSha1Sha256AndSha512() {
        // The last four arguments are the Base32 secret, the algorithm, the digit count and the
        // period in seconds.
        TotpAccount sha1 = new TotpAccount("a", "A", "a", base32(SHA1_KEY), "SHA1", 8, 30);
        TotpAccount sha256 = new TotpAccount("b", "B", "b", base32(SHA256_KEY), "SHA256", 8, 30);
        TotpAccount sha512 = new TotpAccount("c", "C", "c", base32(SHA512_KEY), "SHA512", 8, 30);
        for (String[] v : VECTORS) {
            at(Long.parseLong(v[0]));
            assertEquals("SHA1 at " + v[0], v[1], sha1.generateCode());
            assertEquals("SHA256 at " + v[0], v[2], sha256.generateCode());
            assertEquals("SHA512 at " + v[0], v[3], sha512.generateCode());
        }
    }

    @Test
    public void sixDigitCodesAreTheLastSixDigitsKeepingLeadingZerosAndSixIsTheDefault() {
        // A lowercase secret gives the same codes as an uppercase one.
        TotpAccount six = new TotpAccount("a", "A", "a", base32(SHA1_KEY).toLowerCase(), "SHA1", 6, 30);
        // With null algorithm, digits and period, the codes match SHA1 with 6 digits, as the last
        // assertion shows.
        TotpAccount byDefault = new TotpAccount("b", "B", "b", base32(SHA1_KEY), null, null, null);
        at(59);
        assertEquals("287082", six.generateCode());
        at(1111111109);
        // The 8-digit code 07081804 cut to six digits keeps its leading zero: 081804.
        assertEquals("081804", six.generateCode());
        assertEquals("081804", byDefault.generateCode());
    }

    @Test
    public void thePeriodSetsTheWindowOfEachCodeAndTheTimeLeftInIt() {
        TotpAccount minute = new TotpAccount("a", "A", "a", base32(SHA1_KEY), "SHA1", 8, 60);
        // With a 60 s period, 118 s is window 1, the same counter as 59 s with 30 s, so the code
        // is 94287082. The window ends at 120 s, so 2000 ms are left.
        at(118);
        assertEquals("94287082", minute.generateCode());
        assertEquals(2000, minute.getRemainingMillis());
        at(120);
        // At 120 s a new window starts with the full 60000 ms left.
        assertEquals(60000, minute.getRemainingMillis());
    }

    @Test
    public void theServersAccountFieldsGiveTheSameCodes() throws Exception {
        TotpAccount listed = new TotpAccount("totp-1", new JSONObject().put("name", "Example")
                .put("secret", base32(SHA512_KEY)).put("algorithm", "SHA512").put("digits", 8).put("period", 60));
        TotpAccount sevenDigits = new TotpAccount("totp-2", new JSONObject().put("name", "Other")
                .put("secret", base32(SHA1_KEY)).put("digits", 7));
        // Doubling the time with a 60 s period gives the vector's counter: 2222222218 / 60 and
        // 1111111109 / 30 both truncate to 37037036.
        at(2 * 1111111109L);
        assertEquals("25091201", listed.generateCode());
        at(2 * 1111111111L + 1);
        assertEquals("99943326", listed.generateCode());
        // A digit count of 7 in the JSON still yields a six-digit code.
        assertEquals(6, sevenDigits.generateCode().length());
    }
}
