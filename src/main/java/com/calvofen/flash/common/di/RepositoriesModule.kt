/*
 * Binds each repository interface to its implementation, so callers ask for the interface and
 * Dagger supplies the Impl as the provider's parameter. Most bindings here are singletons, so one
 * repository object is shared across the app. ReadFileLocal is the exception: it is unscoped and
 * built anew from the Application for each injection. The local media data source is constructed
 * directly in its provider rather than received as a parameter.
 */
package com.calvofen.flash.common.di

import android.app.Application
import com.calvofen.flash.data.entities.local.file_local.FileMediaDataSource
import com.calvofen.flash.data.entities.local.file_local.FileMediaLocalDataSource
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocal
import com.calvofen.flash.data.repositories.BitcoinRepository
import com.calvofen.flash.data.repositories.BitcoinRepositoryImpl
import com.calvofen.flash.data.repositories.ReadFileLocalRepository
import com.calvofen.flash.data.repositories.ReadFileLocalRepositoryImpl
import com.calvofen.flash.data.repositories.file_local.FileMediaRepository
import com.calvofen.flash.data.repositories.file_local.FileMediaRepositoryImpl
import com.calvofen.flash.data.repositories.layout.LayoutRepository
import com.calvofen.flash.data.repositories.layout.LayoutRepositoryImpl
import com.calvofen.flash.data.repositories.module.ModuleRepository
import com.calvofen.flash.data.repositories.module.ModuleRepositoryImpl
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepositoryImpl
import com.calvofen.flash.data.repositories.template.TemplateRepository
import com.calvofen.flash.data.repositories.template.TemplateRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoriesModule {

    @Singleton
    @Provides
    fun provideBitcoinRepository(repository: BitcoinRepositoryImpl): BitcoinRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideFileMediaRepository(repository: FileMediaRepositoryImpl): FileMediaRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideFileMediaDataSource(): FileMediaDataSource.Local {
        return FileMediaLocalDataSource()
    }

    @Provides
    fun provideReadFileLocal(appContext: Application): ReadFileLocal {
        return ReadFileLocal(appContext)
    }

    @Singleton
    @Provides
    fun provideReadFileLocalRepository(repository: ReadFileLocalRepositoryImpl): ReadFileLocalRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideTemplateRepository(repository: TemplateRepositoryImpl): TemplateRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideRingtoneCategoryRepository(repository: RingtoneRepositoryImpl): RingtoneRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideLayoutRepository(repository: LayoutRepositoryImpl): LayoutRepository {
        return repository
    }

    @Singleton
    @Provides
    fun provideDefaultRepository(repository: ModuleRepositoryImpl): ModuleRepository {
        return repository
    }
}
