/*
 * Immutable pair of a server file id and its URL for one uploaded picture, fixed by the
 * constructor.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 已上传的图片: 服务器文件id和地址
 */
public class PicSelectBean {

    private int id;
    private String url;

    public PicSelectBean(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
