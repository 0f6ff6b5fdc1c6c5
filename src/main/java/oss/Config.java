package oss;

/** The OSS settings the server hands out, set before an upload. */
public class Config {
    private static String bucketName, ossEndpoint, storageOssDomain, url;

    public static String getBucketName() {
        return bucketName;
    }

    public static void setBucketName(String bucketName) {
        Config.bucketName = bucketName;
    }

    public static String getOssEndpoint() {
        return ossEndpoint;
    }

    public static void setOssEndpoint(String ossEndpoint) {
        Config.ossEndpoint = ossEndpoint;
    }

    /** Scheme and host the uploaded objects are read from. */
    public static String getStorageOssDomain() {
        return storageOssDomain;
    }

    public static void setStorageOssDomain(String storageOssDomain) {
        Config.storageOssDomain = storageOssDomain;
    }

    /** The STS server, which gives the uploads their short-lived keys. */
    public static String getURL() {
        return url;
    }

    public static void setURL(String url) {
        Config.url = url;
    }
}
