/*
 * Records microphone audio to AAC files through one MediaRecorder held in a static field. A start
 * method resets and configures the recorder, sets the output file, then prepares and starts it,
 * with the output path kept in filePath. stopRecord stops and releases the recorder and returns
 * that path, and clearRecord releases it without stopping.
 */
package com.dorvazo.client.utils;

import android.media.MediaRecorder;

import com.dorvazo.client.base.activity.BaseAudioActivity;
import com.client.ytkorean.library_base.utils.FileUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyRecordUitl {
    /**
     * Shared by every method here. It is null after stopRecord or clearRecord, so the next start
     * builds a new recorder.
     */
    public static MediaRecorder mRecorder;
    /**
     * Path of the most recently started recording. stopRecord returns it.
     */
    public static String filePath;

    /**
     * 获取录音对象
     */
    public static MediaRecorder getMyRecorder() {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }
        return mRecorder;
    }

    /**
     * 开始录音，文件路径自动生成
     */
    public static void startRecord(BaseAudioActivity baseAudioActivity) {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        // 重置录音器
        mRecorder.reset();

        // 设置录音机音频来源
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        // 设置录制成的音频文件的输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

        // 指定音频编码方式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // 设置录制音频的采样率
        mRecorder.setAudioSamplingRate(44100);

        // 设置AAC音频编码的比特率
        mRecorder.setAudioEncodingBitRate(192000);

        // 设置录制的录音文件路径
        filePath = newFileName();
        // filePath is assigned before prepare, so it holds the new path even if preparation fails.
        mRecorder.setOutputFile(filePath);
        try {
            mRecorder.prepare(); //准备录音
        } catch (IOException e) {
            // After a failed prepare, the start call below throws IllegalStateException, which is
            // caught and only printed.
            baseAudioActivity.showToast(e.getMessage());
        }
        try {
            mRecorder.start(); //开始录音
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * 录音起始
     *
     * @param path        音频存放路径
     * @param MaxDuration 最长录音时间（ms）
     */
    public static void startAACRecord(String path, int MaxDuration) {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }
        filePath = path;
        mRecorder.reset();
        // 设置录音机的音频来源
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置录制完成的音频文件的输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

        // 录制音频文件的编码方式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 设置录制音频的采样率
        mRecorder.setAudioSamplingRate(44100);
        // 设置AAC音频编码的比特率
        mRecorder.setAudioEncodingBitRate(192000);
        // 设置录音最长多长时间
        if (MaxDuration != 0) {
            // A value of 0 leaves the recorder's default, so there is no time limit.
            mRecorder.setMaxDuration(MaxDuration);
        }
        // 设置录制的录音文件路径
        mRecorder.setOutputFile(path);

        try {
            mRecorder.prepare();
            //准备录音
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            //开始录音
            mRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 名称生成
     */
    public static String newFileName() {

        // Builds the storage directory for "record", then "rcd_", a timestamp in the pattern
        // yyyy-MM-dd_hhmmss, and ".aac". hh is the 12-hour clock hour.
        return FileUtils.customLocalStoragePath("record") + "rcd_" + new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date())
                + ".aac";
    }

    /**
     * 录音结束
     */
    public static String stopRecord() {
        if (mRecorder == null) {
            // Returns an empty string when no recorder exists, for example after clearRecord or a
            // previous stop.
            return "";
        }
        try {
            // stop():在已经调用start()方法后调用，停止录制音频文件，如果未调用start()就直接调用此方法会产生runtimeException异常
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            // If stop fails, a fresh recorder replaces the old one so that the release call below
            // has a valid object to free. The saved path is still returned.
            mRecorder = null;
            mRecorder = new MediaRecorder();
        }
        // release():释放录音机所占用的资源
        mRecorder.release();
        mRecorder = null;
        return filePath;
    }

    /**
     * 清理录音
     */
    public static void clearRecord() {
        // Releases the recorder without stopping it and returns no path. It does nothing if the
        // recorder is already null.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

}
