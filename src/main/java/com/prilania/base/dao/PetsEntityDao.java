/*
 * Room access to pets: all of them in id order, one by id, one by name and creation time,
 * insert-or-replace, delete.
 */
package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.PetsEntity;
import java.util.List;

@Dao
public interface PetsEntityDao {
    @Query("SELECT * FROM PetsEntity ORDER BY id")
    List<PetsEntity> getAll();
    /**
     * Returns at most one row, or null when no pet matches both values.
     */
    @Query("SELECT * FROM PetsEntity WHERE name = :name AND createTime = :createTime LIMIT 1")
    PetsEntity getByNameAndCreateTime(String name, long createTime);
    /**
     * REPLACE makes inserting a pet whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PetsEntity e);
    @Delete
    void delete(PetsEntity e);
    /**
     * Returns null for an unknown id.
     */
    @Query("SELECT * FROM PetsEntity WHERE id = :id")
    PetsEntity getById(int id);
}
