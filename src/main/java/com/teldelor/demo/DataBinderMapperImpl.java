package com.teldelor.demo;
import android.util.SparseIntArray;
import androidx.databinding.d_2;

/**
 * Assigns each layout name a small integer of its own, from 1 to 241, with no gaps and no repeats.
 * These numbers are positions in this class's own numbering, not resource ids. Anything that reads
 * them can only match values that appear here, so renumbering a constant changes which layout that
 * number stands for.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 when a key is absent, so a
   * lookup miss in INTERNAL_LAYOUT_ID_LOOKUP can never be mistaken for this first layout. A new
   * constant must never take the value 0.
   */
  private static final int LAYOUT_ACTIONBUTTONS = 1;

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

  private static final int LAYOUT_DETAILMENU = 50;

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

  private static final int LAYOUT_FRAGMENTABOUTAPP = 71;

  private static final int LAYOUT_FRAGMENTBANNER = 72;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENU = 73;

  private static final int LAYOUT_FRAGMENTCONTACT = 74;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 75;

  private static final int LAYOUT_FRAGMENTDOWNLOADDATA = 76;

  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 77;

  private static final int LAYOUT_FRAGMENTEVENTSDAYITEM = 78;

  private static final int LAYOUT_FRAGMENTEXHIBITORHEADER = 79;

  private static final int LAYOUT_FRAGMENTFILTERPRESENTER = 80;

  private static final int LAYOUT_FRAGMENTFILTERABLE = 81;

  private static final int LAYOUT_FRAGMENTFLOORPLACEDETAILS = 82;

  private static final int LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH = 83;

  private static final int LAYOUT_FRAGMENTFLOORPLANSTANDARD = 84;

  private static final int LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE = 85;

  private static final int LAYOUT_FRAGMENTFLORPLANSELECTSTAND = 86;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 87;

  private static final int LAYOUT_FRAGMENTLAUNCHAUTH = 88;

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

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 100;

  private static final int LAYOUT_FRAGMENTONDEMANDLIST = 101;

  private static final int LAYOUT_FRAGMENTPERSONCATEGORIES = 102;

  private static final int LAYOUT_FRAGMENTPROFILECOMPANY = 103;

  private static final int LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT = 104;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 105;

  private static final int LAYOUT_FRAGMENTROUTELEG = 106;

  private static final int LAYOUT_FRAGMENTSCANNEDPAGERFILTERS = 107;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 108;

  private static final int LAYOUT_FRAGMENTSELECTACCOUNT = 109;

  private static final int LAYOUT_FRAGMENTSELECTCALENDAR = 110;

  private static final int LAYOUT_FRAGMENTSESSIONSLIST = 111;

  private static final int LAYOUT_FRAGMENTSETTINGS = 112;

  private static final int LAYOUT_FRAGMENTSLIDING = 113;

  private static final int LAYOUT_FRAGMENTSOCIAL = 114;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARNOSUCCESS = 115;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARRESULT = 116;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARSUCCESS = 117;

  private static final int LAYOUT_FRAGMENTTINDERSWIPE = 118;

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

  private static final int LAYOUT_MEETINGRATINGFEEDBACK = 150;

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

  /**
   * This value breaks the running order on purpose. The constants are listed alphabetically by
   * name, and 170 to 173 go to the four names that follow. Those four sort after this one but
   * received lower numbers. Any new constant must take an unused value, 242 or above, rather than
   * shifting this one or its neighbours. Two names with one value would make their layouts
   * indistinguishable.
   */
  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 174;

  private static final int LAYOUT_MEETINGRATINGTEXTAREA = 170;

  private static final int LAYOUT_MEETINGRATINGTEXTDROPDOWN = 171;

  private static final int LAYOUT_MEETINGRATINGTEXTEDIT = 172;

  private static final int LAYOUT_MEETINGRATINGTEXTFIELD = 173;

  /**
   * Numbering resumes at 175 here because 174 is already held by LAYOUT_MEETINGRATINGSITEMLIST
   * above, so 170 to 178 are each used exactly once.
   */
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

  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 200;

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

  private static final int LAYOUT_THREEICONS = 240;

  /**
   * This is the highest value in the numbering, and it is also the count of constants, since 1 to
   * 241 is used with no gaps. The capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below repeats this
   * number.
   */
  private static final int LAYOUT_VIDEOEXOFRAGMENT = 241;

  /**
   * The constructor argument 241 is only an initial capacity, one slot per constant above, so the
   * array starts empty and holds up to 241 pairs before it has to grow. Exceeding it does not
   * fail, because SparseIntArray enlarges its backing arrays, but each enlargement copies them.
   * When a constant is added, raise this figure with it. The field is static final, so every
   * instance shares one array. The reference cannot be replaced, but its contents can still
   * change. SparseIntArray is not synchronized, so entries should only be written before the first
   * concurrent read. Keys are kept sorted and looked up by binary search, so lookup time grows
   * with the logarithm of the entry count, and a later put for an existing key overwrites the
   * earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

}
