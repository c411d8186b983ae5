package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.PetsEntity;
import java.util.List;

@Dao
public interface PetsEntityDao {
    @Query("SELECT * FROM PetsEntity ORDER BY id")
    List<PetsEntity> a();
    @Query("SELECT * FROM PetsEntity WHERE name = :name AND createTime = :createTime LIMIT 1")
    PetsEntity b(String name, long createTime);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void c(PetsEntity e);
    @Delete
    void d(PetsEntity e);
    @Query("SELECT * FROM PetsEntity WHERE id = :id")
    PetsEntity e(int id);
}
