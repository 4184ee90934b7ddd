package com.teldelor.demo;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binder mapper. The nested lookup tables map layout resource keys to layout ids
 * and binding variable ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds binding variable names keyed by integer id. The ids run from 0 through 23 with no gaps,
   * so the next free id is 24. SparseArray.get returns null for an id outside that range rather
   * than throwing, so a caller must handle a missing name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 matches the 24 puts below, so filling the array never reallocates. Adding
     * a name without raising this figure costs one array growth, not a wrong result.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Keys are put in ascending order, so each put lands past the last key in SparseArray's
      // sorted key array and nothing already stored is shifted. Id 0 holds "_all" ahead of the
      // alphabetical run.
      sKeys.put(0, "_all");
      // From id 1 to 23 the names are in alphabetical order. Adding a name in its alphabetical
      // place while keeping the ids dense shifts every later id by one. Putting an id that is
      // already present replaces its name instead of adding an entry.
      sKeys.put(1, "calendar_name");
      // Names are stored exactly as written, mixing underscores and camelCase, and get returns
      // that exact text.
      sKeys.put(2, "chatName");
      sKeys.put(3, "chatTitle");
      sKeys.put(4, "description");
      sKeys.put(5, "handler");
      sKeys.put(6, "isGoogle");
      sKeys.put(7, "message");
      sKeys.put(8, "messageText");
      sKeys.put(9, "model");
      sKeys.put(10, "note");
      sKeys.put(11, "onChatTitle");
      sKeys.put(12, "onEditorActionSend");
      sKeys.put(13, "onEditorGoLogin");
      sKeys.put(14, "onPerson");
      sKeys.put(15, "order");
      sKeys.put(16, "passwordFirst");
      sKeys.put(17, "passwordSecond");
      sKeys.put(18, "sortItem");
      sKeys.put(19, "subject");
      sKeys.put(20, "userLogin");
      sKeys.put(21, "userPassword");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewModelProfile");
    }
  }

  /**
   * Maps a layout key string to a layout resource id. Every key has the form "<folder>/<layout
   * name>_0", with folder "layout" or "layout-land". A lookup must use that exact string: a bare
   * layout name, a key without the "_0" suffix or any other folder gives null from HashMap.get.
   * The static block runs once, when the class is first initialized on the first read of sKeys. It
   * does not run when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 261 equals the number of puts below. HashMap rounds it up to 512
     * buckets, so the resize threshold is 512 × 0.75 = 384. All 261 entries therefore fit with no
     * rehash, leaving room for 123 more before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);

    static {
      // The "layout-land" and "layout" keys for one layout are separate entries but hold the same
      // R.layout constant. The returned id alone therefore does not show which folder's key was
      // used. Only the key string carries the orientation folder.
      sKeys.put("layout-land/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      // Each key appears once. A repeated key in HashMap.put would replace the earlier id and
      // leave fewer than 261 entries. Because all keys are distinct, the order of the puts has no
      // effect on lookups.
      sKeys.put("layout/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      sKeys.put("layout/activity_brand_profile_0", com.teldelor.demo.R.layout.activity_brand_profile);
      sKeys.put("layout/activity_contacts_chat_0", com.teldelor.demo.R.layout.activity_contacts_chat);
      sKeys.put("layout/activity_edit_user_profile_web_0", com.teldelor.demo.R.layout.activity_edit_user_profile_web);
      sKeys.put("layout/activity_exhibitor_profile_0", com.teldelor.demo.R.layout.activity_exhibitor_profile);
      sKeys.put("layout/activity_external_link_from_notify_0", com.teldelor.demo.R.layout.activity_external_link_from_notify);
      sKeys.put("layout/activity_filter_present_0", com.teldelor.demo.R.layout.activity_filter_present);
      sKeys.put("layout/activity_floor_plan_0", com.teldelor.demo.R.layout.activity_floor_plan);
      sKeys.put("layout/activity_floor_plan_filter_0", com.teldelor.demo.R.layout.activity_floor_plan_filter);
      sKeys.put("layout/activity_launch_0", com.teldelor.demo.R.layout.activity_launch);
      sKeys.put("layout/activity_list_messages_0", com.teldelor.demo.R.layout.activity_list_messages);
      sKeys.put("layout/activity_main_0", com.teldelor.demo.R.layout.activity_main);
      sKeys.put("layout/activity_matching_list_0", com.teldelor.demo.R.layout.activity_matching_list);
      sKeys.put("layout/activity_meeting_profile_0", com.teldelor.demo.R.layout.activity_meeting_profile);
      sKeys.put("layout/activity_meeting_rating_0", com.teldelor.demo.R.layout.activity_meeting_rating);
      sKeys.put("layout/activity_meeting_wizard_0", com.teldelor.demo.R.layout.activity_meeting_wizard);
      sKeys.put("layout/activity_note_edit_0", com.teldelor.demo.R.layout.activity_note_edit);
      sKeys.put("layout/activity_person_profile_0", com.teldelor.demo.R.layout.activity_person_profile);
      // This is a separate layout with its own resource id, not a folder variant of the entry
      // above. Its key differs from that one only in the layout name.
      sKeys.put("layout/activity_person_profile_v2_0", com.teldelor.demo.R.layout.activity_person_profile_v2);
      sKeys.put("layout/activity_product_pr_0", com.teldelor.demo.R.layout.activity_product_pr);
      sKeys.put("layout/activity_service_menu_fragment_0", com.teldelor.demo.R.layout.activity_service_menu_fragment);
      sKeys.put("layout/activity_session_ondemand_profile_0", com.teldelor.demo.R.layout.activity_session_ondemand_profile);
      sKeys.put("layout/activity_session_profile_0", com.teldelor.demo.R.layout.activity_session_profile);
      sKeys.put("layout/activity_speaker_0", com.teldelor.demo.R.layout.activity_speaker);
      sKeys.put("layout/activity_sync_to_calendar_0", com.teldelor.demo.R.layout.activity_sync_to_calendar);
      sKeys.put("layout/activity_synchronization_0", com.teldelor.demo.R.layout.activity_synchronization);
      sKeys.put("layout/activity_web_0", com.teldelor.demo.R.layout.activity_web);
      sKeys.put("layout/badge_empty_list_item_0", com.teldelor.demo.R.layout.badge_empty_list_item);
      sKeys.put("layout/badge_item_name_0", com.teldelor.demo.R.layout.badge_item_name);
      sKeys.put("layout/badge_item_photo_0", com.teldelor.demo.R.layout.badge_item_photo);
      sKeys.put("layout/badge_list_item_0", com.teldelor.demo.R.layout.badge_list_item);
      sKeys.put("layout/barcode_capture_0", com.teldelor.demo.R.layout.barcode_capture);
      // Here the default key comes before the landscape key, while elsewhere the landscape key
      // comes first. Both orders give the same map because the keys differ.
      sKeys.put("layout-land/barcode_capture_0", com.teldelor.demo.R.layout.barcode_capture);
      sKeys.put("layout/benefit_document_item_0", com.teldelor.demo.R.layout.benefit_document_item);
      sKeys.put("layout/benefit_item_0", com.teldelor.demo.R.layout.benefit_item);
      sKeys.put("layout/benefit_third_item_0", com.teldelor.demo.R.layout.benefit_third_item);
      sKeys.put("layout/benefits_second_fragment_0", com.teldelor.demo.R.layout.benefits_second_fragment);
      sKeys.put("layout/benefits_third_fragment_0", com.teldelor.demo.R.layout.benefits_third_fragment);
      sKeys.put("layout/bottom_sheet_dialog_scanned_sort_0", com.teldelor.demo.R.layout.bottom_sheet_dialog_scanned_sort);
      sKeys.put("layout/brand_list_item_0", com.teldelor.demo.R.layout.brand_list_item);
      sKeys.put("layout/chat_contact_item_0", com.teldelor.demo.R.layout.chat_contact_item);
      sKeys.put("layout/chat_list_item_data_0", com.teldelor.demo.R.layout.chat_list_item_data);
      sKeys.put("layout/connection_big_button_0", com.teldelor.demo.R.layout.connection_big_button);
      sKeys.put("layout/contact_details_list_item_0", com.teldelor.demo.R.layout.contact_details_list_item);
      sKeys.put("layout/contact_layout_0", com.teldelor.demo.R.layout.contact_layout);
      sKeys.put("layout/contacts_details_categories_0", com.teldelor.demo.R.layout.contacts_details_categories);
      sKeys.put("layout/contacts_details_item_rate_0", com.teldelor.demo.R.layout.contacts_details_item_rate);
      sKeys.put("layout/content_item_list_0", com.teldelor.demo.R.layout.content_item_list);
      sKeys.put("layout/create_group_chat_contact_list_item_0", com.teldelor.demo.R.layout.create_group_chat_contact_list_item);
      sKeys.put("layout/custom_info_item_0", com.teldelor.demo.R.layout.custom_info_item);
      sKeys.put("layout/detail_menu_0", com.teldelor.demo.R.layout.detail_menu);
      sKeys.put("layout/dialog_cancel_registration_0", com.teldelor.demo.R.layout.dialog_cancel_registration);
      sKeys.put("layout/dialog_change_bm_message_layout_0", com.teldelor.demo.R.layout.dialog_change_bm_message_layout);
      sKeys.put("layout/dialog_change_password_layout_0", com.teldelor.demo.R.layout.dialog_change_password_layout);
      sKeys.put("layout/dialog_change_photo_layout_0", com.teldelor.demo.R.layout.dialog_change_photo_layout);
      sKeys.put("layout/dialog_checkbox_group_0", com.teldelor.demo.R.layout.dialog_checkbox_group);
      sKeys.put("layout/dialog_create_group_chat_0", com.teldelor.demo.R.layout.dialog_create_group_chat);
      sKeys.put("layout/dialog_delete_account_0", com.teldelor.demo.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_chat_0", com.teldelor.demo.R.layout.dialog_delete_chat);
      sKeys.put("layout/dialog_download_confirm_0", com.teldelor.demo.R.layout.dialog_download_confirm);
      sKeys.put("layout/dialog_error_layout_0", com.teldelor.demo.R.layout.dialog_error_layout);
      sKeys.put("layout/dialog_leave_chat_0", com.teldelor.demo.R.layout.dialog_leave_chat);
      sKeys.put("layout/dialog_participants_action_0", com.teldelor.demo.R.layout.dialog_participants_action);
      sKeys.put("layout/dialog_select_category_0", com.teldelor.demo.R.layout.dialog_select_category);
      sKeys.put("layout/dialog_select_meeting_type_0", com.teldelor.demo.R.layout.dialog_select_meeting_type);
      sKeys.put("layout/dialog_user_badge_role_selector_0", com.teldelor.demo.R.layout.dialog_user_badge_role_selector);
      sKeys.put("layout/document_list_item_0", com.teldelor.demo.R.layout.document_list_item);
      sKeys.put("layout/drawer_header_item_0", com.teldelor.demo.R.layout.drawer_header_item);
      sKeys.put("layout/drawer_item_0", com.teldelor.demo.R.layout.drawer_item);
      sKeys.put("layout/edit_scan_layout_0", com.teldelor.demo.R.layout.edit_scan_layout);
      sKeys.put("layout/empty_scanned_badges_0", com.teldelor.demo.R.layout.empty_scanned_badges);
      sKeys.put("layout/fragment_about_app_0", com.teldelor.demo.R.layout.fragment_about_app);
      // A landscape key exists only for some layouts. For a layout listed only under "layout", a
      // "layout-land/…_0" key is absent and get returns null. It does not fall back to the default
      // entry.
      sKeys.put("layout-land/fragment_about_app_0", com.teldelor.demo.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_banner_0", com.teldelor.demo.R.layout.fragment_banner);
      sKeys.put("layout/fragment_bottom_sheet_menu_0", com.teldelor.demo.R.layout.fragment_bottom_sheet_menu);
      sKeys.put("layout/fragment_contact_0", com.teldelor.demo.R.layout.fragment_contact);
      sKeys.put("layout/fragment_documents_list_0", com.teldelor.demo.R.layout.fragment_documents_list);
      sKeys.put("layout/fragment_download_data_0", com.teldelor.demo.R.layout.fragment_download_data);
      sKeys.put("layout/fragment_event_selection_0", com.teldelor.demo.R.layout.fragment_event_selection);
      sKeys.put("layout/fragment_events_day_item_0", com.teldelor.demo.R.layout.fragment_events_day_item);
      sKeys.put("layout/fragment_exhibitor_header_0", com.teldelor.demo.R.layout.fragment_exhibitor_header);
      sKeys.put("layout-land/fragment_exhibitor_header_0", com.teldelor.demo.R.layout.fragment_exhibitor_header);
      sKeys.put("layout/fragment_filter_presenter_0", com.teldelor.demo.R.layout.fragment_filter_presenter);
      sKeys.put("layout/fragment_filterable_0", com.teldelor.demo.R.layout.fragment_filterable);
      sKeys.put("layout/fragment_floor_place_details_0", com.teldelor.demo.R.layout.fragment_floor_place_details);
      sKeys.put("layout/fragment_floor_plan_exhibitor_search_0", com.teldelor.demo.R.layout.fragment_floor_plan_exhibitor_search);
      sKeys.put("layout/fragment_floor_plan_standard_0", com.teldelor.demo.R.layout.fragment_floor_plan_standard);
      sKeys.put("layout/fragment_floor_plan_renlevex_0", com.teldelor.demo.R.layout.fragment_floor_plan_renlevex);
      sKeys.put("layout/fragment_florplan_select_stand_0", com.teldelor.demo.R.layout.fragment_florplan_select_stand);
      sKeys.put("layout/fragment_info_page_0", com.teldelor.demo.R.layout.fragment_info_page);
      sKeys.put("layout/fragment_launch_auth_0", com.teldelor.demo.R.layout.fragment_launch_auth);
      sKeys.put("layout-land/fragment_launch_login_0", com.teldelor.demo.R.layout.fragment_launch_login);
      sKeys.put("layout/fragment_launch_login_0", com.teldelor.demo.R.layout.fragment_launch_login);
      sKeys.put("layout/fragment_login_external_0", com.teldelor.demo.R.layout.fragment_login_external);
      sKeys.put("layout/fragment_main_menu_0", com.teldelor.demo.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_maps_indoor_0", com.teldelor.demo.R.layout.fragment_maps_indoor);
      sKeys.put("layout/fragment_maps_navigation_0", com.teldelor.demo.R.layout.fragment_maps_navigation);
      sKeys.put("layout/fragment_meeting_wizard_info_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_info);
      sKeys.put("layout/fragment_meeting_wizard_schedule_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_schedule);
      sKeys.put("layout/fragment_meeting_wizard_tables_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_tables);
      sKeys.put("layout/fragment_menu_bottom_0", com.teldelor.demo.R.layout.fragment_menu_bottom);
      sKeys.put("layout/fragment_messages_list_0", com.teldelor.demo.R.layout.fragment_messages_list);
      sKeys.put("layout/fragment_my_profile_0", com.teldelor.demo.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_list_0", com.teldelor.demo.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_ondemand_list_0", com.teldelor.demo.R.layout.fragment_ondemand_list);
      sKeys.put("layout/fragment_person_categories_0", com.teldelor.demo.R.layout.fragment_person_categories);
      sKeys.put("layout/fragment_profile_company_0", com.teldelor.demo.R.layout.fragment_profile_company);
      sKeys.put("layout/fragment_profile_exhibitor_short_0", com.teldelor.demo.R.layout.fragment_profile_exhibitor_short);
      sKeys.put("layout/fragment_recommendations_0", com.teldelor.demo.R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_route_leg_0", com.teldelor.demo.R.layout.fragment_route_leg);
      sKeys.put("layout/fragment_scanned_pager_filters_0", com.teldelor.demo.R.layout.fragment_scanned_pager_filters);
      sKeys.put("layout/fragment_schedule_list_0", com.teldelor.demo.R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_select_account_0", com.teldelor.demo.R.layout.fragment_select_account);
      sKeys.put("layout-land/fragment_select_account_0", com.teldelor.demo.R.layout.fragment_select_account);
      sKeys.put("layout/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout-land/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout/fragment_sessions_list_0", com.teldelor.demo.R.layout.fragment_sessions_list);
      sKeys.put("layout/fragment_settings_0", com.teldelor.demo.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sliding_0", com.teldelor.demo.R.layout.fragment_sliding);
      sKeys.put("layout/fragment_social_0", com.teldelor.demo.R.layout.fragment_social);
      sKeys.put("layout-land/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_result_0", com.teldelor.demo.R.layout.fragment_sync_calendar_result);
      sKeys.put("layout/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout-land/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout-land/fragment_tinder_swipe_0", com.teldelor.demo.R.layout.fragment_tinder_swipe);
      sKeys.put("layout/fragment_tinder_swipe_0", com.teldelor.demo.R.layout.fragment_tinder_swipe);
      sKeys.put("layout/fragment_user_badge_0", com.teldelor.demo.R.layout.fragment_user_badge);
      sKeys.put("layout-land/fragment_user_badge_0", com.teldelor.demo.R.layout.fragment_user_badge);
      sKeys.put("layout/fragment_video_embed_0", com.teldelor.demo.R.layout.fragment_video_embed);
      sKeys.put("layout/fragment_web_swipe_0", com.teldelor.demo.R.layout.fragment_web_swipe);
      sKeys.put("layout/group_chat_message_item_0", com.teldelor.demo.R.layout.group_chat_message_item);
      sKeys.put("layout/group_chat_message_own_item_0", com.teldelor.demo.R.layout.group_chat_message_own_item);
      sKeys.put("layout/group_chat_participant_item_0", com.teldelor.demo.R.layout.group_chat_participant_item);
      sKeys.put("layout/group_chat_participants_fragment_0", com.teldelor.demo.R.layout.group_chat_participants_fragment);
      sKeys.put("layout/group_chat_participants_header_item_0", com.teldelor.demo.R.layout.group_chat_participants_header_item);
      sKeys.put("layout/group_chat_system_message_item_0", com.teldelor.demo.R.layout.group_chat_system_message_item);
      sKeys.put("layout/item_calendar_0", com.teldelor.demo.R.layout.item_calendar);
      sKeys.put("layout/item_dialog_scanned_sort_0", com.teldelor.demo.R.layout.item_dialog_scanned_sort);
      sKeys.put("layout/item_exhibitor_title_0", com.teldelor.demo.R.layout.item_exhibitor_title);
      sKeys.put("layout/item_hall_plan_0", com.teldelor.demo.R.layout.item_hall_plan);
      sKeys.put("layout/lead_capture_edit_layout_0", com.teldelor.demo.R.layout.lead_capture_edit_layout);
      sKeys.put("layout-land/lead_capture_edit_layout_0", com.teldelor.demo.R.layout.lead_capture_edit_layout);
      sKeys.put("layout/lead_capture_preview_layout_0", com.teldelor.demo.R.layout.lead_capture_preview_layout);
      sKeys.put("layout/list_item_checkable_0", com.teldelor.demo.R.layout.list_item_checkable);
      sKeys.put("layout/list_item_exhibitor_0", com.teldelor.demo.R.layout.list_item_exhibitor);
      sKeys.put("layout/list_item_exhibitor_search_0", com.teldelor.demo.R.layout.list_item_exhibitor_search);
      sKeys.put("layout/list_item_expandable_0", com.teldelor.demo.R.layout.list_item_expandable);
      sKeys.put("layout/list_item_section_group_header_0", com.teldelor.demo.R.layout.list_item_section_group_header);
      sKeys.put("layout/list_item_section_header_0", com.teldelor.demo.R.layout.list_item_section_header);
      sKeys.put("layout/loader_calendar_0", com.teldelor.demo.R.layout.loader_calendar);
      sKeys.put("layout/location_tag_item_0", com.teldelor.demo.R.layout.location_tag_item);
      sKeys.put("layout/login_activity_0", com.teldelor.demo.R.layout.login_activity);
      sKeys.put("layout/matching_list_item_0", com.teldelor.demo.R.layout.matching_list_item);
      sKeys.put("layout/matching_proposed_item_0", com.teldelor.demo.R.layout.matching_proposed_item);
      // The layout name is used exactly as spelled. A key built from any other spelling of it
      // finds nothing.
      sKeys.put("layout/meetin_member_checkable_listitem_0", com.teldelor.demo.R.layout.meetin_member_checkable_listitem);
      sKeys.put("layout/meeting_content_listitem_0", com.teldelor.demo.R.layout.meeting_content_listitem);
      sKeys.put("layout/meeting_list_dialog_layout_0", com.teldelor.demo.R.layout.meeting_list_dialog_layout);
      sKeys.put("layout/meeting_product_listitem_0", com.teldelor.demo.R.layout.meeting_product_listitem);
      sKeys.put("layout/meeting_rating_dialog_layout_0", com.teldelor.demo.R.layout.meeting_rating_dialog_layout);
      sKeys.put("layout/meeting_rating_feedback_0", com.teldelor.demo.R.layout.meeting_rating_feedback);
      sKeys.put("layout/meeting_rating_field_checkbox_0", com.teldelor.demo.R.layout.meeting_rating_field_checkbox);
      sKeys.put("layout/meeting_rating_field_date_0", com.teldelor.demo.R.layout.meeting_rating_field_date);
      sKeys.put("layout/meeting_rating_field_file_0", com.teldelor.demo.R.layout.meeting_rating_field_file);
      sKeys.put("layout/meeting_rating_field_group_checkbox_0", com.teldelor.demo.R.layout.meeting_rating_field_group_checkbox);
      sKeys.put("layout/meeting_rating_field_group_container_0", com.teldelor.demo.R.layout.meeting_rating_field_group_container);
      sKeys.put("layout/meeting_rating_field_group_radio_0", com.teldelor.demo.R.layout.meeting_rating_field_group_radio);
      sKeys.put("layout/meeting_rating_field_select_multi_0", com.teldelor.demo.R.layout.meeting_rating_field_select_multi);
      sKeys.put("layout/meeting_rating_field_text_0", com.teldelor.demo.R.layout.meeting_rating_field_text);
      sKeys.put("layout/meeting_rating_field_text_area_0", com.teldelor.demo.R.layout.meeting_rating_field_text_area);
      sKeys.put("layout/meeting_rating_field_text_dropdown_0", com.teldelor.demo.R.layout.meeting_rating_field_text_dropdown);
      sKeys.put("layout/meeting_rating_field_text_edit_0", com.teldelor.demo.R.layout.meeting_rating_field_text_edit);
      sKeys.put("layout/meeting_rating_field_toggle_0", com.teldelor.demo.R.layout.meeting_rating_field_toggle);
      sKeys.put("layout/meeting_rating_file_0", com.teldelor.demo.R.layout.meeting_rating_file);
      sKeys.put("layout/meeting_rating_group_checkbox_0", com.teldelor.demo.R.layout.meeting_rating_group_checkbox);
      sKeys.put("layout/meeting_rating_group_container_0", com.teldelor.demo.R.layout.meeting_rating_group_container);
      sKeys.put("layout/meeting_rating_group_radio_0", com.teldelor.demo.R.layout.meeting_rating_group_radio);
      sKeys.put("layout/meeting_rating_like_0", com.teldelor.demo.R.layout.meeting_rating_like);
      sKeys.put("layout/meeting_rating_parent_fragment_0", com.teldelor.demo.R.layout.meeting_rating_parent_fragment);
      sKeys.put("layout/meeting_rating_select_0", com.teldelor.demo.R.layout.meeting_rating_select);
      sKeys.put("layout/meeting_rating_text_area_0", com.teldelor.demo.R.layout.meeting_rating_text_area);
      sKeys.put("layout/meeting_rating_text_dropdown_0", com.teldelor.demo.R.layout.meeting_rating_text_dropdown);
      sKeys.put("layout/meeting_rating_text_edit_0", com.teldelor.demo.R.layout.meeting_rating_text_edit);
      sKeys.put("layout/meeting_rating_text_field_0", com.teldelor.demo.R.layout.meeting_rating_text_field);
      sKeys.put("layout/meeting_ratings_item_list_0", com.teldelor.demo.R.layout.meeting_ratings_item_list);
      sKeys.put("layout/meeting_request_day_card_item_0", com.teldelor.demo.R.layout.meeting_request_day_card_item);
      // The pair of keys for this layout both resolve to the one id
      // R.layout.meeting_request_time_card_item. The same holds for every other pair that differs
      // only in the folder.
      sKeys.put("layout-land/meeting_request_time_card_item_0", com.teldelor.demo.R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_card_item_0", com.teldelor.demo.R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_container_0", com.teldelor.demo.R.layout.meeting_request_time_container);
      sKeys.put("layout/meeting_request_time_row_item_0", com.teldelor.demo.R.layout.meeting_request_time_row_item);
      sKeys.put("layout/meeting_wizard_table_item_0", com.teldelor.demo.R.layout.meeting_wizard_table_item);
      sKeys.put("layout/menu_bar_item_0", com.teldelor.demo.R.layout.menu_bar_item);
      sKeys.put("layout/menu_list_divider_0", com.teldelor.demo.R.layout.menu_list_divider);
      sKeys.put("layout/messages_list_item_0", com.teldelor.demo.R.layout.messages_list_item);
      sKeys.put("layout/modal_bottom_sheet_sync_to_calendar_0", com.teldelor.demo.R.layout.modal_bottom_sheet_sync_to_calendar);
      sKeys.put("layout/notification_list_header_0", com.teldelor.demo.R.layout.notification_list_header);
      sKeys.put("layout/notification_list_item_0", com.teldelor.demo.R.layout.notification_list_item);
      sKeys.put("layout/notification_with_bar_code_list_item_0", com.teldelor.demo.R.layout.notification_with_bar_code_list_item);
      sKeys.put("layout/pdf_full_image_item_0", com.teldelor.demo.R.layout.pdf_full_image_item);
      sKeys.put("layout/pdf_preview_dialog_layout_0", com.teldelor.demo.R.layout.pdf_preview_dialog_layout);
      sKeys.put("layout-land/pdf_preview_dialog_layout_0", com.teldelor.demo.R.layout.pdf_preview_dialog_layout);
      sKeys.put("layout/pdf_preview_list_item_0", com.teldelor.demo.R.layout.pdf_preview_list_item);
      sKeys.put("layout/person_child_list_item_0", com.teldelor.demo.R.layout.person_child_list_item);
      sKeys.put("layout/person_info_categories_list_item_0", com.teldelor.demo.R.layout.person_info_categories_list_item);
      sKeys.put("layout/person_info_matchmaking_item_0", com.teldelor.demo.R.layout.person_info_matchmaking_item);
      sKeys.put("layout-land/person_info_socials_item_0", com.teldelor.demo.R.layout.person_info_socials_item);
      sKeys.put("layout/person_info_socials_item_0", com.teldelor.demo.R.layout.person_info_socials_item);
      sKeys.put("layout/person_info_text_item_0", com.teldelor.demo.R.layout.person_info_text_item);
      sKeys.put("layout-land/person_info_text_item_0", com.teldelor.demo.R.layout.person_info_text_item);
      sKeys.put("layout-land/person_info_web_item_0", com.teldelor.demo.R.layout.person_info_web_item);
      sKeys.put("layout/person_info_web_item_0", com.teldelor.demo.R.layout.person_info_web_item);
      sKeys.put("layout/person_item_flexbox_layout_0", com.teldelor.demo.R.layout.person_item_flexbox_layout);
      sKeys.put("layout/person_list_item_0", com.teldelor.demo.R.layout.person_list_item);
      sKeys.put("layout/person_list_item_short_0", com.teldelor.demo.R.layout.person_list_item_short);
      sKeys.put("layout-land/person_profile_header_0", com.teldelor.demo.R.layout.person_profile_header);
      sKeys.put("layout/person_profile_header_0", com.teldelor.demo.R.layout.person_profile_header);
      sKeys.put("layout/person_profile_info_layout_0", com.teldelor.demo.R.layout.person_profile_info_layout);
      sKeys.put("layout/popup_menu_0", com.teldelor.demo.R.layout.popup_menu);
      sKeys.put("layout/products_lead_fragment_0", com.teldelor.demo.R.layout.products_lead_fragment);
      sKeys.put("layout/products_list_item_new_0", com.teldelor.demo.R.layout.products_list_item_new);
      sKeys.put("layout/products_list_item_short_0", com.teldelor.demo.R.layout.products_list_item_short);
      sKeys.put("layout/products_list_item_simple_0", com.teldelor.demo.R.layout.products_list_item_simple);
      sKeys.put("layout/profile_matchmaking_item_0", com.teldelor.demo.R.layout.profile_matchmaking_item);
      sKeys.put("layout/recommendation_exhibitor_item_0", com.teldelor.demo.R.layout.recommendation_exhibitor_item);
      sKeys.put("layout/routeleg_list_item_0", com.teldelor.demo.R.layout.routeleg_list_item);
      sKeys.put("layout/scanned_me_list_item_0", com.teldelor.demo.R.layout.scanned_me_list_item);
      sKeys.put("layout/schedule_hour_row_0", com.teldelor.demo.R.layout.schedule_hour_row);
      sKeys.put("layout/schedule_layout_0", com.teldelor.demo.R.layout.schedule_layout);
      sKeys.put("layout/schedule_meeting_item_list_0", com.teldelor.demo.R.layout.schedule_meeting_item_list);
      sKeys.put("layout/schedule_meeting_item_list_small_0", com.teldelor.demo.R.layout.schedule_meeting_item_list_small);
      sKeys.put("layout/schedule_minute_item_0", com.teldelor.demo.R.layout.schedule_minute_item);
      sKeys.put("layout/schedule_session_item_list_0", com.teldelor.demo.R.layout.schedule_session_item_list);
      sKeys.put("layout/schedule_session_item_list_small_0", com.teldelor.demo.R.layout.schedule_session_item_list_small);
      sKeys.put("layout/schedule_track_header_0", com.teldelor.demo.R.layout.schedule_track_header);
      sKeys.put("layout/schedule_view_0", com.teldelor.demo.R.layout.schedule_view);
      sKeys.put("layout/select_event_item_0", com.teldelor.demo.R.layout.select_event_item);
      sKeys.put("layout/select_event_title_item_0", com.teldelor.demo.R.layout.select_event_title_item);
      sKeys.put("layout/select_secondary_event_item_0", com.teldelor.demo.R.layout.select_secondary_event_item);
      sKeys.put("layout/session_basket_dialog_layout_0", com.teldelor.demo.R.layout.session_basket_dialog_layout);
      sKeys.put("layout/session_dialog_layout_0", com.teldelor.demo.R.layout.session_dialog_layout);
      sKeys.put("layout/session_item_list_0", com.teldelor.demo.R.layout.session_item_list);
      sKeys.put("layout-land/session_item_list_0", com.teldelor.demo.R.layout.session_item_list);
      sKeys.put("layout/session_item_list_short_0", com.teldelor.demo.R.layout.session_item_list_short);
      sKeys.put("layout/session_ondemand_item_0", com.teldelor.demo.R.layout.session_ondemand_item);
      sKeys.put("layout/session_rate_dialog_layout_0", com.teldelor.demo.R.layout.session_rate_dialog_layout);
      sKeys.put("layout/social_buttons_0", com.teldelor.demo.R.layout.social_buttons);
      sKeys.put("layout/social_item_0", com.teldelor.demo.R.layout.social_item);
      sKeys.put("layout/social_twitter_item_0", com.teldelor.demo.R.layout.social_twitter_item);
      sKeys.put("layout/spinner_checkbox_dropdown_0", com.teldelor.demo.R.layout.spinner_checkbox_dropdown);
      sKeys.put("layout/splash_video_fragment_0", com.teldelor.demo.R.layout.splash_video_fragment);
      sKeys.put("layout/star_container_0", com.teldelor.demo.R.layout.star_container);
      sKeys.put("layout/tag_cards_item_0", com.teldelor.demo.R.layout.tag_cards_item);
      sKeys.put("layout/tag_cards_item_v2_0", com.teldelor.demo.R.layout.tag_cards_item_v2);
      sKeys.put("layout/tag_chip_item_0", com.teldelor.demo.R.layout.tag_chip_item);
      sKeys.put("layout/tag_exhibitor_item_0", com.teldelor.demo.R.layout.tag_exhibitor_item);
      sKeys.put("layout/tag_subject_item_0", com.teldelor.demo.R.layout.tag_subject_item);
      sKeys.put("layout/text_input_group_0", com.teldelor.demo.R.layout.text_input_group);
      sKeys.put("layout-land/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      sKeys.put("layout/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      // This last put brings the total to 261, the figure passed as the initial capacity above.
      // Keep the two in step when adding or removing layouts.
      sKeys.put("layout/video_exo_fragment_0", com.teldelor.demo.R.layout.video_exo_fragment);
    }
  }
}
