/*
 * Holds the publishing and logging parameters for a stream: stream id, log level, module and path,
 * network timeouts and retry count, and local MP4 recording options. The fields are set and read
 * only through plain getters and setters, with no validation or checks between fields. Two public
 * constants give default endpoint strings.
 */
package com.qihoo.livecloud.recorder.setting;

public class PublishSettings implements BaseSettings {

    public static final String URL_RTMP = "http://publish.example/livepub";// 默认urlString
    public static final String URL_RELAY = "http://relay.example/streamschedule";// 默认relayString

    /**
     * Defaults to 0, which is LOG_LEVEL_ALL in BaseSettings$ELogLevel; set 7 (LOG_LEVEL_NONE) to
     * turn logging off.
     */
    private int log_level;// LogLevel 参数 （7为none）
    private int log_module;

    private String sid = "";// 视频id
    /**
     * Default path is a fixed external-storage directory; setLog_path replaces it as is, null
     * included.
     */
    private String log_path = "/sdcard/streamapp/log";// 写日志配置

    /**
     * These int fields default to 0 until set; the class applies no units or ranges to the
     * timeouts, the retry count or auto_close.
     */
    private int src_type; // 数据来源信息
    private int version; // 版本信息
    private int send_timeout; // 发送包超时时间
    private int connect_timeout; // 连接超时时间
    private int max_retry; // 发送失败最大重试次数
    private int auto_close; // 自动关闭超时时间

    // 本地录制相关参数
    private String mp4FileName = ""; // 本地录制文件名
    /**
     * Int flag read and written through getOnlyToFile and setOnlyToFile; defaults to 0.
     */
    private int isOnlyToFile = 0; // 是否仅仅本地录制

    public int getAuto_close() {
        return auto_close;
    }

    public int getConnect_timeout() {
        return connect_timeout;
    }

    public int getLog_level() {
        return log_level;
    }

    public int getLog_module() {
        return log_module;
    }

    public String getLog_path() {
        return log_path;
    }

    public int getMax_retry() {
        return max_retry;
    }

    public String getMp4FileName() {
        return mp4FileName;
    }

    public int getOnlyToFile() {
        return isOnlyToFile;
    }

    public int getSend_timeout() {
        return send_timeout;
    }

    public String getSid() {
        return sid;
    }

    public int getSrc_type() {
        return src_type;
    }

    public int getVersion() {
        return version;
    }

    public void setAuto_close(int auto_close) {
        this.auto_close = auto_close;
    }

    public void setConnect_timeout(int connect_timeout) {
        this.connect_timeout = connect_timeout;
    }

    public void setLog_level(int log_level) {
        this.log_level = log_level;
    }

    public void setLog_module(int log_module) {
        this.log_module = log_module;
    }

    public void setLog_path(String log_path) {
        this.log_path = log_path;
    }

    public void setMax_retry(int max_retry) {
        this.max_retry = max_retry;
    }

    public void setMp4FileName(String mp4FileName) {
        this.mp4FileName = mp4FileName;
    }

    public void setOnlyToFile(int isOnlyToFile) {
        this.isOnlyToFile = isOnlyToFile;
    }

    public void setSend_timeout(int send_timeout) {
        this.send_timeout = send_timeout;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSrc_type(int src_type) {
        this.src_type = src_type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
