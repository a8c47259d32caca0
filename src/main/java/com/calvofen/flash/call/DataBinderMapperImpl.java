/*
 * Maps layout resource ids and root views to their data binding classes, acting as this module's
 * DataBinderMapper. A static SparseIntArray turns each R.layout id into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag string against the tag
 * expected for that layout, and builds the matching binding. It does this either through a
 * two-argument constructor or by mapping child views inline and priming the binding itself.
 * getLayoutId and convertBrIdToString answer reverse lookups from tables kept in other classes.
 * collectDependencies returns the mappers of four other modules, so the runtime can consult them
 * for layouts this mapper does not resolve.
 */
package com.calvofen.flash.call;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.customview.AdWrapperLayout;
import com.calvofen.flash.call.customview.MediaPhoneView;
import com.calvofen.flash.call.customview.PhoneLayout;
import com.calvofen.flash.call.databinding.DialogPermissionXiaomiBindingImpl;
import com.calvofen.flash.call.databinding.FragmentStaticCallBindingImpl;
import com.calvofen.flash.call.databinding.FragmentItemIntro1BindingImpl;
import app.core.PhonePreviewBinding3;
import com.calvofen.flash.call.databinding.FragmentAnimationCallBindingImpl;
import com.calvofen.flash.call.databinding.FragmentAllRingtoneBindingImpl;
import com.calvofen.flash.call.databinding.FragmentEditFlashVibrateBindingImpl;
import com.calvofen.flash.call.databinding.FragmentSplashChristmasBindingImpl;

import app.core.ActionButtonsBinding;
import app.core.AdCloseCountdownBindingImpl;
import app.core.AdLoadingBinding;
import app.core.AdLoadingBinding2;
import app.core.AdProgressBinding;
import app.core.AdPromptBinding;
import app.core.AdsContainerBinding;
import app.core.EpoxyListBinding3Impl;
import app.core.AvatarItemBinding;
import app.core.BindingImpl;
import app.core.CallFragmentBinding;
import app.core.CallScreenBinding;
import app.core.CallScreenBinding2;
import app.core.CallScreenBinding3;
import app.core.CallScreenBinding4;
import app.core.CardLayoutBinding;
import app.core.ChangeModeBinding;
import app.core.CheckableItemBinding;
import app.core.ClickBindingImpl;
import app.core.ConfirmDialogBinding;
import app.core.CongratulationBinding;
import app.core.ConstraintLayoutBinding;
import app.core.ContactBindingImpl;
import app.core.ContactDialpadBinding;
import app.core.ContactInfoBinding;
import app.core.LayoutBindingBase;
import app.core.ContentBinding;
import app.core.ContentTipBinding;
import app.core.DialogBinding;
import app.core.DialpadBindingImpl;
import app.core.EmptyContactBinding;
import app.core.EpoxyListBinding;
import app.core.FragmentContinueIapBinding;
import app.core.FragmentHeaderBinding;
import app.core.FragmentPhonePreviewBinding;
import app.core.FragmentSettingsBinding;
import app.core.FragmentSingleViewBinding;
import app.core.FrameBinding2;
import app.core.HeaderBinding2;
import app.core.HomeBackgroundBinding;
import app.core.HomeBinding;
import app.core.IconItemBinding;
import app.core.ImageToggleBinding;
import app.core.BindingVariableNames;
import app.core.ItemInfoBinding;
import app.core.ItemListBinding;
import app.core.LoadingBinding;
import app.core.LoadingFragmentBinding;
import app.core.LoadingLayoutBinding;
import app.core.LottieAdsBinding;
import app.core.MediaPageBinding;
import app.core.MediaPhoneBinding2;
import app.core.MediaTabsBinding;
import app.core.NativeAdLayoutBinding;
import app.core.NativeAdLoadingBinding;
import app.core.NavHostBinding;
import app.core.VideoTipBinding;
import app.core.PageBinding;
import app.core.PermissionBinding;
import app.core.PermissionBinding2;
import app.core.PermissionsBindingImpl;
import app.core.PhoneContainerBinding2;
import app.core.PhoneLayoutBinding;
import com.calvofen.flash.call.databinding.FragmentEditBackgroundBindingImpl;
import app.core.PhonePreviewBinding5;
import app.core.PhonePreviewBindingImpl;
import app.core.PreviewPageBinding;
import app.core.PromoAppItemBinding;
import app.core.RadioButtonBinding;
import app.core.RadioRowBinding;
import app.core.RecyclerBinding3;
import app.core.RingtoneListBindingImpl;
import app.core.RoundedTextItemBinding;
import app.core.SeekBarAdsBinding;
import app.core.SelectTextViewBinding;
import app.core.SimSelectorBinding;
import app.core.SingleTextBinding;
import app.core.SplashScreenBinding;
import app.core.SquareItemBinding;
import app.core.TemplateItemBinding;
import app.core.TextItemBinding;
import app.core.TextViewBinding;
import app.core.TitleLoadingBinding;
import app.core.ToggleItemBinding;
import app.core.ToggleItemBindingImpl;
import app.core.TutorialLayoutBinding;
import app.core.UserCardBinding;
import app.core.VideoBackgroundBinding;
import app.core.VideoCallBinding;
import app.core.ViewPagerBinding;
import app.core.WeekPriceBinding;
import app.core.WifiDialogBinding;
import app.core.MainActivityBinding;
import app.core.RingtoneBinding;
import app.core.VibrateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. Each lookup reads only the static
 * tables, which the static block fills once when the class initializes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as an unknown layout, so a constant of 0 would make its layout
     * unreachable.
     */
    private static final int LAYOUT_ACTIVITYCALL = 1;

    private static final int LAYOUT_ACTIVITYOUTGOINGCALL = 2;

    private static final int LAYOUT_ACTIVITYPHONE = 3;

    private static final int LAYOUT_DIALOGCHOOSEAPPLYSCREENCALL = 4;

    private static final int LAYOUT_DIALOGCHOOSESIM = 5;

    private static final int LAYOUT_DIALOGCOMMONLOADING = 6;

    private static final int LAYOUT_DIALOGDOWNLOADTEMP = 7;

    private static final int LAYOUT_DIALOGINTERFULL = 8;

    private static final int LAYOUT_DIALOGINTERFULL2 = 9;

    private static final int LAYOUT_DIALOGLOADADS = 10;

    private static final int LAYOUT_DIALOGNOIAP = 11;

    private static final int LAYOUT_DIALOGNOINTERNET = 12;

    private static final int LAYOUT_DIALOGPERMISSIONXIAOMI = 13;

    private static final int LAYOUT_DIALOGUNLOCKITEM = 14;

    /**
     * The two onboarding item layouts get distinct ids, 15 and 16, and getDataBinder builds a
     * different binding class for each. Neither can stand in for the other.
     */
    private static final int LAYOUT_EPOXYITEMONBOARDINGNEW2108 = 15;

    private static final int LAYOUT_EPOXYITEMONBOARDINGNEWOLD = 16;

    private static final int LAYOUT_FRAGMENTALLFLASH = 17;

    private static final int LAYOUT_FRAGMENTALLRINGTONE = 18;

    private static final int LAYOUT_FRAGMENTALLVIBRATE = 19;

    private static final int LAYOUT_FRAGMENTANIMATIONCALL = 20;

    private static final int LAYOUT_FRAGMENTBACKGROUND = 21;

    private static final int LAYOUT_FRAGMENTBACKGROUNDITEM = 22;

    private static final int LAYOUT_FRAGMENTCHOOSEFAVORITE = 23;

    private static final int LAYOUT_FRAGMENTCONGRATULATION = 24;

    private static final int LAYOUT_FRAGMENTCONTACT = 25;

    private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 26;

    private static final int LAYOUT_FRAGMENTDIALPAD = 27;

    private static final int LAYOUT_FRAGMENTEDITBACKGROUND = 28;

    private static final int LAYOUT_FRAGMENTEDITFLASHVIBRATE = 29;

    private static final int LAYOUT_FRAGMENTEDITLAYOUT = 30;

    private static final int LAYOUT_FRAGMENTEDITRINGTONE = 31;

    private static final int LAYOUT_FRAGMENTFINISHEDITING = 32;

    private static final int LAYOUT_FRAGMENTGALLERY = 33;

    private static final int LAYOUT_FRAGMENTHISTORYCALL = 34;

    private static final int LAYOUT_FRAGMENTHOME = 35;

    private static final int LAYOUT_FRAGMENTIAP = 36;

    private static final int LAYOUT_FRAGMENTINCOMINGCALL = 37;

    private static final int LAYOUT_FRAGMENTITEMBACKGROUNDNEW = 38;

    private static final int LAYOUT_FRAGMENTITEMINTRO1 = 39;

    private static final int LAYOUT_FRAGMENTKEYPAD = 40;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 41;

    private static final int LAYOUT_FRAGMENTMEDIAITEM = 42;

    private static final int LAYOUT_FRAGMENTONBOARD = 43;

    private static final int LAYOUT_FRAGMENTOUTGOINGCALL = 44;

    private static final int LAYOUT_FRAGMENTPREVIEWBACKGROUNDNEW = 45;

    private static final int LAYOUT_FRAGMENTPREVIEWBACKGROUNDNORMAL = 46;

    private static final int LAYOUT_FRAGMENTPREVIEWFULL = 47;

    private static final int LAYOUT_FRAGMENTSETTINGFRAGMENT = 48;

    private static final int LAYOUT_FRAGMENTSPLASH = 49;

    private static final int LAYOUT_FRAGMENTSPLASHCHRISTMAS = 50;

    private static final int LAYOUT_FRAGMENTSTATICCALL = 51;

    private static final int LAYOUT_FRAGMENTTEMPLATERINGTONE = 52;

    private static final int LAYOUT_FRAGMENTTESTSTART = 53;

    private static final int LAYOUT_ITEMBUTTONHOME = 54;

    private static final int LAYOUT_ITEMCHOOSEFAVORITE = 55;

    private static final int LAYOUT_ITEMEPOXYFULLADS = 56;

    private static final int LAYOUT_ITEMFLASH = 57;

    private static final int LAYOUT_ITEMIAP = 58;

    private static final int LAYOUT_ITEMKEYEMPTY = 59;

    private static final int LAYOUT_ITEMKEYNUMBER = 60;

    private static final int LAYOUT_ITEMKEYNUMBERCALL = 61;

    private static final int LAYOUT_ITEMKEYNUMBERDELETE = 62;

    private static final int LAYOUT_ITEMLANGUAGE = 63;

    private static final int LAYOUT_ITEMLAYOUT = 64;

    private static final int LAYOUT_ITEMLAYOUTCHARACTERCONTACT = 65;

    private static final int LAYOUT_ITEMLAYOUTCONTACT = 66;

    private static final int LAYOUT_ITEMLAYOUTPREVIEWPHONEFINISH = 67;

    private static final int LAYOUT_ITEMMEDIA = 68;

    private static final int LAYOUT_ITEMMEDIAADD = 69;

    private static final int LAYOUT_ITEMMEDIATIME = 70;

    private static final int LAYOUT_ITEMPREVIEWBACKGROUNDNEW = 71;

    private static final int LAYOUT_ITEMRINGTONE = 72;

    private static final int LAYOUT_ITEMRINGTONEDIVIDER = 73;

    private static final int LAYOUT_ITEMSELECTIMAGEORVIDEO = 74;

    private static final int LAYOUT_ITEMTEMPLATE = 75;

    private static final int LAYOUT_ITEMTEMPLATEHOME = 76;

    private static final int LAYOUT_ITEMTEMPLATEPROMO = 77;

    private static final int LAYOUT_ITEMVIBRATE = 78;

    private static final int LAYOUT_LAYOUTBOTTOMPERMISSIONDIALER = 79;

    private static final int LAYOUT_LAYOUTBOTTOMPERMISSIONSTORAGE = 80;

    private static final int LAYOUT_LAYOUTBOTTOMPERMISSIONWRITESETTINGDEFAULTPHONE = 81;

    private static final int LAYOUT_LAYOUTCONTACTMATCHNUMBER = 82;

    private static final int LAYOUT_LAYOUTDIALOGQUESTIONBACKHOME = 83;

    private static final int LAYOUT_LAYOUTEMPTYCONTACTWITHMESSAGE = 84;

    private static final int LAYOUT_LAYOUTHEADERHOMECHISMASS = 85;

    private static final int LAYOUT_LAYOUTHEADERHOMENORMAL = 86;

    private static final int LAYOUT_LAYOUTOVERLAYOPTION1 = 87;

    private static final int LAYOUT_LAYOUTOVERLAYOPTION2 = 88;

    private static final int LAYOUT_LAYOUTPHONESCREEN = 89;

    private static final int LAYOUT_LAYOUTPHONESCREENNEW = 90;

    private static final int LAYOUT_LAYOUTPHONESCREENVIEWPAGER = 91;

    private static final int LAYOUT_LAYOUTPHONESCREENVIEWPAGER2 = 92;

    private static final int LAYOUT_LAYOUTPROMOADCHOICE = 93;

    private static final int LAYOUT_LAYOUTSPLASHCHRISTMAS = 94;

    private static final int LAYOUT_LAYOUTSPLASHHALLOWEN = 95;

    private static final int LAYOUT_LAYOUTSPLASHHALLOWENLOTTIE = 96;

    private static final int LAYOUT_LAYOUTSPLASHNORMAL = 97;

    private static final int LAYOUT_LAYOUTSPLASHTETAM = 98;

    private static final int LAYOUT_LAYOUTSPLASHTETDUONG = 99;

    private static final int LAYOUT_LAYOUTSTATICCALL = 100;

    private static final int LAYOUT_NATIVEFULLV5 = 101;

    /**
     * Declared last with value 102, although item_header sorts among the item_ constants. Only the
     * value matters, because the static block and the switch both refer to it by name. It is the
     * largest local id.
     */
    private static final int LAYOUT_ITEMHEADER = 102;

    /**
     * The initial capacity of 102 equals the number of LAYOUT_ constants, so the static block
     * fills the array without growing it. The field is public and non-final in content, so any put
     * made elsewhere changes which layouts getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

    static {
        // Each put maps an app layout resource id to its local constant. SparseIntArray.put
        // replaces any earlier value for the same key, so if two R.layout fields ever held the
        // same id, the later put would win. The block runs once, before any getDataBinder call can
        // read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_going_call, LAYOUT_ACTIVITYOUTGOINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_apply_screen_call, LAYOUT_DIALOGCHOOSEAPPLYSCREENCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_sim, LAYOUT_DIALOGCHOOSESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_loading, LAYOUT_DIALOGCOMMONLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_temp, LAYOUT_DIALOGDOWNLOADTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inter_full, LAYOUT_DIALOGINTERFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inter_full2, LAYOUT_DIALOGINTERFULL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_ads, LAYOUT_DIALOGLOADADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_iap, LAYOUT_DIALOGNOIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_xiaomi, LAYOUT_DIALOGPERMISSIONXIAOMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_item, LAYOUT_DIALOGUNLOCKITEM);
        // Both onboarding item variants are registered side by side. Each one needs its own put,
        // because a layout missing from this block makes getDataBinder return null even if a case
        // exists for its constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_onboarding_new_21_08, LAYOUT_EPOXYITEMONBOARDINGNEW2108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_onboarding_new_old, LAYOUT_EPOXYITEMONBOARDINGNEWOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_flash, LAYOUT_FRAGMENTALLFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_ringtone, LAYOUT_FRAGMENTALLRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_vibrate, LAYOUT_FRAGMENTALLVIBRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation_call, LAYOUT_FRAGMENTANIMATIONCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_item, LAYOUT_FRAGMENTBACKGROUNDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_favorite, LAYOUT_FRAGMENTCHOOSEFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, LAYOUT_FRAGMENTCONGRATULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_pad, LAYOUT_FRAGMENTDIALPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_background, LAYOUT_FRAGMENTEDITBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_flash_vibrate, LAYOUT_FRAGMENTEDITFLASHVIBRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_layout, LAYOUT_FRAGMENTEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_ringtone, LAYOUT_FRAGMENTEDITRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_editing, LAYOUT_FRAGMENTFINISHEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_call, LAYOUT_FRAGMENTHISTORYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_background_new, LAYOUT_FRAGMENTITEMBACKGROUNDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_intro_1, LAYOUT_FRAGMENTITEMINTRO1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keypad, LAYOUT_FRAGMENTKEYPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_item, LAYOUT_FRAGMENTMEDIAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board, LAYOUT_FRAGMENTONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outgoing_call, LAYOUT_FRAGMENTOUTGOINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_background_new, LAYOUT_FRAGMENTPREVIEWBACKGROUNDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_background_normal, LAYOUT_FRAGMENTPREVIEWBACKGROUNDNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_full, LAYOUT_FRAGMENTPREVIEWFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_fragment, LAYOUT_FRAGMENTSETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_christmas, LAYOUT_FRAGMENTSPLASHCHRISTMAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_call, LAYOUT_FRAGMENTSTATICCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_ringtone, LAYOUT_FRAGMENTTEMPLATERINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_start, LAYOUT_FRAGMENTTESTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_home, LAYOUT_ITEMBUTTONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_favorite, LAYOUT_ITEMCHOOSEFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epoxy_full_ads, LAYOUT_ITEMEPOXYFULLADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash, LAYOUT_ITEMFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iap, LAYOUT_ITEMIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_empty, LAYOUT_ITEMKEYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_number, LAYOUT_ITEMKEYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_number_call, LAYOUT_ITEMKEYNUMBERCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_number_delete, LAYOUT_ITEMKEYNUMBERDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_character_contact, LAYOUT_ITEMLAYOUTCHARACTERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_contact, LAYOUT_ITEMLAYOUTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_preview_phone_finish, LAYOUT_ITEMLAYOUTPREVIEWPHONEFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_add, LAYOUT_ITEMMEDIAADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_time, LAYOUT_ITEMMEDIATIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_background_new, LAYOUT_ITEMPREVIEWBACKGROUNDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone_divider, LAYOUT_ITEMRINGTONEDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image_or_video, LAYOUT_ITEMSELECTIMAGEORVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_home, LAYOUT_ITEMTEMPLATEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_promo, LAYOUT_ITEMTEMPLATEPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vibrate, LAYOUT_ITEMVIBRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_permission_dialer, LAYOUT_LAYOUTBOTTOMPERMISSIONDIALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_permission_storage, LAYOUT_LAYOUTBOTTOMPERMISSIONSTORAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_permission_write_setting_default_phone, LAYOUT_LAYOUTBOTTOMPERMISSIONWRITESETTINGDEFAULTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_match_number, LAYOUT_LAYOUTCONTACTMATCHNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_question_back_home, LAYOUT_LAYOUTDIALOGQUESTIONBACKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_contact_with_message, LAYOUT_LAYOUTEMPTYCONTACTWITHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home_chismass, LAYOUT_LAYOUTHEADERHOMECHISMASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home_normal, LAYOUT_LAYOUTHEADERHOMENORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay_option_1, LAYOUT_LAYOUTOVERLAYOPTION1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay_option_2, LAYOUT_LAYOUTOVERLAYOPTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_screen, LAYOUT_LAYOUTPHONESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_screen_new, LAYOUT_LAYOUTPHONESCREENNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_screen_view_pager, LAYOUT_LAYOUTPHONESCREENVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_screen_view_pager_2, LAYOUT_LAYOUTPHONESCREENVIEWPAGER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_adchoice, LAYOUT_LAYOUTPROMOADCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_christmas, LAYOUT_LAYOUTSPLASHCHRISTMAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_hallowen, LAYOUT_LAYOUTSPLASHHALLOWEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_hallowen_lottie, LAYOUT_LAYOUTSPLASHHALLOWENLOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_normal, LAYOUT_LAYOUTSPLASHNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_tet_am, LAYOUT_LAYOUTSPLASHTETAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_tet_duong, LAYOUT_LAYOUTSPLASHTETDUONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_static_call, LAYOUT_LAYOUTSTATICCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_full_v5, LAYOUT_NATIVEFULLV5);
        // Registered last to match its constant. A layout added here needs both a put and a case
        // in getDataBinder. Otherwise the lookup hits, falls through the switch, and the method
        // returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    }

    /**
     * Resolves the binding for one inflated root. An unregistered layoutId makes
     * SparseIntArray.get yield 0, so the guard fails and null is returned without touching the
     * view. A registered id with a null tag throws RuntimeException. A registered id with a
     * mismatched tag throws IllegalArgumentException naming the layout and echoing the tag.
     * Otherwise it returns a freshly built binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_home yields 35, while an id registered only by another
        // module yields 0 and skips straight to the final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The guard relies on every constant being at least 1. A negative local id would also be
        // rejected, but none is registered.
        if(localizedLayoutId > 0) {
            // The tag is read once before dispatch and compared inside each case. Inline cases
            // clear it only after mapBindings has run, because mapBindings locates the root and
            // children by their tag strings.
            final Object tag = view.getTag();
            if(tag == null) {
                // An inline case below clears the root's plain tag with setTag(null) once it has
                // bound the root. Passing the same root again therefore ends here instead of
                // building a second binding.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with a fixed string of the form layout/name_0. Because
            // equals is called on the literal, a tag that is not a String simply fails the
            // comparison and reaches the throw. It does not cause a ClassCastException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCALL: {
                    // Only the _0 variant is accepted. A tag of layout/activity_call_1 fails this
                    // check and throws, as does a null-safe mismatch of any other kind.
                    if ("layout/activity_call_0".equals(tag)) {
                        // The two-argument constructor receives the root alone. Nothing else is
                        // done here before returning, so any child mapping and dirty-flag setup
                        // for this layout must happen inside that constructor.
                        return new PhoneContainerBinding2(component, view);
                    }
                    // Reached for any tag that does not match, including the valid tag of another
                    // layout. A root tagged layout/fragment_home_0 but passed with
                    // R.layout.activity_call ends here, because the layout id and the tag must
                    // agree.
                    throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
                }
                // Unlike the first case, this one maps the view tree itself. It then primes the
                // binding in four steps whose order matters: set dirty flags, clear tags, attach,
                // invalidate.
                case  LAYOUT_ACTIVITYOUTGOINGCALL: {
                    if ("layout/activity_out_going_call_0".equals(tag)) {
                        // One slot with no id table, so index 0 is the root found through its
                        // layout tag. The cast assumes the root is a ConstraintLayout. Any other
                        // root type throws ClassCastException before any tag is touched.
                        ConstraintLayout rootLayout = (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                        ConstraintLayoutBinding binding = new ConstraintLayoutBinding(component, view, rootLayout);
                        // Setting all 64 bits marks every tracked expression dirty. The first
                        // evaluation after invalidateAll then computes all of them instead of
                        // skipping ones never set.
                        binding.dirtyFlags = -1L;
                        // Cleared only after mapBindings has read it; clearing it first would
                        // leave slot 0 empty. Once cleared, the root can no longer pass the
                        // null-tag check at the top of this method.
                        binding.rootLayout.setTag(null);
                        // Stores this binding on the root under the library's binding key. This is
                        // how DataBindingUtil.getBinding later finds the binding from the view.
                        binding.setRootTag(view);
                        // Comes last so that fields, flags and the root link are all in place
                        // before a rebind is requested.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_out_going_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONE: {
                    if ("layout/activity_phone_0".equals(tag)) {
                        // Two slots are filled, with NavHostBinding.viewIdMap naming views found
                        // by id. Only slot 0, the root, reaches the constructor; slot 1 stays in
                        // the local array.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, NavHostBinding.viewIdMap);
                        // Casting slot 0 to FrameLayout assumes activity_phone's root is a
                        // FrameLayout. A different root type fails here, before the tag is
                        // cleared, so the view stays bindable.
                        NavHostBinding binding = new NavHostBinding(component, view, (FrameLayout) bindings[0]);
                        binding.dirtyFlags = -1L;
                        binding.frameLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
                }
                // The dialog layouts from here through dialog_unlock_item all bind through
                // two-argument constructors. These cases differ only in the tag they expect, the
                // class they build and the text of their error.
                case  LAYOUT_DIALOGCHOOSEAPPLYSCREENCALL: {
                    if ("layout/dialog_choose_apply_screen_call_0".equals(tag)) {
                        // One of four numbered call screen classes. fragment_incoming_call,
                        // layout_phone_screen_view_pager_2 and fragment_outgoing_call use
                        // CallScreenBinding, CallScreenBinding3 and CallScreenBinding4
                        // respectively.
                        return new CallScreenBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_apply_screen_call is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOOSESIM: {
                    if ("layout/dialog_choose_sim_0".equals(tag)) {
                        return new SimSelectorBinding(component, view);
                    }
                    // For a root tagged layout/x_0, the message reads: The tag for
                    // dialog_choose_sim is invalid. Received: layout/x_0.
                    throw new IllegalArgumentException("The tag for dialog_choose_sim is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMONLOADING: {
                    if ("layout/dialog_common_loading_0".equals(tag)) {
                        // dialog_common_loading and dialog_download_temp build different classes:
                        // TitleLoadingBinding here and LoadingLayoutBinding in the next case.
                        return new TitleLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOWNLOADTEMP: {
                    if ("layout/dialog_download_temp_0".equals(tag)) {
                        return new LoadingLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_temp is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINTERFULL: {
                    if ("layout/dialog_inter_full_0".equals(tag)) {
                        // dialog_inter_full and dialog_inter_full2 are separate layouts with
                        // separate tags. A root inflated from one cannot be bound as the other,
                        // since each case accepts only its own tag.
                        return new AdCloseCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_inter_full is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINTERFULL2: {
                    if ("layout/dialog_inter_full2_0".equals(tag)) {
                        return new AdProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_inter_full2 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADADS: {
                    if ("layout/dialog_load_ads_0".equals(tag)) {
                        return new SeekBarAdsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_load_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOIAP: {
                    if ("layout/dialog_no_iap_0".equals(tag)) {
                        // dialog_no_iap builds WifiDialogBinding and dialog_no_internet builds
                        // ContentTipBinding. The layout decides the class, not the class name.
                        return new WifiDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_iap is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOINTERNET: {
                    if ("layout/dialog_no_internet_0".equals(tag)) {
                        return new ContentTipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONXIAOMI: {
                    if ("layout/dialog_permission_xiaomi_0".equals(tag)) {
                        // Like seven other classes built here, this one comes from
                        // com.calvofen.flash.call.databinding rather than app.core. That changes
                        // only the import, not the path through this method.
                        return new DialogPermissionXiaomiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_xiaomi is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUNLOCKITEM: {
                    if ("layout/dialog_unlock_item_0".equals(tag)) {
                        return new AdPromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unlock_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EPOXYITEMONBOARDINGNEW2108: {
                    if ("layout/epoxy_item_onboarding_new_21_08_0".equals(tag)) {
                        // The two onboarding items take different classes: VideoTipBinding here
                        // and PageBinding in the next case. A tag from one never builds the
                        // other's binding.
                        return new VideoTipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_onboarding_new_21_08 is invalid. Received: " + tag);
                }
                case  LAYOUT_EPOXYITEMONBOARDINGNEWOLD: {
                    if ("layout/epoxy_item_onboarding_new_old_0".equals(tag)) {
                        return new PageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_onboarding_new_old is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLFLASH: {
                    if ("layout/fragment_all_flash_0".equals(tag)) {
                        // fragment_all_flash builds EpoxyListBinding, while
                        // fragment_choose_favorite builds EpoxyListBinding3Impl. The similar names
                        // do not make them interchangeable, because each case checks its own tag.
                        return new EpoxyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_flash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLRINGTONE: {
                    if ("layout/fragment_all_ringtone_0".equals(tag)) {
                        // fragment_all_ringtone, fragment_all_vibrate and fragment_edit_ringtone
                        // each build their own class: FragmentAllRingtoneBindingImpl,
                        // VibrateBinding and RingtoneBinding.
                        return new FragmentAllRingtoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLVIBRATE: {
                    if ("layout/fragment_all_vibrate_0".equals(tag)) {
                        return new VibrateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_vibrate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANIMATIONCALL: {
                    if ("layout/fragment_animation_call_0".equals(tag)) {
                        return new FragmentAnimationCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_animation_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBACKGROUND: {
                    if ("layout/fragment_background_0".equals(tag)) {
                        // fragment_background builds MediaPageBinding, while its item layout
                        // fragment_background_item builds RecyclerBinding3 in the next case.
                        return new MediaPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBACKGROUNDITEM: {
                    if ("layout/fragment_background_item_0".equals(tag)) {
                        return new RecyclerBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_background_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSEFAVORITE: {
                    if ("layout/fragment_choose_favorite_0".equals(tag)) {
                        return new EpoxyListBinding3Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONGRATULATION: {
                    if ("layout/fragment_congratulation_0".equals(tag)) {
                        return new CongratulationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACT: {
                    if ("layout/fragment_contact_0".equals(tag)) {
                        // fragment_contact builds ContactDialpadBinding and
                        // fragment_contact_detail builds ContactInfoBinding. Both use the
                        // two-argument constructor, so the binding is returned without any priming
                        // here.
                        return new ContactDialpadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTDETAIL: {
                    if ("layout/fragment_contact_detail_0".equals(tag)) {
                        return new ContactInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALPAD: {
                    if ("layout/fragment_dial_pad_0".equals(tag)) {
                        // fragment_dial_pad builds MediaTabsBinding, while fragment_keypad builds
                        // DialpadBindingImpl. The lookup follows the layout, not the class name.
                        return new MediaTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dial_pad is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITBACKGROUND: {
                    if ("layout/fragment_edit_background_0".equals(tag)) {
                        return new FragmentEditBackgroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_background is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITFLASHVIBRATE: {
                    if ("layout/fragment_edit_flash_vibrate_0".equals(tag)) {
                        return new FragmentEditFlashVibrateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_flash_vibrate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITLAYOUT: {
                    if ("layout/fragment_edit_layout_0".equals(tag)) {
                        // fragment_edit_layout, fragment_preview_full and
                        // item_layout_preview_phone_finish build three different classes:
                        // PhonePreviewBinding3, PhonePreviewBinding5 and PhonePreviewBindingImpl.
                        // fragment_preview_background_normal builds a fourth,
                        // FragmentPhonePreviewBinding.
                        return new PhonePreviewBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITRINGTONE: {
                    if ("layout/fragment_edit_ringtone_0".equals(tag)) {
                        return new RingtoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFINISHEDITING: {
                    if ("layout/fragment_finish_editing_0".equals(tag)) {
                        return new PreviewPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_finish_editing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGALLERY: {
                    if ("layout/fragment_gallery_0".equals(tag)) {
                        return new HomeBackgroundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORYCALL: {
                    if ("layout/fragment_history_call_0".equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIAP: {
                    if ("layout/fragment_iap_0".equals(tag)) {
                        return new FragmentContinueIapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINCOMINGCALL: {
                    if ("layout/fragment_incoming_call_0".equals(tag)) {
                        // fragment_incoming_call gets the unnumbered CallScreenBinding.
                        // fragment_outgoing_call gets CallScreenBinding4 further down.
                        return new CallScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEMBACKGROUNDNEW: {
                    if ("layout/fragment_item_background_new_0".equals(tag)) {
                        return new VideoBackgroundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_background_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEMINTRO1: {
                    if ("layout/fragment_item_intro_1_0".equals(tag)) {
                        return new FragmentItemIntro1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_intro_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKEYPAD: {
                    if ("layout/fragment_keypad_0".equals(tag)) {
                        return new DialpadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_keypad is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        // fragment_language binds to MainActivityBinding. Renaming this layout
                        // means updating the put, the constant, the tag literal and the error text
                        // together, since each is matched separately.
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIAITEM: {
                    if ("layout/fragment_media_item_0".equals(tag)) {
                        return new ItemListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARD: {
                    if ("layout/fragment_on_board_0".equals(tag)) {
                        return new ViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_board is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOUTGOINGCALL: {
                    if ("layout/fragment_outgoing_call_0".equals(tag)) {
                        return new CallScreenBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_outgoing_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREVIEWBACKGROUNDNEW: {
                    if ("layout/fragment_preview_background_new_0".equals(tag)) {
                        // fragment_preview_background_new builds TutorialLayoutBinding, while the
                        // similarly named item_preview_background_new builds CallFragmentBinding.
                        return new TutorialLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview_background_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREVIEWBACKGROUNDNORMAL: {
                    if ("layout/fragment_preview_background_normal_0".equals(tag)) {
                        return new FragmentPhonePreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview_background_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREVIEWFULL: {
                    if ("layout/fragment_preview_full_0".equals(tag)) {
                        return new PhonePreviewBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview_full is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGFRAGMENT: {
                    if ("layout/fragment_setting_fragment_0".equals(tag)) {
                        return new FragmentSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // fragment_splash builds SplashScreenBinding, and
                        // fragment_splash_christmas builds FragmentSplashChristmasBindingImpl in
                        // the next case. The layout_splash_ layouts further down use yet other
                        // classes.
                        return new SplashScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHCHRISTMAS: {
                    if ("layout/fragment_splash_christmas_0".equals(tag)) {
                        return new FragmentSplashChristmasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_christmas is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATICCALL: {
                    if ("layout/fragment_static_call_0".equals(tag)) {
                        // fragment_static_call builds FragmentStaticCallBindingImpl through its
                        // constructor. layout_static_call is mapped inline further down into
                        // ContactBindingImpl.
                        return new FragmentStaticCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_static_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTEMPLATERINGTONE: {
                    if ("layout/fragment_template_ringtone_0".equals(tag)) {
                        return new RingtoneListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_template_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTESTSTART: {
                    if ("layout/fragment_test_start_0".equals(tag)) {
                        // Two slots through ChangeModeBinding.sViewsWithIds. Slot 0 is the root,
                        // cast to AdWrapperLayout, and slot 1 is a plain View; both are passed to
                        // the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ChangeModeBinding.sViewsWithIds);
                        ChangeModeBinding binding = new ChangeModeBinding(component, view, (AdWrapperLayout) bindings[0], (View) bindings[1]);
                        binding.dirtyFlags = -1L;
                        // adWrapper is the root here, so this clears the layout tag checked at the
                        // top. This method leaves the tag of the slot 1 view unchanged.
                        binding.adWrapper.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_start is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUTTONHOME: {
                    if ("layout/item_button_home_0".equals(tag)) {
                        return new IconItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_button_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOOSEFAVORITE: {
                    if ("layout/item_choose_favorite_0".equals(tag)) {
                        return new ToggleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEPOXYFULLADS: {
                    if ("layout/item_epoxy_full_ads_0".equals(tag)) {
                        return new AdsContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_epoxy_full_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFLASH: {
                    if ("layout/item_flash_0".equals(tag)) {
                        return new CheckableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_flash is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIAP: {
                    if ("layout/item_iap_0".equals(tag)) {
                        return new WeekPriceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_iap is invalid. Received: " + tag);
                }
                // Placed between item_iap and item_key_empty although its local id is 102; the
                // order of cases has no effect on dispatch. item_key_empty builds the same class,
                // FrameBinding2, so the two layouts differ only in the tag each case accepts.
                case  LAYOUT_ITEMHEADER: {
                    if ("layout/item_header_0".equals(tag)) {
                        return new FrameBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKEYEMPTY: {
                    if ("layout/item_key_empty_0".equals(tag)) {
                        return new FrameBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKEYNUMBER: {
                    if ("layout/item_key_number_0".equals(tag)) {
                        // The keypad item layouts build four different classes. item_key_number
                        // builds TextItemBinding, item_key_number_call builds
                        // FragmentSingleViewBinding, item_key_number_delete builds
                        // ImageToggleBinding, and item_key_empty builds FrameBinding2.
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_number is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKEYNUMBERCALL: {
                    if ("layout/item_key_number_call_0".equals(tag)) {
                        return new FragmentSingleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_number_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKEYNUMBERDELETE: {
                    if ("layout/item_key_number_delete_0".equals(tag)) {
                        return new ImageToggleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_number_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUT: {
                    if ("layout/item_layout_0".equals(tag)) {
                        return new TemplateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTCHARACTERCONTACT: {
                    if ("layout/item_layout_character_contact_0".equals(tag)) {
                        return new SingleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_character_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTCONTACT: {
                    if ("layout/item_layout_contact_0".equals(tag)) {
                        return new RoundedTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTPREVIEWPHONEFINISH: {
                    if ("layout/item_layout_preview_phone_finish_0".equals(tag)) {
                        // item_layout_preview_phone_finish uses the Impl variant of the phone
                        // preview classes. Like the other two-argument cases, it is returned as
                        // constructed.
                        return new PhonePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_preview_phone_finish is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIA: {
                    if ("layout/item_media_0".equals(tag)) {
                        return new AvatarItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIAADD: {
                    if ("layout/item_media_add_0".equals(tag)) {
                        return new SquareItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIATIME: {
                    if ("layout/item_media_time_0".equals(tag)) {
                        return new TextViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREVIEWBACKGROUNDNEW: {
                    if ("layout/item_preview_background_new_0".equals(tag)) {
                        // item_preview_background_new builds CallFragmentBinding, a different
                        // class from the one its fragment counterpart builds.
                        return new CallFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_background_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRINGTONE: {
                    if ("layout/item_ringtone_0".equals(tag)) {
                        return new RadioButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRINGTONEDIVIDER: {
                    if ("layout/item_ringtone_divider_0".equals(tag)) {
                        // One slot with no id table, so only the root is mapped. The array is kept
                        // because the constructor does not receive the root, and the root can only
                        // be reached through it for the tag clear.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                        // The constructor gets the component, the root and 0, but no mapped view.
                        // The mapped array serves only the tag clear that follows.
                        BindingImpl binding = new BindingImpl(component, view, 0);
                        // Set before the root's tag is cleared and before invalidateAll, matching
                        // the order the other inline cases follow.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_ringtone_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTIMAGEORVIDEO: {
                    if ("layout/item_select_image_or_video_0".equals(tag)) {
                        return new SelectTextViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_image_or_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEMPLATE: {
                    if ("layout/item_template_0".equals(tag)) {
                        return new CardLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEMPLATEHOME: {
                    if ("layout/item_template_home_0".equals(tag)) {
                        // item_template_home builds ToggleItemBindingImpl, while
                        // item_choose_favorite builds ToggleItemBinding. The two classes are
                        // distinct even though their names differ only by the suffix.
                        return new ToggleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_template_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEMPLATEPROMO: {
                    if ("layout/item_template_promo_0".equals(tag)) {
                        return new PromoAppItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_template_promo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIBRATE: {
                    if ("layout/item_vibrate_0".equals(tag)) {
                        // item_ringtone builds RadioButtonBinding and item_vibrate builds
                        // RadioRowBinding. Each is returned straight from its constructor.
                        return new RadioRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vibrate is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMPERMISSIONDIALER: {
                    if ("layout/layout_bottom_permission_dialer_0".equals(tag)) {
                        // Twelve slots, 0 to 11, through PermissionsBindingImpl.sViewsWithIds. The
                        // constructor takes nine of them in this order: 0, 4, 8, 11, 3, 7, 9, 5,
                        // 10. Slots 1, 2 and 6 are mapped but not passed. A cast that does not
                        // match the view in its slot throws ClassCastException before any tag is
                        // cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, PermissionsBindingImpl.sViewsWithIds);
                        PermissionsBindingImpl binding = new PermissionsBindingImpl(component, view,
                                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8],
                                (FrameLayout) bindings[11], (ImageView) bindings[3], (ImageView) bindings[7],
                                (ImageView) bindings[9], (ImageView) bindings[5], (TextView) bindings[10]);
                        binding.dirtyFlags = -1L;
                        // rootLayout is slot 0, so this clears the tag checked at the top.
                        // Afterwards the same root cannot be bound again through this method; it
                        // would throw on the null tag.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_permission_dialer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMPERMISSIONSTORAGE: {
                    if ("layout/layout_bottom_permission_storage_0".equals(tag)) {
                        // Five slots through PermissionBinding.viewIdMap. Only slot 0, the
                        // ConstraintLayout root, and slot 4, a FrameLayout, reach the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, PermissionBinding.viewIdMap);
                        PermissionBinding binding = new PermissionBinding(component, view,
                                (ConstraintLayout) bindings[0], (FrameLayout) bindings[4]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_permission_storage is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMPERMISSIONWRITESETTINGDEFAULTPHONE: {
                    if ("layout/layout_bottom_permission_write_setting_default_phone_0".equals(tag)) {
                        // Same twelve-slot size as the dialer layout, but with a different table,
                        // PermissionBinding2.sViewsWithIds. Eight slots are passed in the order 0,
                        // 8, 11, 3, 7, 5, 9, 10, leaving 1, 2, 4 and 6 unused here.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, PermissionBinding2.sViewsWithIds);
                        PermissionBinding2 binding = new PermissionBinding2(component, view,
                                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (FrameLayout) bindings[11],
                                (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[5],
                                (ImageView) bindings[9], (TextView) bindings[10]);
                        // This class's field is named mDirtyFlags, where the dialer's is named
                        // dirtyFlags. Both are set to all ones before the tag clear, so only the
                        // name differs.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_permission_write_setting_default_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTACTMATCHNUMBER: {
                    if ("layout/layout_contact_match_number_0".equals(tag)) {
                        return new UserCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_contact_match_number is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDIALOGQUESTIONBACKHOME: {
                    if ("layout/layout_dialog_question_back_home_0".equals(tag)) {
                        // layout_dialog_question_back_home builds ConfirmDialogBinding, and the
                        // empty-contact layout builds EmptyContactBinding in the case after next.
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog_question_back_home is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMPTYCONTACTWITHMESSAGE: {
                    if ("layout/layout_empty_contact_with_message_0".equals(tag)) {
                        return new EmptyContactBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty_contact_with_message is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERHOMECHISMASS: {
                    if ("layout/layout_header_home_chismass_0".equals(tag)) {
                        // The two home header layouts build HeaderBinding2 here and
                        // FragmentHeaderBinding in the next case.
                        return new HeaderBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_home_chismass is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERHOMENORMAL: {
                    if ("layout/layout_header_home_normal_0".equals(tag)) {
                        return new FragmentHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_home_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOVERLAYOPTION1: {
                    if ("layout/layout_overlay_option_1_0".equals(tag)) {
                        // The two overlay option layouts build ClickBindingImpl and
                        // ActionButtonsBinding. Neither is primed here.
                        return new ClickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_overlay_option_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTOVERLAYOPTION2: {
                    if ("layout/layout_overlay_option_2_0".equals(tag)) {
                        return new ActionButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_overlay_option_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPHONESCREEN: {
                    if ("layout/layout_phone_screen_0".equals(tag)) {
                        // Two slots: slot 0 is the FrameLayout root and slot 1 a MediaPhoneView,
                        // and both are passed. Only container, slot 0, has its tag cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, MediaPhoneBinding2.sViewsWithIds);
                        MediaPhoneBinding2 binding = new MediaPhoneBinding2(component, view,
                                (FrameLayout) bindings[0], (MediaPhoneView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPHONESCREENNEW: {
                    if ("layout/layout_phone_screen_new_0".equals(tag)) {
                        // The three other phone screen layouts build PhoneLayoutBinding,
                        // VideoCallBinding and CallScreenBinding3 through their constructors. Only
                        // layout_phone_screen above is mapped inline.
                        return new PhoneLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_screen_new is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPHONESCREENVIEWPAGER: {
                    if ("layout/layout_phone_screen_view_pager_0".equals(tag)) {
                        return new VideoCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_screen_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPHONESCREENVIEWPAGER2: {
                    if ("layout/layout_phone_screen_view_pager_2_0".equals(tag)) {
                        return new CallScreenBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_screen_view_pager_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROMOADCHOICE: {
                    if ("layout/layout_promo_adchoice_0".equals(tag)) {
                        // layout_promo_adchoice builds DialogBinding and is returned without
                        // further setup.
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_promo_adchoice is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHCHRISTMAS: {
                    if ("layout/layout_splash_christmas_0".equals(tag)) {
                        // layout_splash_christmas builds LoadingBinding, unlike
                        // fragment_splash_christmas, which builds a class from the app's own
                        // databinding package.
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_christmas is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHHALLOWEN: {
                    if ("layout/layout_splash_hallowen_0".equals(tag)) {
                        // The plain layout_splash_hallowen goes through a two-argument
                        // constructor. Its lottie variant, next, is mapped inline.
                        return new AdLoadingBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_hallowen is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHHALLOWENLOTTIE: {
                    if ("layout/layout_splash_hallowen_lottie_0".equals(tag)) {
                        // Four slots. The constructor takes slot 1 (a LottieAnimationView), slot 3
                        // (a TextView) and slot 2 (a View), in that order. The root in slot 0 is
                        // not an argument, which is why its tag is cleared through the array.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LottieAdsBinding.sViewsWithIds);
                        LottieAdsBinding binding = new LottieAdsBinding(component, view,
                                (LottieAnimationView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_hallowen_lottie is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHNORMAL: {
                    if ("layout/layout_splash_normal_0".equals(tag)) {
                        // Six slots. Slots 1, 3, 2 and 4 go to the constructor, slot 5 is filled
                        // but unused, and slot 0, the ConstraintLayout root, is reached only
                        // through the array for the tag clear.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LoadingFragmentBinding.sViewsWithIds);
                        LoadingFragmentBinding binding = new LoadingFragmentBinding(component, view,
                                (ImageView) bindings[1], (LottieAnimationView) bindings[3], (TextView) bindings[2],
                                (View) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHTETAM: {
                    if ("layout/layout_splash_tet_am_0".equals(tag)) {
                        // Seven slots through AdLoadingBinding.VIEW_IDS, yet the constructor takes
                        // only slot 5. Slots 1 to 4 and 6 are mapped and then left in the local
                        // array.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, AdLoadingBinding.VIEW_IDS);
                        AdLoadingBinding binding = new AdLoadingBinding(component, view, (View) bindings[5]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_tet_am is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPLASHTETDUONG: {
                    if ("layout/layout_splash_tet_duong_0".equals(tag)) {
                        // Eight slots through NativeAdLoadingBinding.viewIdToIndex, and again only
                        // one view, slot 6, is passed. Each splash variant reads its own table
                        // through a differently named static field.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, NativeAdLoadingBinding.viewIdToIndex);
                        NativeAdLoadingBinding binding = new NativeAdLoadingBinding(component, view, (View) bindings[6]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_splash_tet_duong is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTATICCALL: {
                    if ("layout/layout_static_call_0".equals(tag)) {
                        // Seven slots with no id table, so each child is found only through its
                        // binding tag. Every slot is used: slots 1 to 6 by the constructor and
                        // slot 0 through the array.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
                        ContactBindingImpl binding = new ContactBindingImpl(component, view,
                                (Chronometer) bindings[3], (LottieAnimationView) bindings[6],
                                (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[4],
                                (TextView) bindings[1], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        // Seven tags are cleared in all, one for each mapped slot, the root
                        // included. Afterwards none of these views still carries the tag that
                        // mapBindings read.
                        binding.timer.setTag(null);
                        binding.animationOne.setTag(null);
                        binding.animationTwo.setTag(null);
                        binding.animationThree.setTag(null);
                        ((PhoneLayout) bindings[0]).setTag(null);
                        binding.labelOne.setTag(null);
                        binding.labelTwo.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_static_call is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVEFULLV5: {
                    if ("layout/native_full_v5_0".equals(tag)) {
                        // This layout is the only one here that passes an includes table.
                        // mapBindings then inflates the included layout's binding into its slot:
                        // slot 2 holds a LayoutBindingBase, not a view. Fifteen slots (0 to
                        // 14) are mapped; slots 6 and 13 are filled but not handed to the
                        // constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, NativeAdLayoutBinding.includedLayouts, NativeAdLayoutBinding.viewsWithIds);
                        // Twelve values go to the constructor: eleven views and the included
                        // binding from slot 2. Slot 0, the outer root, is not passed, so its tag
                        // is cleared through the array afterwards.
                        NativeAdLayoutBinding binding = new NativeAdLayoutBinding(component, view,
                                (ImageView) bindings[7], (TextView) bindings[9], (TextView) bindings[10],
                                (ImageView) bindings[14], (FrameLayout) bindings[3], (TextView) bindings[8],
                                (FrameLayout) bindings[5], (ImageView) bindings[11], (ImageView) bindings[4],
                                (LayoutBindingBase) bindings[2], (ConstraintLayout) bindings[1],
                                (TextView) bindings[12]);
                        binding.mDirtyFlags = -1L;
                        // Links the included binding to this one before invalidateAll, so changes
                        // raised in the included layout are passed up to this binding. Only this
                        // case has an included layout, so only it needs the call.
                        binding.setContainedBinding(binding.includedLayout);
                        binding.rootLayout.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for native_full_v5 is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unregistered layoutId, and also for a registered id whose local value has
        // no case. The null return lets a merged mapper move on to the next module.
        return null;
    }

    /**
     * Handles layouts bound from several root views. A null or empty array returns null at once.
     * For a registered id it checks that the first root carries a tag and throws on null. Every
     * path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method. Only views[0] is inspected; the remaining
        // roots are never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string, as read from a root view, to its layout resource
     * id. A null tag and an unknown tag both return 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup yields a boxed Integer. The null check before unboxing matters, because
        // returning tmpVal directly on a miss would throw NullPointerException.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding variable id to its name through BindingVariableNames.ID_TO_NAME. A miss
     * is passed straight to the caller, with no fallback name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BindingVariableNames.ID_TO_NAME.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of four other modules: the androidx base adapters, the Epoxy data binding
     * module and two further modules named by package. Each call creates a fresh list and fresh
     * mapper instances. The capacity of 4 matches the four adds, so the list never grows.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.android.hdteam.backup_transfer.DataBinderMapperImpl());
        result.add(new com.test.dialognew.DataBinderMapperImpl());
        return result;
    }
}
