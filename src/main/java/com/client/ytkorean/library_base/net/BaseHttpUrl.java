package com.client.ytkorean.library_base.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Where the app's server is. The servers are settings ("release_server", "test_server"): the
 * manifest meta-data of that name, overridden by the system property app.&lt;name&gt;.
 */
public class BaseHttpUrl {
    public static final String PROPERTY_PREFIX = "app.";

    /** The server a setting names, or null when neither the property nor the meta-data is set. */
    public static String server(Context context, String name) {
        // The system property wins over the manifest, even when it is set to an empty string.
        String value = System.getProperty(PROPERTY_PREFIX + name);
        if (value != null) {
            return value;
        }
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // getString gives null when the key is missing or holds a value that is not a string.
            return meta == null ? null : meta.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The root URL of a server given as "host:port" or as a URL; it ends in "/". */
    public static String buildUrl(String server) {
        String url = server.contains("://") ? server : "http://" + server;
        return url.endsWith("/") ? url : url + "/";
    }

    public static class BaseURL {
        /** The root every service path resolves against: set at start, and by LoginActivity's debug switch. */
        public static String baseUrl;

        // The services' bases are one root. They read baseUrl when used, so a switch reaches every
        // later request.
        public static final Root BASE_URL = new Root();
        /**
         * Aliases of one Root: all of them follow baseUrl together.
         */
        public static final Root FORTY_URL = BASE_URL;
        public static final Root DEFAULT = BASE_URL;
        public static final Root API = BASE_URL;
    }

    /** The current {@link BaseURL#baseUrl} as a character sequence. */
    public static final class Root implements CharSequence {
        @Override
        public String toString() {
            // baseUrl must be set before any of these methods is used; while it is null they throw
            // NullPointerException.
            return BaseURL.baseUrl;
        }

        @Override
        public int length() {
            return toString().length();
        }

        @Override
        public char charAt(int index) {
            return toString().charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return toString().subSequence(start, end);
        }
    }
}
