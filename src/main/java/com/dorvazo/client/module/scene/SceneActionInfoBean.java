/*
 * Holds a parsed scene response as plain nested objects. A code and message sit beside a data
 * block, and that block lists dialogue pages, each carrying four lists of timed configurations for
 * audio, text boxes, images and show steps. Every method reads or writes a single field, so the
 * objects add no ordering, validation or defaults beyond Java's own. Audio, box and image
 * configurations point to media through the shared FileBean type. Any list missing from the source
 * stays null rather than empty, so readers must check each one before iterating.
 */
package com.dorvazo.client.module.scene;

import java.util.List;

/**
 * Top-level envelope. Nothing here inspects code, so deciding whether data is usable is left to
 * the caller.
 */
public class SceneActionInfoBean {

    /**
     * Defaults to 0 when never set, so a missing code and a literal 0 cannot be told apart from
     * this object alone.
     */
    public int code;
    public String msg;
    /**
     * Stays null until set, so readers should check it before reaching dialoguePages.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response: a debug flag plus the scene's pages in the order received.
     */
    public static class DataBean {

        /**
         * The field is named isDebug, but its accessors are isDebug() and setDebug(). JavaBeans
         * introspection therefore sees a property called debug, while field-based mapping such as
         * Gson's default uses the key isDebug. Renaming either side changes the name one of these
         * mechanisms uses.
         */
        public boolean isDebug;
        /**
         * The list is kept exactly as received; nothing in this class sorts it by
         * DialoguePages.order.
         */
        public List<DialoguePages> dialoguePages;

        public boolean isDebug() {
            return isDebug;
        }

        public void setDebug(boolean debug) {
            isDebug = debug;
        }

        public List<DialoguePages> getDialoguePages() {
            return dialoguePages;
        }

        public void setDialoguePages(List<DialoguePages> dialoguePages) {
            this.dialoguePages = dialoguePages;
        }
    }

    /**
     * One page of the scene, pairing identity and placement fields with the four config lists that
     * describe what plays or appears on it.
     */
    public static class DialoguePages {

        /**
         * Each of the four config types also carries its own pageId, and nothing here checks that
         * value against this id.
         */
        public int id;
        /**
         * A plain int with no comparator or sorting in this class, so any ordering by it is up to
         * the caller.
         */
        public int order;
        public int parentId;
        /**
         * Stored as a raw int, with no range check or named constants in this class.
         */
        public int parentType;
        public String name;
        /**
         * A single page-level audio URL, kept alongside the per-item audioConfigs list. Both can
         * be filled at once, and this class does not choose between them.
         */
        public String audioUrl;
        /**
         * Like the other three lists, this is null when absent, so each list must be null-checked
         * on its own.
         */
        public List<AudioConfigsBean> audioConfigs;
        public List<BoxConfigsBean> boxConfigs;
        public List<ImgConfigsBean> imgConfigs;
        public List<ShowConfigsBean> showConfigs;

        public int getId() {
            return id;
        }

        public int getOrder() {
            return order;
        }

        public int getParentId() {
            return parentId;
        }

        public int getParentType() {
            return parentType;
        }

        public String getName() {
            return name;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public List<AudioConfigsBean> getAudioConfigs() {
            return audioConfigs;
        }

        public List<BoxConfigsBean> getBoxConfigs() {
            return boxConfigs;
        }

        public List<ImgConfigsBean> getImgConfigs() {
            return imgConfigs;
        }

        public List<ShowConfigsBean> getShowConfigs() {
            return showConfigs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentType(int parentType) {
            this.parentType = parentType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setAudioConfigs(List<AudioConfigsBean> audioConfigs) {
            this.audioConfigs = audioConfigs;
        }

        public void setBoxConfigs(List<BoxConfigsBean> boxConfigs) {
            this.boxConfigs = boxConfigs;
        }

        public void setImgConfigs(List<ImgConfigsBean> imgConfigs) {
            this.imgConfigs = imgConfigs;
        }

        public void setShowConfigs(List<ShowConfigsBean> showConfigs) {
            this.showConfigs = showConfigs;
        }

        /**
         * A timed audio cue on a page. fileId and file are separate fields, and setting one never
         * updates the other, so a non-zero fileId does not guarantee that file is non-null.
         */
        public static class AudioConfigsBean {

            public int id;
            public int pageId;
            /**
             * A double with no unit fixed here. Fractional values such as 0.5 survive unchanged,
             * so keep the value in floating point when scheduling.
             */
            public double delay;
            public int actionType;
            public int fileId;
            public FileBean file;

            public int getId() {
                return id;
            }

            public int getPageId() {
                return pageId;
            }

            public double getDelay() {
                return delay;
            }

            public int getActionType() {
                return actionType;
            }

            public int getFileId() {
                return fileId;
            }

            public FileBean getFile() {
                return file;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPageId(int pageId) {
                this.pageId = pageId;
            }

            public void setDelay(double delay) {
                this.delay = delay;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public void setFileId(int fileId) {
                this.fileId = fileId;
            }

            public void setFile(FileBean file) {
                this.file = file;
            }

        }

        /**
         * A text box on a page. It holds the same line in three fields (msgJapanese, msgRome,
         * msgChinese), plus hint fields, its own audio reference, book and word ids, and speaker
         * display fields.
         */
        public static class BoxConfigsBean {

            public int id;
            public int pageId;
            public int type;
            public String msgJapanese;
            public String msgRome;
            public String msgChinese;
            /**
             * Held as an int rather than a boolean, so a check must compare against a specific
             * value; any value is passed through unchanged.
             */
            public int hasHint;
            public String hintMsg;
            public double delay;
            /**
             * A double with no clamping here, so any range limit has to be enforced where the
             * value is applied to playback.
             */
            public double volume;
            public int audioFileId;
            public int actionType;
            public int bookId;
            public int wordId;
            /**
             * As in AudioConfigsBean, audioFileId and file are independent fields, and nothing
             * here keeps them in step.
             */
            public FileBean file;
            /**
             * Separate from hasHint, so a box can hold any hintType whatever its hasHint value.
             */
            public int hintType;

            public int isShowSayer;//是否回答  0不是 1是
            public int sayerImgFileId;//回答人文件id
            public FileBean sayerImgFile;//回答人头像图片
            public String sayerName;//回答人姓名

            public int getId() {
                return id;
            }

            public int getPageId() {
                return pageId;
            }

            public int getType() {
                return type;
            }

            public String getMsgJapanese() {
                return msgJapanese;
            }

            public String getMsgRome() {
                return msgRome;
            }

            public String getMsgChinese() {
                return msgChinese;
            }

            public int getHasHint() {
                return hasHint;
            }

            public String getHintMsg() {
                return hintMsg;
            }

            public double getDelay() {
                return delay;
            }

            public double getVolume() {
                return volume;
            }

            public int getAudioFileId() {
                return audioFileId;
            }

            public int getActionType() {
                return actionType;
            }

            public int getBookId() {
                return bookId;
            }

            public int getWordId() {
                return wordId;
            }

            public FileBean getFile() {
                return file;
            }

            public int getHintType() {
                return hintType;
            }

            public void setHintType(int hintType) {
                this.hintType = hintType;
            }

            /**
             * Named getIsShowSayer because the field is an int, not a boolean. Bean introspection
             * therefore reports a property called isShowSayer, matching the field name.
             */
            public int getIsShowSayer() {
                return isShowSayer;
            }

            public void setIsShowSayer(int isShowSayer) {
                this.isShowSayer = isShowSayer;
            }

            public int getSayerImgFileId() {
                return sayerImgFileId;
            }

            public void setSayerImgFileId(int sayerImgFileId) {
                this.sayerImgFileId = sayerImgFileId;
            }

            public FileBean getSayerImgFile() {
                return sayerImgFile;
            }

            public void setSayerImgFile(FileBean sayerImgFile) {
                this.sayerImgFile = sayerImgFile;
            }

            public String getSayerName() {
                return sayerName;
            }

            public void setSayerName(String sayerName) {
                this.sayerName = sayerName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPageId(int pageId) {
                this.pageId = pageId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setMsgJapanese(String msgJapanese) {
                this.msgJapanese = msgJapanese;
            }

            public void setMsgRome(String msgRome) {
                this.msgRome = msgRome;
            }

            public void setMsgChinese(String msgChinese) {
                this.msgChinese = msgChinese;
            }

            public void setHasHint(int hasHint) {
                this.hasHint = hasHint;
            }

            public void setHintMsg(String hintMsg) {
                this.hintMsg = hintMsg;
            }

            public void setDelay(double delay) {
                this.delay = delay;
            }

            public void setVolume(double volume) {
                this.volume = volume;
            }

            public void setAudioFileId(int audioFileId) {
                this.audioFileId = audioFileId;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setWordId(int wordId) {
                this.wordId = wordId;
            }

            public void setFile(FileBean file) {
                this.file = file;
            }

        }

        /**
         * Image placement for a page. Unlike the other config types it has no id field. Its timing
         * is split into an effect group (degree, delay, time, type) and an action group (delay,
         * time, type), and each field is set independently.
         */
        public static class ImgConfigsBean {

            public int pageId;
            public int fileId;
            public FileBean file;
            /**
             * The only float in this class while the other timing values are doubles, so
             * arithmetic that mixes them widens to double.
             */
            public float effectDegree;
            public double effectDelay;
            public double effectTime;
            public int effectType;
            public double actionDelay;
            public double actionTime;
            public int actionType;
            /**
             * A raw int with no range or named levels defined here.
             */
            public int blockLevel;
            public int type;

            public int getPageId() {
                return pageId;
            }

            public int getFileId() {
                return fileId;
            }

            public FileBean getFile() {
                return file;
            }

            public float getEffectDegree() {
                return effectDegree;
            }

            public double getEffectDelay() {
                return effectDelay;
            }

            public double getEffectTime() {
                return effectTime;
            }

            public int getEffectType() {
                return effectType;
            }

            public double getActionDelay() {
                return actionDelay;
            }

            public double getActionTime() {
                return actionTime;
            }

            public int getActionType() {
                return actionType;
            }

            public int getBlockLevel() {
                return blockLevel;
            }

            public int getType() {
                return type;
            }

            public void setPageId(int pageId) {
                this.pageId = pageId;
            }

            public void setFileId(int fileId) {
                this.fileId = fileId;
            }

            public void setFile(FileBean file) {
                this.file = file;
            }

            public void setEffectDegree(float effectDegree) {
                this.effectDegree = effectDegree;
            }

            public void setEffectDelay(double effectDelay) {
                this.effectDelay = effectDelay;
            }

            public void setEffectTime(double effectTime) {
                this.effectTime = effectTime;
            }

            public void setEffectType(int effectType) {
                this.effectType = effectType;
            }

            public void setActionDelay(double actionDelay) {
                this.actionDelay = actionDelay;
            }

            public void setActionTime(double actionTime) {
                this.actionTime = actionTime;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public void setBlockLevel(int blockLevel) {
                this.blockLevel = blockLevel;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

        /**
         * A timed show step that carries both a delay and a duration. Nothing in this class
         * combines them into an end time; that is left to whoever schedules the step.
         */
        public static class ShowConfigsBean {

            public double duration;
            public int bookId;
            public int id;
            public int pageId;
            public int actionType;
            public double delay;

            public double getDuration() {
                return duration;
            }

            public int getBookId() {
                return bookId;
            }

            public int getId() {
                return id;
            }

            public int getPageId() {
                return pageId;
            }

            public int getActionType() {
                return actionType;
            }

            public double getDelay() {
                return delay;
            }

            public void setDuration(double duration) {
                this.duration = duration;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPageId(int pageId) {
                this.pageId = pageId;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public void setDelay(double delay) {
                this.delay = delay;
            }

        }
    }

    /**
     * Media reference shared by AudioConfigsBean.file, BoxConfigsBean.file and sayerImgFile, and
     * ImgConfigsBean.file. It holds an id, a name and a URL, with no check that the URL is
     * non-empty.
     */
    public static class FileBean {

        public int id;
        public String fileName;
        /**
         * Null when absent, so loaders should guard it before use.
         */
        public String fileUrl;

        public int getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

    }
}
