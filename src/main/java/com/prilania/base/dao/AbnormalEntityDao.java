/*
 * Room access to a pet's abnormal records: list them by pet in id order, add one or delete one.
 */
package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.AbnormalEntity;
import java.util.List;

@Dao
public interface AbnormalEntityDao {
    @Query("SELECT * FROM AbnormalEntity WHERE petsId = :petsId ORDER BY id")
    List<AbnormalEntity> getByPetsId(int petsId);
    @Insert
    void insert(AbnormalEntity e);
    @Delete
    void delete(AbnormalEntity e);
}
