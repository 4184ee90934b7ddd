package com.teldelor.demo.tools.db;
import androidx.room.d0_2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

  // Builds the invalidation tracker: maps each view to its backing tables and
  // registers the list of tracked table names.
  @Override
  protected d0_2 createInvalidationTracker() {
    // No table has a shadow counterpart, so this map stays empty and is sized 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Initial capacity 5 matches the five views registered below. Each key is a view name and each
    // value is the set of tables it is built from.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(5);
    HashSet<String> _tables_1 = new HashSet<String>(3);
    _tables_1.add("category");
    _tables_1.add("relation_exhibitor_category");
    _tables_1.add("exhibitor");
    _viewTables.put("exhibitor_product_category", _tables_1);
    // The favorite variant has the three tables of exhibitor_product_category plus
    // user_connection, so its set is sized 4. product_favorite_category follows the same pattern,
    // adding user_product.
    HashSet<String> _tables_2 = new HashSet<String>(4);
    _tables_2.add("category");
    _tables_2.add("relation_exhibitor_category");
    _tables_2.add("exhibitor");
    _tables_2.add("user_connection");
    _viewTables.put("exhibitor_product_favorite_category", _tables_2);
    HashSet<String> _tables_3 = new HashSet<String>(3);
    _tables_3.add("category");
    _tables_3.add("relation_product_category");
    _tables_3.add("product");
    _viewTables.put("product_category", _tables_3);
    HashSet<String> _tables_4 = new HashSet<String>(4);
    _tables_4.add("category");
    _tables_4.add("relation_product_category");
    _tables_4.add("product");
    _tables_4.add("user_product");
    _viewTables.put("product_favorite_category", _tables_4);
    HashSet<String> _tables_5 = new HashSet<String>(3);
    _tables_5.add("category");
    _tables_5.add("relation_brand_category");
    _tables_5.add("brand");
    _viewTables.put("brand_category", _tables_5);
    // View names are only keys of _viewTables and do not appear in this list. Every table named in
    // a view set, such as category, product or user_connection, also appears here.
    return new d0_2(this, _shadowTablesMap, _viewTables, "app_system_data","visitor","badge","brand","category","visitor_category","contact_category","contact","content_image","content_media","account_custom_field","exhibitor","exhibitor_category","hall","language","panel","product","relation_visitor_category_interest","relation_visitor_category_own","relation_brand_category","relation_brand_exhibitor","relation_brand_product","relation_exhibitor_category","relation_exhibitor_image","relation_exhibitor_media","relation_product_category","relation_table_speaker","relation_session_media","relation_session_moderator","relation_speaker_session","relation_sponsor_session","round_table","sector","session_category","session","sponsor","stand","user_visitor","user_message","user_chat_card","user_connection","user_connection_ext","user_image","user_media","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_checkin","user_meeting","user_meeting_rating","user_notification","user_product","user_session_basket","user_session_bought","user_session","user_session_rating","user_visited_stand","user_account_progress","user_product_progress","user_session_progress","user_media_progress","user_image_progress","user_recomendations","meeting_check","meeting_available","user_meeting_product","user_meeting_media","user_meeting_image","session_visible_relation","user_group_chat_account","user_brand","user_brand_progress","tag","relation_exhibitor_tag","tag_session","relation_session_tag","session_type","user_bm","scan_store","scan_product","sponsorship","product_custom_field","link_hash","relation_exhibitor_category_activity","relation_exhibitor_category_interest","relation_account_role","relation_product_media","relation_product_image","user_scanned_me","meeting_zone","meeting_table","user_meeting_rating_field");
  }
}
