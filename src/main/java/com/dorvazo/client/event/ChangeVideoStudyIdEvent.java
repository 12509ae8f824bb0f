package com.dorvazo.client.event;

/*
视频课
切换视频id
*/

public class ChangeVideoStudyIdEvent {
}
