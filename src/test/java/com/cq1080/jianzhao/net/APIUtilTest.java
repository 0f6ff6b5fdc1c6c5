/*
 * Checks how APIUtil.requestMap signs request parameters, recomputing the expected sign with
 * md5Upper. Going by the expected strings, keys are sorted, empty values are kept in the map but
 * left out of the signed text, nonce_str is added unless the caller supplies one, and the app key
 * is appended last.
 */
package com.cq1080.jianzhao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class APIUtilTest {

    private static String md5Upper(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // Signum 1 makes the digest a positive number, and %032x restores leading zeros, so the
        // hash is always 32 hex digits before upper-casing.
        return String.format("%032x", new BigInteger(1, d)).toUpperCase();
    }

    @Test
    public void requestMapSignsSortedNonEmptyParametersWithTheNonce() throws Exception {
        Map<Object, Object> params = new HashMap<>();
        params.put("phone", "13800000000");
        params.put("password", "abc");
        params.put("code", "");
        Map<Object, Object> map = APIUtil.requestMap(params);

        String nonce = (String) map.get("nonce_str");
        // The generated nonce is 1 to 32 decimal digits.
        assertTrue(nonce.matches("\\d{1,32}"));
        assertEquals("", map.get("code"));
        // Worked order: nonce_str, password, phone sort alphabetically; the empty code is skipped;
        // appKey comes last, outside the sorting.
        String signed = "nonce_str=" + nonce + "&password=abc&phone=13800000000&appKey=YOUR_APP_KEY";
        assertEquals(md5Upper(signed), map.get("sign"));
    }

    @Test
    public void aCallersOwnNonceReplacesTheGeneratedOneInTheSign() throws Exception {
        Map<Object, Object> params = new HashMap<>();
        params.put("nonce_str", "42");
        Map<Object, Object> map = APIUtil.requestMap(params);
        assertEquals("42", map.get("nonce_str"));
        // With only the caller's nonce, the signed text is just that pair followed by the app key.
        assertEquals(md5Upper("nonce_str=42&appKey=YOUR_APP_KEY"), map.get("sign"));
        // Only a non-empty result is checked for md5Decode32, not its value.
        assertFalse(APIUtil.md5Decode32("a").isEmpty());
    }
}
