/*
 * Set once in the constructor and never changed; getTitle returns a string resource id, so callers
 * resolve it through resources before they show it.
 */
package com.velrania.video.videorecovery;

/**
 * A promoted app: its package name and the string resource of its title.
 */
public class FeatureItem {

    private final String appPackage;
    private final int title;

    public FeatureItem(String appPackage, int title) {
        this.appPackage = appPackage;
        this.title = title;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public int getTitle() {
        return title;
    }
}
