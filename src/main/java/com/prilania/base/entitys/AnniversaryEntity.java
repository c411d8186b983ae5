/*
 * Room row for one anniversary of a pet: a name, a date string and the moment it was created.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

@Entity
public class AnniversaryEntity implements Serializable {
    /**
     * Assigned by Room on insert; the DAO's delete matches on it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int petsId;
    /**
     * AddToAnniversaryActivity writes date as text in the yyyy-MM-dd pattern.
     */
    private String name, date;
    private long createTime;
    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public int getPetsId() { return petsId; }
    public void setPetsId(int v) { petsId = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getDate() { return date; }
    public void setDate(String v) { date = v; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long v) { createTime = v; }
}
