package com.prilania.base.dao;

import androidx.room.*;
import com.prilania.base.entitys.AnniversaryEntity;
import java.util.List;

@Dao
public interface AnniversaryEntityDao {
    @Query("SELECT * FROM AnniversaryEntity WHERE petsId = :petsId ORDER BY id")
    List<AnniversaryEntity> a(int petsId);
    @Insert
    void b(AnniversaryEntity e);
    @Delete
    void c(AnniversaryEntity e);
}
