package com.dorvazo.client.utils;

/**
 * Type of the listData field of DialogueListBean rows; no field of it is read or sent.
 */
public class LineListData {
}
