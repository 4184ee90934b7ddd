package com.teldelor.demo;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;
import com.teldelor.demo.databinding.DialogCancelRegistrationBindingImpl;
import com.teldelor.demo.databinding.DialogChangeBmMessageLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePasswordLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePhotoLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogCheckboxGroupBindingImpl;
import com.teldelor.demo.databinding.DialogCreateGroupChatBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteAccountBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteChatBindingImpl;
import com.teldelor.demo.databinding.DialogDownloadConfirmBindingImpl;
import com.teldelor.demo.databinding.DialogErrorLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogLeaveChatBindingImpl;
import com.teldelor.demo.databinding.DialogParticipantsActionBindingImpl;
import com.teldelor.demo.databinding.DialogSelectCategoryBindingImpl;
import com.teldelor.demo.databinding.DialogSelectMeetingTypeBindingImpl;
import com.teldelor.demo.databinding.DialogUserBadgeRoleSelectorBindingImpl;
import com.teldelor.demo.databinding.DocumentListItemBindingImpl;
import com.teldelor.demo.databinding.DrawerHeaderItemBindingImpl;
import com.teldelor.demo.databinding.DrawerItemBindingImpl;
import com.teldelor.demo.databinding.EditScanLayoutBindingImpl;
import com.teldelor.demo.databinding.EmptyScannedBadgesBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingLandImpl;
import com.teldelor.demo.databinding.FragmentBannerBindingImpl;
import com.teldelor.demo.databinding.FragmentBottomSheetMenuBindingImpl;
import com.teldelor.demo.databinding.FragmentContactBindingImpl;
import com.teldelor.demo.databinding.FragmentDocumentsListBindingImpl;
import com.teldelor.demo.databinding.FragmentDownloadDataBindingImpl;
import com.teldelor.demo.databinding.FragmentEventSelectionBindingImpl;
import com.teldelor.demo.databinding.FragmentEventsDayItemBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingLandImpl;
import com.teldelor.demo.databinding.FragmentFilterPresenterBindingImpl;
import com.teldelor.demo.databinding.FragmentFilterableBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlaceDetailsBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanRenlevexBindingImpl;
import com.teldelor.demo.databinding.FragmentFlorplanSelectStandBindingImpl;
import com.teldelor.demo.databinding.FragmentInfoPageBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchAuthBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingLandImpl;
import com.teldelor.demo.databinding.FragmentLoginExternalBindingImpl;
import com.teldelor.demo.databinding.FragmentMainMenuBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsIndoorBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsNavigationBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingWizardInfoBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingWizardScheduleBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingWizardTablesBindingImpl;
import com.teldelor.demo.databinding.FragmentMenuBottomBindingImpl;
import com.teldelor.demo.databinding.FragmentMessagesListBindingImpl;
import com.teldelor.demo.databinding.FragmentMyProfileBindingImpl;
import com.teldelor.demo.databinding.FragmentNotificationListBindingImpl;

/**
 * Turns an internal layout id plus the view's tag into a concrete binding object. The method shown
 * covers ids 51 to 100. Each imported Impl class is built by exactly one tag string.
 */
public class DataBinderMapperImpl extends d_2 {

  // Internal layout ids 51..100; the tag tells which layout variant was inflated.
  private final ViewDataBinding internalGetViewDataBinding1(e_2 component, View view,
      int internalId, Object tag) {
    // The tag is compared as literal.equals(tag), so a null tag or a tag of another type never
    // causes a NullPointerException or ClassCastException here. Such a tag fails every check in
    // its case and reaches that case's IllegalArgumentException, whose message then ends in
    // "Received: null" or the tag's toString().
    switch(internalId) {
        // The id, the tag string and the Impl class in each case must stay in step. If the number
        // here changes while the id assigned to dialog_cancel_registration stays the same, that
        // layout reaches a case whose tag check fails and throws.
        case  51: {
          // The match is exact and case-sensitive. The folder prefix "layout/", the layout name
          // and the "_0" suffix must all agree. For example, "layout/dialog_cancel_registration_1"
          // fails, and so does a landscape tag, since this case has no landscape variant. Either
          // one ends in the exception below.
          if ("layout/dialog_cancel_registration_0".equals(tag)) {
            // Every call constructs a new binding and nothing is cached. Two calls with the same
            // view return two distinct objects, each built from the same component and view.
            return new DialogCancelRegistrationBindingImpl(component, view);
          }
          // An id that is known but carries an unexpected tag fails loudly here instead of
          // returning null. A view inflated from a layout that does not belong to this id
          // therefore never silently ends up with no binding or the wrong binding.
          throw new IllegalArgumentException("The tag for dialog_cancel_registration is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_change_bm_message_layout_0".equals(tag)) {
            return new DialogChangeBmMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_bm_message_layout is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_change_password_layout_0".equals(tag)) {
            return new DialogChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password_layout is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_change_photo_layout_0".equals(tag)) {
            return new DialogChangePhotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_photo_layout is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_checkbox_group_0".equals(tag)) {
            return new DialogCheckboxGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkbox_group is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_create_group_chat_0".equals(tag)) {
            return new DialogCreateGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_group_chat is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_delete_chat_0".equals(tag)) {
            return new DialogDeleteChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_chat is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_download_confirm_0".equals(tag)) {
            return new DialogDownloadConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_confirm is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_error_layout_0".equals(tag)) {
            return new DialogErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_layout is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_leave_chat_0".equals(tag)) {
            return new DialogLeaveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_chat is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_participants_action_0".equals(tag)) {
            return new DialogParticipantsActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_participants_action is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_select_category_0".equals(tag)) {
            return new DialogSelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_category is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_select_meeting_type_0".equals(tag)) {
            return new DialogSelectMeetingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_meeting_type is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_user_badge_role_selector_0".equals(tag)) {
            return new DialogUserBadgeRoleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_badge_role_selector is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/document_list_item_0".equals(tag)) {
            return new DocumentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/drawer_header_item_0".equals(tag)) {
            return new DrawerHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header_item is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/drawer_item_0".equals(tag)) {
            return new DrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/edit_scan_layout_0".equals(tag)) {
            return new EditScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_scan_layout is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/empty_scanned_badges_0".equals(tag)) {
            return new EmptyScannedBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_scanned_badges is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          // This is a second layout variant under the same id. The "layout-land/" prefix selects
          // the landscape implementation, and anything that matches neither string still throws. A
          // further variant for this id would need its own check before the throw.
          if ("layout-land/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_bottom_sheet_menu_0".equals(tag)) {
            return new FragmentBottomSheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_menu is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_documents_list_0".equals(tag)) {
            return new FragmentDocumentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_list is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_download_data_0".equals(tag)) {
            return new FragmentDownloadDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_data is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_event_selection_0".equals(tag)) {
            return new FragmentEventSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_selection is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_events_day_item_0".equals(tag)) {
            return new FragmentEventsDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_day_item is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_exhibitor_header_0".equals(tag)) {
            return new FragmentExhibitorHeaderBindingImpl(component, view);
          }
          // This works the same as case 71. Portrait and landscape share id 79 and differ only in
          // the tag prefix, so both classes receive identical component and view arguments.
          if ("layout-land/fragment_exhibitor_header_0".equals(tag)) {
            return new FragmentExhibitorHeaderBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitor_header is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_filter_presenter_0".equals(tag)) {
            return new FragmentFilterPresenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_presenter is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_filterable_0".equals(tag)) {
            return new FragmentFilterableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filterable is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_floor_place_details_0".equals(tag)) {
            return new FragmentFloorPlaceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_place_details is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_floor_plan_exhibitor_search_0".equals(tag)) {
            return new FragmentFloorPlanExhibitorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_exhibitor_search is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_floor_plan_standard_0".equals(tag)) {
            return new FragmentFloorPlanStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_standard is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_floor_plan_renlevex_0".equals(tag)) {
            return new FragmentFloorPlanRenlevexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_renlevex is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_florplan_select_stand_0".equals(tag)) {
            return new FragmentFlorplanSelectStandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_florplan_select_stand is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_info_page_0".equals(tag)) {
            return new FragmentInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_page is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_launch_auth_0".equals(tag)) {
            return new FragmentLaunchAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_auth is invalid. Received: " + tag);
        }
        case  89: {
          // Here the landscape check comes before the default, unlike cases 71 and 79. Each tag
          // equals at most one of the two strings, so swapping these checks would not change which
          // binding is returned.
          if ("layout-land/fragment_launch_login_0".equals(tag)) {
            return new FragmentLaunchLoginBindingLandImpl(component, view);
          }
          if ("layout/fragment_launch_login_0".equals(tag)) {
            return new FragmentLaunchLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_login is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_login_external_0".equals(tag)) {
            return new FragmentLoginExternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_external is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_maps_indoor_0".equals(tag)) {
            return new FragmentMapsIndoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_indoor is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_maps_navigation_0".equals(tag)) {
            return new FragmentMapsNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_navigation is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_meeting_wizard_info_0".equals(tag)) {
            return new FragmentMeetingWizardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_wizard_info is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_meeting_wizard_schedule_0".equals(tag)) {
            return new FragmentMeetingWizardScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_wizard_schedule is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_meeting_wizard_tables_0".equals(tag)) {
            return new FragmentMeetingWizardTablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_wizard_tables is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_menu_bottom_0".equals(tag)) {
            return new FragmentMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_bottom is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_messages_list_0".equals(tag)) {
            return new FragmentMessagesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        // This is the highest id this method handles. An id of 101 or above matches no case and
        // comes back as null.
        case  100: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
    }
    // This is reached only when internalId lies outside 51..100, because every case either returns
    // or throws. Null therefore means the id is not handled by this method, while a known id with
    // a wrong tag always throws instead.
    return null;
  }
}
