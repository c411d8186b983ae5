/*
 * Immutable holder of one wallpaper's image URL, Serializable so it can be put in an Intent or
 * Bundle.
 */
package com.prilania.base.entitys;

import java.io.Serializable;

public class WallpaperEntity implements Serializable {
    private final String url;
    public WallpaperEntity(String url) { this.url = url; }
    public String getUrl() { return url; }
}
