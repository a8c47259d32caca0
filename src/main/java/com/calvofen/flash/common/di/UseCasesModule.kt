/*
 * Builds the use cases that sit between screens and repositories. Four of them wrap a repository
 * that Dagger injects, while the background and media use cases get their data sources constructed
 * right here. None of these providers is scoped, so each injection creates a new use case, even
 * though the repositories they wrap may be shared singletons.
 */
package com.calvofen.flash.common.di

import android.app.Application
import android.content.Context
import app.core.CallScreenApi
import app.core.LocalFileReader
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocalV2
import com.calvofen.flash.data.repositories.BitcoinRepository
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepositoryImpl
import com.calvofen.flash.data.repositories.file_local.FileMediaRepository
import com.calvofen.flash.data.repositories.layout.LayoutRepository
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository
import com.calvofen.flash.data.usecases.BitcoinUseCase
import com.calvofen.flash.data.usecases.FileMediaUseCase
import com.calvofen.flash.data.usecases.LayoutUseCase
import com.calvofen.flash.data.usecases.MediaUseCase
import com.calvofen.flash.data.usecases.RingtoneUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import obrolix.BackgroundUseCaseV2

@Module
object UseCasesModule {

    @Provides
    fun provideBitcoinUseCase(repo: BitcoinRepository): BitcoinUseCase {
        return BitcoinUseCase(repo)
    }

    @Provides
    fun provideFileMediaUseCase(repo: FileMediaRepository): FileMediaUseCase {
        return FileMediaUseCase(repo)
    }

    @Provides
    fun provideRingtoneUseCase(repo: RingtoneRepository): RingtoneUseCase {
        return RingtoneUseCase(repo)
    }

    @Provides
    fun provideLayoutUseCase(repo: LayoutRepository): LayoutUseCase {
        return LayoutUseCase(repo)
    }

    /** The v2 background repository over the content API, for the background screens. */
    @Provides
    fun provideBackgroundUseCaseV2(application: Application, api: CallScreenApi): BackgroundUseCaseV2 {
        // BackgroundRepositoryImpl is created here rather than injected, so each
        // BackgroundUseCaseV2 gets its own repository object while still using the singleton
        // CallScreenApi.
        return BackgroundUseCaseV2(BackgroundRepositoryImpl(application, api))
    }

    /** The device's photos and videos, read as ComponentGraph's read-file use case is. */
    @Provides
    fun provideMediaUseCase(@ApplicationContext context: Context, application: Application): MediaUseCase {
        // The Context qualified by @ApplicationContext and the injected Application are the same
        // app-wide object at runtime, so ReadFileLocalV2 and LocalFileReader live for the app's
        // lifetime rather than any single screen's.
        return MediaUseCase(LocalFileReader(context, ReadFileLocalV2(application)))
    }

}
