package com.dorvazo.client.event;

//切换偶像
public class ChangeIdolEvent {
}
