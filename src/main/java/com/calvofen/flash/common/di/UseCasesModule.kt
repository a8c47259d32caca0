package com.calvofen.flash.common.di

import com.calvofen.flash.data.repositories.BitcoinRepository
import com.calvofen.flash.data.repositories.file_local.FileMediaRepository
import com.calvofen.flash.data.repositories.layout.LayoutRepository
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository
import com.calvofen.flash.data.usecases.BitcoinUseCase
import com.calvofen.flash.data.usecases.FileMediaUseCase
import com.calvofen.flash.data.usecases.LayoutUseCase
import com.calvofen.flash.data.usecases.RingtoneUseCase
import dagger.Module
import dagger.Provides

/**
 * Use cases are unscoped and get a new instance per injection, while the repositories they wrap
 * are the singletons bound in RepositoriesModule.
 */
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

}
