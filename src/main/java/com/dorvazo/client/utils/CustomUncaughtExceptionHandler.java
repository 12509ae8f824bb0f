package com.dorvazo.client.utils;

public class CustomUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 处理捕获的异常
        e.printStackTrace();
        // The process ends, so the app does not hang on the failed thread.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
