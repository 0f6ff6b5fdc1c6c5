/*
 * The builder fills one config and build returns that same object, so setter calls after build
 * still change it.
 */
package com.chiclam.android.updater;

import android.content.Context;

/** Stand-in for chiclam's Updater library (not served by Maven Central): what to download and how. */
public class UpdaterConfig {
    final Context context;
    String title, description, fileUrl;
    boolean canMediaScanner;
    int allowedNetworkTypes = ~0;

    private UpdaterConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static class Builder {
        private final UpdaterConfig config;

        public Builder(Context context) {
            config = new UpdaterConfig(context);
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        /** DownloadManager.Request.NETWORK_* flags. */
        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            config.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public UpdaterConfig build() {
            return config;
        }
    }
}
