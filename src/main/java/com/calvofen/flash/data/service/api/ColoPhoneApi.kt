/*
 * Declares the Retrofit suspend calls that load modules by app id, categories by module, and items
 * by category id. Each returns the same two-layer wrapper around a list of the requested entity
 * type. Category calls feed item calls, since their integer category id is the item query value.
 */
package com.calvofen.flash.data.service.api

import com.calvofen.flash.data.entities.remote.WallpaperTwoWrapper
import com.calvofen.flash.data.entities.remote.layout.LayoutCategoryRemoteEntity
import com.calvofen.flash.data.entities.remote.layout.LayoutRemoteEntity
import com.calvofen.flash.data.entities.remote.module.ModuleRemoteEntity
import com.calvofen.flash.data.entities.remote.ringtone.RingtoneCategoryRemoteEntity
import com.calvofen.flash.data.entities.remote.ringtone.RingtoneRemoteEntity
import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.entities.remote.template.TemplateResponseEntity
import com.calvofen.flash.data.entities.remote.WallpaperOneWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface ColoPhoneApi {

    /**
     * The fixed per_page=-1 stays in the path, and Retrofit appends app_id after it as a further
     * query parameter.
     */
    @GET("modules?per_page=-1")
    suspend fun getAllModule(
        @Query("app_id") appid: String
    ): WallpaperOneWrapper<WallpaperTwoWrapper<ModuleRemoteEntity>>

    /**
     * These three methods hit the same URL with the same query, so the one response is only parsed
     * into whichever category entity the caller picks.
     */
    @GET("categories?per_page=-1")
    suspend fun getAllRingtoneCategory(
        @Query("module") package_name: String
    ): WallpaperOneWrapper<WallpaperTwoWrapper<RingtoneCategoryRemoteEntity>>

    @GET("categories?per_page=-1")
    suspend fun getAllCategory(
        @Query("module") package_name: String
    ): WallpaperOneWrapper<WallpaperTwoWrapper<CategoryRemoteEntity>>

    @GET("categories?per_page=-1")
    suspend fun getAllLayoutCategory(
        @Query("module") package_name: String
    ): WallpaperOneWrapper<WallpaperTwoWrapper<LayoutCategoryRemoteEntity>>

    @GET("items?per_page=-1")
    suspend fun getRingtoneByIdCategory(
        @Query("category") module: Int
    ): WallpaperOneWrapper<WallpaperTwoWrapper<RingtoneRemoteEntity>>

    @GET("items?per_page=-1")
    suspend fun getTemplateByIdCategory(
        @Query("category") module: Int
    ): WallpaperOneWrapper<WallpaperTwoWrapper<TemplateResponseEntity>>

    @GET("items?per_page=-1")
    suspend fun getLayoutByIdCategory(
        @Query("category") categoryID: Int
    ): WallpaperOneWrapper<WallpaperTwoWrapper<LayoutRemoteEntity>>

}
