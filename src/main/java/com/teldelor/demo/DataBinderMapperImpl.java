/*
 * Maps this module's layout resources and layout tag strings to the binding classes that wrap an
 * inflated view, for the androidx data binding library. A call to getDataBinder turns an R.layout
 * id into a dense internal id from 1 to 241 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one
 * of five internalGetViewDataBinding methods by (id - 1) / 50. That method's switch compares the
 * root view's tag with exact strings to choose the default or layout-land binding class.
 * getLayoutId maps a tag string back to an R.layout id, and convertBrIdToString maps a variable id
 * to its name, each through a nested holder built on first use.
 */
package com.teldelor.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.teldelor.demo.databinding.FragmentFloorPlanRenlevexBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBindingImpl;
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
import com.teldelor.demo.databinding.FragmentOndemandListBindingImpl;
import com.teldelor.demo.databinding.FragmentPersonCategoriesBindingImpl;
import com.teldelor.demo.databinding.FragmentProfileCompanyBindingImpl;
import com.teldelor.demo.databinding.FragmentProfileExhibitorShortBindingImpl;
import com.teldelor.demo.databinding.FragmentRecommendationsBindingImpl;
import com.teldelor.demo.databinding.FragmentRouteLegBindingImpl;
import com.teldelor.demo.databinding.FragmentScannedPagerFiltersBindingImpl;
import com.teldelor.demo.databinding.FragmentScheduleListBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectAccountBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectAccountBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSelectCalendarBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectCalendarBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSessionsListBindingImpl;
import com.teldelor.demo.databinding.FragmentSettingsBindingImpl;
import com.teldelor.demo.databinding.FragmentSlidingBindingImpl;
import com.teldelor.demo.databinding.FragmentSocialBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarResultBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBindingLandImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentVideoEmbedBindingImpl;
import com.teldelor.demo.databinding.FragmentWebSwipeBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsFragmentBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsHeaderItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBindingImpl;
import com.teldelor.demo.databinding.ItemCalendarBindingImpl;
import com.teldelor.demo.databinding.ItemDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.ItemExhibitorTitleBindingImpl;
import com.teldelor.demo.databinding.ItemHallPlanBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingLandImpl;
import com.teldelor.demo.databinding.LeadCapturePreviewLayoutBindingImpl;
import com.teldelor.demo.databinding.ListItemCheckableBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorSearchBindingImpl;
import com.teldelor.demo.databinding.ListItemExpandableBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionHeaderBindingImpl;
import com.teldelor.demo.databinding.LoaderCalendarBindingImpl;
import com.teldelor.demo.databinding.LocationTagItemBindingImpl;
import com.teldelor.demo.databinding.LoginActivityBindingImpl;
import com.teldelor.demo.databinding.MatchingListItemBindingImpl;
import com.teldelor.demo.databinding.MatchingProposedItemBindingImpl;
import com.teldelor.demo.databinding.MeetinMemberCheckableListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingContentListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingListDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingProductListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFeedbackBindingImpl;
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
import com.teldelor.demo.databinding.PopupMenuBindingImpl;
import com.teldelor.demo.databinding.ProductsLeadFragmentBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemNewBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemShortBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemSimpleBindingImpl;
import com.teldelor.demo.databinding.ProfileMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.RecommendationExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.RoutelegListItemBindingImpl;
import com.teldelor.demo.databinding.ScannedMeListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleHourRowBindingImpl;
import com.teldelor.demo.databinding.ScheduleLayoutBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemListBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleMinuteItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemListBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleTrackHeaderBindingImpl;
import com.teldelor.demo.databinding.ScheduleViewBindingImpl;
import com.teldelor.demo.databinding.SelectEventItemBindingImpl;
import com.teldelor.demo.databinding.SelectEventTitleItemBindingImpl;
import com.teldelor.demo.databinding.SelectSecondaryEventItemBindingImpl;
import com.teldelor.demo.databinding.SessionBasketDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SessionDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingLandImpl;
import com.teldelor.demo.databinding.SessionItemListShortBindingImpl;
import com.teldelor.demo.databinding.SessionOndemandItemBindingImpl;
import com.teldelor.demo.databinding.SessionRateDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SocialButtonsBindingImpl;
import com.teldelor.demo.databinding.SocialItemBindingImpl;
import com.teldelor.demo.databinding.SocialTwitterItemBindingImpl;
import com.teldelor.demo.databinding.SpinnerCheckboxDropdownBindingImpl;
import com.teldelor.demo.databinding.SplashVideoFragmentBindingImpl;
import com.teldelor.demo.databinding.StarContainerBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemV2BindingImpl;
import com.teldelor.demo.databinding.TagChipItemBindingImpl;
import com.teldelor.demo.databinding.TagExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.TagSubjectItemBindingImpl;
import com.teldelor.demo.databinding.TextInputGroupBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingLandImpl;
import com.teldelor.demo.databinding.VideoExoFragmentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables and two static nested holder classes, so every
 * instance answers every call the same way. The static block below fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, when this class is first initialised. The nested holders fill their own tables later, on
 * their first use. After that nothing in the class writes to any table again; each lookup only
 * reads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this module does not map. This id also has a
   * layout-land variant. (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, whose case
   * tests the layout-land tag first and the default tag second.
   */
  private static final int LAYOUT_ACTIONBUTTONS = 1;

  /**
   * The values of these constants reappear as plain numeric case labels in
   * internalGetViewDataBinding0, 1, 2 and 4. If a value changes here but the matching label does
   * not, the lookup lands on a different case or on none, and getDataBinder returns null or throws
   * for that layout. Only internalGetViewDataBinding3 uses the constant names as labels.
   */
  private static final int LAYOUT_ACTIVITYBRANDPROFILE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSCHAT = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILEWEB = 4;

  private static final int LAYOUT_ACTIVITYEXHIBITORPROFILE = 5;

  private static final int LAYOUT_ACTIVITYEXTERNALLINKFROMNOTIFY = 6;

  private static final int LAYOUT_ACTIVITYFILTERPRESENT = 7;

  private static final int LAYOUT_ACTIVITYFLOORPLAN = 8;

  private static final int LAYOUT_ACTIVITYFLOORPLANFILTER = 9;

  private static final int LAYOUT_ACTIVITYLAUNCH = 10;

  private static final int LAYOUT_ACTIVITYLISTMESSAGES = 11;

  /**
   * Value 12 gives (12 - 1) / 50 = 0 with integer division, so internalGetViewDataBinding0 builds
   * the binding for this layout. Its case accepts only the default tag string, because this layout
   * has no layout-land variant in the tables.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMATCHINGLIST = 13;

  private static final int LAYOUT_ACTIVITYMEETINGPROFILE = 14;

  private static final int LAYOUT_ACTIVITYMEETINGRATING = 15;

  private static final int LAYOUT_ACTIVITYMEETINGWIZARD = 16;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 17;

  private static final int LAYOUT_ACTIVITYPERSONPROFILE = 18;

  private static final int LAYOUT_ACTIVITYPERSONPROFILEV2 = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTPR = 20;

  private static final int LAYOUT_ACTIVITYSERVICEMENUFRAGMENT = 21;

  private static final int LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE = 22;

  private static final int LAYOUT_ACTIVITYSESSIONPROFILE = 23;

  private static final int LAYOUT_ACTIVITYSPEAKER = 24;

  private static final int LAYOUT_ACTIVITYSYNCTOCALENDAR = 25;

  private static final int LAYOUT_ACTIVITYSYNCHRONIZATION = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_BADGEEMPTYLISTITEM = 28;

  private static final int LAYOUT_BADGEITEMNAME = 29;

  private static final int LAYOUT_BADGEITEMPHOTO = 30;

  private static final int LAYOUT_BADGELISTITEM = 31;

  /**
   * Value 32 gives (32 - 1) / 50 = 0. Two binding classes share this id, one for the default
   * layout folder and one for layout-land. The case in internalGetViewDataBinding0 picks between
   * them by the exact tag string. getLayoutId maps both tag strings back to the same R.layout id,
   * so only getDataBinder tells the variants apart.
   */
  private static final int LAYOUT_BARCODECAPTURE = 32;

  private static final int LAYOUT_BENEFITDOCUMENTITEM = 33;

  private static final int LAYOUT_BENEFITITEM = 34;

  private static final int LAYOUT_BENEFITTHIRDITEM = 35;

  private static final int LAYOUT_BENEFITSSECONDFRAGMENT = 36;

  private static final int LAYOUT_BENEFITSTHIRDFRAGMENT = 37;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSCANNEDSORT = 38;

  private static final int LAYOUT_BRANDLISTITEM = 39;

  private static final int LAYOUT_CHATCONTACTITEM = 40;

  private static final int LAYOUT_CHATLISTITEMDATA = 41;

  private static final int LAYOUT_CONNECTIONBIGBUTTON = 42;

  private static final int LAYOUT_CONTACTDETAILSLISTITEM = 43;

  private static final int LAYOUT_CONTACTLAYOUT = 44;

  private static final int LAYOUT_CONTACTSDETAILSCATEGORIES = 45;

  private static final int LAYOUT_CONTACTSDETAILSITEMRATE = 46;

  private static final int LAYOUT_CONTENTITEMLIST = 47;

  private static final int LAYOUT_CREATEGROUPCHATCONTACTLISTITEM = 48;

  private static final int LAYOUT_CUSTOMINFOITEM = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 still handles
   * it. Giving any layout a value of 51 or more moves it to internalGetViewDataBinding1, and its
   * case must then live there instead.
   */
  private static final int LAYOUT_DETAILMENU = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   * The groups start at 1, 51, 101, 151 and 201, and each group spans fifty consecutive values.
   */
  private static final int LAYOUT_DIALOGCANCELREGISTRATION = 51;

  private static final int LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT = 52;

  private static final int LAYOUT_DIALOGCHANGEPASSWORDLAYOUT = 53;

  private static final int LAYOUT_DIALOGCHANGEPHOTOLAYOUT = 54;

  private static final int LAYOUT_DIALOGCHECKBOXGROUP = 55;

  private static final int LAYOUT_DIALOGCREATEGROUPCHAT = 56;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 57;

  private static final int LAYOUT_DIALOGDELETECHAT = 58;

  private static final int LAYOUT_DIALOGDOWNLOADCONFIRM = 59;

  private static final int LAYOUT_DIALOGERRORLAYOUT = 60;

  private static final int LAYOUT_DIALOGLEAVECHAT = 61;

  private static final int LAYOUT_DIALOGPARTICIPANTSACTION = 62;

  private static final int LAYOUT_DIALOGSELECTCATEGORY = 63;

  private static final int LAYOUT_DIALOGSELECTMEETINGTYPE = 64;

  private static final int LAYOUT_DIALOGUSERBADGEROLESELECTOR = 65;

  private static final int LAYOUT_DOCUMENTLISTITEM = 66;

  private static final int LAYOUT_DRAWERHEADERITEM = 67;

  private static final int LAYOUT_DRAWERITEM = 68;

  private static final int LAYOUT_EDITSCANLAYOUT = 69;

  private static final int LAYOUT_EMPTYSCANNEDBADGES = 70;

  /**
   * Another id with a layout-land variant; (71 - 1) / 50 = 1. Its case in
   * internalGetViewDataBinding1 tests the default tag before the layout-land one. The order of the
   * two tests does not change the result, because a tag can equal at most one of the two distinct
   * strings.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 71;

  private static final int LAYOUT_FRAGMENTBANNER = 72;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENU = 73;

  private static final int LAYOUT_FRAGMENTCONTACT = 74;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 75;

  private static final int LAYOUT_FRAGMENTDOWNLOADDATA = 76;

  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 77;

  private static final int LAYOUT_FRAGMENTEVENTSDAYITEM = 78;

  /**
   * FragmentExhibitorHeaderBindingImpl and its layout-land counterpart both hang off this one id.
   * (79 - 1) / 50 = 1, so their case sits in internalGetViewDataBinding1 beside the other ids from
   * 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORHEADER = 79;

  private static final int LAYOUT_FRAGMENTFILTERPRESENTER = 80;

  private static final int LAYOUT_FRAGMENTFILTERABLE = 81;

  private static final int LAYOUT_FRAGMENTFLOORPLACEDETAILS = 82;

  private static final int LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH = 83;

  private static final int LAYOUT_FRAGMENTFLOORPLANSTANDARD = 84;

  /**
   * This constant is the internal id for the fragment_floor_plan_renlevex layout. The static block
   * pairs that R.layout id with it, and the case labelled 85 in internalGetViewDataBinding1 builds
   * FragmentFloorPlanRenlevexBindingImpl. The lookup uses only the number 85, never the constant's
   * name, so a search by layout name should start from the put in the static block.
   */
  private static final int LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE = 85;

  private static final int LAYOUT_FRAGMENTFLORPLANSELECTSTAND = 86;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 87;

  private static final int LAYOUT_FRAGMENTLAUNCHAUTH = 88;

  /**
   * fragment_launch_login has two variants under this one id. (89 - 1) / 50 = 1, and its case
   * tests the layout-land tag first, then the default tag, then throws.
   */
  private static final int LAYOUT_FRAGMENTLAUNCHLOGIN = 89;

  private static final int LAYOUT_FRAGMENTLOGINEXTERNAL = 90;

  private static final int LAYOUT_FRAGMENTMAINMENU = 91;

  private static final int LAYOUT_FRAGMENTMAPSINDOOR = 92;

  private static final int LAYOUT_FRAGMENTMAPSNAVIGATION = 93;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDINFO = 94;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDSCHEDULE = 95;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDTABLES = 96;

  private static final int LAYOUT_FRAGMENTMENUBOTTOM = 97;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 98;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1. Id 101 gives (101 - 1) / 50 = 2 and so
   * belongs to internalGetViewDataBinding2, not to the method that handles this one.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 100;

  /**
   * First id of the third group; (101 - 1) / 50 = 2. Ids 101 to 150 are all handled by
   * internalGetViewDataBinding2, whose case labels repeat these values as literals.
   */
  private static final int LAYOUT_FRAGMENTONDEMANDLIST = 101;

  private static final int LAYOUT_FRAGMENTPERSONCATEGORIES = 102;

  private static final int LAYOUT_FRAGMENTPROFILECOMPANY = 103;

  private static final int LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT = 104;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 105;

  private static final int LAYOUT_FRAGMENTROUTELEG = 106;

  private static final int LAYOUT_FRAGMENTSCANNEDPAGERFILTERS = 107;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 108;

  /**
   * Both fragment_select_account variants share this id. (109 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 decides between FragmentSelectAccountBindingImpl and its
   * layout-land class by tag.
   */
  private static final int LAYOUT_FRAGMENTSELECTACCOUNT = 109;

  /**
   * Another pair of variants under one id. (110 - 1) / 50 = 109 / 50 = 2 with integer division, so
   * the case is in internalGetViewDataBinding2 right after the one for 109.
   */
  private static final int LAYOUT_FRAGMENTSELECTCALENDAR = 110;

  private static final int LAYOUT_FRAGMENTSESSIONSLIST = 111;

  private static final int LAYOUT_FRAGMENTSETTINGS = 112;

  private static final int LAYOUT_FRAGMENTSLIDING = 113;

  private static final int LAYOUT_FRAGMENTSOCIAL = 114;

  /**
   * fragment_sync_calendar_no_success has a default and a layout-land variant. Its case in
   * internalGetViewDataBinding2 checks the layout-land tag first. Either order yields the same
   * class for a given tag.
   */
  private static final int LAYOUT_FRAGMENTSYNCCALENDARNOSUCCESS = 115;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARRESULT = 116;

  /**
   * fragment_sync_calendar_success also has two variants. In contrast to 115, its case checks the
   * default tag first; with two distinct strings the order has no effect on which class is built.
   */
  private static final int LAYOUT_FRAGMENTSYNCCALENDARSUCCESS = 117;

  /**
   * Value 118 falls in group (118 - 1) / 50 = 2. Both of its tags, default and layout-land, appear
   * in InnerLayoutIdLookup and map to one R.layout id there.
   */
  private static final int LAYOUT_FRAGMENTTINDERSWIPE = 118;

  /**
   * Value 119, group 2, two variants. A view tagged with either string gets its matching binding
   * class. Any other non-null tag makes internalGetViewDataBinding2 throw IllegalArgumentException
   * naming fragment_user_badge.
   */
  private static final int LAYOUT_FRAGMENTUSERBADGE = 119;

  private static final int LAYOUT_FRAGMENTVIDEOEMBED = 120;

  private static final int LAYOUT_FRAGMENTWEBSWIPE = 121;

  private static final int LAYOUT_GROUPCHATMESSAGEITEM = 122;

  private static final int LAYOUT_GROUPCHATMESSAGEOWNITEM = 123;

  private static final int LAYOUT_GROUPCHATPARTICIPANTITEM = 124;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT = 125;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM = 126;

  private static final int LAYOUT_GROUPCHATSYSTEMMESSAGEITEM = 127;

  private static final int LAYOUT_ITEMCALENDAR = 128;

  private static final int LAYOUT_ITEMDIALOGSCANNEDSORT = 129;

  private static final int LAYOUT_ITEMEXHIBITORTITLE = 130;

  private static final int LAYOUT_ITEMHALLPLAN = 131;

  /**
   * lead_capture_edit_layout has two variants under 132; (132 - 1) / 50 = 2. Its case in
   * internalGetViewDataBinding2 builds LeadCaptureEditLayoutBindingImpl or
   * LeadCaptureEditLayoutBindingLandImpl by tag.
   */
  private static final int LAYOUT_LEADCAPTUREEDITLAYOUT = 132;

  private static final int LAYOUT_LEADCAPTUREPREVIEWLAYOUT = 133;

  private static final int LAYOUT_LISTITEMCHECKABLE = 134;

  private static final int LAYOUT_LISTITEMEXHIBITOR = 135;

  private static final int LAYOUT_LISTITEMEXHIBITORSEARCH = 136;

  private static final int LAYOUT_LISTITEMEXPANDABLE = 137;

  private static final int LAYOUT_LISTITEMSECTIONGROUPHEADER = 138;

  private static final int LAYOUT_LISTITEMSECTIONHEADER = 139;

  private static final int LAYOUT_LOADERCALENDAR = 140;

  private static final int LAYOUT_LOCATIONTAGITEM = 141;

  private static final int LAYOUT_LOGINACTIVITY = 142;

  private static final int LAYOUT_MATCHINGLISTITEM = 143;

  private static final int LAYOUT_MATCHINGPROPOSEDITEM = 144;

  private static final int LAYOUT_MEETINMEMBERCHECKABLELISTITEM = 145;

  private static final int LAYOUT_MEETINGCONTENTLISTITEM = 146;

  private static final int LAYOUT_MEETINGLISTDIALOGLAYOUT = 147;

  private static final int LAYOUT_MEETINGPRODUCTLISTITEM = 148;

  private static final int LAYOUT_MEETINGRATINGDIALOGLAYOUT = 149;

  /**
   * Last id of the third group: (150 - 1) / 50 = 2. Its case is the final one in
   * internalGetViewDataBinding2. Id 151 moves on to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MEETINGRATINGFEEDBACK = 150;

  /**
   * First id of the fourth group; (151 - 1) / 50 = 3. internalGetViewDataBinding3 labels its cases
   * with these constant names rather than numbers. Renumbering a constant in this range carries
   * its case along, as long as the new value still divides to 3.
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

  /**
   * Value 169. The next value, 170, belongs to LAYOUT_MEETINGRATINGTEXTAREA two declarations
   * further down, not to the constant declared just below.
   */
  private static final int LAYOUT_MEETINGRATINGSELECT = 169;

  /**
   * Declared between 169 and 170 but valued 174, just after LAYOUT_MEETINGRATINGTEXTFIELD at 173.
   * Only the value counts: (174 - 1) / 50 = 3, so internalGetViewDataBinding3 handles it, and its
   * case there also follows the one for 173. No other constant may reuse 174, or a switch would
   * get a duplicate label.
   */
  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 174;

  /**
   * Value 170 continues the run that 169 left off. Together with 171 to 173 and the 174 above, the
   * constants still cover every value from 1 to 241 exactly once.
   */
  private static final int LAYOUT_MEETINGRATINGTEXTAREA = 170;

  private static final int LAYOUT_MEETINGRATINGTEXTDROPDOWN = 171;

  private static final int LAYOUT_MEETINGRATINGTEXTEDIT = 172;

  /**
   * Value 173, the last of the four text-related rating ids before the ratings item list at 174.
   * (173 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MEETINGRATINGTEXTFIELD = 173;

  private static final int LAYOUT_MEETINGREQUESTDAYCARDITEM = 175;

  /**
   * meeting_request_time_card_item has two variants under 176. (176 - 1) / 50 = 3, and its case in
   * internalGetViewDataBinding3 tests the layout-land tag first.
   */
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

  /**
   * pdf_preview_dialog_layout has two variants; (188 - 1) / 50 = 3. Its case tests the default tag
   * first, then the layout-land tag.
   */
  private static final int LAYOUT_PDFPREVIEWDIALOGLAYOUT = 188;

  private static final int LAYOUT_PDFPREVIEWLISTITEM = 189;

  private static final int LAYOUT_PERSONCHILDLISTITEM = 190;

  private static final int LAYOUT_PERSONINFOCATEGORIESLISTITEM = 191;

  private static final int LAYOUT_PERSONINFOMATCHMAKINGITEM = 192;

  /**
   * person_info_socials_item has two variants under 193, group 3. Its case tests the layout-land
   * tag before the default one.
   */
  private static final int LAYOUT_PERSONINFOSOCIALSITEM = 193;

  /**
   * person_info_text_item has two variants under 194. Its case tests the default tag first, the
   * opposite of the case for 193; either order gives the same result.
   */
  private static final int LAYOUT_PERSONINFOTEXTITEM = 194;

  /**
   * person_info_web_item has two variants under 195. Three neighbouring ids, 193 to 195, each
   * carry a layout-land variant.
   */
  private static final int LAYOUT_PERSONINFOWEBITEM = 195;

  private static final int LAYOUT_PERSONITEMFLEXBOXLAYOUT = 196;

  private static final int LAYOUT_PERSONLISTITEM = 197;

  private static final int LAYOUT_PERSONLISTITEMSHORT = 198;

  /**
   * person_profile_header has two variants under 199; (199 - 1) / 50 = 3. Its case tests the
   * layout-land tag first.
   */
  private static final int LAYOUT_PERSONPROFILEHEADER = 199;

  /**
   * Last id of the fourth group: (200 - 1) / 50 = 3. Its case closes internalGetViewDataBinding3,
   * and id 201 moves to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 200;

  /**
   * First id of the fifth group: (201 - 1) / 50 = 4. internalGetViewDataBinding4 handles ids 201
   * to 241 with numeric case labels.
   */
  private static final int LAYOUT_POPUPMENU = 201;

  private static final int LAYOUT_PRODUCTSLEADFRAGMENT = 202;

  private static final int LAYOUT_PRODUCTSLISTITEMNEW = 203;

  private static final int LAYOUT_PRODUCTSLISTITEMSHORT = 204;

  private static final int LAYOUT_PRODUCTSLISTITEMSIMPLE = 205;

  private static final int LAYOUT_PROFILEMATCHMAKINGITEM = 206;

  private static final int LAYOUT_RECOMMENDATIONEXHIBITORITEM = 207;

  private static final int LAYOUT_ROUTELEGLISTITEM = 208;

  private static final int LAYOUT_SCANNEDMELISTITEM = 209;

  private static final int LAYOUT_SCHEDULEHOURROW = 210;

  private static final int LAYOUT_SCHEDULELAYOUT = 211;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLIST = 212;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLISTSMALL = 213;

  private static final int LAYOUT_SCHEDULEMINUTEITEM = 214;

  private static final int LAYOUT_SCHEDULESESSIONITEMLIST = 215;

  private static final int LAYOUT_SCHEDULESESSIONITEMLISTSMALL = 216;

  private static final int LAYOUT_SCHEDULETRACKHEADER = 217;

  private static final int LAYOUT_SCHEDULEVIEW = 218;

  private static final int LAYOUT_SELECTEVENTITEM = 219;

  private static final int LAYOUT_SELECTEVENTTITLEITEM = 220;

  private static final int LAYOUT_SELECTSECONDARYEVENTITEM = 221;

  private static final int LAYOUT_SESSIONBASKETDIALOGLAYOUT = 222;

  private static final int LAYOUT_SESSIONDIALOGLAYOUT = 223;

  /**
   * session_item_list has two variants under 224; (224 - 1) / 50 = 4. Its case tests the default
   * tag first, then the layout-land tag.
   */
  private static final int LAYOUT_SESSIONITEMLIST = 224;

  private static final int LAYOUT_SESSIONITEMLISTSHORT = 225;

  private static final int LAYOUT_SESSIONONDEMANDITEM = 226;

  private static final int LAYOUT_SESSIONRATEDIALOGLAYOUT = 227;

  private static final int LAYOUT_SOCIALBUTTONS = 228;

  private static final int LAYOUT_SOCIALITEM = 229;

  private static final int LAYOUT_SOCIALTWITTERITEM = 230;

  private static final int LAYOUT_SPINNERCHECKBOXDROPDOWN = 231;

  private static final int LAYOUT_SPLASHVIDEOFRAGMENT = 232;

  private static final int LAYOUT_STARCONTAINER = 233;

  private static final int LAYOUT_TAGCARDSITEM = 234;

  private static final int LAYOUT_TAGCARDSITEMV2 = 235;

  private static final int LAYOUT_TAGCHIPITEM = 236;

  private static final int LAYOUT_TAGEXHIBITORITEM = 237;

  private static final int LAYOUT_TAGSUBJECTITEM = 238;

  private static final int LAYOUT_TEXTINPUTGROUP = 239;

  /**
   * three_icons has two variants under 240; (240 - 1) / 50 = 4. Its case tests the layout-land tag
   * first.
   */
  private static final int LAYOUT_THREEICONS = 240;

  /**
   * Highest internal id, and also the number of layouts this class maps, since the values run from
   * 1 to 241 with no gaps and no repeats. (241 - 1) / 50 = 4 is the last group. Values 242 to 250
   * would also divide to 4 but have no case there, so they would give null.
   */
  private static final int LAYOUT_VIDEOEXOFRAGMENT = 241;

  /**
   * Maps each R.layout id of this module to its internal id. The initial capacity of 241 equals
   * the number of puts in the static block below, so the array is sized for every entry up front.
   * Keys are resource ids, values are the LAYOUT_ constants; a missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  static {
    // Each put pairs one R.layout id with one internal id. A layout-land variant shares its
    // layout's resource id, so it needs no entry of its own here; getDataBinder tells the variants
    // apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.action_buttons, LAYOUT_ACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_brand_profile, LAYOUT_ACTIVITYBRANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_contacts_chat, LAYOUT_ACTIVITYCONTACTSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_edit_user_profile_web, LAYOUT_ACTIVITYEDITUSERPROFILEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_exhibitor_profile, LAYOUT_ACTIVITYEXHIBITORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_external_link_from_notify, LAYOUT_ACTIVITYEXTERNALLINKFROMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_filter_present, LAYOUT_ACTIVITYFILTERPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_floor_plan, LAYOUT_ACTIVITYFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_floor_plan_filter, LAYOUT_ACTIVITYFLOORPLANFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_list_messages, LAYOUT_ACTIVITYLISTMESSAGES);
    // Pairs the activity_main resource id with 12. getDataBinder then computes (12 - 1) / 50 = 0
    // and calls internalGetViewDataBinding0 with 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_matching_list, LAYOUT_ACTIVITYMATCHINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_meeting_profile, LAYOUT_ACTIVITYMEETINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_meeting_rating, LAYOUT_ACTIVITYMEETINGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_meeting_wizard, LAYOUT_ACTIVITYMEETINGWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_person_profile, LAYOUT_ACTIVITYPERSONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_person_profile_v2, LAYOUT_ACTIVITYPERSONPROFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_product_pr, LAYOUT_ACTIVITYPRODUCTPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_service_menu_fragment, LAYOUT_ACTIVITYSERVICEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_session_ondemand_profile, LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_session_profile, LAYOUT_ACTIVITYSESSIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_speaker, LAYOUT_ACTIVITYSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_sync_to_calendar, LAYOUT_ACTIVITYSYNCTOCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_synchronization, LAYOUT_ACTIVITYSYNCHRONIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.badge_empty_list_item, LAYOUT_BADGEEMPTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.badge_item_name, LAYOUT_BADGEITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.badge_item_photo, LAYOUT_BADGEITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.badge_list_item, LAYOUT_BADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.barcode_capture, LAYOUT_BARCODECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.benefit_document_item, LAYOUT_BENEFITDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.benefit_item, LAYOUT_BENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.benefit_third_item, LAYOUT_BENEFITTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.benefits_second_fragment, LAYOUT_BENEFITSSECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.benefits_third_fragment, LAYOUT_BENEFITSTHIRDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.bottom_sheet_dialog_scanned_sort, LAYOUT_BOTTOMSHEETDIALOGSCANNEDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.chat_contact_item, LAYOUT_CHATCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.chat_list_item_data, LAYOUT_CHATLISTITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.connection_big_button, LAYOUT_CONNECTIONBIGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.contact_details_list_item, LAYOUT_CONTACTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.contact_layout, LAYOUT_CONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.contacts_details_categories, LAYOUT_CONTACTSDETAILSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.contacts_details_item_rate, LAYOUT_CONTACTSDETAILSITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.content_item_list, LAYOUT_CONTENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.create_group_chat_contact_list_item, LAYOUT_CREATEGROUPCHATCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.custom_info_item, LAYOUT_CUSTOMINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.detail_menu, LAYOUT_DETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_cancel_registration, LAYOUT_DIALOGCANCELREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_change_bm_message_layout, LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_change_password_layout, LAYOUT_DIALOGCHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_change_photo_layout, LAYOUT_DIALOGCHANGEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_checkbox_group, LAYOUT_DIALOGCHECKBOXGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_create_group_chat, LAYOUT_DIALOGCREATEGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_delete_chat, LAYOUT_DIALOGDELETECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_download_confirm, LAYOUT_DIALOGDOWNLOADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_error_layout, LAYOUT_DIALOGERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_leave_chat, LAYOUT_DIALOGLEAVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_participants_action, LAYOUT_DIALOGPARTICIPANTSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_select_category, LAYOUT_DIALOGSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_select_meeting_type, LAYOUT_DIALOGSELECTMEETINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.dialog_user_badge_role_selector, LAYOUT_DIALOGUSERBADGEROLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.document_list_item, LAYOUT_DOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.drawer_header_item, LAYOUT_DRAWERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.drawer_item, LAYOUT_DRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.edit_scan_layout, LAYOUT_EDITSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.empty_scanned_badges, LAYOUT_EMPTYSCANNEDBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_bottom_sheet_menu, LAYOUT_FRAGMENTBOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_documents_list, LAYOUT_FRAGMENTDOCUMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_download_data, LAYOUT_FRAGMENTDOWNLOADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_event_selection, LAYOUT_FRAGMENTEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_events_day_item, LAYOUT_FRAGMENTEVENTSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_exhibitor_header, LAYOUT_FRAGMENTEXHIBITORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_filter_presenter, LAYOUT_FRAGMENTFILTERPRESENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_filterable, LAYOUT_FRAGMENTFILTERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_floor_place_details, LAYOUT_FRAGMENTFLOORPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_floor_plan_exhibitor_search, LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_floor_plan_standard, LAYOUT_FRAGMENTFLOORPLANSTANDARD);
    // Pairs the fragment_floor_plan_renlevex resource id with the constant whose value is 85. The
    // case for 85 in internalGetViewDataBinding1 builds the matching binding class, so the pairing
    // works through the number alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_floor_plan_renlevex, LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_florplan_select_stand, LAYOUT_FRAGMENTFLORPLANSELECTSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_info_page, LAYOUT_FRAGMENTINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_launch_auth, LAYOUT_FRAGMENTLAUNCHAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_launch_login, LAYOUT_FRAGMENTLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_login_external, LAYOUT_FRAGMENTLOGINEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_maps_indoor, LAYOUT_FRAGMENTMAPSINDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_maps_navigation, LAYOUT_FRAGMENTMAPSNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_meeting_wizard_info, LAYOUT_FRAGMENTMEETINGWIZARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_meeting_wizard_schedule, LAYOUT_FRAGMENTMEETINGWIZARDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_meeting_wizard_tables, LAYOUT_FRAGMENTMEETINGWIZARDTABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_menu_bottom, LAYOUT_FRAGMENTMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_ondemand_list, LAYOUT_FRAGMENTONDEMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_person_categories, LAYOUT_FRAGMENTPERSONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_profile_company, LAYOUT_FRAGMENTPROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_profile_exhibitor_short, LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_route_leg, LAYOUT_FRAGMENTROUTELEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_scanned_pager_filters, LAYOUT_FRAGMENTSCANNEDPAGERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_select_account, LAYOUT_FRAGMENTSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_select_calendar, LAYOUT_FRAGMENTSELECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_sessions_list, LAYOUT_FRAGMENTSESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_sliding, LAYOUT_FRAGMENTSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_sync_calendar_no_success, LAYOUT_FRAGMENTSYNCCALENDARNOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_sync_calendar_result, LAYOUT_FRAGMENTSYNCCALENDARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_sync_calendar_success, LAYOUT_FRAGMENTSYNCCALENDARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_tinder_swipe, LAYOUT_FRAGMENTTINDERSWIPE);
    // Pairs fragment_user_badge with 119. Both of its tag strings resolve to this one resource id,
    // and so to this one internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_user_badge, LAYOUT_FRAGMENTUSERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_video_embed, LAYOUT_FRAGMENTVIDEOEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.fragment_web_swipe, LAYOUT_FRAGMENTWEBSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_message_item, LAYOUT_GROUPCHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_message_own_item, LAYOUT_GROUPCHATMESSAGEOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_participant_item, LAYOUT_GROUPCHATPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_participants_fragment, LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_participants_header_item, LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.group_chat_system_message_item, LAYOUT_GROUPCHATSYSTEMMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.item_dialog_scanned_sort, LAYOUT_ITEMDIALOGSCANNEDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.item_exhibitor_title, LAYOUT_ITEMEXHIBITORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.item_hall_plan, LAYOUT_ITEMHALLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.lead_capture_edit_layout, LAYOUT_LEADCAPTUREEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.lead_capture_preview_layout, LAYOUT_LEADCAPTUREPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_checkable, LAYOUT_LISTITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_exhibitor, LAYOUT_LISTITEMEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_exhibitor_search, LAYOUT_LISTITEMEXHIBITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_expandable, LAYOUT_LISTITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_section_group_header, LAYOUT_LISTITEMSECTIONGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.list_item_section_header, LAYOUT_LISTITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.loader_calendar, LAYOUT_LOADERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.location_tag_item, LAYOUT_LOCATIONTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.matching_list_item, LAYOUT_MATCHINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.matching_proposed_item, LAYOUT_MATCHINGPROPOSEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meetin_member_checkable_listitem, LAYOUT_MEETINMEMBERCHECKABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_content_listitem, LAYOUT_MEETINGCONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_list_dialog_layout, LAYOUT_MEETINGLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_product_listitem, LAYOUT_MEETINGPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_dialog_layout, LAYOUT_MEETINGRATINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_feedback, LAYOUT_MEETINGRATINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_checkbox, LAYOUT_MEETINGRATINGFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_date, LAYOUT_MEETINGRATINGFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_file, LAYOUT_MEETINGRATINGFIELDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_group_checkbox, LAYOUT_MEETINGRATINGFIELDGROUPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_group_container, LAYOUT_MEETINGRATINGFIELDGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_group_radio, LAYOUT_MEETINGRATINGFIELDGROUPRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_select_multi, LAYOUT_MEETINGRATINGFIELDSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_text, LAYOUT_MEETINGRATINGFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_text_area, LAYOUT_MEETINGRATINGFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_text_dropdown, LAYOUT_MEETINGRATINGFIELDTEXTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_text_edit, LAYOUT_MEETINGRATINGFIELDTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_field_toggle, LAYOUT_MEETINGRATINGFIELDTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_file, LAYOUT_MEETINGRATINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_group_checkbox, LAYOUT_MEETINGRATINGGROUPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_group_container, LAYOUT_MEETINGRATINGGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_group_radio, LAYOUT_MEETINGRATINGGROUPRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_like, LAYOUT_MEETINGRATINGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_parent_fragment, LAYOUT_MEETINGRATINGPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_select, LAYOUT_MEETINGRATINGSELECT);
    // The meeting_ratings_item_list resource id is paired with 174. Because of that, its binding
    // is built in internalGetViewDataBinding3 even though its put sits among ids from 169 to 173.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_ratings_item_list, LAYOUT_MEETINGRATINGSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_text_area, LAYOUT_MEETINGRATINGTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_text_dropdown, LAYOUT_MEETINGRATINGTEXTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_text_edit, LAYOUT_MEETINGRATINGTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_rating_text_field, LAYOUT_MEETINGRATINGTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_request_day_card_item, LAYOUT_MEETINGREQUESTDAYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_request_time_card_item, LAYOUT_MEETINGREQUESTTIMECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_request_time_container, LAYOUT_MEETINGREQUESTTIMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_request_time_row_item, LAYOUT_MEETINGREQUESTTIMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.meeting_wizard_table_item, LAYOUT_MEETINGWIZARDTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.menu_bar_item, LAYOUT_MENUBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.menu_list_divider, LAYOUT_MENULISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.modal_bottom_sheet_sync_to_calendar, LAYOUT_MODALBOTTOMSHEETSYNCTOCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.notification_list_header, LAYOUT_NOTIFICATIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.notification_with_bar_code_list_item, LAYOUT_NOTIFICATIONWITHBARCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.pdf_full_image_item, LAYOUT_PDFFULLIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.pdf_preview_dialog_layout, LAYOUT_PDFPREVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.pdf_preview_list_item, LAYOUT_PDFPREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_child_list_item, LAYOUT_PERSONCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_info_categories_list_item, LAYOUT_PERSONINFOCATEGORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_info_matchmaking_item, LAYOUT_PERSONINFOMATCHMAKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_info_socials_item, LAYOUT_PERSONINFOSOCIALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_info_text_item, LAYOUT_PERSONINFOTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_info_web_item, LAYOUT_PERSONINFOWEBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_item_flexbox_layout, LAYOUT_PERSONITEMFLEXBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_list_item, LAYOUT_PERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_list_item_short, LAYOUT_PERSONLISTITEMSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_profile_header, LAYOUT_PERSONPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.person_profile_info_layout, LAYOUT_PERSONPROFILEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.popup_menu, LAYOUT_POPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.products_lead_fragment, LAYOUT_PRODUCTSLEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.products_list_item_new, LAYOUT_PRODUCTSLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.products_list_item_short, LAYOUT_PRODUCTSLISTITEMSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.products_list_item_simple, LAYOUT_PRODUCTSLISTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.profile_matchmaking_item, LAYOUT_PROFILEMATCHMAKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.recommendation_exhibitor_item, LAYOUT_RECOMMENDATIONEXHIBITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.routeleg_list_item, LAYOUT_ROUTELEGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.scanned_me_list_item, LAYOUT_SCANNEDMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_hour_row, LAYOUT_SCHEDULEHOURROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_layout, LAYOUT_SCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_meeting_item_list, LAYOUT_SCHEDULEMEETINGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_meeting_item_list_small, LAYOUT_SCHEDULEMEETINGITEMLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_minute_item, LAYOUT_SCHEDULEMINUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_session_item_list, LAYOUT_SCHEDULESESSIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_session_item_list_small, LAYOUT_SCHEDULESESSIONITEMLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_track_header, LAYOUT_SCHEDULETRACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.schedule_view, LAYOUT_SCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.select_event_item, LAYOUT_SELECTEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.select_event_title_item, LAYOUT_SELECTEVENTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.select_secondary_event_item, LAYOUT_SELECTSECONDARYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_basket_dialog_layout, LAYOUT_SESSIONBASKETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_dialog_layout, LAYOUT_SESSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_item_list, LAYOUT_SESSIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_item_list_short, LAYOUT_SESSIONITEMLISTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_ondemand_item, LAYOUT_SESSIONONDEMANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.session_rate_dialog_layout, LAYOUT_SESSIONRATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.social_buttons, LAYOUT_SOCIALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.social_item, LAYOUT_SOCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.social_twitter_item, LAYOUT_SOCIALTWITTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.spinner_checkbox_dropdown, LAYOUT_SPINNERCHECKBOXDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.splash_video_fragment, LAYOUT_SPLASHVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.star_container, LAYOUT_STARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.tag_cards_item, LAYOUT_TAGCARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.tag_cards_item_v2, LAYOUT_TAGCARDSITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.tag_chip_item, LAYOUT_TAGCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.tag_exhibitor_item, LAYOUT_TAGEXHIBITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.tag_subject_item, LAYOUT_TAGSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.text_input_group, LAYOUT_TEXTINPUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.three_icons, LAYOUT_THREEICONS);
    // Last of the 241 puts; it pairs video_exo_fragment with 241. A new layout needs a put here, a
    // new LAYOUT_ constant, a case in the method for its group, and its tag strings in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldelor.demo.R.layout.video_exo_fragment, LAYOUT_VIDEOEXOFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact strings its layout may carry and constructs a new binding from the component and view. A
   * tag that matches none of them raises IllegalArgumentException naming the layout and the
   * received tag. An id with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels here are numeric literals equal to the LAYOUT_ constants from 1 to 50. They must
    // stay equal to those constants, since the lookup in getDataBinder produces the constant
    // values.
    switch(internalId) {
      // Internal id 1, action_buttons, is one of the few layouts in this group with a layout-land
      // class, so its case has two tests before the throw.
      case  1: {
        // The string literal comes first in the comparison, so a tag of any non-String type simply
        // fails equals and reaches the throw below. The tag is never cast to String.
        if ("layout-land/action_buttons_0".equals(tag)) {
          // A new binding object is made on every call. Nothing here caches or reuses instances
          // for a view that was bound before.
          return new ActionButtonsBindingLandImpl(component, view);
        }
        // Default-folder tag for the same layout. It is tested only after the layout-land tag has
        // failed to match.
        if ("layout/action_buttons_0".equals(tag)) {
          return new ActionButtonsBindingImpl(component, view);
        }
        // Reached when the tag is non-null but equals neither of the two strings, for example a
        // tag naming another layout. The message includes the received tag so the mismatch can be
        // seen.
        throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
      }
      case  2: {
        // Layouts with a single variant accept exactly one tag string. Any other value, including
        // a layout-land form of the same name, ends in the throw two lines down.
        if ("layout/activity_brand_profile_0".equals(tag)) {
          return new ActivityBrandProfileBindingImpl(component, view);
        }
        // Same failure path as every single-variant case: a non-null tag that is not the expected
        // string throws instead of returning null.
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
        // For activity_main the only accepted tag is its default-folder string. getLayoutId maps
        // that same string back to R.layout.activity_main.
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
      // Internal id 32, barcode_capture, is the second two-variant layout in this group. Here the
      // default tag is tested before the layout-land one, the reverse of case 1.
      case  32: {
        if ("layout/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingImpl(component, view);
        }
        // Tested only when the default tag did not match. A view inflated from the layout-land
        // folder carries this string and gets BarcodeCaptureBindingLandImpl.
        if ("layout-land/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingLandImpl(component, view);
        }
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
      // Last case of this method, at the upper bound of the group: (50 - 1) / 50 = 0.
      case  50: {
        if ("layout/detail_menu_0".equals(tag)) {
          return new DetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder passes only ids 1 to 50 here, all of
    // which have cases, but a direct call with another id would get null rather than an exception.
    return null;
  }

  // Internal layout ids 51..100; the tag tells which layout variant was inflated.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels 51 through 100 each have a case, so ids that getDataBinder sends here never take the
    // path to null.
    switch(internalId) {
        // First case of this group. The parameter internalId is the internal id, not the R.layout
        // id that getDataBinder received.
        case  51: {
          if ("layout/dialog_cancel_registration_0".equals(tag)) {
            return new DialogCancelRegistrationBindingImpl(component, view);
          }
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
        // fragment_about_app has two variants. The default tag is tested first and the layout-land
        // tag second, and any other tag throws.
        case  71: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          // A view inflated from the layout-land copy of fragment_about_app carries this tag and
          // gets FragmentAboutAppBindingLandImpl.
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
        // fragment_exhibitor_header, two variants. The default-folder binding is tried first.
        case  79: {
          if ("layout/fragment_exhibitor_header_0".equals(tag)) {
            return new FragmentExhibitorHeaderBindingImpl(component, view);
          }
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
        // The case for 85. It accepts only the fragment_floor_plan_renlevex tag, whatever the name
        // of the LAYOUT_ constant whose value is 85.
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
        // fragment_launch_login tests the layout-land tag first. A null tag never gets this far,
        // because getDataBinder throws on a null tag before calling this method.
        case  89: {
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
        // Last case of the second group: (100 - 1) / 50 = 1.
        case  100: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100. getDataBinder never sends such an id here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. Its parameter layoutId holds the internal id, not an R.layout
   * id, despite the name.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Numeric labels from 101 to 150, one per layout in this group, each equal to a LAYOUT_
    // constant.
    switch(layoutId) {
      // First case of the third group; (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_ondemand_list_0".equals(tag)) {
          return new FragmentOndemandListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_person_categories_0".equals(tag)) {
          return new FragmentPersonCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_categories is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_profile_company_0".equals(tag)) {
          return new FragmentProfileCompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_company is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_profile_exhibitor_short_0".equals(tag)) {
          return new FragmentProfileExhibitorShortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_exhibitor_short is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          return new FragmentRecommendationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_route_leg_0".equals(tag)) {
          return new FragmentRouteLegBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_leg is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_scanned_pager_filters_0".equals(tag)) {
          return new FragmentScannedPagerFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanned_pager_filters is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_schedule_list_0".equals(tag)) {
          return new FragmentScheduleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
      }
      // fragment_select_account, default tag first. Both of its tag strings are also keys in
      // InnerLayoutIdLookup.
      case 109: {
        if ("layout/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingImpl(bindingComponent, view);
        }
        // The layout-land match for id 109 builds FragmentSelectAccountBindingLandImpl.
        if ("layout-land/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
      }
      // fragment_select_calendar, two variants, default tag tested first.
      case 110: {
        if ("layout/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_calendar is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_sessions_list_0".equals(tag)) {
          return new FragmentSessionsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sessions_list is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_sliding_0".equals(tag)) {
          return new FragmentSlidingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      // fragment_sync_calendar_no_success tests the layout-land tag first.
      case 115: {
        if ("layout-land/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_no_success is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_sync_calendar_result_0".equals(tag)) {
          return new FragmentSyncCalendarResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_result is invalid. Received: " + tag);
      }
      // fragment_sync_calendar_success tests the default tag first; the order has no effect since
      // the two strings differ.
      case 117: {
        if ("layout/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_success is invalid. Received: " + tag);
      }
      // fragment_tinder_swipe, two variants, layout-land tag tested first.
      case 118: {
        if ("layout-land/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tinder_swipe is invalid. Received: " + tag);
      }
      // fragment_user_badge, two variants, default tag tested first.
      case 119: {
        if ("layout/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_badge is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_video_embed_0".equals(tag)) {
          return new FragmentVideoEmbedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_embed is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_web_swipe_0".equals(tag)) {
          return new FragmentWebSwipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_swipe is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/group_chat_message_item_0".equals(tag)) {
          return new GroupChatMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/group_chat_message_own_item_0".equals(tag)) {
          return new GroupChatMessageOwnItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_own_item is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/group_chat_participant_item_0".equals(tag)) {
          return new GroupChatParticipantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participant_item is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/group_chat_participants_fragment_0".equals(tag)) {
          return new GroupChatParticipantsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_fragment is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/group_chat_participants_header_item_0".equals(tag)) {
          return new GroupChatParticipantsHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_header_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/group_chat_system_message_item_0".equals(tag)) {
          return new GroupChatSystemMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_system_message_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_dialog_scanned_sort_0".equals(tag)) {
          return new ItemDialogScannedSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_scanned_sort is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_exhibitor_title_0".equals(tag)) {
          return new ItemExhibitorTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibitor_title is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_hall_plan_0".equals(tag)) {
          return new ItemHallPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hall_plan is invalid. Received: " + tag);
      }
      // lead_capture_edit_layout, two variants, default tag tested first.
      case 132: {
        if ("layout/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingImpl(bindingComponent, view);
        }
        if ("layout-land/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_edit_layout is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/lead_capture_preview_layout_0".equals(tag)) {
          return new LeadCapturePreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_preview_layout is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/list_item_checkable_0".equals(tag)) {
          return new ListItemCheckableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/list_item_exhibitor_0".equals(tag)) {
          return new ListItemExhibitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/list_item_exhibitor_search_0".equals(tag)) {
          return new ListItemExhibitorSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor_search is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/list_item_expandable_0".equals(tag)) {
          return new ListItemExpandableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expandable is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/list_item_section_group_header_0".equals(tag)) {
          return new ListItemSectionGroupHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_group_header is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/list_item_section_header_0".equals(tag)) {
          return new ListItemSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_header is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/loader_calendar_0".equals(tag)) {
          return new LoaderCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loader_calendar is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/location_tag_item_0".equals(tag)) {
          return new LocationTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_tag_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/matching_list_item_0".equals(tag)) {
          return new MatchingListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matching_list_item is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/matching_proposed_item_0".equals(tag)) {
          return new MatchingProposedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matching_proposed_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/meetin_member_checkable_listitem_0".equals(tag)) {
          return new MeetinMemberCheckableListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meetin_member_checkable_listitem is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/meeting_content_listitem_0".equals(tag)) {
          return new MeetingContentListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meeting_content_listitem is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/meeting_list_dialog_layout_0".equals(tag)) {
          return new MeetingListDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meeting_list_dialog_layout is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/meeting_product_listitem_0".equals(tag)) {
          return new MeetingProductListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meeting_product_listitem is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/meeting_rating_dialog_layout_0".equals(tag)) {
          return new MeetingRatingDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_dialog_layout is invalid. Received: " + tag);
      }
      // Last case of this group, id 150: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/meeting_rating_feedback_0".equals(tag)) {
          return new MeetingRatingFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_feedback is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 200 and labels its cases with the LAYOUT_ constants rather than
   * literals. A renumbered constant keeps its case, provided its new value still gives (value - 1)
   * / 50 = 3; otherwise getDataBinder would route the id to another method and miss the case.
   */
  private final ViewDataBinding internalGetViewDataBinding3(final DataBindingComponent component,
      final View view, final int internalId, final Object tag) {
    // Every constant used as a label here is a static final int with a constant initialiser, which
    // is what allows it as a case label. Two constants with equal values would be a compile-time
    // duplicate-label error.
    switch (internalId) {
      // First case of the fourth group, id 151.
      case LAYOUT_MEETINGRATINGFIELDCHECKBOX: {
        if ("layout/meeting_rating_field_checkbox_0".equals(tag)) {
          return new MeetingRatingFieldCheckboxBindingImpl(component, view);
        }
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
      // Case for 169.
      case LAYOUT_MEETINGRATINGSELECT: {
        if ("layout/meeting_rating_select_0".equals(tag)) {
          return new MeetingRatingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_select is invalid. Received: " + tag);
      }
      // Case for 170.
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
      // Case for 173. The next label, LAYOUT_MEETINGRATINGSITEMLIST, has the value 174 even though
      // its constant is declared before the one for 170.
      case LAYOUT_MEETINGRATINGTEXTFIELD: {
        if ("layout/meeting_rating_text_field_0".equals(tag)) {
          return new MeetingRatingTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_field is invalid. Received: " + tag);
      }
      // The case for 174 sits after the one for 173 here. The position of a case in a switch does
      // not matter to Java; only the label value selects it.
      case LAYOUT_MEETINGRATINGSITEMLIST: {
        if ("layout/meeting_ratings_item_list_0".equals(tag)) {
          return new MeetingRatingsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_ratings_item_list is invalid. Received: " + tag);
      }
      // Case for 175.
      case LAYOUT_MEETINGREQUESTDAYCARDITEM: {
        if ("layout/meeting_request_day_card_item_0".equals(tag)) {
          return new MeetingRequestDayCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_day_card_item is invalid. Received: " + tag);
      }
      // meeting_request_time_card_item, layout-land tag tested first.
      case LAYOUT_MEETINGREQUESTTIMECARDITEM: {
        if ("layout-land/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingLandImpl(component, view);
        }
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
      // pdf_preview_dialog_layout, default tag tested first.
      case LAYOUT_PDFPREVIEWDIALOGLAYOUT: {
        if ("layout/pdf_preview_dialog_layout_0".equals(tag)) {
          return new PdfPreviewDialogLayoutBindingImpl(component, view);
        }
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
      // person_info_socials_item, layout-land tag tested first.
      case LAYOUT_PERSONINFOSOCIALSITEM: {
        if ("layout-land/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingLandImpl(component, view);
        }
        if ("layout/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_socials_item is invalid. Received: " + tag);
      }
      // person_info_text_item, default tag tested first.
      case LAYOUT_PERSONINFOTEXTITEM: {
        if ("layout/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingImpl(component, view);
        }
        if ("layout-land/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_text_item is invalid. Received: " + tag);
      }
      // person_info_web_item, layout-land tag tested first.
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
      // person_profile_header, layout-land tag tested first.
      case LAYOUT_PERSONPROFILEHEADER: {
        if ("layout-land/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingLandImpl(component, view);
        }
        if ("layout/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_header is invalid. Received: " + tag);
      }
      // Last case of the fourth group, id 200: (200 - 1) / 50 = 3.
      case LAYOUT_PERSONPROFILEINFOLAYOUT: {
        if ("layout/person_profile_info_layout_0".equals(tag)) {
          return new PersonProfileInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_info_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200. getDataBinder sends only ids within that range
    // here.
    return null;
  }

  /**
   * Handles internal ids 201 to 241. The parameter localizedLayoutId is the internal id. Values
   * 242 to 250, which also divide to 4, have no case and would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Numeric labels from 201 to 241, each equal to a LAYOUT_ constant. A new layout given 242
    // would need its case added here.
    switch(localizedLayoutId) {
      // First case of the last group; (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/popup_menu_0".equals(tag)) {
          return new PopupMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/products_lead_fragment_0".equals(tag)) {
          return new ProductsLeadFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for products_lead_fragment is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/products_list_item_new_0".equals(tag)) {
          return new ProductsListItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_new is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/products_list_item_short_0".equals(tag)) {
          return new ProductsListItemShortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_short is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/products_list_item_simple_0".equals(tag)) {
          return new ProductsListItemSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_simple is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/profile_matchmaking_item_0".equals(tag)) {
          return new ProfileMatchmakingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_matchmaking_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/recommendation_exhibitor_item_0".equals(tag)) {
          return new RecommendationExhibitorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_exhibitor_item is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/routeleg_list_item_0".equals(tag)) {
          return new RoutelegListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for routeleg_list_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/scanned_me_list_item_0".equals(tag)) {
          return new ScannedMeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scanned_me_list_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/schedule_hour_row_0".equals(tag)) {
          return new ScheduleHourRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_hour_row is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/schedule_layout_0".equals(tag)) {
          return new ScheduleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/schedule_meeting_item_list_0".equals(tag)) {
          return new ScheduleMeetingItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_meeting_item_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/schedule_meeting_item_list_small_0".equals(tag)) {
          return new ScheduleMeetingItemListSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_meeting_item_list_small is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/schedule_minute_item_0".equals(tag)) {
          return new ScheduleMinuteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_minute_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/schedule_session_item_list_0".equals(tag)) {
          return new ScheduleSessionItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_session_item_list is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/schedule_session_item_list_small_0".equals(tag)) {
          return new ScheduleSessionItemListSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_session_item_list_small is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/schedule_track_header_0".equals(tag)) {
          return new ScheduleTrackHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_track_header is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/schedule_view_0".equals(tag)) {
          return new ScheduleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_view is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/select_event_item_0".equals(tag)) {
          return new SelectEventItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_event_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/select_event_title_item_0".equals(tag)) {
          return new SelectEventTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_event_title_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/select_secondary_event_item_0".equals(tag)) {
          return new SelectSecondaryEventItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_secondary_event_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/session_basket_dialog_layout_0".equals(tag)) {
          return new SessionBasketDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_basket_dialog_layout is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/session_dialog_layout_0".equals(tag)) {
          return new SessionDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_dialog_layout is invalid. Received: " + tag);
      }
      // session_item_list, default tag tested first.
      case  224: {
        if ("layout/session_item_list_0".equals(tag)) {
          return new SessionItemListBindingImpl(bindingComponent, view);
        }
        if ("layout-land/session_item_list_0".equals(tag)) {
          return new SessionItemListBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_item_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/session_item_list_short_0".equals(tag)) {
          return new SessionItemListShortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_item_list_short is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/session_ondemand_item_0".equals(tag)) {
          return new SessionOndemandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_ondemand_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/session_rate_dialog_layout_0".equals(tag)) {
          return new SessionRateDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_rate_dialog_layout is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/social_buttons_0".equals(tag)) {
          return new SocialButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for social_buttons is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/social_twitter_item_0".equals(tag)) {
          return new SocialTwitterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for social_twitter_item is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/spinner_checkbox_dropdown_0".equals(tag)) {
          return new SpinnerCheckboxDropdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for spinner_checkbox_dropdown is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/splash_video_fragment_0".equals(tag)) {
          return new SplashVideoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_video_fragment is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/star_container_0".equals(tag)) {
          return new StarContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for star_container is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/tag_cards_item_0".equals(tag)) {
          return new TagCardsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_cards_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/tag_cards_item_v2_0".equals(tag)) {
          return new TagCardsItemV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_cards_item_v2 is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/tag_chip_item_0".equals(tag)) {
          return new TagChipItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_chip_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/tag_exhibitor_item_0".equals(tag)) {
          return new TagExhibitorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_exhibitor_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/tag_subject_item_0".equals(tag)) {
          return new TagSubjectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_subject_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/text_input_group_0".equals(tag)) {
          return new TextInputGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_input_group is invalid. Received: " + tag);
      }
      // three_icons, layout-land tag tested first.
      case  240: {
        if ("layout-land/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingLandImpl(bindingComponent, view);
        }
        if ("layout/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for three_icons is invalid. Received: " + tag);
      }
      // Case for the highest id, 241, and the last case overall.
      case  241: {
        if ("layout/video_exo_fragment_0".equals(tag)) {
          return new VideoExoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_exo_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case, which within this group means 242 to 250.
    return null;
  }

  /**
   * Lists two further mappers: one from androidx.databinding.library.baseAdapters and one from
   * com.teldelor.libraries.utils. Each call builds a new list, sized for exactly those two
   * entries, and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldelor.libraries.utils.DataBinderMapperImpl());
    // The list is returned as a List. Callers can modify it, and it does not affect any later
    // call, since each call builds a fresh list.
    return result;
  }

  /**
   * Maps an R.layout id and an inflated root view to a binding instance. Unmapped layout ids
   * return null. A mapped layout whose view has no tag throws RuntimeException. A mapped layout
   * whose tag matches none of its expected strings throws IllegalArgumentException from the
   * per-group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. So an R.layout id that is not one of the 241
    // mapped here yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so the test separates mapped layouts from all others. Unmapped ids
    // skip the tag read and return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each comparison in the chosen case sees the same
      // value.
      final Object tag = view.getTag();
      // Throwing here, rather than returning null, keeps a missing tag on a mapped layout apart
      // from the null returned for an unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localized ids are handled in groups of 50, one internalGetViewDataBinding method per group
      final int localizedLayoutIdQ = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 112 gives (112 - 1) / 50 = 111 / 50 = 2 with integer division,
      // so case 2 calls internalGetViewDataBinding2. Id 51 gives 50 / 50 = 1, and id 50 gives 49 /
      // 50 = 0.
      switch(localizedLayoutIdQ) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250. With the highest id at 241 no larger quotient occurs,
        // which is why the switch stops here.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layout ids. The caller receives null rather than an exception.
    return null;
  }

  /**
   * Maps a tag string such as layout/fragment_settings_0 to the R.layout id of its layout. The
   * default and layout-land tags of a layout give the same id. Returns 0 for null or for any
   * string not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check comes before any use of InnerLayoutIdLookup, so a null tag returns 0 without the
    // holder class being initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 261-entry
    // map is therefore built on the first non-null call and then kept.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing happens only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException. 0 is the same result SparseIntArray uses for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a binding that spans several root views. It returns null for a null or empty
   * array. It throws if the layout is mapped here and the first view has no tag. Every other input
   * also returns null; no binding object is built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it is handled before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the other elements are not touched. A null first element
      // would raise NullPointerException on this call.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Ids 0 to 23 give a name, and any
   * other id gives null, because SparseArray.get returns null for a missing key. The first call
   * initialises the holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so an unknown id gives null straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table of the 24 binding variables. As a separate static class, its
   * table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 equals the number of puts below, so the array is sized for every entry up
     * front.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is named _all, and ids 1 to 23 name the individual variables. The ids are dense from
      // 0 to 23 with no gaps, so a new name needs the next unused id, 24.
      sKeys.put(0, "_all");
      sKeys.put(1, "calendar_name");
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
      // The last id, 23. Any id above it makes convertBrIdToString return null.
      sKeys.put(23, "viewModelProfile");
    }
  }

  /**
   * Holder for the tag-string-to-R.layout table read by getLayoutId. Its 261 keys are the default
   * tags of the 241 layouts plus 20 layout-land tags. Several keys can map to one value, but each
   * key maps to exactly one value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with 261 rounds its table up to 512 slots, which gives a resize threshold
     * of 512 x 0.75 = 384. The 261 puts stay below that threshold, so the table never grows while
     * the block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);

    static {
      // Both tags of action_buttons map to the same R.layout id, so getLayoutId cannot tell the
      // variants apart. Only the case inside getDataBinder distinguishes them.
      sKeys.put("layout-land/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      // Default-folder tag for action_buttons. Apart from its folder prefix, it is the same string
      // that case 1 in internalGetViewDataBinding0 compares against.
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
      // The key is the fragment_floor_plan_renlevex tag, and the value is its resource id. The
      // static block pairs that same resource id with internal id 85.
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
      // This key is placed after the text field entry, matching the order used for internal id
      // 174.
      sKeys.put("layout/meeting_ratings_item_list_0", com.teldelor.demo.R.layout.meeting_ratings_item_list);
      sKeys.put("layout/meeting_request_day_card_item_0", com.teldelor.demo.R.layout.meeting_request_day_card_item);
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
      // Last of the 261 keys. A new layout needs one key here for each folder variant its view can
      // carry as a tag.
      sKeys.put("layout/video_exo_fragment_0", com.teldelor.demo.R.layout.video_exo_fragment);
    }
  }
}
