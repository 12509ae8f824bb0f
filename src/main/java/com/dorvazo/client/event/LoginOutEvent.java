package com.dorvazo.client.event;

//销户事件
public class LoginOutEvent{
}
