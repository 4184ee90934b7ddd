package com.teldelor.demo;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;
import com.teldelor.demo.databinding.MeetingRatingFieldCheckboxBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldDateBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldFileBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldGroupCheckboxBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldGroupContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldGroupRadioBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldSelectMultiBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldTextAreaBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldTextBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldTextDropdownBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldTextEditBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldToggleBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFileBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupCheckboxBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupRadioBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingLikeBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingParentFragmentBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingSelectBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextAreaBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextDropdownBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextEditBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextFieldBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingsItemListBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestDayCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingLandImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeRowItemBindingImpl;
import com.teldelor.demo.databinding.MeetingWizardTableItemBindingImpl;
import com.teldelor.demo.databinding.MenuBarItemBindingImpl;
import com.teldelor.demo.databinding.MenuListDividerBindingImpl;
import com.teldelor.demo.databinding.MessagesListItemBindingImpl;
import com.teldelor.demo.databinding.ModalBottomSheetSyncToCalendarBindingImpl;
import com.teldelor.demo.databinding.NotificationListHeaderBindingImpl;
import com.teldelor.demo.databinding.NotificationListItemBindingImpl;
import com.teldelor.demo.databinding.NotificationWithBarCodeListItemBindingImpl;
import com.teldelor.demo.databinding.PdfFullImageItemBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingLandImpl;
import com.teldelor.demo.databinding.PdfPreviewListItemBindingImpl;
import com.teldelor.demo.databinding.PersonChildListItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoCategoriesListItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoSocialsItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoSocialsItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonInfoTextItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoTextItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonInfoWebItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoWebItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonItemFlexboxLayoutBindingImpl;
import com.teldelor.demo.databinding.PersonListItemBindingImpl;
import com.teldelor.demo.databinding.PersonListItemShortBindingImpl;
import com.teldelor.demo.databinding.PersonProfileHeaderBindingImpl;
import com.teldelor.demo.databinding.PersonProfileHeaderBindingLandImpl;
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBindingImpl;

/**
 * Maps an internal layout id and the tag on a view's root to the ViewDataBinding class for that
 * layout. Each layout has one id constant and one case in the switch, so adding a layout means
 * adding both. The tag literal in the case must equal, character for character, the tag the
 * layout's root view carries.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * Ids run consecutively from 151 to 200, one per layout in this class. They only need to be
   * distinct here: two constants with the same value would give duplicate case labels, and the
   * switch would not compile.
   */
  private static final int LAYOUT_MEETINGRATINGFIELDCHECKBOX = 151;

  private static final int LAYOUT_MEETINGRATINGFIELDDATE = 152;

  private static final int LAYOUT_MEETINGRATINGFIELDFILE = 153;

  private static final int LAYOUT_MEETINGRATINGFIELDGROUPCHECKBOX = 154;

  private static final int LAYOUT_MEETINGRATINGFIELDGROUPCONTAINER = 155;

  private static final int LAYOUT_MEETINGRATINGFIELDGROUPRADIO = 156;

  private static final int LAYOUT_MEETINGRATINGFIELDSELECTMULTI = 157;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXT = 158;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXTAREA = 159;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXTDROPDOWN = 160;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXTEDIT = 161;

  private static final int LAYOUT_MEETINGRATINGFIELDTOGGLE = 162;

  private static final int LAYOUT_MEETINGRATINGFILE = 163;

  private static final int LAYOUT_MEETINGRATINGGROUPCHECKBOX = 164;

  private static final int LAYOUT_MEETINGRATINGGROUPCONTAINER = 165;

  private static final int LAYOUT_MEETINGRATINGGROUPRADIO = 166;

  private static final int LAYOUT_MEETINGRATINGLIKE = 167;

  private static final int LAYOUT_MEETINGRATINGPARENTFRAGMENT = 168;

  private static final int LAYOUT_MEETINGRATINGSELECT = 169;

  private static final int LAYOUT_MEETINGRATINGTEXTAREA = 170;

  private static final int LAYOUT_MEETINGRATINGTEXTDROPDOWN = 171;

  private static final int LAYOUT_MEETINGRATINGTEXTEDIT = 172;

  private static final int LAYOUT_MEETINGRATINGTEXTFIELD = 173;

  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 174;

  private static final int LAYOUT_MEETINGREQUESTDAYCARDITEM = 175;

  private static final int LAYOUT_MEETINGREQUESTTIMECARDITEM = 176;

  private static final int LAYOUT_MEETINGREQUESTTIMECONTAINER = 177;

  private static final int LAYOUT_MEETINGREQUESTTIMEROWITEM = 178;

  private static final int LAYOUT_MEETINGWIZARDTABLEITEM = 179;

  private static final int LAYOUT_MENUBARITEM = 180;

  private static final int LAYOUT_MENULISTDIVIDER = 181;

  private static final int LAYOUT_MESSAGESLISTITEM = 182;

  private static final int LAYOUT_MODALBOTTOMSHEETSYNCTOCALENDAR = 183;

  private static final int LAYOUT_NOTIFICATIONLISTHEADER = 184;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 185;

  private static final int LAYOUT_NOTIFICATIONWITHBARCODELISTITEM = 186;

  private static final int LAYOUT_PDFFULLIMAGEITEM = 187;

  private static final int LAYOUT_PDFPREVIEWDIALOGLAYOUT = 188;

  private static final int LAYOUT_PDFPREVIEWLISTITEM = 189;

  private static final int LAYOUT_PERSONCHILDLISTITEM = 190;

  private static final int LAYOUT_PERSONINFOCATEGORIESLISTITEM = 191;

  private static final int LAYOUT_PERSONINFOMATCHMAKINGITEM = 192;

  private static final int LAYOUT_PERSONINFOSOCIALSITEM = 193;

  private static final int LAYOUT_PERSONINFOTEXTITEM = 194;

  private static final int LAYOUT_PERSONINFOWEBITEM = 195;

  private static final int LAYOUT_PERSONITEMFLEXBOXLAYOUT = 196;

  private static final int LAYOUT_PERSONLISTITEM = 197;

  private static final int LAYOUT_PERSONLISTITEMSHORT = 198;

  private static final int LAYOUT_PERSONPROFILEHEADER = 199;

  /**
   * This is the last id handled here. Any internalId below 151 or above 200 falls through the
   * switch to the null return.
   */
  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 200;

  /**
   * Builds a new binding for the view, picking the class by internalId and then checking it
   * against the tag. It returns null only when internalId is none of the 50 ids above. A known id
   * with a tag that does not match throws instead of returning null. component and view go
   * unchanged to the chosen constructor, and every call creates a new instance; nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding3(final e_2 component,
      final View view, final int internalId, final Object tag) {
    // There is no default branch, so an unknown id leaves the switch and reaches the final return.
    switch (internalId) {
      case LAYOUT_MEETINGRATINGFIELDCHECKBOX: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException, whose message then
        // ends in "Received: null". The "layout/" prefix and the "_0" suffix are part of the exact
        // string, and a tag that differs in any character is rejected.
        if ("layout/meeting_rating_field_checkbox_0".equals(tag)) {
          return new MeetingRatingFieldCheckboxBindingImpl(component, view);
        }
        // Thrown when the id is known but the tag belongs to no layout for it, for example when a
        // view from another layout is passed with this id. If the layout file is renamed and this
        // literal is not updated, every bind of that layout ends up here. The same holds for each
        // case below.
        throw new IllegalArgumentException("The tag for meeting_rating_field_checkbox is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDDATE: {
        if ("layout/meeting_rating_field_date_0".equals(tag)) {
          return new MeetingRatingFieldDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_date is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDFILE: {
        if ("layout/meeting_rating_field_file_0".equals(tag)) {
          return new MeetingRatingFieldFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_file is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDGROUPCHECKBOX: {
        if ("layout/meeting_rating_field_group_checkbox_0".equals(tag)) {
          return new MeetingRatingFieldGroupCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_group_checkbox is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDGROUPCONTAINER: {
        if ("layout/meeting_rating_field_group_container_0".equals(tag)) {
          return new MeetingRatingFieldGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_group_container is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDGROUPRADIO: {
        if ("layout/meeting_rating_field_group_radio_0".equals(tag)) {
          return new MeetingRatingFieldGroupRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_group_radio is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDSELECTMULTI: {
        if ("layout/meeting_rating_field_select_multi_0".equals(tag)) {
          return new MeetingRatingFieldSelectMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_select_multi is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDTEXT: {
        if ("layout/meeting_rating_field_text_0".equals(tag)) {
          return new MeetingRatingFieldTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_text is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDTEXTAREA: {
        if ("layout/meeting_rating_field_text_area_0".equals(tag)) {
          return new MeetingRatingFieldTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_text_area is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDTEXTDROPDOWN: {
        if ("layout/meeting_rating_field_text_dropdown_0".equals(tag)) {
          return new MeetingRatingFieldTextDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_text_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDTEXTEDIT: {
        if ("layout/meeting_rating_field_text_edit_0".equals(tag)) {
          return new MeetingRatingFieldTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_text_edit is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFIELDTOGGLE: {
        if ("layout/meeting_rating_field_toggle_0".equals(tag)) {
          return new MeetingRatingFieldToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_toggle is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGFILE: {
        if ("layout/meeting_rating_file_0".equals(tag)) {
          return new MeetingRatingFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_file is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGGROUPCHECKBOX: {
        if ("layout/meeting_rating_group_checkbox_0".equals(tag)) {
          return new MeetingRatingGroupCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_checkbox is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGGROUPCONTAINER: {
        if ("layout/meeting_rating_group_container_0".equals(tag)) {
          return new MeetingRatingGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_container is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGGROUPRADIO: {
        if ("layout/meeting_rating_group_radio_0".equals(tag)) {
          return new MeetingRatingGroupRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_radio is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGLIKE: {
        if ("layout/meeting_rating_like_0".equals(tag)) {
          return new MeetingRatingLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_like is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGPARENTFRAGMENT: {
        if ("layout/meeting_rating_parent_fragment_0".equals(tag)) {
          return new MeetingRatingParentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_parent_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGSELECT: {
        if ("layout/meeting_rating_select_0".equals(tag)) {
          return new MeetingRatingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_select is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGTEXTAREA: {
        if ("layout/meeting_rating_text_area_0".equals(tag)) {
          return new MeetingRatingTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_area is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGTEXTDROPDOWN: {
        if ("layout/meeting_rating_text_dropdown_0".equals(tag)) {
          return new MeetingRatingTextDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGTEXTEDIT: {
        if ("layout/meeting_rating_text_edit_0".equals(tag)) {
          return new MeetingRatingTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_edit is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGRATINGTEXTFIELD: {
        if ("layout/meeting_rating_text_field_0".equals(tag)) {
          return new MeetingRatingTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_field is invalid. Received: " + tag);
      }
      // The constant follows the layout name meeting_ratings_item_list. The plural "RATINGS" is
      // what sets it apart from the single-rating constants above; it is a different layout, not a
      // duplicate.
      case LAYOUT_MEETINGRATINGSITEMLIST: {
        if ("layout/meeting_ratings_item_list_0".equals(tag)) {
          return new MeetingRatingsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_ratings_item_list is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGREQUESTDAYCARDITEM: {
        if ("layout/meeting_request_day_card_item_0".equals(tag)) {
          return new MeetingRequestDayCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_day_card_item is invalid. Received: " + tag);
      }
      // A layout with a landscape variant accepts two tags and returns a different class for each.
      // The two tags are exact and distinct, so at most one check can match and their order has no
      // effect. The class returned follows the resource the view was inflated from, as recorded in
      // its tag; this method never reads the current orientation.
      case LAYOUT_MEETINGREQUESTTIMECARDITEM: {
        if ("layout-land/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingLandImpl(component, view);
        }
        // The default tag is reached only after the landscape check fails. With exact comparison,
        // a landscape tag can never fall through to the default class.
        if ("layout/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_card_item is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGREQUESTTIMECONTAINER: {
        if ("layout/meeting_request_time_container_0".equals(tag)) {
          return new MeetingRequestTimeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_container is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGREQUESTTIMEROWITEM: {
        if ("layout/meeting_request_time_row_item_0".equals(tag)) {
          return new MeetingRequestTimeRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_row_item is invalid. Received: " + tag);
      }
      case LAYOUT_MEETINGWIZARDTABLEITEM: {
        if ("layout/meeting_wizard_table_item_0".equals(tag)) {
          return new MeetingWizardTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_wizard_table_item is invalid. Received: " + tag);
      }
      case LAYOUT_MENUBARITEM: {
        if ("layout/menu_bar_item_0".equals(tag)) {
          return new MenuBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_bar_item is invalid. Received: " + tag);
      }
      case LAYOUT_MENULISTDIVIDER: {
        if ("layout/menu_list_divider_0".equals(tag)) {
          return new MenuListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_divider is invalid. Received: " + tag);
      }
      case LAYOUT_MESSAGESLISTITEM: {
        if ("layout/messages_list_item_0".equals(tag)) {
          return new MessagesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_MODALBOTTOMSHEETSYNCTOCALENDAR: {
        if ("layout/modal_bottom_sheet_sync_to_calendar_0".equals(tag)) {
          return new ModalBottomSheetSyncToCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_bottom_sheet_sync_to_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONLISTHEADER: {
        if ("layout/notification_list_header_0".equals(tag)) {
          return new NotificationListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_header is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONWITHBARCODELISTITEM: {
        if ("layout/notification_with_bar_code_list_item_0".equals(tag)) {
          return new NotificationWithBarCodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_with_bar_code_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PDFFULLIMAGEITEM: {
        if ("layout/pdf_full_image_item_0".equals(tag)) {
          return new PdfFullImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_full_image_item is invalid. Received: " + tag);
      }
      case LAYOUT_PDFPREVIEWDIALOGLAYOUT: {
        // Here the default tag is checked before the landscape one, the reverse of
        // meeting_request_time_card_item. Both comparisons are exact, so swapping them changes
        // nothing.
        if ("layout/pdf_preview_dialog_layout_0".equals(tag)) {
          return new PdfPreviewDialogLayoutBindingImpl(component, view);
        }
        // The landscape tag returns PdfPreviewDialogLayoutBindingLandImpl. Callers holding the
        // result as the default class type would see a different concrete class for
        // landscape-inflated views.
        if ("layout-land/pdf_preview_dialog_layout_0".equals(tag)) {
          return new PdfPreviewDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_dialog_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PDFPREVIEWLISTITEM: {
        if ("layout/pdf_preview_list_item_0".equals(tag)) {
          return new PdfPreviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONCHILDLISTITEM: {
        if ("layout/person_child_list_item_0".equals(tag)) {
          return new PersonChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_child_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONINFOCATEGORIESLISTITEM: {
        if ("layout/person_info_categories_list_item_0".equals(tag)) {
          return new PersonInfoCategoriesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_categories_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONINFOMATCHMAKINGITEM: {
        if ("layout/person_info_matchmaking_item_0".equals(tag)) {
          return new PersonInfoMatchmakingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_matchmaking_item is invalid. Received: " + tag);
      }
      // Same two-tag rule as meeting_request_time_card_item. The landscape tag yields
      // PersonInfoSocialsItemBindingLandImpl, the default tag yields
      // PersonInfoSocialsItemBindingImpl, and any other tag throws.
      case LAYOUT_PERSONINFOSOCIALSITEM: {
        if ("layout-land/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingLandImpl(component, view);
        }
        if ("layout/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_socials_item is invalid. Received: " + tag);
      }
      // Default tag first, as with pdf_preview_dialog_layout. The landscape tag still returns only
      // PersonInfoTextItemBindingLandImpl, because the first check cannot match it.
      case LAYOUT_PERSONINFOTEXTITEM: {
        if ("layout/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingImpl(component, view);
        }
        if ("layout-land/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_text_item is invalid. Received: " + tag);
      }
      // Landscape tag first. The result is the same as the default-first order used for
      // person_info_text_item, since the two tags never both match.
      case LAYOUT_PERSONINFOWEBITEM: {
        if ("layout-land/person_info_web_item_0".equals(tag)) {
          return new PersonInfoWebItemBindingLandImpl(component, view);
        }
        if ("layout/person_info_web_item_0".equals(tag)) {
          return new PersonInfoWebItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_web_item is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONITEMFLEXBOXLAYOUT: {
        if ("layout/person_item_flexbox_layout_0".equals(tag)) {
          return new PersonItemFlexboxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_flexbox_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONLISTITEM: {
        if ("layout/person_list_item_0".equals(tag)) {
          return new PersonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PERSONLISTITEMSHORT: {
        if ("layout/person_list_item_short_0".equals(tag)) {
          return new PersonListItemShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_list_item_short is invalid. Received: " + tag);
      }
      // This is the last layout with two variants in this class. The remaining cases accept a
      // single "layout/" tag, so a "layout-land/" tag for them throws rather than falling back to
      // the default class.
      case LAYOUT_PERSONPROFILEHEADER: {
        if ("layout-land/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingLandImpl(component, view);
        }
        if ("layout/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_header is invalid. Received: " + tag);
      }
      // The last case, matching id 200. Any new id added past it needs its own case here, or calls
      // with that id will return null instead of a binding.
      case LAYOUT_PERSONPROFILEINFOLAYOUT: {
        if ("layout/person_profile_info_layout_0".equals(tag)) {
          return new PersonProfileInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_info_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, because every case body ends in a return or a
    // throw. A null result therefore means the id is outside 151 to 200; a tag that does not match
    // never produces null.
    return null;
  }

}
