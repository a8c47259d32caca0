/*
 * Builds one Room database for the whole app and hands out its DAO, so every consumer of the DAO
 * reads and writes the same database instance.
 */
package com.calvofen.flash.common.di

import android.app.Application
import androidx.room.Room
import com.calvofen.flash.data.database.dao.BitcoinDao
import com.calvofen.flash.data.database.db.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataModule {

    @Provides
    @Singleton
    fun provideRoom(appContext: Application): AppDatabase {
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "color-flash-call-database"
        ).build()
    }

    /**
     * The DAO provider is unscoped, but each DAO it returns comes from the singleton database
     * above.
     */
    @Provides
    fun provideUserDao(db: AppDatabase): BitcoinDao {
        return db.bitcoinDao()
    }

}
