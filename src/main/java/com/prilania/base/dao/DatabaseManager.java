/*
 * Room database with five entity tables in the file pets.db, kept as one shared instance that
 * every DAO getter is called on. getInstance builds that instance lazily and rebuilds it whenever
 * it is called with a different application context, closing the old database first.
 */
package com.prilania.base.dao;

import android.content.Context;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.prilania.base.entitys.*;

@Database(entities = {PetsEntity.class, RemindEntity.class, AbnormalEntity.class, AnniversaryEntity.class, WeightEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // The cached database and the application context it was built for; both change together while
    // the class lock is held.
    private static DatabaseManager instance;
    private static Context app;

    // A new application (each Robolectric test has its own) gets a new database.
    public static synchronized DatabaseManager getInstance(Context context) {
        Context c = context.getApplicationContext();
        // Contexts are compared by identity, so any other Application object forces a rebuild.
        if (instance == null || app != c) {
            if (instance != null) instance.close();
            app = c;
            // Queries may run on the main thread; activities such as AddToAnniversaryActivity call
            // the DAOs directly from click handlers.
            instance = Room.databaseBuilder(c, DatabaseManager.class, "pets.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract PetsEntityDao getPetsEntityDao();
    public abstract RemindEntityDao getRemindEntityDao();
    public abstract AbnormalEntityDao getAbnormalEntityDao();
    public abstract AnniversaryEntityDao getAnniversaryEntityDao();
    public abstract WeightEntityDao getWeightEntityDao();
}
