/*
 * Room access to a pet's reminders: list them by pet in id order, insert one or delete one.
 */
package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.RemindEntity;
import java.util.List;

@Dao
public interface RemindEntityDao {
    @Query("SELECT * FROM RemindEntity WHERE petsId = :petsId ORDER BY id")
    List<RemindEntity> getByPetsId(int petsId);
    @Insert
    void insert(RemindEntity e);
    @Delete
    void delete(RemindEntity e);
}
