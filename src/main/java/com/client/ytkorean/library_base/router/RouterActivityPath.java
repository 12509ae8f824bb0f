/*
 * Empty nested classes, one per app area, that act as namespaces for activity routes.
 */
package com.client.ytkorean.library_base.router;

public class RouterActivityPath {
    public static class Web {
    }


    public static class User {
    }

    public static class Main {
    }

    public static class NetSchool {
    }

    public static class Practice {
    }

    public static class Welfare {
    }
}
