/*
 * Lists the reasons an ad request or show is refused or fails, each with a message. Fixed reasons
 * are singleton objects, and reasons that need context are classes built per failure. FailedToLoad
 * and FailedToShow copy message, domain and code from the Google Mobile Ads AdError. toString puts
 * the subclass name before the message.
 */
package com.android.fullhd.adssdk.model

import com.google.android.gms.ads.AdError

sealed class AdSDKError(val message: String?) {

    object Premium : AdSDKError("Premium")

    object TimeoutLoad : AdSDKError("Timeout loading")

    object AdHasBeenShowed :
        AdSDKError("Ads has been shown or ads view null, you must be call loading new ads")

    object DisableByConfig : AdSDKError("Disable By Config,Please check version disabled or check ads status ")

    object NotInHasMapCache : AdSDKError("Ads not in has map cache, you must be call load first")

    object AdIsError : AdSDKError("Ads is error, Current state ads is error, you need call new ads ")

    object NoInternet : AdSDKError("No Internet")

    object AdIsLoading : AdSDKError("Ads is loading,Function not wait loading done -> not run ")

    object WrongAdType : AdSDKError("Wrong Ad Type")

    object HaveAdFullScreenShowing :
        AdSDKError("Have ad full screen showing on top, prevent show override")

    object IdAdsNotValidate :
        AdSDKError("Id Ads not valid may by id ads  is null or blank")

    object CouldNotFindActivityShowAd :
        AdSDKError("Could not find activity show ads. Try use fun [registerProcessLifeOwner, registerActivityLifecycle, addCurrentToListActivityInProcess] to add activity show ad")

    /**
     * These classes are not data classes, so each failure is a new instance that equals only
     * itself; match them with is rather than ==.
     */
    class PreventAction(message: String) : AdSDKError("Prevent this action because $message")

    class AdExpired(message: String) : AdSDKError("Ads are no longer valid, paid after this time $message")

    class TimeBetweenShowAd(time: String?) : AdSDKError("Time between show ad $time")
    class NotDefineConfig(spaceName: String?) :
        AdSDKError("SpaceName $spaceName not define in ad config, please check again !")

    /**
     * The AdError fields are read once here, so the message keeps their values from construction
     * time.
     */
    class FailedToLoad(loadAdsError: AdError) : AdSDKError(
        "[message = ${loadAdsError.message}, domain = ${loadAdsError.domain}, code = ${loadAdsError.code}]"
    )

    class FailedToShow(loadAdsError: AdError) : AdSDKError(
        "[message = ${loadAdsError.message}, domain = ${loadAdsError.domain}, code = ${loadAdsError.code}]"
    )

    /**
     * NoInternet prints as NoInternet --> [No Internet].
     */
    override fun toString(): String {
        return "${javaClass.simpleName} --> [${message}]"
    }
}
