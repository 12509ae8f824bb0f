package com.dorvazo.client.event;

// 添加小红点的事件

public class AddRedPointEvent{
}
