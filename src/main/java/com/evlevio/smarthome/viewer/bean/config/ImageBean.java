package com.evlevio.smarthome.viewer.bean.config;

/**
 * A cloud picture of a device: its file name and when it was taken.
 */
public class ImageBean {
    private String imageName;
    private String imageTime;

    public ImageBean(String imageName, String imageTime) {
        this.imageName = imageName;
        this.imageTime = imageTime;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageTime() {
        return imageTime;
    }
}
