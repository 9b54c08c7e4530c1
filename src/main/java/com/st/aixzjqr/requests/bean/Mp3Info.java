/*
 * Plain data holder for one local audio file. Location, name, size, artist and creation time are
 * stored as strings and the duration as a long. Values are set and read only through the paired
 * accessors, and nothing is checked or converted on the way.
 */
package com.st.aixzjqr.requests.bean;

/**
 * 本地音频文件信息。
 */
public class Mp3Info {
    private String url;
    private String fileName;
    /**
     * Size is kept as text, so any number formatting is up to whoever sets it.
     */
    private String fileSize;
    private String artist;
    private String createTime;
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
