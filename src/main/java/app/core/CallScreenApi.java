/*
 * Declares the remote endpoints for call-screen content: background and ringtone categories and
 * items, layout items, and a default phone configuration looked up by app id. Categories take a
 * parent id and items take a category id, so a caller loads categories first and then passes a
 * chosen category's id to the matching items method. Each result arrives wrapped in BaseResponse,
 * with a payload type that differs per method.
 */
package app.core;

import com.calvofen.flash.data.models.remote_v2.BackgroundResponse;
import com.calvofen.flash.data.models.remote_v2.BaseResponse;
import com.calvofen.flash.data.models.remote_v2.CategoryBackgroundResponse;
import com.calvofen.flash.data.models.remote_v2.CategoryRingtoneResponse;
import com.calvofen.flash.data.models.remote_v2.DefaultPhoneConfigResponse;
import com.calvofen.flash.data.models.remote_v2.LayoutResponse;
import com.calvofen.flash.data.models.remote_v2.RingtoneResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service. Paths resolve against the client's base URL, and each method suspends and
 * returns the parsed body, which Kotlin callers read as not null.
 */
public interface CallScreenApi {
	@GET("categories/all")
	Object getBackgroundCategories(@NotNull @Query("parent_id") String parentId, @NotNull Continuation<? super BaseResponse<CategoryBackgroundResponse>> continuation);

	@GET("items/get-all")
	Object getBackgroundItems(@NotNull @Query("category_id") String categoryId, @NotNull Continuation<? super BaseResponse<BackgroundResponse>> continuation);

	/**
	 * Uses the same path as the background categories; only the parent_id value passed and the
	 * response type differ, so the caller's parent id is what separates the two results.
	 */
	@GET("categories/all")
	Object getRingtoneCategories(@NotNull @Query("parent_id") String parentId, @NotNull Continuation<? super BaseResponse<CategoryRingtoneResponse>> continuation);

	@GET("items/get-all")
	Object getRingtoneItems(@NotNull @Query("category_id") String categoryId, @NotNull Continuation<? super BaseResponse<RingtoneResponse>> continuation);

	@GET("items/get-all")
	Object getLayoutItems(@NotNull @Query("category_id") String categoryId, @NotNull Continuation<? super BaseResponse<LayoutResponse>> continuation);

	/**
	 * Uses the plain categories path with an app_id query instead of a parent or category id.
	 */
	@GET("categories")
	Object getDefaultPhoneConfig(@NotNull @Query("app_id") String appId, @NotNull Continuation<? super BaseResponse<DefaultPhoneConfigResponse>> continuation);
}
