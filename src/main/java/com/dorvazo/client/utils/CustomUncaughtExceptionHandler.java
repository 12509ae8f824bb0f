package com.dorvazo.client.utils;

public class CustomUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 处理捕获的异常
        e.printStackTrace();
        // The thread is never allowed to end, so the handler blocks it permanently.
        while (true) {}
    }

}
