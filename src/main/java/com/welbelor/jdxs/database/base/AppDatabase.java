/*
 * Defines the Room database with ten entity tables and seven DAOs, opened once per process through
 * getInstance using the application context. Building registers an onCreate callback and the three
 * migrations that step a schema from version 1 up to 4. getDatabaseCreated exposes LiveData that
 * turns true either when the database file already exists at build time or when Room creates a new
 * database. Queries are allowed on the main thread.
 */
package com.welbelor.jdxs.database.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.database.dao.BillBindDao;
import com.welbelor.jdxs.database.dao.BillDao;
import com.welbelor.jdxs.database.dao.PrintBluetoothDao;
import com.welbelor.jdxs.database.dao.PrintCloudDao;
import com.welbelor.jdxs.database.dao.ProductIndexDao;
import com.welbelor.jdxs.database.dao.SettingDao;
import com.welbelor.jdxs.database.dao.UserDao;
import com.welbelor.jdxs.database.entity.BillBindEntity;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.database.entity.SettingEntity;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.database.entity.bill.PriceEntity;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

/**
 * Raising version requires a Migration for each step to the new number, and the entity definitions
 * must match the migrated schema, or Room refuses to open the database.
 */
@Database(entities = {ProductIndexEntity.class, BillBindEntity.class, PrintBluetoothBean.class,
        PrintCloudEntity.class, SettingEntity.class, UserEntity.class, BillEntity.class,
        ProductEntity.class, SkuEntity.class, PriceEntity.class}, version = 4)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProductIndexDao productIndexDao();

    public abstract BillBindDao billBindDao();


    public abstract PrintBluetoothDao printBluetoothDao();

    public abstract PrintCloudDao printCloudDao();

    public abstract SettingDao settingDao();

    public abstract UserDao userDao();

    public abstract BillDao billDao();


    private static AppDatabase sInstance;

    public static final String DATABASE_NAME = "welbelor-jdxs-db";

    // Stays unset until setDatabaseCreated posts true, and is never reset to false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // The database is built and the file check is done inside the lock, so concurrent first
    // callers share one instance.
    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(context.getApplicationContext());
                    // At this point the file exists only if an earlier run created it; a new
                    // database is reported later through the onCreate callback.
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        AppDatabase.getInstance(appContext).setDatabaseCreated();
                    }
                })
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .allowMainThreadQueries()
                .build();
    }

    private void updateDatabaseCreated(final Context context) {
        // This only checks that the file is on disk. An empty or outdated file still reports true
        // before migrations run.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue hands the value to the main thread, so observers see true on a later
        // main-thread pass and not at once.
        mIsDatabaseCreated.postValue(Boolean.TRUE);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    // Creates ProductIndex with only id, p_id and name. The barcode column comes in the next step,
    // so a version 1 install reaches the version 3 shape only after both steps run.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE ProductIndex "
                    + "(id INTEGER not Null, p_id TEXT, name TEXT, PRIMARY KEY(id))");
        }
    };

    /**
     * Adds the barcode column to ProductIndex (version 2 to 3), so product search finds a product
     * by its barcode.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get NULL in the added column, because it has no default.
            database.execSQL("ALTER TABLE ProductIndex ADD COLUMN barcode TEXT");
        }
    };

    /**
     * Adds the unitsJson column to Product (version 3 to 4), so a draft line keeps its units.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Product rows from before this step keep NULL unitsJson, and the code that reads them
            // has to accept that.
            database.execSQL("ALTER TABLE Product ADD COLUMN unitsJson TEXT");
        }
    };
}
