package com.client.ytkorean.library_base.utils;

import java.util.List;

public class ArrayListUtil {

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * True when index points at an element of the list.
     */
    public static boolean isUseful(List<?> list, int index) {
        // Guards list.get(index): a null list or an index of -1 gives false.
        return list != null && index >= 0 && index < list.size();
    }
}
