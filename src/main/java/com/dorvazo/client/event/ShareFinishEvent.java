package com.dorvazo.client.event;

/**
 * 分享完成
 */
public class ShareFinishEvent {
}
