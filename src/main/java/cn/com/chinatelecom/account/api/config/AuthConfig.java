/*
 * Holds the settings for an auth client: two timeouts, an optional Network, a network type, key
 * and secret, a mobile flag, and a log switch with its host and path. A caller chains Builder
 * setters and then calls build(). The AuthConfig constructor copies each Builder field once, so
 * later changes to the Builder don't reach a config that is already built. Timeouts are stored as
 * given, and only the two getters apply the default.
 */
package cn.com.chinatelecom.account.api.config;

import android.net.Network;

/**
 * 配置项
 */
public class AuthConfig {
    /**
     * API 连接超时时间
     */
    public int connectTimeout;

    /**
     * API 读取超时
     */
    public int readTimeout;

    /**
     * 指定网络环境
     */
    public Network network;

    /**
     * Copied from the Builder's public networkType field, which no chained setter assigns, so it
     * stays 0 unless a caller writes that field directly.
     */
    public int networkType;

    /**
     * AppKey
     */
    public String key;

    /**
     * App Secret
     */
    public String secret;

    public boolean mobileEnabled;

    // 日志开关
    public boolean logEnabled;

    /**
     * Host and path travel with logEnabled because Builder sets all three in one setLogging call.
     */
    public String host;
    public String path;

    public AuthConfig(Builder builder) {
        this.connectTimeout = Builder.getConnectTimeout(builder);
        this.readTimeout = Builder.getReadTimeout(builder);
        this.network = Builder.getNetwork(builder);
        this.networkType = Builder.getNetworkType(builder);
        this.key = Builder.getKey(builder);
        this.secret = Builder.getSecret(builder);
        this.mobileEnabled = Builder.isMobileEnabled(builder);
        this.logEnabled = Builder.isLogEnabled(builder);
        this.host = Builder.getHost(builder);
        this.path = Builder.getPath(builder);

    }

    /**
     * Falls back to 3000 when the stored value is zero or negative: 0 or -5 yields 3000, while
     * 5000 is returned as is. Reading the public field directly skips this default.
     */
    public int getConnectTimeout() {
        return connectTimeout <= 0 ? 3 * 1000 : connectTimeout;
    }

    /**
     * Same rule as getConnectTimeout, so a readTimeout of -1 gives 3000.
     */
    public int getReadTimeout() {
        return readTimeout <= 0 ? 3 * 1000 : readTimeout;
    }

    /**
     * Reusable builder whose setters return this so calls can chain; fields left unset keep the
     * Java defaults of 0, null and false.
     */
    public static class Builder {
        public int connectTimeout;
        public int readTimeout;
        public Network network;
        public int networkType;
        public String key;
        public String secret;
        public boolean mobileEnabled;
        public boolean logEnabled;
        public String host;
        public String path;

        public Builder() {

        }

        public static int getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static int getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }

        public static Network getNetwork(Builder builder) {
            return builder.network;
        }

        public static int getNetworkType(Builder builder){
            return builder.networkType;
        }

        public static String getKey(Builder builder) {
            return builder.key;
        }

        public static String getSecret(Builder builder) {
            return builder.secret;
        }

        public static boolean isMobileEnabled(Builder builder) {
            return builder.mobileEnabled;
        }

        public static boolean isLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static String getPath(Builder builder) {
            return builder.path;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setNetwork(Network network) {
            this.network = network;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;

            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;

            return this;
        }

        public Builder setMobileEnabled(boolean mobileEnabled) {
            this.mobileEnabled = mobileEnabled;

            return this;
        }

        /**
         * Overwrites any earlier host and path, including with null values.
         */
        public Builder setLogging(boolean logEnabled, String host, String path) {
            this.logEnabled = logEnabled;
            this.host = host;
            this.path = path;

            return this;
        }

        /**
         * Each call makes a new AuthConfig from the Builder's current values.
         */
        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
