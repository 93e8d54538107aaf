/*
 * Immutable record of an uploaded picture holding the server file id, the display URL and the
 * local file path, all fixed by the constructor.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 已上传的图片: 服务器文件id, 显示地址, 本地文件路径
 */
public class PicSelectBean1 {

    private int id;
    private String url;
    private String fileName;

    public PicSelectBean1(int id, String url, String fileName) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
