/*
 * Room access to a pet's anniversaries: list them by pet in id order, add one or delete one.
 */
package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.AnniversaryEntity;
import java.util.List;

@Dao
public interface AnniversaryEntityDao {
    @Query("SELECT * FROM AnniversaryEntity WHERE petsId = :petsId ORDER BY id")
    List<AnniversaryEntity> getByPetsId(int petsId);
    /**
     * No conflict strategy is given, so Room's default abort applies when an id already exists.
     */
    @Insert
    void insert(AnniversaryEntity e);
    @Delete
    void delete(AnniversaryEntity e);
}
