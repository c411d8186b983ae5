/*
 * Immutable description of a reminder kind: a lookup key, a display name and large and small icon
 * resource ids.
 */
package com.prilania.base.entitys;

import java.io.Serializable;

public class RemindTypeEntity implements Serializable {
    private final String key, name;
    private final int mipmapId, smallId;
    /**
     * RemindTypes passes the same icon for mipmapId and smallId.
     */
    public RemindTypeEntity(String key, String name, int mipmapId, int smallId) {
        this.key = key; this.name = name; this.mipmapId = mipmapId; this.smallId = smallId;
    }
    public String getKey() { return key; }
    public String getName() { return name; }
    public int getMipmapId() { return mipmapId; }
    public int getSmallId() { return smallId; }
}
