/*
 * Room row for one reminder of a pet: its kind, label, two icon resource ids, start date, reminder
 * time, repeat tag and remarks.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

@Entity
public class RemindEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * RemindAdapter reads repeatTag as 1 every day, 2 every week, 3 every month, 4 every year, and
     * any other value as no repeat.
     */
    private int petsId, mipmapId, smallId, repeatTag;
    /**
     * startTime, remindTime and remarks are display strings that RemindAdapter shows unchanged
     * after a label.
     */
    private String type, name, startTime, remindTime, remarks;
    private long createTime;
    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public int getPetsId() { return petsId; }
    public void setPetsId(int v) { petsId = v; }
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public int getMipmapId() { return mipmapId; }
    public void setMipmapId(int v) { mipmapId = v; }
    public int getSmallId() { return smallId; }
    public void setSmallId(int v) { smallId = v; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String v) { startTime = v; }
    public String getRemindTime() { return remindTime; }
    public void setRemindTime(String v) { remindTime = v; }
    public int getRepeatTag() { return repeatTag; }
    public void setRepeatTag(int v) { repeatTag = v; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String v) { remarks = v; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long v) { createTime = v; }
}
