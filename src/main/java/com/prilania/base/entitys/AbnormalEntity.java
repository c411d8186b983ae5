/*
 * Room row for one abnormal record of a pet; it is Serializable, so it can be put in an Intent or
 * Bundle.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

@Entity
public class AbnormalEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Links to PetsEntity.id by value only; no foreign key is declared, so deleting a pet leaves
     * this row in place.
     */
    private int petsId;
    private String name, recordTime, remarks;
    private long createTime;
    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public int getPetsId() { return petsId; }
    public void setPetsId(int v) { petsId = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getRecordTime() { return recordTime; }
    public void setRecordTime(String v) { recordTime = v; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String v) { remarks = v; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long v) { createTime = v; }
}
