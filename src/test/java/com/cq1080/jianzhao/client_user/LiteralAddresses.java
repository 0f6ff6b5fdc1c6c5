package com.cq1080.jianzhao.client_user;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

import libcore.net.InetAddressUtils;

/**
 * As on a phone, only an address written as numbers is numeric (Robolectric's own shadow resolves any name, so
 * "localhost" would count as an address and the OSS client would send it without a Host header).
 */
@Implements(value = InetAddressUtils.class, isInAndroidSdk = false)
public class LiteralAddresses {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("[0-9.]+|\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.]*]?")) return null;
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
