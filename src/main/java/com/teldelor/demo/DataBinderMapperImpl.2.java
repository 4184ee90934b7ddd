package com.teldelor.demo;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;

import com.teldelor.demo.databinding.ActionButtonsBindingImpl;
import com.teldelor.demo.databinding.ActionButtonsBindingLandImpl;
import com.teldelor.demo.databinding.ActivityBrandProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityContactsChatBindingImpl;
import com.teldelor.demo.databinding.ActivityEditUserProfileWebBindingImpl;
import com.teldelor.demo.databinding.ActivityExhibitorProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityExternalLinkFromNotifyBindingImpl;
import com.teldelor.demo.databinding.ActivityFilterPresentBindingImpl;
import com.teldelor.demo.databinding.ActivityFloorPlanBindingImpl;
import com.teldelor.demo.databinding.ActivityFloorPlanFilterBindingImpl;
import com.teldelor.demo.databinding.ActivityLaunchBindingImpl;
import com.teldelor.demo.databinding.ActivityListMessagesBindingImpl;
import com.teldelor.demo.databinding.ActivityMainBindingImpl;
import com.teldelor.demo.databinding.ActivityMatchingListBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingRatingBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingWizardBindingImpl;
import com.teldelor.demo.databinding.ActivityNoteEditBindingImpl;
import com.teldelor.demo.databinding.ActivityPersonProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityPersonProfileV2BindingImpl;
import com.teldelor.demo.databinding.ActivityProductPrBindingImpl;
import com.teldelor.demo.databinding.ActivityServiceMenuFragmentBindingImpl;
import com.teldelor.demo.databinding.ActivitySessionOndemandProfileBindingImpl;
import com.teldelor.demo.databinding.ActivitySessionProfileBindingImpl;
import com.teldelor.demo.databinding.ActivitySpeakerBindingImpl;
import com.teldelor.demo.databinding.ActivitySyncToCalendarBindingImpl;
import com.teldelor.demo.databinding.ActivitySynchronizationBindingImpl;
import com.teldelor.demo.databinding.ActivityWebBindingImpl;
import com.teldelor.demo.databinding.BadgeEmptyListItemBindingImpl;
import com.teldelor.demo.databinding.BadgeItemNameBindingImpl;
import com.teldelor.demo.databinding.BadgeItemPhotoBindingImpl;
import com.teldelor.demo.databinding.BadgeListItemBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingLandImpl;
import com.teldelor.demo.databinding.BenefitDocumentItemBindingImpl;
import com.teldelor.demo.databinding.BenefitItemBindingImpl;
import com.teldelor.demo.databinding.BenefitThirdItemBindingImpl;
import com.teldelor.demo.databinding.BenefitsSecondFragmentBindingImpl;
import com.teldelor.demo.databinding.BenefitsThirdFragmentBindingImpl;
import com.teldelor.demo.databinding.BottomSheetDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.BrandListItemBindingImpl;
import com.teldelor.demo.databinding.ChatContactItemBindingImpl;
import com.teldelor.demo.databinding.ChatListItemDataBindingImpl;
import com.teldelor.demo.databinding.ConnectionBigButtonBindingImpl;
import com.teldelor.demo.databinding.ContactDetailsListItemBindingImpl;
import com.teldelor.demo.databinding.ContactLayoutBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsCategoriesBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsItemRateBindingImpl;
import com.teldelor.demo.databinding.ContentItemListBindingImpl;
import com.teldelor.demo.databinding.CreateGroupChatContactListItemBindingImpl;
import com.teldelor.demo.databinding.CustomInfoItemBindingImpl;
import com.teldelor.demo.databinding.DetailMenuBindingImpl;

/**
 * Generated data binder mapper: picks a view binding implementation
 * for a given layout id and tag.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * Maps a numeric layout id and the root view's tag to a new binding instance. Only ids 1 to 50
   * are handled here. An unknown id returns null, but a known id whose tag matches none of its
   * variants throws IllegalArgumentException. Callers must therefore read null as "id not handled
   * here" and the exception as "view does not fit this layout".
   */
  private final ViewDataBinding internalGetViewDataBinding0(e_2 component, View view, int internalId, Object tag) {
    // Each case ties one layout id to its exact tag strings. Adding a layout or a new folder
    // variant means adding both the case and the literal. A tag that is not listed for its id is
    // rejected and never approximated.
    switch(internalId) {
      case  1: {
        // The literal is on the left, so a null tag never causes a NullPointerException. It fails
        // both checks and reaches the exception below with "Received: null". The landscape and
        // default tags are different strings, so at most one branch can match, and the order of
        // these two checks does not change the result.
        if ("layout-land/action_buttons_0".equals(tag)) {
          // Landscape and default layouts each map to their own implementation class. The concrete
          // type returned for id 1 therefore depends on which resource folder the tag names.
          return new ActionButtonsBindingLandImpl(component, view);
        }
        // Default-folder variant of the same layout. It is checked after the landscape tag, but
        // since each tag equals only one literal, the order is arbitrary.
        if ("layout/action_buttons_0".equals(tag)) {
          // The constructor receives the same component and view that were passed in. No tag check
          // happens after this point, so the choice of class is final here.
          return new ActionButtonsBindingImpl(component, view);
        }
        // Thrown when the id is known but the tag is null, names another folder, or differs in any
        // character, including the "_0" suffix. The message repeats the tag exactly as received,
        // to make the mismatch visible.
        throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
      }
      case  2: {
        // Single-variant ids like this one accept only the "layout/" tag. A "layout-land/" tag for
        // this layout would fall through to the exception below, because no landscape class is
        // mapped for it.
        if ("layout/activity_brand_profile_0".equals(tag)) {
          return new ActivityBrandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_profile is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_contacts_chat_0".equals(tag)) {
          return new ActivityContactsChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_chat is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_edit_user_profile_web_0".equals(tag)) {
          return new ActivityEditUserProfileWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile_web is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_exhibitor_profile_0".equals(tag)) {
          return new ActivityExhibitorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_profile is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_external_link_from_notify_0".equals(tag)) {
          return new ActivityExternalLinkFromNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_external_link_from_notify is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_filter_present_0".equals(tag)) {
          return new ActivityFilterPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_present is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_floor_plan_0".equals(tag)) {
          return new ActivityFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_floor_plan_filter_0".equals(tag)) {
          return new ActivityFloorPlanFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan_filter is invalid. Received: " + tag);
      }
      case  10: {
        // The default tag is compared in full, so a tag with extra text after "_0" is rejected
        // just like an unrelated one.
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_list_messages_0".equals(tag)) {
          return new ActivityListMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_messages is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_matching_list_0".equals(tag)) {
          return new ActivityMatchingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_meeting_profile_0".equals(tag)) {
          return new ActivityMeetingProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_profile is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_meeting_rating_0".equals(tag)) {
          return new ActivityMeetingRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_rating is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_meeting_wizard_0".equals(tag)) {
          return new ActivityMeetingWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_wizard is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_note_edit_0".equals(tag)) {
          return new ActivityNoteEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_person_profile_0".equals(tag)) {
          return new ActivityPersonProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_profile is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_person_profile_v2_0".equals(tag)) {
          return new ActivityPersonProfileV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_profile_v2 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_product_pr_0".equals(tag)) {
          return new ActivityProductPrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_pr is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_service_menu_fragment_0".equals(tag)) {
          return new ActivityServiceMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_menu_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_session_ondemand_profile_0".equals(tag)) {
          return new ActivitySessionOndemandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_ondemand_profile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_session_profile_0".equals(tag)) {
          return new ActivitySessionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_profile is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_speaker_0".equals(tag)) {
          return new ActivitySpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speaker is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_sync_to_calendar_0".equals(tag)) {
          return new ActivitySyncToCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_to_calendar is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_synchronization_0".equals(tag)) {
          return new ActivitySynchronizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/badge_empty_list_item_0".equals(tag)) {
          return new BadgeEmptyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_empty_list_item is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/badge_item_name_0".equals(tag)) {
          return new BadgeItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_name is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/badge_item_photo_0".equals(tag)) {
          return new BadgeItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_photo is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/badge_list_item_0".equals(tag)) {
          return new BadgeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
      }
      case  32: {
        // Same two-variant pattern as id 1, but with the default tag checked first. The order does
        // not matter, since both literals are distinct and the comparison is exact.
        if ("layout/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingImpl(component, view);
        }
        // Only the landscape qualifier is mapped for this layout. Tags from any other qualified
        // folder still fail.
        if ("layout-land/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingLandImpl(component, view);
        }
        // Only "layout/barcode_capture_0" and "layout-land/barcode_capture_0" pass for id 32.
        // Everything else, null included, ends here.
        throw new IllegalArgumentException("The tag for barcode_capture is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/benefit_document_item_0".equals(tag)) {
          return new BenefitDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_document_item is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/benefit_item_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_item is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/benefit_third_item_0".equals(tag)) {
          return new BenefitThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_third_item is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/benefits_second_fragment_0".equals(tag)) {
          return new BenefitsSecondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_second_fragment is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/benefits_third_fragment_0".equals(tag)) {
          return new BenefitsThirdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_third_fragment is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/bottom_sheet_dialog_scanned_sort_0".equals(tag)) {
          return new BottomSheetDialogScannedSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_scanned_sort is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/brand_list_item_0".equals(tag)) {
          return new BrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/chat_contact_item_0".equals(tag)) {
          return new ChatContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_contact_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/chat_list_item_data_0".equals(tag)) {
          return new ChatListItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item_data is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/connection_big_button_0".equals(tag)) {
          return new ConnectionBigButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_big_button is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/contact_details_list_item_0".equals(tag)) {
          return new ContactDetailsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_details_list_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/contact_layout_0".equals(tag)) {
          return new ContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/contacts_details_categories_0".equals(tag)) {
          return new ContactsDetailsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_details_categories is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/contacts_details_item_rate_0".equals(tag)) {
          return new ContactsDetailsItemRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_details_item_rate is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/content_item_list_0".equals(tag)) {
          return new ContentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/create_group_chat_contact_list_item_0".equals(tag)) {
          return new CreateGroupChatContactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group_chat_contact_list_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/custom_info_item_0".equals(tag)) {
          return new CustomInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_item is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/detail_menu_0".equals(tag)) {
          return new DetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_menu is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, because every case either returns or
    // throws. Returning null instead of throwing leaves it to the caller to decide what an
    // unmapped id means.
    return null;
  }

}
