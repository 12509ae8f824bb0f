package com.dorvazo.client.event;

//提交作业成功
public class DubCommitWorkSuccEvent {
}
