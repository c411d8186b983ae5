/*
 * Room access to a pet's weight records: list them newest first, or add one.
 */
package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.WeightEntity;
import java.util.List;

@Dao
public interface WeightEntityDao {
    /**
     * recordTime is text, so it sorts as text; equal times fall back to the higher id.
     */
    @Query("SELECT * FROM WeightEntity WHERE petsId = :petsId ORDER BY recordTime DESC, id DESC")
    List<WeightEntity> getByPetsId(int petsId);
    @Insert
    void insert(WeightEntity e);
}
