/*
 * Holds one static lookup table from data binding layout tags to layout resource ids, filled once
 * when the class is initialized and never changed by the code here. Each key is "layout/", then a
 * layout name, then "_0", and each value is the matching R.layout constant boxed to Integer. A
 * lookup is a plain get on layoutIds: a known tag returns its id, and any other string, including
 * a name without the "_0" suffix, returns null.
 */
package com.calvofen.flash.call;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * final fixes only the reference; the map stays a mutable HashMap, so its entries are those
     * put by the static block plus any later writes. The class is abstract with no abstract
     * members, so it exists only to carry this field.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
        // 102 is the number of entries put below. It only sizes the table, so a mismatch changes
        // no lookup result.
        layoutIds = new HashMap<>(102);
        // The JVM runs this block once, during class initialization, so every entry is present
        // before any code can read layoutIds. A put with an existing key would replace the earlier
        // value rather than add a second entry.
        layoutIds.put("layout/activity_call_0", R.layout.activity_call);
        layoutIds.put("layout/activity_out_going_call_0", R.layout.activity_out_going_call);
        layoutIds.put("layout/activity_phone_0", R.layout.activity_phone);
        layoutIds.put("layout/dialog_choose_apply_screen_call_0", R.layout.dialog_choose_apply_screen_call);
        layoutIds.put("layout/dialog_choose_sim_0", R.layout.dialog_choose_sim);
        layoutIds.put("layout/dialog_common_loading_0", R.layout.dialog_common_loading);
        layoutIds.put("layout/dialog_download_temp_0", R.layout.dialog_download_temp);
        layoutIds.put("layout/dialog_inter_full_0", R.layout.dialog_inter_full);
        layoutIds.put("layout/dialog_inter_full2_0", R.layout.dialog_inter_full2);
        layoutIds.put("layout/dialog_load_ads_0", R.layout.dialog_load_ads);
        layoutIds.put("layout/dialog_no_iap_0", R.layout.dialog_no_iap);
        layoutIds.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
        layoutIds.put("layout/dialog_permission_xiaomi_0", R.layout.dialog_permission_xiaomi);
        layoutIds.put("layout/dialog_unlock_item_0", R.layout.dialog_unlock_item);
        layoutIds.put("layout/epoxy_item_onboarding_new_21_08_0", R.layout.epoxy_item_onboarding_new_21_08);
        // This tag points at the same layout that EpoxyItemOnboardingNewOldBindingModel returns
        // from getDefaultLayout.
        layoutIds.put("layout/epoxy_item_onboarding_new_old_0", R.layout.epoxy_item_onboarding_new_old);
        layoutIds.put("layout/fragment_all_flash_0", R.layout.fragment_all_flash);
        layoutIds.put("layout/fragment_all_ringtone_0", R.layout.fragment_all_ringtone);
        layoutIds.put("layout/fragment_all_vibrate_0", R.layout.fragment_all_vibrate);
        layoutIds.put("layout/fragment_animation_call_0", R.layout.fragment_animation_call);
        layoutIds.put("layout/fragment_background_0", R.layout.fragment_background);
        layoutIds.put("layout/fragment_background_item_0", R.layout.fragment_background_item);
        layoutIds.put("layout/fragment_choose_favorite_0", R.layout.fragment_choose_favorite);
        layoutIds.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
        layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
        layoutIds.put("layout/fragment_contact_detail_0", R.layout.fragment_contact_detail);
        layoutIds.put("layout/fragment_dial_pad_0", R.layout.fragment_dial_pad);
        layoutIds.put("layout/fragment_edit_background_0", R.layout.fragment_edit_background);
        layoutIds.put("layout/fragment_edit_flash_vibrate_0", R.layout.fragment_edit_flash_vibrate);
        layoutIds.put("layout/fragment_edit_layout_0", R.layout.fragment_edit_layout);
        layoutIds.put("layout/fragment_edit_ringtone_0", R.layout.fragment_edit_ringtone);
        layoutIds.put("layout/fragment_finish_editing_0", R.layout.fragment_finish_editing);
        layoutIds.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
        layoutIds.put("layout/fragment_history_call_0", R.layout.fragment_history_call);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_iap_0", R.layout.fragment_iap);
        layoutIds.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
        layoutIds.put("layout/fragment_item_background_new_0", R.layout.fragment_item_background_new);
        // Names that already end in a digit keep it before the suffix. Example:
        // "layout/fragment_item_intro_1_0" maps to R.layout.fragment_item_intro_1, so only the
        // final "_0" is the suffix, and removing more would give a name with no entry.
        layoutIds.put("layout/fragment_item_intro_1_0", R.layout.fragment_item_intro_1);
        layoutIds.put("layout/fragment_keypad_0", R.layout.fragment_keypad);
        layoutIds.put("layout/fragment_language_0", R.layout.fragment_language);
        layoutIds.put("layout/fragment_media_item_0", R.layout.fragment_media_item);
        layoutIds.put("layout/fragment_on_board_0", R.layout.fragment_on_board);
        layoutIds.put("layout/fragment_outgoing_call_0", R.layout.fragment_outgoing_call);
        layoutIds.put("layout/fragment_preview_background_new_0", R.layout.fragment_preview_background_new);
        layoutIds.put("layout/fragment_preview_background_normal_0", R.layout.fragment_preview_background_normal);
        layoutIds.put("layout/fragment_preview_full_0", R.layout.fragment_preview_full);
        layoutIds.put("layout/fragment_setting_fragment_0", R.layout.fragment_setting_fragment);
        // fragment_splash and fragment_splash_christmas are separate keys; a lookup matches the
        // whole string, never a prefix.
        layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
        layoutIds.put("layout/fragment_splash_christmas_0", R.layout.fragment_splash_christmas);
        layoutIds.put("layout/fragment_static_call_0", R.layout.fragment_static_call);
        layoutIds.put("layout/fragment_template_ringtone_0", R.layout.fragment_template_ringtone);
        layoutIds.put("layout/fragment_test_start_0", R.layout.fragment_test_start);
        layoutIds.put("layout/item_button_home_0", R.layout.item_button_home);
        // The layout used by ItemChooseFavoriteBindingModel. That model's full bind throws if this
        // layout lacks any of its five variables, a check separate from this table.
        layoutIds.put("layout/item_choose_favorite_0", R.layout.item_choose_favorite);
        layoutIds.put("layout/item_epoxy_full_ads_0", R.layout.item_epoxy_full_ads);
        layoutIds.put("layout/item_flash_0", R.layout.item_flash);
        layoutIds.put("layout/item_iap_0", R.layout.item_iap);
        // Registered like every other tag, whether or not its model binds variables;
        // ItemKeyEmptyBindingModel binds none.
        layoutIds.put("layout/item_key_empty_0", R.layout.item_key_empty);
        layoutIds.put("layout/item_key_number_0", R.layout.item_key_number);
        layoutIds.put("layout/item_key_number_call_0", R.layout.item_key_number_call);
        layoutIds.put("layout/item_key_number_delete_0", R.layout.item_key_number_delete);
        layoutIds.put("layout/item_language_0", R.layout.item_language);
        layoutIds.put("layout/item_layout_0", R.layout.item_layout);
        layoutIds.put("layout/item_layout_character_contact_0", R.layout.item_layout_character_contact);
        layoutIds.put("layout/item_layout_contact_0", R.layout.item_layout_contact);
        layoutIds.put("layout/item_layout_preview_phone_finish_0", R.layout.item_layout_preview_phone_finish);
        layoutIds.put("layout/item_media_0", R.layout.item_media);
        layoutIds.put("layout/item_media_add_0", R.layout.item_media_add);
        layoutIds.put("layout/item_media_time_0", R.layout.item_media_time);
        layoutIds.put("layout/item_preview_background_new_0", R.layout.item_preview_background_new);
        layoutIds.put("layout/item_ringtone_0", R.layout.item_ringtone);
        layoutIds.put("layout/item_ringtone_divider_0", R.layout.item_ringtone_divider);
        layoutIds.put("layout/item_select_image_or_video_0", R.layout.item_select_image_or_video);
        layoutIds.put("layout/item_template_0", R.layout.item_template);
        layoutIds.put("layout/item_template_home_0", R.layout.item_template_home);
        layoutIds.put("layout/item_template_promo_0", R.layout.item_template_promo);
        layoutIds.put("layout/item_vibrate_0", R.layout.item_vibrate);
        layoutIds.put("layout/layout_bottom_permission_dialer_0", R.layout.layout_bottom_permission_dialer);
        layoutIds.put("layout/layout_bottom_permission_storage_0", R.layout.layout_bottom_permission_storage);
        layoutIds.put("layout/layout_bottom_permission_write_setting_default_phone_0", R.layout.layout_bottom_permission_write_setting_default_phone);
        layoutIds.put("layout/layout_contact_match_number_0", R.layout.layout_contact_match_number);
        layoutIds.put("layout/layout_dialog_question_back_home_0", R.layout.layout_dialog_question_back_home);
        layoutIds.put("layout/layout_empty_contact_with_message_0", R.layout.layout_empty_contact_with_message);
        // Tags copy the layout names exactly as written, spelling included, and String equality is
        // exact, so a lookup must use the same characters.
        layoutIds.put("layout/layout_header_home_chismass_0", R.layout.layout_header_home_chismass);
        layoutIds.put("layout/layout_header_home_normal_0", R.layout.layout_header_home_normal);
        layoutIds.put("layout/layout_overlay_option_1_0", R.layout.layout_overlay_option_1);
        layoutIds.put("layout/layout_overlay_option_2_0", R.layout.layout_overlay_option_2);
        layoutIds.put("layout/layout_phone_screen_0", R.layout.layout_phone_screen);
        layoutIds.put("layout/layout_phone_screen_new_0", R.layout.layout_phone_screen_new);
        layoutIds.put("layout/layout_phone_screen_view_pager_0", R.layout.layout_phone_screen_view_pager);
        // Values are int resource constants autoboxed to Integer. A caller that unboxes a get
        // result straight to int throws NullPointerException for a missing tag.
        layoutIds.put("layout/layout_phone_screen_view_pager_2_0", R.layout.layout_phone_screen_view_pager_2);
        layoutIds.put("layout/layout_promo_adchoice_0", R.layout.layout_promo_adchoice);
        layoutIds.put("layout/layout_splash_christmas_0", R.layout.layout_splash_christmas);
        layoutIds.put("layout/layout_splash_hallowen_0", R.layout.layout_splash_hallowen);
        layoutIds.put("layout/layout_splash_hallowen_lottie_0", R.layout.layout_splash_hallowen_lottie);
        layoutIds.put("layout/layout_splash_normal_0", R.layout.layout_splash_normal);
        layoutIds.put("layout/layout_splash_tet_am_0", R.layout.layout_splash_tet_am);
        layoutIds.put("layout/layout_splash_tet_duong_0", R.layout.layout_splash_tet_duong);
        layoutIds.put("layout/layout_static_call_0", R.layout.layout_static_call);
        layoutIds.put("layout/native_full_v5_0", R.layout.native_full_v5);
        // Placed after the alphabetical run, which changes nothing: HashMap keeps no insertion
        // order, so position in this block has no effect on lookups.
        layoutIds.put("layout/item_header_0", R.layout.item_header);
    }
}
