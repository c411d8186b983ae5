/*
 * Room row for one pet. It is Serializable, so activities pass it whole as the pets extra, and the
 * record tables refer to it by id.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

@Entity
public class PetsEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * All descriptive values, dates and gender included, are plain strings; nothing here enforces
     * a format.
     */
    private String headPath, name, varieties, type, gender, birthTime, homeTime;
    /**
     * Together with name, this is what PetsEntityDao.getByNameAndCreateTime matches on.
     */
    private long createTime;
    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public String getHeadPath() { return headPath; }
    public void setHeadPath(String v) { headPath = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getVarieties() { return varieties; }
    public void setVarieties(String v) { varieties = v; }
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    public String getGender() { return gender; }
    public void setGender(String v) { gender = v; }
    public String getBirthTime() { return birthTime; }
    public void setBirthTime(String v) { birthTime = v; }
    public String getHomeTime() { return homeTime; }
    public void setHomeTime(String v) { homeTime = v; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long v) { createTime = v; }
}
