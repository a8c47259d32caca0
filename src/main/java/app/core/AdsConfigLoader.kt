/*
 * Turns an ads configuration JSON string into AdModel entries keyed by spaceName and stores them
 * in the SDK's adModels map. loadConfigFromJson calls loadConfigAnyVersion, which tries the v4
 * layout first and falls back to v3 only when v4 did not succeed. In v4, listAds is an object with
 * one array per AdType typeName; in v3 it is a flat array. Each loader checks required keys with
 * org.json, converts the data with the shared Gson, records the version check result in AdsState
 * and AdsConfigState, validates the list, and only then writes adModels. AdsState.lastAd is
 * separate state: setCurrentAd and clearCurrentAd change it, and isConfigLoaded reads it.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdConfigModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.CurrentConfigAdSDK
import com.android.fullhd.adssdk.model.v4.AdConfigModelV4Wrapper
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Việc tải & parse JSON cấu hình quảng cáo: loadConfigFromJson + loadConfigV3/V4 +
 * loadConfigAnyVersion.
 */

/** Check xem config load thành công hay chưa */
val AdsSDK.isConfigLoaded: Boolean get() = AdsState.lastAd != null

/**
 * Khởi tạo dữ liệu bằng JSON
 *
 * Nguyên tắc load json có 2 version:
 * + Version 3: listAds là một mảng các quảng cáo
 * + Version 4: listAds là object, mỗi loại quảng cáo là một mảng riêng
 */
fun AdsSDK.loadConfigFromJson(jsonData: String) {
    // currentConfig is updated only on success, and its description keeps just the first 30
    // characters. For example, a 2,000-character JSON string becomes "Json data = " plus 30
    // characters plus "...".
    val isSuccess = loadConfigAnyVersion(jsonData)
    if (isSuccess) AdsConfigState.currentConfig = CurrentConfigAdSDK(
        AdSourceConfig.Json,
        "Json data = ${jsonData.take(30)}..."
    )
}

/**
 * Setting lastAd to null makes isConfigLoaded false, because that property reads only lastAd; none
 * of the loaders in this file assign it.
 */
fun AdsSDK.clearCurrentAd() { AdsState.lastAd = null }
/**
 * Any non-null model stored here makes isConfigLoaded true.
 */
fun AdsSDK.setCurrentAd(adModel: AdModel) { AdsState.lastAd = adModel }

/**
 * With isClearLastData true, the loaded list replaces the whole map. With false, it is merged in:
 * entries with other spaceNames stay, and entries with the same spaceName are overwritten.
 */
fun AdsSDK.loadConfigAnyVersion(jsonData: String, isClearLastData: Boolean = true): Boolean {
    var isLoaded = false
    // Both exceptions are kept so the final log can report why each format failed.
    var exceptionV4: Exception? = null
    var exceptionV3: Exception? = null
    // B1 check parse thử được của v4
    try {
        // loadConfigV4 either returns false after logging a missing key or failed check, or throws
        // when the JSON cannot be parsed or Gson conversion fails; both outcomes lead on to v3.
        isLoaded = loadConfigV4(jsonData, isClearLastData)
    } catch (e: Exception) {
        exceptionV4 = e
    }

    // v3 runs only when v4 returned false or threw. A valid v3 file fails v4 at the listAds object
    // lookup and returns false before any state is written, so it lands here cleanly.
    if (!isLoaded) { // B2 check luôn cả v3
        try {
            isLoaded = loadConfigV3(jsonData, isClearLastData)
        } catch (e: Exception) {
            exceptionV3 = e
        }
    }

    // B3 show lỗi của 2 version nếu có
    if (exceptionV3 != null && exceptionV4 != null) AdsLogger.error(
        "AdsSDKConfig",
        "Cannot load config json from v3 and v4 config file.\n" +
                " if you use json format v3 error = ${exceptionV3.message},\n" +
                " if you use json format v4 error = ${exceptionV4.message}"
    )

    // This fires whenever neither loader succeeded, including when both returned false without
    // throwing, in which case both messages print as null.
    if (!isLoaded) AdsLogger.error(
        "AdsSDKConfig",
        "Cannot load config json from v3 and v4 config file.\n" +
                " exceptionV3 = ${exceptionV3?.message}. \n exceptionV4 = ${exceptionV4?.message}"
    )
    return isLoaded
}

/**
 * JSONObject(jsonData) sits outside any try, so malformed JSON throws straight to the caller, as
 * does a wrapped Gson failure. Missing keys and failed validation return false instead.
 */
@Throws(Exception::class)
fun AdsSDK.loadConfigV4(jsonData: String, isClearLastData: Boolean): Boolean {
    // Kiểm tra 2 key json v4
    val jsonObject = JSONObject(jsonData)
    try {
        jsonObject.getString("versionNameDisable")
    } catch (e: Exception) {
        AdsLogger.error("AdsSDKConfig", "Invalid JSON key, Your check file json has field  [versionNameDisable], $e")
        return false
    }

    // A v3 file fails here because its listAds is an array, not an object.
    val listAdsObject = try {
        jsonObject.getJSONObject("listAds")
    } catch (e: Exception) {
        AdsLogger.error("AdsSDKConfig", "Invalid JSON key, Your check file json has field [ listAds], $e")
        return false
    }

    // Kiểm tra từng child list key trong listAds của json
    AdType.values().forEach { adType ->
        val jsonArrayChild = try {
            // A missing type key, or a value that is not an array, counts as an empty list, so a
            // config may omit any ad type.
            listAdsObject.getJSONArray(adType.typeName)
        } catch (e: Exception) {
            JSONArray()
        }

        // This is assigned before ids and status are read. If ids or status is missing, the
        // message names the failing item; if spaceName itself is missing, it names the item before
        // it, hence the "or item after" wording.
        var spaceNameChecking = ""
        try {
            for (i in 0 until jsonArrayChild.length()) {
                // No adsType field is checked here, because in v4 each item's type comes from the
                // array key it sits under.
                jsonArrayChild.getJSONObject(i).run {
                    spaceNameChecking = getString("spaceName")
                    getJSONArray("ids")
                    getBoolean("status")
                }
            }
        } catch (e: Exception) {
            AdsLogger.error(
                "AdsSDKConfig",
                "Invalid JSON key in model [$spaceNameChecking] or item after [$spaceNameChecking], Your check file json has field  [spaceName, adsType, ids, status], $e"
            )
            // Because forEach is inline, this return leaves loadConfigV4 itself, not just the
            // lambda.
            return false
        }
    }

    // Convert đúng kiểu dữ liệu format v4
    val adConfig = try {
        val gson: Gson = GsonHolder.GSON
        val wrapperV4 = gson.fromJson(jsonData, AdConfigModelV4Wrapper::class.java)
        // The flat list is built in AdType.values() order, and every item is tagged with the
        // typeName of the array it came from; null arrays add nothing.
        AdConfigModel(
            versionDisable = wrapperV4.versionNameDisable,
            listAdsChild = mutableListOf<AdModel>().also { listAds ->
                AdType.values().forEach { adType ->
                    when (adType) {
                        AdType.OpenAppSplash -> wrapperV4.listAdsWrapper.openAppSplash?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.OpenAppResume -> wrapperV4.listAdsWrapper.openAppResume?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.InterSplash -> wrapperV4.listAdsWrapper.interstitialSplash?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.Inter -> wrapperV4.listAdsWrapper.interstitial?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.InterResume -> wrapperV4.listAdsWrapper.interstitialResume?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.Rewarded -> wrapperV4.listAdsWrapper.reward?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.RewardInter -> wrapperV4.listAdsWrapper.rewardInterstitial?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.Native -> wrapperV4.listAdsWrapper.native?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.NativeCollapsible -> wrapperV4.listAdsWrapper.nativeCollapsible?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.BannerAdaptive -> wrapperV4.listAdsWrapper.bannerAdaptive?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.Banner300x250 -> wrapperV4.listAdsWrapper.banner300x250?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.BannerCollapsibleTop -> wrapperV4.listAdsWrapper.bannerCollapsibleTop?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                        AdType.BannerCollapsibleBottom -> wrapperV4.listAdsWrapper.bannerCollapsibleBottom?.let { adsV4 ->
                            listAds.addAll(adsV4.map { AdModel(it.spaceName, it.ids, adType.typeName, it.status) })
                        }
                    }
                }
            }
        )
    } catch (e: Exception) {
        // The rethrow is caught by loadConfigAnyVersion, which then tries v3.
        throw Exception("Gson convert check json file format v4: ${e.message.toString()}")
    }

    // These state writes happen before the list checks below, so they keep their new values even
    // if the method later returns false.
    val (isInter, keyCodeCheck) = adConfig.checkThisVersionAllowLoadAds(this.app)
    AdsState.interAdsEnabled = isInter // kiểm tra ẩn hiện quảng cáo
    AdsConfigState.adsKey = keyCodeCheck

    // Kiểm tra dữ liệu body của mỗi quảng cáo
    val listAds = adConfig.listAdsChild
    if (listAds.isEmpty()) {
        AdsLogger.error("AdsSDKConfig", "Load config ads failed !, List ad config is empty")
        return false
    } else {
        // Tên định danh spaceName của từng id bị trùng lặp
        val listAdsSame = listAds.groupingBy { it.spaceName }.eachCount().filter { it.value != 1 }.keys.toList()
        // Counting spans all ad types together. For example, spaceNames [home, splash, home] give
        // counts {home=2, splash=1}, so [home] is reported and the whole load is rejected.
        if (listAdsSame.isNotEmpty()) {
            AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Duplicate space $listAdsSame, must be unique space in config ads ")
            return false
        }

        // Dạng ads sai, không hỗ trợ
        listAds.filter {
            !AdType.values().contains(it.type)
        }.also {
            // All offending models are collected first so one log line lists every one of them.
            if (it.isNotEmpty()) {
                AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Unsupported type in model $it, must be one of in ${AdType.values().map { adType -> adType.typeName }} ")
                return false
            }
        }

        // ID ads bị trống, không hợp lệ
        listAds.filter {
            // An item is rejected for an empty ids list or for any id that is blank or whitespace;
            // for example ["abc", " "] fails.
            it.ids.any { id -> id.isBlank() } || it.ids.isEmpty()
        }.also {
            if (it.isNotEmpty()) {
                AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Id ads of space name $it is invalid (ID ads must not empty, blank) ")
                return false
            }
        }

        // Info Ads đã tắt toàn bộ quảng cáo tất cả version
        if (!listAds.any { it.status }) {
            // An all-disabled config is only logged; loading still succeeds.
            AdsLogger.info("AdsSDKConfig", "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ,")
        }
    }

    if (isClearLastData) adModels.clear()
    // associateBy cannot silently drop entries here, because duplicate spaceNames were rejected
    // above.
    adModels.putAll(listAds.associateBy { it.spaceName })
    AdsLogger.info("AdsSDKConfig", "Load config ads success V4 format = ${GsonHolder.GSON.toJson(listAds)}")
    return true
}

@Throws(Exception::class)
fun AdsSDK.loadConfigV3(jsonData: String, isClearLastData: Boolean): Boolean {
    // As in v4, a parse failure here throws rather than returning false.
    val jsonObject = JSONObject(jsonData)
    // Kiểm tra 2 key chuẩn json phiên bản v3
    try {
        jsonObject.getString("versionNameDisable")
    } catch (e: Exception) {
        AdsLogger.error("AdsSDKConfig", "Invalid JSON key, Your check file json has field  [versionNameDisable], $e")
        return false
    }

    val jsonArray = try {
        // Here listAds must be an array, the opposite of the v4 check.
        jsonObject.getJSONArray("listAds")
    } catch (e: Exception) {
        AdsLogger.error("AdsSDKConfig", "Invalid JSON key, Your check file json has field [ listAds], $e")
        return false
    }

    // Kiểm tra từng record có đủ field không để tránh lỗi
    var spaceNameChecking = ""
    try {
        for (i in 0 until jsonArray.length()) {
            jsonArray.getJSONObject(i).apply {
                spaceNameChecking = getString("spaceName")
                // adsType is required per item in v3, because each item carries its own type
                // rather than taking it from a grouping key.
                getString("adsType")
                getJSONArray("ids")
                getBoolean("status")
            }
        }
    } catch (e: Exception) {
        AdsLogger.error(
            "AdsSDKConfig",
            "Invalid JSON key in model [$spaceNameChecking] or item after [$spaceNameChecking], Your check file json has field  [spaceName, adsType, ids, status], $e"
        )
        return false
    }

    val adConfig = try {
        val gson = GsonHolder.GSON
        // The whole document maps directly onto AdConfigModel, whose listAdsChild holds the items.
        gson.fromJson(jsonData, AdConfigModel::class.java)
    } catch (e: Exception) {
        throw Exception("Gson convert check json file format v3: ${e.message.toString()}")
    }

    // The Gson result is checked for null before any state is touched.
    if (adConfig == null) {
        AdsLogger.error("AdsSDKConfig", "Load config ads failed !, ads config = null, check path or data load json")
        return false
    }

    // As in v4, these writes happen before validation and remain even if a later check returns
    // false.
    val (isInter, keyCodeCheck) = adConfig.checkThisVersionAllowLoadAds(this.app)
    AdsState.interAdsEnabled = isInter // kiểm tra ẩn hiện quảng cáo
    AdsConfigState.adsKey = keyCodeCheck

    val listAds = adConfig.listAdsChild
    if (listAds.isEmpty()) {
        AdsLogger.error("AdsSDKConfig", "Load config ads failed !, List ad config is empty")
        return false
    } else {
        // Tên định danh spaceName của từng id bị trùng lặp
        val listAdsSame = listAds.groupingBy { it.spaceName }.eachCount().filter { it.value != 1 }.keys.toList()
        // Same example as v4: [home, splash, home] is rejected, reporting [home].
        if (listAdsSame.isNotEmpty()) {
            AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Duplicate space $listAdsSame, must be unique space in config ads ")
            return false
        }

        // Dạng ads sai, không hỗ trợ
        listAds.filter {
            !AdType.values().contains(it.type)
        }.also {
            if (it.isNotEmpty()) {
                AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Unsupported type in model $it, must be one of in ${AdType.values().map { adType -> adType.typeName }} ")
                return false
            }
        }

        // ID ads bị trống, không hợp lệ
        listAds.filter {
            // Empty ids lists and blank entries are rejected the same way as in v4.
            it.ids.any { id -> id.isBlank() } || it.ids.isEmpty()
        }.also {
            if (it.isNotEmpty()) {
                AdsLogger.error("AdsSDKConfig", "Load config ads failed !, Id ads of space name $it is invalid (ID ads must not empty, blank) ")
                return false
            }
        }

        // Info Ads đã tắt toàn bộ quảng cáo tất cả version
        if (!listAds.any { it.status }) {
            AdsLogger.info("AdsSDKConfig", "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ,")
        }
    }

    // This has the same clear-or-merge behaviour described for loadConfigAnyVersion; nothing
    // reaches adModels unless every check above passed.
    if (isClearLastData) adModels.clear()
    adModels.putAll(listAds.associateBy { it.spaceName })
    AdsLogger.info("AdsSDKConfig", "Load config ads success V3 format = ${GsonHolder.GSON.toJson(listAds)}")
    return true
}
