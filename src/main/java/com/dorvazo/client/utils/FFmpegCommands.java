/*
 * Builds ffmpeg argument arrays for splitting, converting, joining, trimming and mixing audio and
 * video files; no method here starts a process. Some methods fill a list or array element by
 * element. Others format a command string and split it on single spaces, so the paths they take
 * must contain no spaces. The arrays from the three-argument composeAudio, mp3ToAAC and
 * changeAudioOrMusicVol start at -i with no program name, addVideoKeyint starts with "ffmpeg.exe",
 * and the rest start with "ffmpeg".
 */
package com.dorvazo.client.utils;

import com.client.ytkorean.library_base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：ffmpeg指令编写——混音处理
 */
public class FFmpegCommands {

    /**
     * 抽离视频
     * @return 输出视频，无音频
     */
    public static String[] extractVideo(String videoPath, String outPath) {
        // -vcodec：表示ffmpeg使用copy的编解码器(视频)
        // -an：表示去掉视频中的音频
        return new String[]{"ffmpeg", "-i", videoPath, "-vcodec", "copy", "-an", "-y", outPath};
    }

    /**
     * 抽离音频
     * @return 输出视频，仅音频
     */
    public static String[] extractAudio(String videoPath, String outPath) {
        // -acodec：表示ffmpeg使用copy的编解码器(音频)
        // -vn：表示去掉视频画面
        return new String[]{"ffmpeg", "-i", videoPath, "-acodec", "copy", "-vn", "-y", outPath};
    }

    /**
     * Applies an optional horizontal flip, then a target rate of 2048*1024 = 2,097,152 bit/s and a
     * 720x1280 frame size. Audio is copied, and ffmpeg picks the output format from the extension
     * of outPath.
     */
    public static  String[] mp4ToTs(String videoUrl, String outPath,boolean isFlipHorizontal) {
        String sb = "videoUrl:" + videoUrl +
                "\noutPath:" + outPath;

        List<String> commands = new ArrayList<>();

        commands.add("ffmpeg");
        commands.add("-i");
        commands.add(videoUrl);

        if (isFlipHorizontal) {
            commands.add("-vf");
            commands.add("hflip");
        }
            commands.add("-b");
            commands.add(String.valueOf(2048 * 1024));
            commands.add("-s");
            commands.add("720x1280");
            commands.add("-acodec");
            commands.add("copy");
            commands.add(outPath);

        String[] command = new String[commands.size()];
        for (int i = 0; i < commands.size(); i++) {
            command[i] = commands.get(i);
        }
        return command;
    }

    /**
     * 将音频拷贝到视频中，以到达合成的目的
     */
    public static String[] composeAudio(String videoPath, String audioPath, String outPath) {
        // -i：输入
        // -filter_complex amix：混合
        return new String[]{"-i", videoPath, "-i", audioPath, "-filter_complex",
                "amix=inputs=2:duration=first", "-strict", "-2", "-y",
                outPath};

    }


    /**
     * 裁剪音频
     */
    public static String[] cutIntoMusic(String audioName,long beginTime,String audioDemandName) {
        // beginTime is logged and then passed as the -t duration, while the -ss start offset is
        // fixed at ten seconds; the audio is copied without re-encoding.
        LogUtil.e("SLog",audioName+"---"+beginTime+"---"+audioDemandName);
        return new String[]{"ffmpeg", "-i", audioName, "-ss", "00:00:10", "-t", String.valueOf(beginTime), "-acodec", "copy", audioDemandName};

    }


    public static String[] concatTsVideo(String filePath, String _outPath) {
        StringBuilder sb = new StringBuilder();
        sb.append("_filePath:").append(filePath)
        .append( "\n_outPath:").append(_outPath);

        List<String> commands = new ArrayList<>();
        commands.add("ffmpeg");
        commands.add("-i");
        // The concat protocol reads filePath as inputs joined by "|", such as "a.ts|b.ts", and
        // both audio and video streams are copied into _outPath.
        commands.add("concat:" + filePath);
        commands.add("-b");
        commands.add(String.valueOf(2048 * 1024));
        commands.add("-s");
        commands.add("720x1280");
        commands.add("-acodec");
        commands.add("copy");
        commands.add("-vcodec");
        commands.add("copy");
        commands.add(_outPath);
        String[] command = new String[commands.size()];
        for (int i = 0; i < commands.size(); i++) {
            command[i] = commands.get(i);
        }
        return command;

    }

    /**
     * mp3转aac格式
     */
    public static String[] mp3ToAAC(String now, String finalPath) {

        // Re-encodes to AAC at 128 kbit/s, 16 kHz and two channels. -strict experimental permits
        // the experimental AAC encoder, and -y overwrites finalPath.
        String formatMP3TOAAC = "-i %s -acodec aac -strict experimental -ab 128k -ar 16k -ac 2 -y %s";
        String formatMp3 = String.format(formatMP3TOAAC,
                now,
                finalPath);
        String[] split = formatMp3.split(" ");
        return split;
    }

    /**
     * 将不同种类的音频合成一个视频中
     *
     * @param videoPath
     * @param audioPath
     * @param destPath
     */
    public static String[] composeVideo(String videoPath, String audioPath, String destPath) {

        StringBuilder sb = new StringBuilder();
        sb.append("videoUrl:").append(videoPath)
                .append("\nmusicOrAudio:").append(audioPath)
                .append("\noutputUrl:").append(destPath);

        // The video stream is copied and the audio is encoded to AAC; -y overwrites destPath.
        String composeVideo = "ffmpeg -i %s -i %s -vcodec copy -acodec aac -strict experimental -preset ultrafast -y %s";
        String format = String.format(composeVideo, videoPath, audioPath, destPath);
        String[] split = format.split(" ");

        return split;
    }

    /**
     * 调节音乐的大小
     */
    public static String[] changeAudioOrMusicVol(String audioOrMusicUrl, int vol, String outUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("audioOrMusicUrl:").append(audioOrMusicUrl)
                .append("\nvol:").append(vol)
                .append("\noutUrl:").append(outUrl);

        // Seven fixed slots: the input, -vol with vol as text, audio codec copy, and the output
        // path.
        String[] commend = new String[7];

        commend[0] = "-i";
        commend[1] = audioOrMusicUrl;
        commend[2] = "-vol";
        commend[3] = vol + "";
        commend[4] = "-acodec";
        commend[5] = "copy";
        commend[6] = outUrl;
        return commend;
    }


    /**
     * 对视频添加关键帧
     *
     * @param url
     * @param needAddToUrl
     */
    public static String[] addVideoKeyint(String url, String needAddToUrl) {
        // n_forced counts key frames already forced, so a key frame is forced each time t reaches
        // the next whole second.
        String command = "ffmpeg.exe -i %s -force_key_frames expr:gte(t,n_forced*1) -y %s";
        String format = String.format(command, url, needAddToUrl);
        String[] split = format.split(" ");
        return split;
    }

    /**
     *  可设置多个声音的合成
     *
     * @param videoUrl            添加音频视频的url
     * @param composeAudios        所有待合成的音频信息
     * @param origAudioVol        原始视频声音大小(dB)
     * @param outPath              输出文件
     */
    public static String[] composeAudio(String videoUrl, List<ComposeAudioInfo> composeAudios, double origAudioVol, String outPath) {
        // Input 0 is the video and input i+1 is the i-th entry; each gets a volume filter labelled
        // del0 to delN, and amix then mixes them. With origAudioVol 0 and one entry starting at
        // 2000 ms at -3.0, the graph is
        // "[0]volume=volume=0:precision=double[del0];[1]volume=volume=-3.0dB:precision=double,adelay=2000|2000[del1];[del0][del1]amix=2".
        String sss = "ffmpeg -i " + videoUrl;

        for (ComposeAudioInfo composeAudioInfo : composeAudios) {
            sss += " -i " + composeAudioInfo.getAudioUrl();
        }

        sss += " -filter_complex ";

        String origVolume = "" + origAudioVol;
        // A volume of 0 is written bare, which the volume filter reads as a linear factor that
        // silences the stream; any other value becomes a gain in dB.
        if (origAudioVol == 0) {
            origVolume = "0";
        } else {
            origVolume += "dB";
        }

        sss += "[" + 0 + "]volume=volume=" + origVolume + ":precision=double" + "[del0];";//原声

        for (int i = 0; i < composeAudios.size(); i++) {
            ComposeAudioInfo composeAudioInfo = composeAudios.get(i);
            long startVideoTime = composeAudioInfo.getAudioComposeStart();
            if (startVideoTime == 0) {
                startVideoTime = 1;
            }
            double currVolume = composeAudioInfo.getVolume();
            String volume = "";
            if (currVolume == 0) {
                volume = "0";
            } else {
                volume = currVolume + "dB";
            }

            // adelay takes milliseconds per channel, so the two "|"-separated values delay left
            // and right alike. A start of 0 was raised to 1 ms above.
            sss += "[" + (i + 1) + "]volume=volume=" + volume + ":precision=double" + ",adelay=" + startVideoTime + "|" + startVideoTime + "[del" + (i + 1) + "];";

        }


        sss += "[del0]";
        for (int i = 0; i < composeAudios.size(); i++) {
            sss += "[del" + (i + 1) + "]";

        }
        // The input count is the original track plus every entry, for example 3 for two entries.
        sss += "amix=" + (1 + composeAudios.size());

        sss += " -y ";
            sss += "-c:a mp3 -ac 2 ";

        sss += outPath;

        LogUtil.d("composeAudio_cmd", sss);

        // The filter graph contains no spaces, so it stays one argument after the split. Any space
        // in videoUrl, the audio URLs or outPath would split that path too.
        return sss.split(" ");
    }



    /**
     * 合成配音的对象(可多个)
     *
     */
    public static class ComposeAudioInfo {

        //音频资源
        public String audioUrl;
        //开始合成时间(ms)
        public long audioComposeStart;
        //音量
        public double volume;

        public long getAudioComposeStart() {
            return audioComposeStart;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        /**
         * Read by composeAudio as a gain in dB, where 0 means silence rather than an unchanged
         * level.
         */
        public double getVolume() {
            return volume;
        }

        public void setAudioComposeStart(long AudioComposeStart) {
            this.audioComposeStart = AudioComposeStart;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

    /**
     * 追加视频的关键帧
     */
    public static String[] composeAddFramesVideo(String desc, String composeVideo) {

        // Same key-frame expression as addVideoKeyint with a 33-second step, so key frames fall at
        // 0, 33, 66 s and so on.
        String command = "ffmpeg -i %s -force_key_frames expr:gte(t,n_forced*33) -y %s";
        String format = String.format(command, desc, composeVideo);
        String[] split = format.split(" ");
        return split;
    }


}
