package com.teldelor.demo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;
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
 * Maps this module's layout ids to their binding classes. A layout id is first turned into a dense
 * localized id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag then picks the exact class, so
 * one layout with several resource variants still resolves to a single localized id.
 */
public class DataBinderMapperImpl extends d_2 {
  /**
   * Localized ids start at 1, so the 0 that SparseIntArray.get returns for a missing key can mean
   * "not a layout of this module". The capacity equals the highest localized id handled here, 241.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  private static class InnerLayoutIdLookup {
    /**
     * Read only by getLayoutId with a tag string. A missing key yields 0 there, matching the
     * "unknown" value used for localized ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);
  }


  /**
   * Handles localized ids 201 to 241, which the grouping in getDataBinder sends here. Each case
   * accepts only the exact tag strings listed. Any other tag throws rather than building a binding
   * class for a different layout than the view was inflated from.
   */
  private final ViewDataBinding internalGetViewDataBinding4(e_2 bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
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
      case  224: {
        if ("layout/session_item_list_0".equals(tag)) {
          return new SessionItemListBindingImpl(bindingComponent, view);
        }
        // The landscape variant shares localized id 224 with the default layout but has its own
        // binding class; only the tag tells them apart.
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
      case  240: {
        // The checks are exact equality against distinct strings, so testing the landscape tag
        // first does not change which class is chosen.
        if ("layout-land/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingLandImpl(bindingComponent, view);
        }
        if ("layout/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for three_icons is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/video_exo_fragment_0".equals(tag)) {
          return new VideoExoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_exo_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this method's group that have no case, 242 to 250, so those yield
    // null rather than an exception.
    return null;
  }

  @Override
  public List<d_2> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<d_2> result = new ArrayList<d_2>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldelor.libraries.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(e_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not in this module's table. The method then returns null
    // instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is needed before dispatch because every case selects its class by comparing it. A
      // missing tag fails here with one message instead of falling into a per-layout "invalid"
      // exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localized ids are handled in groups of 50, one internalGetViewDataBinding method per group
      final int localizedLayoutIdQ = (localizedLayoutId - 1) / 50;
      // The group must match the method holding that id's case. For example, 224 gives (224 - 1) /
      // 50 = 4, so internalGetViewDataBinding4; 200 gives 3 and 201 gives 4. If an id is moved to
      // another method without this mapping, it silently returns null.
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
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated as unknown and returns 0, like an unmatched tag, rather than being
    // passed to the map.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, and unboxing it would throw, so the null is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(e_2 bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for ids known to this module. Every call that
    // does not throw returns null, whatever the id.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
