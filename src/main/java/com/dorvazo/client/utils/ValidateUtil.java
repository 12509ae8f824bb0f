package com.dorvazo.client.utils;

import java.util.List;

public class ValidateUtil {

    /**
     * True for a list that holds at least one element.
     */
    public static boolean isValidate(List<?> list) {
        // Null and empty both give false, so callers need no separate null check.
        return list != null && !list.isEmpty();
    }
}
