/*
 * Room row for one weight measurement of a pet, with its record time text and creation moment.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

@Entity
public class WeightEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int petsId;
    /**
     * WeightAdapter shows this value with a kg suffix.
     */
    private double weight;
    /**
     * Stored as text, and WeightEntityDao sorts on it as text, so newest-first order holds only
     * when every value uses the same fixed-width pattern.
     */
    private String recordTime;
    private long createTime;
    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public int getPetsId() { return petsId; }
    public void setPetsId(int v) { petsId = v; }
    public double getWeight() { return weight; }
    public void setWeight(double v) { weight = v; }
    public String getRecordTime() { return recordTime; }
    public void setRecordTime(String v) { recordTime = v; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long v) { createTime = v; }
}
