/*
 * Signs request parameters. requestMap and requestMapUploadImage add a random digit string as
 * nonce_str and sign the nonce and the parameters with createSign using APP_KEY. They return a new
 * map holding nonce_str, sign and the parameters. createSign builds a key-sorted query string and
 * hashes it with MD5 through MD5Utils; md5Decode32 is a separate MD5 helper that returns lowercase
 * hex.
 */
package com.cq1080.jianzhao.net;

import com.cq1080.jianzhao.utils.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class APIUtil {

    private static final String APP_KEY = "YOUR_APP_KEY";

    public static String random(){
        SecureRandom random = new SecureRandom();
        // Length runs from 1 to 32 digits, each 0 to 9, so the result may start with 0.
        int length = random.nextInt(32) + 1;
        String str = "";
        for (int i = 0; i < length; i++) {
            str = str + random.nextInt(10);
        }
        return str;
    }

    public static String createSign(SortedMap<Object, Object> parameters, String appKey) {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbkey = new StringBuffer();
        // The map is sorted by key, so pairs appear in ascending key order; keys must be Strings
        // or the cast below fails.
        Set es = parameters.entrySet();//所有参与传参的参数按照accsii排序（升序）
        Iterator it = es.iterator();

        String k;
        Object v;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            k = (String) entry.getKey();
            v = entry.getValue();
            // Pairs with a null or empty-string value are left out of the signed text.
            if (null != v && !"".equals(v)) {
                sb.append(k + "=" + v + "&");
                sbkey.append(k + "=" + v + "&");
            }
        }
        // Example: {nonce_str=42, page=1, q=""} signs "nonce_str=42&page=1&appKey=" followed by
        // the key, and the hex digest is upper-cased.
        return MD5Utils.MD5Encode(sbkey.append("appKey=" + appKey).toString(), "UTF-8").toUpperCase();
    }

    public static Map<Object, Object> requestMap(Map<?, ?> parameters) {
        final String nonce_str = random();
        SortedMap<Object, Object> xmlMap = new TreeMap();
        xmlMap.put("nonce_str", nonce_str);
        if (parameters != null){
            // Caller keys overwrite the generated entry, so a nonce_str supplied by the caller is
            // the one that gets signed and returned.
            xmlMap.putAll(parameters);
        }
        String sign = APIUtil.createSign(xmlMap, APP_KEY);
        // The signed TreeMap is not returned; a fresh HashMap carries the same entries plus sign.
        Map<Object,Object> map = new HashMap<>();
        map.put("nonce_str",nonce_str);
        map.put("sign",sign);
        if (parameters != null){
            map.putAll(parameters);
        }
        return map;
    }

    public static String md5Decode32(String content) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException",e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            int a = b&0xFF;
            // Pads bytes below 0x10 to two digits, so 0x0a becomes "0a" and the result is always
            // 32 characters.
            if (a< 0x10){
                hex.append("0");
            }
            hex.append(Integer.toHexString(a));
        }
        return hex.toString();
    }

    /**
     * Same steps as requestMap, typed for String keys and values.
     */
    public static Map<String,String> requestMapUploadImage(HashMap<String, String> map) {
        final String nonce_str = random();
        SortedMap<Object, Object> xmlMap = new TreeMap();
        xmlMap.put("nonce_str", nonce_str);
        if (map != null){
            xmlMap.putAll(map);
        }
        String sign = APIUtil.createSign(xmlMap, APP_KEY);
        Map<String,String> map1 = new HashMap<>();
        map1.put("nonce_str",nonce_str);
        map1.put("sign",sign);
        if (map != null){
            map1.putAll(map);
        }
        return map1;
    }
}
