/*
 * Supplies each data mapper to Dagger by calling its no-argument constructor. None of these
 * providers is scoped, so every injection point gets its own new mapper instance.
 */
package com.calvofen.flash.common.di

import com.calvofen.flash.data.mapper.BitcoinDBMapper
import com.calvofen.flash.data.mapper.BitcoinMapper
import com.calvofen.flash.data.mapper.CategoryBDMapper
import com.calvofen.flash.data.mapper.CategoryRemoteMapper
import com.calvofen.flash.data.mapper.LayoutMapper
import com.calvofen.flash.data.mapper.RingtoneCategoryMapper
import com.calvofen.flash.data.mapper.RingtoneMapper
import com.calvofen.flash.data.mapper.TemplateBDMapper
import dagger.Module
import dagger.Provides

@Module
object MappersModule {

    /**
     * Dagger binds by return type, so a new mapper needs a provider with its own distinct return
     * type; two providers for the same type make the graph fail to compile.
     */
    @Provides
    fun provideBitcoinMapper(): BitcoinMapper {
        return BitcoinMapper()
    }
    @Provides
    fun provideBitcoinDbMapper(): BitcoinDBMapper {
        return BitcoinDBMapper()
    }
    @Provides
    fun provideCategoryDBMapper(): CategoryBDMapper {
        return CategoryBDMapper()
    }
    @Provides
    fun provideCategoryRemoteMapper(): CategoryRemoteMapper {
        return CategoryRemoteMapper()
    }
    @Provides
    fun provideTemplateDBMapper(): TemplateBDMapper {
        return TemplateBDMapper()
    }
    @Provides
    fun provideRingtoneCategoryMapper(): RingtoneCategoryMapper {
        return RingtoneCategoryMapper()
    }
    @Provides
    fun provideRingtoneMapper(): RingtoneMapper {
        return RingtoneMapper()
    }

    /**
     * Like the others, this provider keeps no state between calls, so two classes that inject
     * LayoutMapper never share one object.
     */
    @Provides
    fun provideLayoutMapper(): LayoutMapper {
        return LayoutMapper()
    }
}
