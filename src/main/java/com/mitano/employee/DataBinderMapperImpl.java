/*
 * Maps Android layout resource ids to data binding objects: a static SparseIntArray turns each
 * R.layout id into a local number from 1 to 212, and getDataBinder turns that number into a newly
 * constructed binding around the given root view. Local numbers are grouped in blocks of 50.
 * Blocks 0 and 1 are switched on inside getDataBinder, and blocks 2, 3 and 4 in
 * getFragmentOrItemBinding, getItemBinding and getLayoutBinding. Every case first requires the
 * root view's tag to equal a fixed "layout/<name>_0" string. getLayoutId walks from such a tag
 * back to the R.layout id, and collectDependencies supplies one further mapper.
 */
package com.mitano.employee;

import android.support.v4.media.MiscUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AddButtonBinding;
import app.databinding.AppraisalBinding;
import app.databinding.BigFormBinding;
import app.databinding.BuildingAuditBinding;
import app.databinding.BuildingStatusBinding;
import app.databinding.CameraBinding;
import app.databinding.ChatBinding;
import app.databinding.ChoiceFormBinding;
import app.databinding.ChoiceQuestionBinding;
import app.databinding.ChooseEmployeeBinding;
import app.databinding.ChoseAreaBinding;
import app.databinding.ColleagueDetailBinding;
import app.databinding.ComplaintCallbackBinding;
import app.databinding.ComplaintDashboardBinding;
import app.databinding.ComplaintDescBinding;
import app.databinding.ComplaintDetailBinding;
import app.databinding.ComplaintDetailBinding2;
import app.databinding.ComplaintListBinding;
import app.databinding.ContentListBinding;
import app.databinding.DelayCauseBinding;
import app.databinding.DelayCauseBinding2;
import app.databinding.DeviceListBinding;
import app.databinding.DevicePictureBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DrawViewBinding;
import app.databinding.DrawViewBinding2;
import app.databinding.EditListBindingImpl;
import app.databinding.EditTwoTextBindingImpl;
import app.databinding.EditUploadBindingImpl;
import app.databinding.EditableDetailBinding;
import app.databinding.EmergencyLogBinding;
import app.databinding.EmergencyLogDetailBinding;
import app.databinding.EmergencyManagerBinding;
import app.databinding.EmployeeDetailBinding;
import app.databinding.EmployeeDetailBinding2;
import app.databinding.EmployeeItemBinding;
import app.databinding.EmployeeItemBinding2;
import app.databinding.EmployeeListBindingImpl;
import app.databinding.EmployeeSearchBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyListBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.EmptyTipBinding;
import app.databinding.EnergyStatsBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.EvaluateBinding;
import app.databinding.EventDescriptionBinding;
import app.databinding.EventDescriptionBinding2;
import app.databinding.EventDescriptionBinding3;
import app.databinding.EventDescriptionBinding4;
import app.databinding.EventDescriptionBinding5;
import app.databinding.EventDescriptionBindingImpl;
import app.databinding.EventDetailBinding;
import app.databinding.FaceScanBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackBinding2;
import app.databinding.FeedbackSuggestBinding;
import app.databinding.FormPageBinding;
import app.databinding.FourTextBindingImpl;
import app.databinding.FullFormBinding;
import app.databinding.GardenItemBinding;
import app.databinding.GardenItemBinding2;
import app.databinding.GardenItemBinding3;
import app.databinding.GenderPickerBinding;
import app.databinding.HandleFragmentBindingImpl;
import app.databinding.HandleLayoutBinding;
import app.databinding.IdCardBinding;
import app.databinding.IdentityBinding;
import app.databinding.IdentityCameraBinding;
import app.databinding.IdentityCameraBinding2;
import app.databinding.IdentityCheckReportBinding;
import app.databinding.IdentityCheckingBinding;
import app.databinding.ImageBaseBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.ImageItemBinding;
import app.databinding.InputBarBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemDividerFormBinding;
import app.databinding.ItemMoneyRecordBinding;
import app.databinding.ItemNameInfoBinding;
import app.databinding.ItemRightIconBinding;
import app.databinding.LeftRightBinding;
import app.databinding.LeftRightBinding2;
import app.databinding.LeftRightItemBindingImpl;
import app.databinding.LeftTextRightIconBinding;
import app.databinding.LineItemBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListConfirmBinding;
import app.databinding.ListNextBinding;
import app.databinding.ListWithNextBinding;
import app.databinding.ListWithToolbarBinding;
import app.databinding.LogItemBinding2;
import app.databinding.LogItemBinding3;
import app.databinding.LogListBinding;
import app.databinding.LogListBinding2;
import app.databinding.LoginBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MaterialCounterBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.MaterialListBinding;
import app.databinding.MeterInfoBinding;
import app.databinding.MoreLogsBinding;
import app.databinding.MoreUpdateListBinding;
import app.databinding.MultiStateListBinding3;
import app.databinding.NavItemBindingImpl;
import app.databinding.NextListBinding;
import app.databinding.OfflineMeterBinding;
import app.databinding.PagerActivityBinding;
import app.databinding.PassAssignBinding;
import app.databinding.PassBinding;
import app.databinding.PieChartStatBinding;
import app.databinding.PointCheckBinding;
import app.databinding.PostListBinding;
import app.databinding.QuestionBinding;
import app.databinding.RadioQuestionBinding;
import app.databinding.RankItemBinding;
import app.databinding.RatingDetailBinding;
import app.databinding.ReadingMeterBindingImpl;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordListBinding;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerRelativeBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBinding5;
import app.databinding.RefreshSearchBindingImpl;
import app.databinding.RegisterBinding;
import app.databinding.RelativeRootBinding;
import app.databinding.RelativeStatusBindingImpl;
import app.databinding.ReportInfoBinding;
import app.databinding.ReportInfoBinding2;
import app.databinding.ReportInfoBinding3;
import app.databinding.ReportItemBinding;
import app.databinding.ReportItemBinding2;
import app.databinding.RootLayoutBindingImpl;
import app.databinding.RootListBinding;
import app.databinding.RvListToolbarAltBinding;
import app.databinding.RvListToolbarBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SearchListBinding3;
import app.databinding.SearchListBindingImpl;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SkillItemBindingImpl;
import app.databinding.SmsVerifyBinding;
import app.databinding.StateListBinding;
import app.databinding.StateListBinding2;
import app.databinding.StateListBinding3;
import app.databinding.StateListBinding5;
import app.databinding.StateListBinding6;
import app.databinding.StateListBinding7;
import app.databinding.StateListBindingImpl;
import app.databinding.StateToolbarListBinding;
import app.databinding.SubmitContentBinding;
import app.databinding.SuggestBinding2;
import app.databinding.SuggestBinding3;
import app.databinding.SuggestFeedbackBinding;
import app.databinding.SuggestFeedbackBinding2;
import app.databinding.SuggestFormBinding;
import app.databinding.SuggestFormBinding3;
import app.databinding.SuggestFormBinding4;
import app.databinding.SuggestFormBinding5;
import app.databinding.SuggestFormCompactBinding;
import app.databinding.SwipeDeleteItemBinding;
import app.databinding.SwipeDeleteItemBindingImpl;
import app.databinding.SwipeItemBinding2;
import app.databinding.SwipeItemBinding3;
import app.databinding.SwipeItemBinding4;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.TabDataBinding;
import app.databinding.TagItemBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.TaskItemBinding;
import app.databinding.TaskItemBinding2;
import app.databinding.TaskStatusBinding;
import app.databinding.TextBinding;
import app.databinding.TextItemBinding;
import app.databinding.TipBinding;
import app.databinding.TipDialogBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ToolbarStateListBinding;
import app.databinding.ToolbarWithTitleBindingImpl;
import app.databinding.TwoTextItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.VersionDialogBindingImpl;
import app.databinding.WalletListBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WorkOrderBinding;
import app.databinding.WorkOrderDetailBinding;
import app.databinding.WorkOrderDetailBinding2;
import app.databinding.WorkOrderListBinding2;
import app.databinding.WorkOrderListBinding3;
import app.databinding.WorkStatusBinding;
import databinding.ActivityCancelAccountBinding;
import app.databinding.ActivityEmergencyEventDetailBinding;
import app.databinding.ActivityOtherInfoBinding;


/**
 * Holds no instance state: everything it reads is the static lookup table, filled once when the
 * class is initialised, so every instance answers the same way. The private LAYOUT_ constants
 * serve only as lookup values and switch labels, and their numbering alone decides which switch
 * handles a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put,
     * and getDataBinder and getLayoutId both read 0 as "not handled"; a layout given 0 would never
     * reach its case. Numbers 1 to 50 form block 0, which getDataBinder switches on directly.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    /**
     * The constants run in alphabetical order of layout name, with the activity_ layouts first.
     * Inserting a layout in the middle and renumbering shifts every later constant by one, which
     * can push the last layout of a block into the next block; its case then has to move to the
     * switch that handles the new number.
     */
    private static final int LAYOUT_ACTIVITYALLWORK = 2;
    private static final int LAYOUT_ACTIVITYAPPLYDELAY = 3;
    private static final int LAYOUT_ACTIVITYAPPLYDELAYCTIVITY = 4;
    private static final int LAYOUT_ACTIVITYAUDITEDSKILLS = 5;
    private static final int LAYOUT_ACTIVITYBASEEDIT = 6;
    private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 7;
    private static final int LAYOUT_ACTIVITYCHILDEVENTTYPECHOOSE = 8;
    private static final int LAYOUT_ACTIVITYCHILDSPACECHOOSE = 9;
    private static final int LAYOUT_ACTIVITYCHOOSESKILLS = 10;
    private static final int LAYOUT_ACTIVITYCHOOSESTATIONS = 11;
    private static final int LAYOUT_ACTIVITYCOLLEAGUEINFO = 12;
    private static final int LAYOUT_ACTIVITYCOLLEAGUEINFONEW = 13;
    private static final int LAYOUT_ACTIVITYCOMMONINPUT = 14;
    private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 15;
    private static final int LAYOUT_ACTIVITYCOMPLAINTCLOSEAUDIT = 16;
    private static final int LAYOUT_ACTIVITYCOMPLAINTDELAY = 17;
    private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 18;
    private static final int LAYOUT_ACTIVITYCOMPLAINTINNORMAL = 19;
    private static final int LAYOUT_ACTIVITYCOMPLAINTINNORMALAUDIT = 20;
    private static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 21;
    private static final int LAYOUT_ACTIVITYCOMPLAINTUPDATE = 22;
    private static final int LAYOUT_ACTIVITYEDITPHONE = 23;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTCC = 24;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTDETAIL = 25;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTDETAILLOGS = 26;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTEXAMINS = 27;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTHANDLE = 28;
    private static final int LAYOUT_ACTIVITYEMERGENCYEVENTUPDATE = 29;
    private static final int LAYOUT_ACTIVITYEMERGENCYLIST = 30;
    private static final int LAYOUT_ACTIVITYEMERGENCYREPORT = 31;
    private static final int LAYOUT_ACTIVITYEMPEXAMINE = 32;
    private static final int LAYOUT_ACTIVITYENTRYPOST = 33;
    private static final int LAYOUT_ACTIVITYEVENTDETAIL = 34;
    private static final int LAYOUT_ACTIVITYEVENTDETAILLOGS = 35;
    private static final int LAYOUT_ACTIVITYEVENTHOUSECHOOSE = 36;
    private static final int LAYOUT_ACTIVITYEVENTSCOPECHOOSE = 37;
    private static final int LAYOUT_ACTIVITYEVENTSCOPESEARCH = 38;
    private static final int LAYOUT_ACTIVITYEVENTTYPECHOOSE = 39;
    private static final int LAYOUT_ACTIVITYFACEREGISTRATION = 40;
    private static final int LAYOUT_ACTIVITYFILLMATERIAL = 41;
    private static final int LAYOUT_ACTIVITYFILLRESULT = 42;
    private static final int LAYOUT_ACTIVITYHELPCLIENTREPORT = 43;
    private static final int LAYOUT_ACTIVITYIDENTITYINFO = 44;
    private static final int LAYOUT_ACTIVITYIDENTITYINFONEW = 45;
    private static final int LAYOUT_ACTIVITYINPUTMETER = 46;
    private static final int LAYOUT_ACTIVITYINSPECTIONWORK = 47;
    private static final int LAYOUT_ACTIVITYINTERNALREPORT = 48;
    private static final int LAYOUT_ACTIVITYLAWANDPRIVACY = 49;
    /**
     * 50 closes block 0: (50 - 1) / 50 = 0. At 51 the quotient becomes (51 - 1) / 50 = 1, so
     * activity_main below belongs to the second inline switch even though it is an activity_
     * layout like its neighbours.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 50;
    /**
     * Block 1 covers 51 to 100 and is the second switch written inline in getDataBinder. It takes
     * the remaining activity_ layouts, the common_ and dialog_ layouts and the first three
     * fragment_ layouts.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 51;
    private static final int LAYOUT_ACTIVITYMETERINFO = 52;
    private static final int LAYOUT_ACTIVITYMETERRECORD = 53;
    private static final int LAYOUT_ACTIVITYMINEEDIT = 54;
    private static final int LAYOUT_ACTIVITYMINEINFO = 55;
    private static final int LAYOUT_ACTIVITYMINEINFOCOPY = 56;
    private static final int LAYOUT_ACTIVITYMYSKILL = 57;
    private static final int LAYOUT_ACTIVITYMYSTATION = 58;
    private static final int LAYOUT_ACTIVITYMYWALLET = 59;
    private static final int LAYOUT_ACTIVITYORGANIZATIONALCHOICE = 60;
    private static final int LAYOUT_ACTIVITYORGANIZATIONALITEM = 61;
    private static final int LAYOUT_ACTIVITYOTHERINFO = 62;
    private static final int LAYOUT_ACTIVITYPHOTOEDIT = 63;
    private static final int LAYOUT_ACTIVITYPICTUREBROWSING = 64;
    private static final int LAYOUT_ACTIVITYPOSTCERTIFICATION = 65;
    private static final int LAYOUT_ACTIVITYPROCESSMETHODCHOOSE = 66;
    private static final int LAYOUT_ACTIVITYPROTOCOL = 67;
    private static final int LAYOUT_ACTIVITYREADINGMETER = 68;
    private static final int LAYOUT_ACTIVITYREASSIGNEMPLOYEE = 69;
    private static final int LAYOUT_ACTIVITYREGIONCHOOSE = 70;
    private static final int LAYOUT_ACTIVITYREVIEWSCORE = 71;
    private static final int LAYOUT_ACTIVITYSCOPECHOOSE = 72;
    private static final int LAYOUT_ACTIVITYSCOPESEARCH = 73;
    private static final int LAYOUT_ACTIVITYSECONDSPACECHOOSE = 74;
    private static final int LAYOUT_ACTIVITYSERVICECERTIFICATION = 75;
    private static final int LAYOUT_ACTIVITYSERVICERANKING = 76;
    private static final int LAYOUT_ACTIVITYSERVICESCOPE = 77;
    private static final int LAYOUT_ACTIVITYSERVICESTATISTIC = 78;
    private static final int LAYOUT_ACTIVITYSETTINGVERSION = 79;
    private static final int LAYOUT_ACTIVITYSPACECHOOSE = 80;
    private static final int LAYOUT_ACTIVITYSPLASH = 81;
    private static final int LAYOUT_ACTIVITYSUCCESSRECORD = 82;
    private static final int LAYOUT_ACTIVITYSUGGESTION = 83;
    private static final int LAYOUT_ACTIVITYTOAUDITSKILLS = 84;
    private static final int LAYOUT_ACTIVITYUNABLEPROCESS = 85;
    private static final int LAYOUT_ACTIVITYVERIFYPHONE = 86;
    private static final int LAYOUT_ACTIVITYWATERMARKPHOTO = 87;
    private static final int LAYOUT_ACTIVITYWEB = 88;
    private static final int LAYOUT_ACTIVITYWORKORDERDETAIL = 89;
    private static final int LAYOUT_ACTIVITYWORKORDERLIST = 90;
    private static final int LAYOUT_ACTIVITYWORKORDERLOGS = 91;
    /**
     * common_right_choice sits between the activity_ and dialog_ groups only because of name
     * order. Its block, 1, follows from (92 - 1) / 50 = 1, not from what kind of layout it is.
     */
    private static final int LAYOUT_COMMONRIGHTCHOICE = 92;
    private static final int LAYOUT_DIALOGBOTTOMMENUGENDER = 93;
    private static final int LAYOUT_DIALOGBOTTOMMENUIDENTITY = 94;
    private static final int LAYOUT_DIALOGCOMMON = 95;
    private static final int LAYOUT_DIALOGMETERINPUT = 96;
    private static final int LAYOUT_DIALOGMETERRECORDUPLOAD = 97;
    /**
     * fragment_check_work_order_list (98), fragment_colleague (99) and fragment_event (100) stay
     * in block 1, while fragment_mine (101) starts block 2, so the fragment_ layouts are split
     * across two switches.
     */
    private static final int LAYOUT_FRAGMENTCHECKWORKORDERLIST = 98;
    private static final int LAYOUT_FRAGMENTCOLLEAGUE = 99;
    private static final int LAYOUT_FRAGMENTEVENT = 100;
    /**
     * Block 2 covers 101 to 150 and is delegated to getFragmentOrItemBinding. It holds the rest of
     * the fragment_ layouts and the item_ layouts up to item_emergency_update_log.
     */
    private static final int LAYOUT_FRAGMENTMINE = 101;
    private static final int LAYOUT_FRAGMENTOFFWORK = 102;
    private static final int LAYOUT_FRAGMENTONWORK = 103;
    private static final int LAYOUT_FRAGMENTORGCOLLEAGUE = 104;
    private static final int LAYOUT_FRAGMENTORGCOLLEAGUENEW = 105;
    private static final int LAYOUT_FRAGMENTPOSTCOLLEAGUE = 106;
    private static final int LAYOUT_FRAGMENTPROBLEMWORKORDERLIST = 107;
    private static final int LAYOUT_FRAGMENTSERVICECOLLEAGUE = 108;
    private static final int LAYOUT_FRAGMENTSKILLSINAUDIT = 109;
    private static final int LAYOUT_FRAGMENTWORKORDER = 110;
    private static final int LAYOUT_FRAGMENTWORKORDERLIST = 111;
    private static final int LAYOUT_FRAGMENTWORKTABLE = 112;
    /**
     * The item_ layouts run from 113 to 200 and so straddle blocks 2 and 3. Which helper handles
     * one depends only on whether its number is at most 150.
     */
    private static final int LAYOUT_ITEMASSIGNEMPLOYEES = 113;
    private static final int LAYOUT_ITEMAUDITBUILDING = 114;
    private static final int LAYOUT_ITEMAUDITGARDEN = 115;
    private static final int LAYOUT_ITEMAUDITEDBUILDING = 116;
    private static final int LAYOUT_ITEMAUDITEDGARDEN = 117;
    private static final int LAYOUT_ITEMAUDITEDPOSTGARDEN = 118;
    private static final int LAYOUT_ITEMCERTIFICATIONADDSKILL = 119;
    private static final int LAYOUT_ITEMCERTIFICATIONBUILDING = 120;
    private static final int LAYOUT_ITEMCERTIFICATIONGARDEN = 121;
    private static final int LAYOUT_ITEMCERTIFICATIONHEAD = 122;
    private static final int LAYOUT_ITEMCERTIFICATIONSKILL = 123;
    private static final int LAYOUT_ITEMCERTIFICATIONSKILLSWIP = 124;
    private static final int LAYOUT_ITEMCERTIFICATIONSTATIONSWIP = 125;
    private static final int LAYOUT_ITEMCHOOSEALL = 126;
    private static final int LAYOUT_ITEMCHOOSEITEM = 127;
    private static final int LAYOUT_ITEMCHOOSESKILLS = 128;
    private static final int LAYOUT_ITEMCHOOSESTATIONS = 129;
    private static final int LAYOUT_ITEMCOLLEAGUE = 130;
    private static final int LAYOUT_ITEMCOLLEAGUEINFO = 131;
    private static final int LAYOUT_ITEMCOMMUNITYSEARCH = 132;
    private static final int LAYOUT_ITEMCOMPLAINT = 133;
    private static final int LAYOUT_ITEMCOMPLAINTBASEDETAIL = 134;
    private static final int LAYOUT_ITEMCOMPLAINTCALLBACK = 135;
    private static final int LAYOUT_ITEMCOMPLAINTCALLBACKLIST = 136;
    private static final int LAYOUT_ITEMCOMPLAINTDELAYCAUSE = 137;
    private static final int LAYOUT_ITEMCOMPLAINTDESCRIPTIONLIST = 138;
    private static final int LAYOUT_ITEMCOMPLAINTDETAILDESCRIPTION = 139;
    private static final int LAYOUT_ITEMCOMPLAINTLOG = 140;
    private static final int LAYOUT_ITEMCOMPLAINTONELOG = 141;
    private static final int LAYOUT_ITEMCOMPLAINTRESULTDESCRIPTION = 142;
    private static final int LAYOUT_ITEMCOMPLAINTUNNORMALCAUSE = 143;
    private static final int LAYOUT_ITEMEMERGENCY = 144;
    private static final int LAYOUT_ITEMEMERGENCYBASEDETAIL = 145;
    private static final int LAYOUT_ITEMEMERGENCYDETAILDESCRIPTION = 146;
    private static final int LAYOUT_ITEMEMERGENCYLOG = 147;
    private static final int LAYOUT_ITEMEMERGENCYORDERONELOG = 148;
    private static final int LAYOUT_ITEMEMERGENCYRESULTDESCRIPTION = 149;
    /**
     * 150 ends block 2: (150 - 1) / 50 = 2. The next constant, 151, gives (151 - 1) / 50 = 3 and
     * is handled by getItemBinding. So item_emergency_update_log and
     * item_emergency_updateinfo_detail_log, adjacent by name, are handled by different helpers.
     */
    private static final int LAYOUT_ITEMEMERGENCYUPDATELOG = 150;
    private static final int LAYOUT_ITEMEMERGENCYUPDATEINFODETAILLOG = 151;
    private static final int LAYOUT_ITEMEMERGENCYUPDATEINFOLOG = 152;
    private static final int LAYOUT_ITEMEMPTYMATERIAL = 153;
    private static final int LAYOUT_ITEMEMPTYVIEW = 154;
    private static final int LAYOUT_ITEMEVENT = 155;
    private static final int LAYOUT_ITEMEVENTBASEDETAIL = 156;
    private static final int LAYOUT_ITEMEVENTCOMMUNITYINFO = 157;
    private static final int LAYOUT_ITEMEVENTDETAILDESCRIPTION = 158;
    private static final int LAYOUT_ITEMEVENTLOG = 159;
    private static final int LAYOUT_ITEMEVENTREGIONINFO = 160;
    private static final int LAYOUT_ITEMEVENTREPORTINFO = 161;
    private static final int LAYOUT_ITEMEVENTSERVICEINFO = 162;
    private static final int LAYOUT_ITEMEVENTWORKERORDER = 163;
    private static final int LAYOUT_ITEMFORM = 164;
    private static final int LAYOUT_ITEMGRIDIMAGES = 165;
    private static final int LAYOUT_ITEMGRIDIMAGESADD = 166;
    private static final int LAYOUT_ITEMINSPECTIONRESULTCONTENT = 167;
    private static final int LAYOUT_ITEMINSPECTIONRESULTEDIT = 168;
    private static final int LAYOUT_ITEMINSPECTIONRESULTQUESTIONMULTIPLE = 169;
    private static final int LAYOUT_ITEMINSPECTIONRESULTQUESTIONRADIO = 170;
    private static final int LAYOUT_ITEMINSPECTIONRESULTSCORE = 171;
    private static final int LAYOUT_ITEMINSPECTIONWORKDEVICEINFO = 172;
    private static final int LAYOUT_ITEMINSPECTIONWORKDEVICESCORE = 173;
    private static final int LAYOUT_ITEMINSPECTIONWORKEDIT = 174;
    private static final int LAYOUT_ITEMINSPECTIONWORKQUESTIONMULTIPLE = 175;
    private static final int LAYOUT_ITEMINSPECTIONWORKQUESTIONRADIO = 176;
    private static final int LAYOUT_ITEMMATERIAL = 177;
    private static final int LAYOUT_ITEMMATERIALEMPTY = 178;
    private static final int LAYOUT_ITEMMATERIALLIST = 179;
    private static final int LAYOUT_ITEMMATERIALSTATISTICS = 180;
    private static final int LAYOUT_ITEMMETERRECORD = 181;
    private static final int LAYOUT_ITEMORGANIZAIONTALCHOICE = 182;
    private static final int LAYOUT_ITEMPICTUREBROWSING = 183;
    private static final int LAYOUT_ITEMSCOPEFOOT = 184;
    private static final int LAYOUT_ITEMSCOPESEARCH = 185;
    private static final int LAYOUT_ITEMSERVICERANKING = 186;
    private static final int LAYOUT_ITEMSERVICESCOPE = 187;
    private static final int LAYOUT_ITEMSERVICESKILL = 188;
    private static final int LAYOUT_ITEMWALLET = 189;
    private static final int LAYOUT_ITEMWORKORDER = 190;
    private static final int LAYOUT_ITEMWORKORDERBASEDETAIL = 191;
    private static final int LAYOUT_ITEMWORKORDEREMPLOYEE = 192;
    private static final int LAYOUT_ITEMWORKORDEREVALUATE = 193;
    private static final int LAYOUT_ITEMWORKORDEREVENTDESCRIPTION = 194;
    private static final int LAYOUT_ITEMWORKORDEREVENTRESULT = 195;
    private static final int LAYOUT_ITEMWORKORDERLOG = 196;
    private static final int LAYOUT_ITEMWORKORDERMATERIAL = 197;
    private static final int LAYOUT_ITEMWORKORDERNONPERIODICITYRESULT = 198;
    private static final int LAYOUT_ITEMWORKORDERONELOG = 199;
    /**
     * 200 ends block 3: (200 - 1) / 50 = 3, the last case of getItemBinding. 201 gives (201 - 1) /
     * 50 = 4 and moves to getLayoutBinding.
     */
    private static final int LAYOUT_ITEMWORKORDERPERIODICITYRESULT = 200;
    /**
     * Block 4 starts at 201, but only 201 to 212 are used. A new constant from 213 to 250 would
     * still be routed to getLayoutBinding and needs a case there. From 251 on, the block index is
     * 5, for which getDataBinder has no branch, so such a layout would get null.
     */
    private static final int LAYOUT_LAYOUTBOTTOMBUTTON = 201;
    private static final int LAYOUT_LAYOUTBOTTOMBUTTONSINGLE = 202;
    private static final int LAYOUT_LAYOUTEMPTYLISTVIEW = 203;
    private static final int LAYOUT_LAYOUTERRORLISTVIEW = 204;
    private static final int LAYOUT_LAYOUTIDENTITYINFORMATIONCHECKING = 205;
    private static final int LAYOUT_LAYOUTNOMOREWORKVIEW = 206;
    private static final int LAYOUT_LAYOUTWORKORDERTABS = 207;
    private static final int LAYOUT_LAYOUTWORKORDERTITLE = 208;
    private static final int LAYOUT_LOADINGEMPTYLAYOUT = 209;
    private static final int LAYOUT_LOADINGERRORLAYOUT = 210;
    private static final int LAYOUT_LOADINGLAYOUT = 211;
    /**
     * 212 is the highest local number and also the count of put calls in the static block, which
     * matches the capacity given to the table.
     */
    private static final int LAYOUT_TOOLBARLAYOUTCOMMON = 212;

    /**
     * Read by both getDataBinder overloads and by getLayoutId; the key is the R.layout id and the
     * value is the local number. The capacity of 212 equals the number of entries put below, so
     * filling the table does not need to enlarge its arrays. It is written only in the static
     * initializer, which the JVM runs once before the class is first used.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

    static {
        // This table is the one place that ties R.layout values to the LAYOUT_ constants. Every
        // switch in the class cases on the local numbers, so a layout that has a case below but no
        // entry here still gets null from getDataBinder. A second put with the same key replaces
        // the first value rather than adding an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_work, LAYOUT_ACTIVITYALLWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_delay, LAYOUT_ACTIVITYAPPLYDELAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_delayctivity, LAYOUT_ACTIVITYAPPLYDELAYCTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audited_skills, LAYOUT_ACTIVITYAUDITEDSKILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_edit, LAYOUT_ACTIVITYBASEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_event_type_choose, LAYOUT_ACTIVITYCHILDEVENTTYPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_space_choose, LAYOUT_ACTIVITYCHILDSPACECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_skills, LAYOUT_ACTIVITYCHOOSESKILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_stations, LAYOUT_ACTIVITYCHOOSESTATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colleague_info, LAYOUT_ACTIVITYCOLLEAGUEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colleague_info_new, LAYOUT_ACTIVITYCOLLEAGUEINFONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_input, LAYOUT_ACTIVITYCOMMONINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_close_audit, LAYOUT_ACTIVITYCOMPLAINTCLOSEAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_delay, LAYOUT_ACTIVITYCOMPLAINTDELAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_innormal, LAYOUT_ACTIVITYCOMPLAINTINNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_innormal_audit, LAYOUT_ACTIVITYCOMPLAINTINNORMALAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_update, LAYOUT_ACTIVITYCOMPLAINTUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_cc, LAYOUT_ACTIVITYEMERGENCYEVENTCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_detail, LAYOUT_ACTIVITYEMERGENCYEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_detail_logs, LAYOUT_ACTIVITYEMERGENCYEVENTDETAILLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_examins, LAYOUT_ACTIVITYEMERGENCYEVENTEXAMINS);
        // activity_emergency_event_handle → 28 → (28 - 1) / 50 = 0, so its case is in the first
        // inline switch along with every other entry up to activity_login.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_handle, LAYOUT_ACTIVITYEMERGENCYEVENTHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_event_update, LAYOUT_ACTIVITYEMERGENCYEVENTUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_list, LAYOUT_ACTIVITYEMERGENCYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_report, LAYOUT_ACTIVITYEMERGENCYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_examine, LAYOUT_ACTIVITYEMPEXAMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_post, LAYOUT_ACTIVITYENTRYPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail_logs, LAYOUT_ACTIVITYEVENTDETAILLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_house_choose, LAYOUT_ACTIVITYEVENTHOUSECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_scope_choose, LAYOUT_ACTIVITYEVENTSCOPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_scope_search, LAYOUT_ACTIVITYEVENTSCOPESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_type_choose, LAYOUT_ACTIVITYEVENTTYPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_registration, LAYOUT_ACTIVITYFACEREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_material, LAYOUT_ACTIVITYFILLMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_result, LAYOUT_ACTIVITYFILLRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_client_report, LAYOUT_ACTIVITYHELPCLIENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_info, LAYOUT_ACTIVITYIDENTITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_info_new, LAYOUT_ACTIVITYIDENTITYINFONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_meter, LAYOUT_ACTIVITYINPUTMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_work, LAYOUT_ACTIVITYINSPECTIONWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_report, LAYOUT_ACTIVITYINTERNALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_and_privacy, LAYOUT_ACTIVITYLAWANDPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main → 51 → (51 - 1) / 50 = 1: the first entry whose layout is resolved by the
        // second inline switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meter_info, LAYOUT_ACTIVITYMETERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meter_record, LAYOUT_ACTIVITYMETERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_edit, LAYOUT_ACTIVITYMINEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_infocopy, LAYOUT_ACTIVITYMINEINFOCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_skill, LAYOUT_ACTIVITYMYSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_station, LAYOUT_ACTIVITYMYSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organizational_choice, LAYOUT_ACTIVITYORGANIZATIONALCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organizational_item, LAYOUT_ACTIVITYORGANIZATIONALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_info, LAYOUT_ACTIVITYOTHERINFO);
        // activity_photo_edit → 63 → (63 - 1) / 50 = 1. Every activity_ entry from here down to
        // activity_work_order_logs (91) stays in block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_edit, LAYOUT_ACTIVITYPHOTOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_browsing, LAYOUT_ACTIVITYPICTUREBROWSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_certification, LAYOUT_ACTIVITYPOSTCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_method_choose, LAYOUT_ACTIVITYPROCESSMETHODCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_meter, LAYOUT_ACTIVITYREADINGMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reassign_employee, LAYOUT_ACTIVITYREASSIGNEMPLOYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_choose, LAYOUT_ACTIVITYREGIONCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_score, LAYOUT_ACTIVITYREVIEWSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scope_choose, LAYOUT_ACTIVITYSCOPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scope_search, LAYOUT_ACTIVITYSCOPESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_space_choose, LAYOUT_ACTIVITYSECONDSPACECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_certification, LAYOUT_ACTIVITYSERVICECERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_ranking, LAYOUT_ACTIVITYSERVICERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_scope, LAYOUT_ACTIVITYSERVICESCOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_statistic, LAYOUT_ACTIVITYSERVICESTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_version, LAYOUT_ACTIVITYSETTINGVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_choose, LAYOUT_ACTIVITYSPACECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_record, LAYOUT_ACTIVITYSUCCESSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_audit_skills, LAYOUT_ACTIVITYTOAUDITSKILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unable_process, LAYOUT_ACTIVITYUNABLEPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_photo, LAYOUT_ACTIVITYWATERMARKPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_detail, LAYOUT_ACTIVITYWORKORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_list, LAYOUT_ACTIVITYWORKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_logs, LAYOUT_ACTIVITYWORKORDERLOGS);
        // common_right_choice → 92 → block 1. As with every entry, the root must still carry its
        // own tag string, "layout/common_right_choice_0", before a binding is made.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_right_choice, LAYOUT_COMMONRIGHTCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu_gender, LAYOUT_DIALOGBOTTOMMENUGENDER);
        // dialog_bottom_menu_identity → 94 → (94 - 1) / 50 = 1. The five dialog_ entries (93 to
        // 97) all land in the same switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu_identity, LAYOUT_DIALOGBOTTOMMENUIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_input, LAYOUT_DIALOGMETERINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_record_upload, LAYOUT_DIALOGMETERRECORDUPLOAD);
        // fragment_check_work_order_list → 98 → (98 - 1) / 50 = 1. It is still resolved in
        // getDataBinder itself, three entries before the fragment_ layouts move to
        // getFragmentOrItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_work_order_list, LAYOUT_FRAGMENTCHECKWORKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colleague, LAYOUT_FRAGMENTCOLLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
        // fragment_mine → 101 → (101 - 1) / 50 = 2 → getFragmentOrItemBinding, its first case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_off_work, LAYOUT_FRAGMENTOFFWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_work, LAYOUT_FRAGMENTONWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org_colleague, LAYOUT_FRAGMENTORGCOLLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_org_colleague_new, LAYOUT_FRAGMENTORGCOLLEAGUENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_colleague, LAYOUT_FRAGMENTPOSTCOLLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_work_order_list, LAYOUT_FRAGMENTPROBLEMWORKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_colleague, LAYOUT_FRAGMENTSERVICECOLLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skills_in_audit, LAYOUT_FRAGMENTSKILLSINAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order_list, LAYOUT_FRAGMENTWORKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_table, LAYOUT_FRAGMENTWORKTABLE);
        // item_assign_employees → 113 → (113 - 1) / 50 = 2: the first item_ layout, still inside
        // getFragmentOrItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_employees, LAYOUT_ITEMASSIGNEMPLOYEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_building, LAYOUT_ITEMAUDITBUILDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_garden, LAYOUT_ITEMAUDITGARDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audited_building, LAYOUT_ITEMAUDITEDBUILDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audited_garden, LAYOUT_ITEMAUDITEDGARDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audited_post_garden, LAYOUT_ITEMAUDITEDPOSTGARDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_add_skill, LAYOUT_ITEMCERTIFICATIONADDSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_building, LAYOUT_ITEMCERTIFICATIONBUILDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_garden, LAYOUT_ITEMCERTIFICATIONGARDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_head, LAYOUT_ITEMCERTIFICATIONHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_skill, LAYOUT_ITEMCERTIFICATIONSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_skill_swip, LAYOUT_ITEMCERTIFICATIONSKILLSWIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_station_swip, LAYOUT_ITEMCERTIFICATIONSTATIONSWIP);
        // item_choose_all → 126 → (126 - 1) / 50 = 2, handled in the middle of
        // getFragmentOrItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_all, LAYOUT_ITEMCHOOSEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_item, LAYOUT_ITEMCHOOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_skills, LAYOUT_ITEMCHOOSESKILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_stations, LAYOUT_ITEMCHOOSESTATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colleague, LAYOUT_ITEMCOLLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colleague_info, LAYOUT_ITEMCOLLEAGUEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_search, LAYOUT_ITEMCOMMUNITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_base_detail, LAYOUT_ITEMCOMPLAINTBASEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_callback, LAYOUT_ITEMCOMPLAINTCALLBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_callback_list, LAYOUT_ITEMCOMPLAINTCALLBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_delay_cause, LAYOUT_ITEMCOMPLAINTDELAYCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_description_list, LAYOUT_ITEMCOMPLAINTDESCRIPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_detail_description, LAYOUT_ITEMCOMPLAINTDETAILDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_log, LAYOUT_ITEMCOMPLAINTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_one_log, LAYOUT_ITEMCOMPLAINTONELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_result_description, LAYOUT_ITEMCOMPLAINTRESULTDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_unnormal_cause, LAYOUT_ITEMCOMPLAINTUNNORMALCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency, LAYOUT_ITEMEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_base_detail, LAYOUT_ITEMEMERGENCYBASEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_detail_description, LAYOUT_ITEMEMERGENCYDETAILDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_log, LAYOUT_ITEMEMERGENCYLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_order_one_log, LAYOUT_ITEMEMERGENCYORDERONELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_result_description, LAYOUT_ITEMEMERGENCYRESULTDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_update_log, LAYOUT_ITEMEMERGENCYUPDATELOG);
        // item_emergency_updateinfo_detail_log → 151 → (151 - 1) / 50 = 3 → getItemBinding, its
        // first case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_updateinfo_detail_log, LAYOUT_ITEMEMERGENCYUPDATEINFODETAILLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_updateinfo_log, LAYOUT_ITEMEMERGENCYUPDATEINFOLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_material, LAYOUT_ITEMEMPTYMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_base_detail, LAYOUT_ITEMEVENTBASEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_community_info, LAYOUT_ITEMEVENTCOMMUNITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_detail_description, LAYOUT_ITEMEVENTDETAILDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_log, LAYOUT_ITEMEVENTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_region_info, LAYOUT_ITEMEVENTREGIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_report_info, LAYOUT_ITEMEVENTREPORTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_service_info, LAYOUT_ITEMEVENTSERVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_worker_order, LAYOUT_ITEMEVENTWORKERORDER);
        // item_form → 164 → (164 - 1) / 50 = 3 → getItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form, LAYOUT_ITEMFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_images, LAYOUT_ITEMGRIDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_images_add, LAYOUT_ITEMGRIDIMAGESADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_content, LAYOUT_ITEMINSPECTIONRESULTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_edit, LAYOUT_ITEMINSPECTIONRESULTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_question_multiple, LAYOUT_ITEMINSPECTIONRESULTQUESTIONMULTIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_question_radio, LAYOUT_ITEMINSPECTIONRESULTQUESTIONRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_score, LAYOUT_ITEMINSPECTIONRESULTSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_work_device_info, LAYOUT_ITEMINSPECTIONWORKDEVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_work_device_score, LAYOUT_ITEMINSPECTIONWORKDEVICESCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_work_edit, LAYOUT_ITEMINSPECTIONWORKEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_work_question_multiple, LAYOUT_ITEMINSPECTIONWORKQUESTIONMULTIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_work_question_radio, LAYOUT_ITEMINSPECTIONWORKQUESTIONRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_empty, LAYOUT_ITEMMATERIALEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_list, LAYOUT_ITEMMATERIALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_statistics, LAYOUT_ITEMMATERIALSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_record, LAYOUT_ITEMMETERRECORD);
        // item_organizaiontal_choice → 182 → block 3. The key is the R.layout field of that exact
        // spelling, and the tag compared later uses the same spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organizaiontal_choice, LAYOUT_ITEMORGANIZAIONTALCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_browsing, LAYOUT_ITEMPICTUREBROWSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scope_foot, LAYOUT_ITEMSCOPEFOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scope_search, LAYOUT_ITEMSCOPESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_ranking, LAYOUT_ITEMSERVICERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_scope, LAYOUT_ITEMSERVICESCOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_skill, LAYOUT_ITEMSERVICESKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order, LAYOUT_ITEMWORKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_base_detail, LAYOUT_ITEMWORKORDERBASEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_employee, LAYOUT_ITEMWORKORDEREMPLOYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_evaluate, LAYOUT_ITEMWORKORDEREVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_event_description, LAYOUT_ITEMWORKORDEREVENTDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_event_result, LAYOUT_ITEMWORKORDEREVENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_log, LAYOUT_ITEMWORKORDERLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_material, LAYOUT_ITEMWORKORDERMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_non_periodicity_result, LAYOUT_ITEMWORKORDERNONPERIODICITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_one_log, LAYOUT_ITEMWORKORDERONELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_periodicity_result, LAYOUT_ITEMWORKORDERPERIODICITYRESULT);
        // layout_bottom_button → 201 → (201 - 1) / 50 = 4 → getLayoutBinding, its first case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button, LAYOUT_LAYOUTBOTTOMBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button_single, LAYOUT_LAYOUTBOTTOMBUTTONSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list_view, LAYOUT_LAYOUTEMPTYLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_list_view, LAYOUT_LAYOUTERRORLISTVIEW);
        // layout_identity_information_checking → 205 → (205 - 1) / 50 = 4 → getLayoutBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identity_information_checking, LAYOUT_LAYOUTIDENTITYINFORMATIONCHECKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_more_work_view, LAYOUT_LAYOUTNOMOREWORKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_order_tabs, LAYOUT_LAYOUTWORKORDERTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_order_title, LAYOUT_LAYOUTWORKORDERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_empty_layout, LAYOUT_LOADINGEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_error_layout, LAYOUT_LOADINGERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
        // toolbar_layout_common → 212 → (212 - 1) / 50 = 4: the last of the 212 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_common, LAYOUT_TOOLBARLAYOUTCOMMON);
    }

    /**
     * Single-root entry point. Given the R.layout id the root view was inflated from, it returns a
     * newly constructed binding on each call, or null if the id has no entry in the table. It
     * throws if the root has no tag, or a tag other than the one expected for that layout. The
     * component is passed unchanged to the binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that was never put. Any layout outside the 212
        // listed therefore yields 0 and skips straight to the final return null, without the view
        // being touched.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and handed to the helpers as a parameter, so every branch
            // compares the same object.
            final Object tag = view.getTag();
            // Checking for null here, before any switch, gives every layout the same
            // RuntimeException for an untagged root. Without this check a null tag would reach the
            // case, where "layout/..._0".equals(null) is false, and IllegalArgumentException would
            // be thrown instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary because first id starts with 1;
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked routing with (n - 1) / 50: n = 1 or 50 gives 0 and is handled in this switch;
            // 51 and 100 give 1; 101 and 150 give 2; 151 and 200 give 3; 201 and 212 give 4.
            // Integer division truncates, so each block is exactly 50 consecutive numbers.
            if(methodIndex == 0) {
                switch(localizedLayoutId) {
                    // Each case ends in a return or a throw, so none falls through into the next;
                    // the braces only scope each body.
                    case  LAYOUT_ACTIVITYABOUTUS: {
                        // equals is called on the string literal, so the comparison is exact and
                        // case-sensitive and accepts only a String tag. A tag object of any other
                        // type, or the tag string of another layout, goes to the throw.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            return new AboutBinding(component, view);
                        }
                        // The message joins the fixed prefix with the received tag through
                        // MiscUtils.concatObject. A failure therefore names both the layout being
                        // bound and the tag actually found on the root, for example the tag of a
                        // different layout.
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_about_us is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYALLWORK: {
                        if ("layout/activity_all_work_0".equals(tag)) {
                            // Class names do not follow layout names here: activity_all_work
                            // yields RefreshSearchBindingImpl. The pairing exists only in these
                            // case bodies, so swapping the class in one case changes what every
                            // caller of that layout receives.
                            return new RefreshSearchBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_all_work is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYAPPLYDELAY: {
                        if ("layout/activity_apply_delay_0".equals(tag)) {
                            // Trace: R.layout.activity_apply_delay → local 3 → (3 - 1) / 50 = 0 →
                            // this case. The tag "layout/activity_apply_delay_0" yields
                            // SuggestFormBinding3; any other non-null tag throws
                            // IllegalArgumentException naming activity_apply_delay.
                            return new SuggestFormBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_apply_delay is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYAPPLYDELAYCTIVITY: {
                        if ("layout/activity_apply_delayctivity_0".equals(tag)) {
                            // activity_apply_delayctivity (local 4) is a separate layout from
                            // activity_apply_delay (local 3) and gets a different class. The two
                            // tag strings differ, so a root tagged for one is rejected by the
                            // other's case.
                            return new FeedbackBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_apply_delayctivity is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYAUDITEDSKILLS: {
                        if ("layout/activity_audited_skills_0".equals(tag)) {
                            // activity_audited_skills → 5 → block 0. A root with a null tag never
                            // gets this far; it fails with the RuntimeException at the top of the
                            // method instead of the exception below.
                            return new RvListToolbarBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_audited_skills is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYBASEEDIT: {
                        if ("layout/activity_base_edit_0".equals(tag)) {
                            // ToolbarOnlyBinding is also the result for activity_mine_edit, local
                            // 54 in block 1. The two layouts share one binding class, so any
                            // change to that class must suit both roots.
                            return new ToolbarOnlyBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_base_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCANCELACCOUNT: {
                        if ("layout/activity_cancel_account_0".equals(tag)) {
                            return new SubmitContentBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_cancel_account is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHILDEVENTTYPECHOOSE: {
                        if ("layout/activity_child_event_type_choose_0".equals(tag)) {
                            return new ToolbarListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_child_event_type_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHILDSPACECHOOSE: {
                        if ("layout/activity_child_space_choose_0".equals(tag)) {
                            // activity_child_space_choose → 9 → (9 - 1) / 50 = 0. The reverse
                            // direction also holds:
                            // getLayoutId("layout/activity_child_space_choose_0") finds the field,
                            // sees 9 > 0 and returns R.layout.activity_child_space_choose.
                            return new ListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_child_space_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHOOSESKILLS: {
                        if ("layout/activity_choose_skills_0".equals(tag)) {
                            // A tag match alone is not enough: this case runs only when the lookup
                            // produced 10, so the layoutId argument and the root's tag must both
                            // name activity_choose_skills. Passing R.layout.activity_choose_skills
                            // with a root tagged "layout/activity_choose_stations_0" throws here.
                            return new ChooseEmployeeBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_choose_skills is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHOOSESTATIONS: {
                        if ("layout/activity_choose_stations_0".equals(tag)) {
                            return new RegisterBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_choose_stations is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOLLEAGUEINFO: {
                        if ("layout/activity_colleague_info_0".equals(tag)) {
                            // activity_colleague_info → 12. Its neighbour
                            // activity_colleague_info_new (13) has its own case with the tag
                            // "layout/activity_colleague_info_new_0", so neither root is accepted
                            // by the other's case.
                            return new ColleagueDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_colleague_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOLLEAGUEINFONEW: {
                        if ("layout/activity_colleague_info_new_0".equals(tag)) {
                            return new EmployeeDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_colleague_info_new is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMMONINPUT: {
                        if ("layout/activity_common_input_0".equals(tag)) {
                            // activity_common_input → 14 → (14 - 1) / 50 = 0; a fresh
                            // InputBarBinding is built on each successful call, and nothing is
                            // cached between calls.
                            return new InputBarBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_common_input is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMMUNITYSEARCH: {
                        if ("layout/activity_community_search_0".equals(tag)) {
                            return new ChoseAreaBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_community_search is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTCLOSEAUDIT: {
                        if ("layout/activity_complaint_close_audit_0".equals(tag)) {
                            // Failure trace: with layoutId R.layout.activity_complaint_close_audit
                            // and a root tagged "layout/activity_complaint_delay_0", the lookup
                            // gives 16, this case runs, equals fails, and the throw reports
                            // activity_complaint_close_audit together with the received tag.
                            return new EditTwoTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_close_audit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTDELAY: {
                        if ("layout/activity_complaint_delay_0".equals(tag)) {
                            // activity_complaint_delay → 17 → block 0. SuggestFormCompactBinding
                            // is built only when the tag ends exactly in "_0"; a tag with the same
                            // name and any other suffix is rejected.
                            return new SuggestFormCompactBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_delay is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
                        if ("layout/activity_complaint_detail_0".equals(tag)) {
                            return new HandleLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTINNORMAL: {
                        if ("layout/activity_complaint_innormal_0".equals(tag)) {
                            return new FeedbackBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_innormal is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTINNORMALAUDIT: {
                        if ("layout/activity_complaint_innormal_audit_0".equals(tag)) {
                            // activity_complaint_innormal_audit → 20, distinct from
                            // activity_complaint_innormal (19). The longer tag string
                            // "layout/activity_complaint_innormal_audit_0" is required here, and
                            // the shorter one belongs only to case 19.
                            return new SuggestBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_innormal_audit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTLIST: {
                        if ("layout/activity_complaint_list_0".equals(tag)) {
                            return new ComplaintListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCOMPLAINTUPDATE: {
                        if ("layout/activity_complaint_update_0".equals(tag)) {
                            // activity_complaint_update → 22 → (22 - 1) / 50 = 0.
                            return new SuggestFormBinding5(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_complaint_update is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEDITPHONE: {
                        if ("layout/activity_edit_phone_0".equals(tag)) {
                            // activity_edit_phone → 23 → block 0. The choice of CameraBinding is
                            // fixed by this case label alone; nothing about the view other than
                            // its tag is inspected.
                            return new CameraBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_edit_phone is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTCC: {
                        if ("layout/activity_emergency_event_cc_0".equals(tag)) {
                            return new SuggestBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_cc is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTDETAIL: {
                        if ("layout/activity_emergency_event_detail_0".equals(tag)) {
                            // activity_emergency_event_detail (25) yields
                            // HandleFragmentBindingImpl. The Impl suffix appears on some result
                            // classes and not on others, and makes no difference to how this
                            // mapper chooses or builds them.
                            return new HandleFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTDETAILLOGS: {
                        if ("layout/activity_emergency_event_detail_logs_0".equals(tag)) {
                            return new ToolbarRecyclerBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_detail_logs is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTEXAMINS: {
                        if ("layout/activity_emergency_event_examins_0".equals(tag)) {
                            return new SuggestFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_examins is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTHANDLE: {
                        if ("layout/activity_emergency_event_handle_0".equals(tag)) {
                            // activity_emergency_event_handle → 28 → (28 - 1) / 50 = 0.
                            return new SuggestFeedbackBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_handle is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYEVENTUPDATE: {
                        if ("layout/activity_emergency_event_update_0".equals(tag)) {
                            return new EditListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_event_update is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYLIST: {
                        if ("layout/activity_emergency_list_0".equals(tag)) {
                            return new EmergencyManagerBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMERGENCYREPORT: {
                        if ("layout/activity_emergency_report_0".equals(tag)) {
                            // activity_emergency_report → 31 → block 0.
                            // getLayoutId("layout/activity_emergency_report_0") returns
                            // R.layout.activity_emergency_report, the same id that leads to this
                            // case.
                            return new FeedbackSuggestBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emergency_report is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEMPEXAMINE: {
                        if ("layout/activity_emp_examine_0".equals(tag)) {
                            return new SuggestFeedbackBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_emp_examine is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYENTRYPOST: {
                        if ("layout/activity_entry_post_0".equals(tag)) {
                            // activity_entry_post → 33 → (33 - 1) / 50 = 0.
                            return new NextListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_entry_post is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTDETAIL: {
                        if ("layout/activity_event_detail_0".equals(tag)) {
                            // StateListBinding6 is also returned for activity_organizational_item
                            // (local 61, block 1); these two layouts share the class.
                            return new StateListBinding6(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTDETAILLOGS: {
                        if ("layout/activity_event_detail_logs_0".equals(tag)) {
                            return new RootListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_detail_logs is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTHOUSECHOOSE: {
                        if ("layout/activity_event_house_choose_0".equals(tag)) {
                            // activity_event_house_choose → 36 → block 0.
                            return new SearchListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_house_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTSCOPECHOOSE: {
                        if ("layout/activity_event_scope_choose_0".equals(tag)) {
                            return new MultiStateListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_scope_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTSCOPESEARCH: {
                        if ("layout/activity_event_scope_search_0".equals(tag)) {
                            // activity_event_scope_search (38) and activity_scope_search (73,
                            // block 1) are different layouts in different switches, each matched
                            // against its own tag string.
                            return new SearchListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_scope_search is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEVENTTYPECHOOSE: {
                        if ("layout/activity_event_type_choose_0".equals(tag)) {
                            // activity_event_type_choose → 39 → (39 - 1) / 50 = 0.
                            // activity_child_event_type_choose (8) is a separate entry with its
                            // own case in this same switch.
                            return new ToolbarStateListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_event_type_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYFACEREGISTRATION: {
                        if ("layout/activity_face_registration_0".equals(tag)) {
                            return new FaceScanBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_face_registration is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYFILLMATERIAL: {
                        if ("layout/activity_fill_material_0".equals(tag)) {
                            // activity_fill_material → 41 → block 0.
                            return new ListConfirmBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_fill_material is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYFILLRESULT: {
                        if ("layout/activity_fill_result_0".equals(tag)) {
                            return new EditUploadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_fill_result is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYHELPCLIENTREPORT: {
                        if ("layout/activity_help_client_report_0".equals(tag)) {
                            return new ItemDividerFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_help_client_report is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYIDENTITYINFO: {
                        if ("layout/activity_identity_info_0".equals(tag)) {
                            // activity_identity_info (44) and activity_identity_info_new (45) give
                            // IdentityCameraBinding and IdentityCameraBinding2, two distinct
                            // classes chosen only by which number the lookup produced.
                            return new IdentityCameraBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_identity_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYIDENTITYINFONEW: {
                        if ("layout/activity_identity_info_new_0".equals(tag)) {
                            return new IdentityCameraBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_identity_info_new is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYINPUTMETER: {
                        if ("layout/activity_input_meter_0".equals(tag)) {
                            // activity_input_meter → 46 → (46 - 1) / 50 = 0.
                            return new OfflineMeterBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_input_meter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYINSPECTIONWORK: {
                        if ("layout/activity_inspection_work_0".equals(tag)) {
                            return new PointCheckBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_inspection_work is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYINTERNALREPORT: {
                        if ("layout/activity_internal_report_0".equals(tag)) {
                            // activity_internal_report → 48 → block 0, two numbers before the
                            // block boundary at 50.
                            return new StateToolbarListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_internal_report is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYLAWANDPRIVACY: {
                        if ("layout/activity_law_and_privacy_0".equals(tag)) {
                            return new IdCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_law_and_privacy is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            // Local 50, the last case of block 0.
                            // getLayoutId("layout/activity_login_0") strips the tag to
                            // activity_login and returns R.layout.activity_login, the same id that
                            // leads here, so the two methods agree on this layout.
                            return new LoginBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_login is invalid. Received: ", tag));
                    }
                }
                // Reached only for a local number from 1 to 50 with no case. Each number in that
                // range currently has a case, so this return matters only if a constant is added
                // to the range without one.
                return null;
            }
            // Block 1: local numbers 51 to 100, the second inline switch.
            if(methodIndex == 1) {
                switch(localizedLayoutId) {
                    case  LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            // activity_main → 51 → (51 - 1) / 50 = 1 → this case, the first of
                            // block 1.
                            return new MainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMETERINFO: {
                        if ("layout/activity_meter_info_0".equals(tag)) {
                            // activity_meter_info → 52 → (52 - 1) / 50 = 1.
                            return new EnergyStatsBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_meter_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMETERRECORD: {
                        if ("layout/activity_meter_record_0".equals(tag)) {
                            return new RecordListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_meter_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMINEEDIT: {
                        if ("layout/activity_mine_edit_0".equals(tag)) {
                            // Second use of ToolbarOnlyBinding, shared with activity_base_edit
                            // (local 6, block 0). Each layout still keeps its own tag string.
                            return new ToolbarOnlyBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_mine_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMINEINFO: {
                        if ("layout/activity_mine_info_0".equals(tag)) {
                            // activity_mine_info → 55 → block 1. activity_mine_infocopy (56) is a
                            // separate layout with its own tag and class.
                            return new FullFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_mine_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMINEINFOCOPY: {
                        if ("layout/activity_mine_infocopy_0".equals(tag)) {
                            return new FormPageBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_mine_infocopy is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYSKILL: {
                        if ("layout/activity_my_skill_0".equals(tag)) {
                            // activity_my_skill → 57 → (57 - 1) / 50 = 1.
                            return new ListWithToolbarBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_my_skill is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYSTATION: {
                        if ("layout/activity_my_station_0".equals(tag)) {
                            return new StateListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_my_station is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYWALLET: {
                        if ("layout/activity_my_wallet_0".equals(tag)) {
                            // activity_my_wallet → 59 → block 1.
                            return new WalletListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_my_wallet is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYORGANIZATIONALCHOICE: {
                        if ("layout/activity_organizational_choice_0".equals(tag)) {
                            return new ChoiceFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_organizational_choice is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYORGANIZATIONALITEM: {
                        if ("layout/activity_organizational_item_0".equals(tag)) {
                            // Second use of StateListBinding6, shared with activity_event_detail
                            // (local 34, block 0).
                            return new StateListBinding6(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_organizational_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYOTHERINFO: {
                        if ("layout/activity_other_info_0".equals(tag)) {
                            return new BigFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_other_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPHOTOEDIT: {
                        if ("layout/activity_photo_edit_0".equals(tag)) {
                            return new DrawViewBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_photo_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPICTUREBROWSING: {
                        if ("layout/activity_picture_browsing_0".equals(tag)) {
                            // activity_picture_browsing → 64 → (64 - 1) / 50 = 1. The
                            // item_picture_browsing layout (183) is a different entry, handled in
                            // getItemBinding.
                            return new PagerActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_picture_browsing is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPOSTCERTIFICATION: {
                        if ("layout/activity_post_certification_0".equals(tag)) {
                            return new PostListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_post_certification is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPROCESSMETHODCHOOSE: {
                        if ("layout/activity_process_method_choose_0".equals(tag)) {
                            // activity_process_method_choose → 66 → block 1.
                            return new StateListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_process_method_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPROTOCOL: {
                        if ("layout/activity_protocol_0".equals(tag)) {
                            return new WebViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_protocol is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYREADINGMETER: {
                        if ("layout/activity_reading_meter_0".equals(tag)) {
                            return new ReadingMeterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_reading_meter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYREASSIGNEMPLOYEE: {
                        if ("layout/activity_reassign_employee_0".equals(tag)) {
                            return new StateListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_reassign_employee is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYREGIONCHOOSE: {
                        if ("layout/activity_region_choose_0".equals(tag)) {
                            // activity_region_choose → 70 → (70 - 1) / 50 = 1.
                            return new ListWithNextBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_region_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYREVIEWSCORE: {
                        if ("layout/activity_review_score_0".equals(tag)) {
                            return new AppraisalBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_review_score is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSCOPECHOOSE: {
                        if ("layout/activity_scope_choose_0".equals(tag)) {
                            // activity_scope_choose → 72 → block 1. Its tag
                            // "layout/activity_scope_choose_0" differs from that of
                            // activity_event_scope_choose (37, block 0).
                            return new StateListBinding5(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_scope_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSCOPESEARCH: {
                        if ("layout/activity_scope_search_0".equals(tag)) {
                            return new SearchListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_scope_search is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSECONDSPACECHOOSE: {
                        if ("layout/activity_second_space_choose_0".equals(tag)) {
                            // activity_second_space_choose → 74 → (74 - 1) / 50 = 1.
                            return new ToolbarRecyclerBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_second_space_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSERVICECERTIFICATION: {
                        if ("layout/activity_service_certification_0".equals(tag)) {
                            return new StateListBinding7(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_service_certification is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSERVICERANKING: {
                        if ("layout/activity_service_ranking_0".equals(tag)) {
                            return new SwipeListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_service_ranking is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSERVICESCOPE: {
                        if ("layout/activity_service_scope_0".equals(tag)) {
                            // activity_service_scope → 77 → block 1.
                            return new ListNextBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_service_scope is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSERVICESTATISTIC: {
                        if ("layout/activity_service_statistic_0".equals(tag)) {
                            return new PieChartStatBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_service_statistic is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSETTINGVERSION: {
                        if ("layout/activity_setting_version_0".equals(tag)) {
                            return new VersionDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_setting_version is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSPACECHOOSE: {
                        if ("layout/activity_space_choose_0".equals(tag)) {
                            return new StateListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_space_choose is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSPLASH: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            // activity_splash → 81 → (81 - 1) / 50 = 1.
                            return new ImageBaseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_splash is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSUCCESSRECORD: {
                        if ("layout/activity_success_record_0".equals(tag)) {
                            // activity_success_record → 82 → block 1.
                            return new TabDataBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_success_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSUGGESTION: {
                        if ("layout/activity_suggestion_0".equals(tag)) {
                            return new WebViewBinding2(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_suggestion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYTOAUDITSKILLS: {
                        if ("layout/activity_to_audit_skills_0".equals(tag)) {
                            // activity_to_audit_skills → 84 → (84 - 1) / 50 = 1.
                            // activity_audited_skills (5) is a separate layout resolved in block
                            // 0.
                            return new RvListToolbarAltBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_to_audit_skills is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYUNABLEPROCESS: {
                        if ("layout/activity_unable_process_0".equals(tag)) {
                            return new SuggestFormBinding4(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_unable_process is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYVERIFYPHONE: {
                        if ("layout/activity_verify_phone_0".equals(tag)) {
                            return new SmsVerifyBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_verify_phone is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWATERMARKPHOTO: {
                        if ("layout/activity_watermark_photo_0".equals(tag)) {
                            // activity_watermark_photo → 87 → block 1. activity_photo_edit (63)
                            // gets DrawViewBinding2, a different class from the one here.
                            return new DrawViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_watermark_photo is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWEB: {
                        if ("layout/activity_web_0".equals(tag)) {
                            return new WebPageBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_web is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWORKORDERDETAIL: {
                        if ("layout/activity_work_order_detail_0".equals(tag)) {
                            // activity_work_order_detail → 89 → (89 - 1) / 50 = 1.
                            return new EmployeeDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_work_order_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWORKORDERLIST: {
                        if ("layout/activity_work_order_list_0".equals(tag)) {
                            // activity_work_order_list → 90 → block 1.
                            return new WorkOrderListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_work_order_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWORKORDERLOGS: {
                        if ("layout/activity_work_order_logs_0".equals(tag)) {
                            return new RecyclerListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for activity_work_order_logs is invalid. Received: ", tag));
                    }
                    case  LAYOUT_COMMONRIGHTCHOICE: {
                        if ("layout/common_right_choice_0".equals(tag)) {
                            // common_right_choice, local 92, is the only common_ layout, and it is
                            // resolved in this mostly-activity switch purely because of its
                            // number.
                            return new NavItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for common_right_choice is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGBOTTOMMENUGENDER: {
                        if ("layout/dialog_bottom_menu_gender_0".equals(tag)) {
                            // dialog_bottom_menu_gender → 93. The dialog_ layouts (93 to 97) all
                            // fall within block 1.
                            return new GenderPickerBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for dialog_bottom_menu_gender is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGBOTTOMMENUIDENTITY: {
                        if ("layout/dialog_bottom_menu_identity_0".equals(tag)) {
                            return new DialogButtonsBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for dialog_bottom_menu_identity is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGCOMMON: {
                        if ("layout/dialog_common_0".equals(tag)) {
                            // dialog_common → 95 → (95 - 1) / 50 = 1.
                            return new FourTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for dialog_common is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGMETERINPUT: {
                        if ("layout/dialog_meter_input_0".equals(tag)) {
                            return new InputDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for dialog_meter_input is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGMETERRECORDUPLOAD: {
                        if ("layout/dialog_meter_record_upload_0".equals(tag)) {
                            // dialog_meter_record_upload → 97 → block 1, the last dialog_ layout.
                            return new TipDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for dialog_meter_record_upload is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCHECKWORKORDERLIST: {
                        if ("layout/fragment_check_work_order_list_0".equals(tag)) {
                            // fragment_check_work_order_list → 98 → (98 - 1) / 50 = 1, so this
                            // fragment_ layout is still resolved in getDataBinder rather than in
                            // getFragmentOrItemBinding.
                            return new SwipeListBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_check_work_order_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCOLLEAGUE: {
                        if ("layout/fragment_colleague_0".equals(tag)) {
                            return new IdentityCheckingBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_colleague is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTEVENT: {
                        if ("layout/fragment_event_0".equals(tag)) {
                            // fragment_event → 100 → (100 - 1) / 50 = 1: the last number handled
                            // inline.
                            return new IdentityCheckReportBinding(component, view);
                        }
                        throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_event is invalid. Received: ", tag));
                    }
                }
                // Same guard as the block 0 return, here for a local number from 51 to 100 with no
                // case.
                return null;
            }
            // Blocks 2 to 4 go to helper methods with the tag already read and null-checked. The
            // helpers do no null check of their own, so calling one directly with a null tag, for
            // a number it handles, throws IllegalArgumentException rather than the
            // RuntimeException above.
            if(methodIndex == 2) {
                return getFragmentOrItemBinding(component, view, localizedLayoutId, tag);
            }
            // Block 3: numbers 151 to 200, for example 151 → (151 - 1) / 50 = 3.
            if(methodIndex == 3) {
                return getItemBinding(component, view, localizedLayoutId, tag);
            }
            // Block 4: numbers 201 to 250, of which 201 to 212 are used; for example 212 → (212 -
            // 1) / 50 = 4.
            if(methodIndex == 4) {
                return getLayoutBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for an id with no table entry, where the view and its tag are never read. It is
        // also reached for a local number above 250, whose block index of 5 or more has no branch.
        return null;
    }

    /**
     * Returns the other mappers the data binding runtime also consults. Here that is a single one,
     * the base adapters mapper, newly created on every call, so no instance is shared between
     * calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a root tag "layout/<name>_0" back into the R.layout id, for this module's layouts only;
     * 0 otherwise.
     */
    @Override
    public int getLayoutId(String tag) {
        // Together the two checks guarantee a length of at least 9, because the "_0" suffix cannot
        // overlap the "layout/" prefix, which ends in '/'; the substring bounds below are
        // therefore always valid. A null tag returns 0 before any method is called on it.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7-character "layout/" prefix and the 2-character
            // "_0" suffix, so "layout/activity_main_0" → "activity_main". That name is looked up
            // as a public field of R.layout by reflection, and getInt(null) reads it because the
            // field is static and needs no instance.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Reflection finds any layout field of R.layout, including layouts this mapper has no
            // case for; the table check turns those into 0. For example, "layout/activity_main_0"
            // returns R.layout.activity_main itself, not the local number 51, because its lookup
            // gives 51 > 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /** The layouts declare no variables, so the only BR id is 0, "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, 0 gives "_all" and 1 gives null; nothing else is looked up.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Overload for a binding built from several root views. Only the first view's tag is examined,
     * and the result is null for every input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checked first so that view[0] below always has an element to read; a null first element
        // would still throw NullPointerException at getTag.
        if(view == null || view.length == 0) {
            return null;
        }
        // A layout with no table entry returns null before any tag is read. Otherwise the local
        // number is not used further.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // For a known layout the first root must carry a tag, as in the single-view overload; the
        // other elements are not checked.
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // None of the 212 layouts is bound through this overload, so a known layout with a tagged
        // first root still gets null here.
        return null;
    }

    /**
     * Handles block 2, local numbers 101 to 150. It is public and final and can be called
     * directly, but localizedLayoutId must be the local number from INTERNAL_LAYOUT_ID_LOOKUP, not
     * an R.layout id; any number outside 101 to 150 matches no case and gives null. The tag is not
     * null-checked here, because getDataBinder does that before calling.
     */
    public final ViewDataBinding getFragmentOrItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    // fragment_mine → 101 → (101 - 1) / 50 = 2: the first case of this helper.
                    return new UserProfileBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_mine is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTOFFWORK: {
                if ("layout/fragment_off_work_0".equals(tag)) {
                    return new RefreshListBinding4(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_off_work is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONWORK: {
                if ("layout/fragment_on_work_0".equals(tag)) {
                    // fragment_on_work → 103 and fragment_off_work → 102, neighbouring cases with
                    // different classes and tag strings.
                    return new WorkOrderListBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_on_work is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTORGCOLLEAGUE: {
                if ("layout/fragment_org_colleague_0".equals(tag)) {
                    return new RefreshListBinding5(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_org_colleague is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTORGCOLLEAGUENEW: {
                if ("layout/fragment_org_colleague_new_0".equals(tag)) {
                    // fragment_org_colleague (104) and fragment_org_colleague_new (105) get
                    // different classes; their tag strings differ by the _new suffix, so each root
                    // is accepted by only one case.
                    return new EmployeeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_org_colleague_new is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPOSTCOLLEAGUE: {
                if ("layout/fragment_post_colleague_0".equals(tag)) {
                    return new EmployeeSearchBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_post_colleague is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPROBLEMWORKORDERLIST: {
                if ("layout/fragment_problem_work_order_list_0".equals(tag)) {
                    // fragment_problem_work_order_list → 107 → (107 - 1) / 50 = 2.
                    return new RecyclerRelativeBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_problem_work_order_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSERVICECOLLEAGUE: {
                if ("layout/fragment_service_colleague_0".equals(tag)) {
                    return new RefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_service_colleague is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSKILLSINAUDIT: {
                if ("layout/fragment_skills_in_audit_0".equals(tag)) {
                    return new RelativeStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_skills_in_audit is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWORKORDER: {
                if ("layout/fragment_work_order_0".equals(tag)) {
                    // fragment_work_order → 110 → block 2. fragment_work_order_list (111) is the
                    // next case and builds a different class.
                    return new WorkOrderBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_work_order is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWORKORDERLIST: {
                if ("layout/fragment_work_order_list_0".equals(tag)) {
                    return new RecyclerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_work_order_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWORKTABLE: {
                if ("layout/fragment_work_table_0".equals(tag)) {
                    return new ComplaintDashboardBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for fragment_work_table is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMASSIGNEMPLOYEES: {
                if ("layout/item_assign_employees_0".equals(tag)) {
                    // item_assign_employees → 113: the first item_ layout, still in block 2
                    // because (113 - 1) / 50 = 2.
                    return new UserItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_assign_employees is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUDITBUILDING: {
                if ("layout/item_audit_building_0".equals(tag)) {
                    // item_audit_building → 114 → block 2. item_audited_building (116) is a
                    // separate case two numbers later.
                    return new BuildingAuditBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_audit_building is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUDITGARDEN: {
                if ("layout/item_audit_garden_0".equals(tag)) {
                    return new GardenItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_audit_garden is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUDITEDBUILDING: {
                if ("layout/item_audited_building_0".equals(tag)) {
                    return new SwipeItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_audited_building is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUDITEDGARDEN: {
                if ("layout/item_audited_garden_0".equals(tag)) {
                    return new SwipeItemBinding3(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_audited_garden is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUDITEDPOSTGARDEN: {
                if ("layout/item_audited_post_garden_0".equals(tag)) {
                    return new SwipeItemBinding4(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_audited_post_garden is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONADDSKILL: {
                if ("layout/item_certification_add_skill_0".equals(tag)) {
                    // item_certification_add_skill → 119 → (119 - 1) / 50 = 2.
                    return new AddButtonBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_add_skill is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONBUILDING: {
                if ("layout/item_certification_building_0".equals(tag)) {
                    return new BuildingStatusBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_building is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONGARDEN: {
                if ("layout/item_certification_garden_0".equals(tag)) {
                    return new GardenItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_garden is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONHEAD: {
                if ("layout/item_certification_head_0".equals(tag)) {
                    return new GardenItemBinding3(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_head is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONSKILL: {
                if ("layout/item_certification_skill_0".equals(tag)) {
                    return new LeftTextRightIconBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_skill is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONSKILLSWIP: {
                if ("layout/item_certification_skill_swip_0".equals(tag)) {
                    // item_certification_skill_swip (124) yields SwipeDeleteItemBinding, while
                    // item_certification_station_swip (125) yields SwipeDeleteItemBindingImpl: two
                    // different classes despite the similar names, with the case label alone
                    // deciding which.
                    return new SwipeDeleteItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_skill_swip is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCERTIFICATIONSTATIONSWIP: {
                if ("layout/item_certification_station_swip_0".equals(tag)) {
                    return new SwipeDeleteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_certification_station_swip is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHOOSEALL: {
                if ("layout/item_choose_all_0".equals(tag)) {
                    // item_choose_all → 126 → block 2.
                    return new TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_choose_all is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHOOSEITEM: {
                if ("layout/item_choose_item_0".equals(tag)) {
                    return new LeftRightItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_choose_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHOOSESKILLS: {
                if ("layout/item_choose_skills_0".equals(tag)) {
                    return new SkillItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_choose_skills is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHOOSESTATIONS: {
                if ("layout/item_choose_stations_0".equals(tag)) {
                    return new LeftRightBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_choose_stations is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOLLEAGUE: {
                if ("layout/item_colleague_0".equals(tag)) {
                    // item_colleague → 130 → (130 - 1) / 50 = 2. item_colleague_info (131) follows
                    // with its own class.
                    return new EmployeeItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_colleague is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOLLEAGUEINFO: {
                if ("layout/item_colleague_info_0".equals(tag)) {
                    return new ItemNameInfoBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_colleague_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMMUNITYSEARCH: {
                if ("layout/item_community_search_0".equals(tag)) {
                    return new LineItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_community_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINT: {
                if ("layout/item_complaint_0".equals(tag)) {
                    return new ComplaintDetailBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTBASEDETAIL: {
                if ("layout/item_complaint_base_detail_0".equals(tag)) {
                    return new ComplaintDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_base_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTCALLBACK: {
                if ("layout/item_complaint_callback_0".equals(tag)) {
                    // item_complaint_callback → 135 → block 2. item_complaint_callback_list (136)
                    // is a different layout whose tag adds the _list suffix.
                    return new RecordDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_callback is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTCALLBACKLIST: {
                if ("layout/item_complaint_callback_list_0".equals(tag)) {
                    return new ComplaintCallbackBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_callback_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTDELAYCAUSE: {
                if ("layout/item_complaint_delay_cause_0".equals(tag)) {
                    return new DelayCauseBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_delay_cause is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTDESCRIPTIONLIST: {
                if ("layout/item_complaint_description_list_0".equals(tag)) {
                    return new ComplaintDescBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_description_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTDETAILDESCRIPTION: {
                if ("layout/item_complaint_detail_description_0".equals(tag)) {
                    // item_complaint_detail_description → 139 → (139 - 1) / 50 = 2.
                    return new EventDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_detail_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTLOG: {
                if ("layout/item_complaint_log_0".equals(tag)) {
                    return new MoreLogsBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTONELOG: {
                if ("layout/item_complaint_one_log_0".equals(tag)) {
                    // LogItemBinding2 is also returned for item_work_order_one_log, local 199 in
                    // getItemBinding. The two layouts share the class but keep separate tag
                    // strings.
                    return new LogItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_one_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTRESULTDESCRIPTION: {
                if ("layout/item_complaint_result_description_0".equals(tag)) {
                    return new EventDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_result_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOMPLAINTUNNORMALCAUSE: {
                if ("layout/item_complaint_unnormal_cause_0".equals(tag)) {
                    return new DelayCauseBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_complaint_unnormal_cause is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCY: {
                if ("layout/item_emergency_0".equals(tag)) {
                    // item_emergency → 144 → block 2, the first of the item_emergency layouts,
                    // which run on into block 3.
                    return new EmployeeItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYBASEDETAIL: {
                if ("layout/item_emergency_base_detail_0".equals(tag)) {
                    return new WorkOrderDetailBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_base_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYDETAILDESCRIPTION: {
                if ("layout/item_emergency_detail_description_0".equals(tag)) {
                    return new EventDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_detail_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYLOG: {
                if ("layout/item_emergency_log_0".equals(tag)) {
                    // item_emergency_log → 147 → (147 - 1) / 50 = 2.
                    return new LogListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYORDERONELOG: {
                if ("layout/item_emergency_order_one_log_0".equals(tag)) {
                    return new LogItemBinding3(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_order_one_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYRESULTDESCRIPTION: {
                if ("layout/item_emergency_result_description_0".equals(tag)) {
                    return new EventDescriptionBinding3(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_result_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYUPDATELOG: {
                if ("layout/item_emergency_update_log_0".equals(tag)) {
                    // item_emergency_update_log → 150 → (150 - 1) / 50 = 2: the last number this
                    // helper handles.
                    return new MoreUpdateListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_update_log is invalid. Received: ", tag));
            }
        }
        // Every number from 101 to 150 matches a case above. This return is reached for any number
        // outside that range, for example 151, which getDataBinder never passes here.
        return null;
    }

    /**
     * Handles block 3, local numbers 151 to 200, with the same contract as
     * getFragmentOrItemBinding: it takes a local number, not an R.layout id, and expects a tag the
     * caller has already checked for null.
     */
    public final ViewDataBinding getItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ITEMEMERGENCYUPDATEINFODETAILLOG: {
                if ("layout/item_emergency_updateinfo_detail_log_0".equals(tag)) {
                    // item_emergency_updateinfo_detail_log → 151 → (151 - 1) / 50 = 3: the first
                    // case here.
                    return new EmergencyLogDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_updateinfo_detail_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMERGENCYUPDATEINFOLOG: {
                if ("layout/item_emergency_updateinfo_log_0".equals(tag)) {
                    return new EmergencyLogBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_emergency_updateinfo_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMPTYMATERIAL: {
                if ("layout/item_empty_material_0".equals(tag)) {
                    return new EmptyLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_empty_material is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEMPTYVIEW: {
                if ("layout/item_empty_view_0".equals(tag)) {
                    // item_empty_view → 154 → block 3.
                    return new SingleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_empty_view is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENT: {
                if ("layout/item_event_0".equals(tag)) {
                    return new ReportItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTBASEDETAIL: {
                if ("layout/item_event_base_detail_0".equals(tag)) {
                    return new TaskItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_base_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTCOMMUNITYINFO: {
                if ("layout/item_event_community_info_0".equals(tag)) {
                    // item_event_community_info → 157 → (157 - 1) / 50 = 3.
                    return new ReportInfoBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_community_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTDETAILDESCRIPTION: {
                if ("layout/item_event_detail_description_0".equals(tag)) {
                    return new EventDescriptionBinding5(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_detail_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTLOG: {
                if ("layout/item_event_log_0".equals(tag)) {
                    return new RelativeRootBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTREGIONINFO: {
                if ("layout/item_event_region_info_0".equals(tag)) {
                    // item_event_region_info → 160 → block 3.
                    return new ReportInfoBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_region_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTREPORTINFO: {
                if ("layout/item_event_report_info_0".equals(tag)) {
                    return new ReportInfoBinding3(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_report_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTSERVICEINFO: {
                if ("layout/item_event_service_info_0".equals(tag)) {
                    return new ReportItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_service_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMEVENTWORKERORDER: {
                if ("layout/item_event_worker_order_0".equals(tag)) {
                    return new EventDescriptionBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_event_worker_order is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMFORM: {
                if ("layout/item_form_0".equals(tag)) {
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_form is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMGRIDIMAGES: {
                if ("layout/item_grid_images_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_grid_images is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMGRIDIMAGESADD: {
                if ("layout/item_grid_images_add_0".equals(tag)) {
                    // RootLayoutBindingImpl is also returned for loading_layout, local 211 in
                    // getLayoutBinding, so the class is shared across two helpers.
                    return new RootLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_grid_images_add is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONRESULTCONTENT: {
                if ("layout/item_inspection_result_content_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_result_content is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONRESULTEDIT: {
                if ("layout/item_inspection_result_edit_0".equals(tag)) {
                    return new ContentListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_result_edit is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONRESULTQUESTIONMULTIPLE: {
                if ("layout/item_inspection_result_question_multiple_0".equals(tag)) {
                    // item_inspection_result_question_multiple → 169 → (169 - 1) / 50 = 3. The
                    // similarly named item_inspection_work_question_multiple (175) is a separate
                    // case with a different class.
                    return new TaskDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_result_question_multiple is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONRESULTQUESTIONRADIO: {
                if ("layout/item_inspection_result_question_radio_0".equals(tag)) {
                    return new QuestionBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_result_question_radio is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONRESULTSCORE: {
                if ("layout/item_inspection_result_score_0".equals(tag)) {
                    return new RatingDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_result_score is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONWORKDEVICEINFO: {
                if ("layout/item_inspection_work_device_info_0".equals(tag)) {
                    return new DevicePictureBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_work_device_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONWORKDEVICESCORE: {
                if ("layout/item_inspection_work_device_score_0".equals(tag)) {
                    return new TagItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_work_device_score is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONWORKEDIT: {
                if ("layout/item_inspection_work_edit_0".equals(tag)) {
                    // item_inspection_work_edit → 174 → block 3.
                    return new EditableDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_work_edit is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONWORKQUESTIONMULTIPLE: {
                if ("layout/item_inspection_work_question_multiple_0".equals(tag)) {
                    return new ChoiceQuestionBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_work_question_multiple is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSPECTIONWORKQUESTIONRADIO: {
                if ("layout/item_inspection_work_question_radio_0".equals(tag)) {
                    return new RadioQuestionBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_inspection_work_question_radio is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMATERIAL: {
                if ("layout/item_material_0".equals(tag)) {
                    // item_material → 177 → (177 - 1) / 50 = 3. The neighbouring
                    // item_material_empty, item_material_list and item_material_statistics (178 to
                    // 180) each have their own case and class.
                    return new MaterialCounterBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_material is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMATERIALEMPTY: {
                if ("layout/item_material_empty_0".equals(tag)) {
                    return new SimpleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_material_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMATERIALLIST: {
                if ("layout/item_material_list_0".equals(tag)) {
                    return new DeviceListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_material_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMATERIALSTATISTICS: {
                if ("layout/item_material_statistics_0".equals(tag)) {
                    return new MaterialItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_material_statistics is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMETERRECORD: {
                if ("layout/item_meter_record_0".equals(tag)) {
                    return new MeterInfoBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_meter_record is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMORGANIZAIONTALCHOICE: {
                if ("layout/item_organizaiontal_choice_0".equals(tag)) {
                    // item_organizaiontal_choice (182) and activity_organizational_choice (60) are
                    // different layouts with different tag strings, each matched only against its
                    // own spelling.
                    return new LeftRightBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_organizaiontal_choice is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMPICTUREBROWSING: {
                if ("layout/item_picture_browsing_0".equals(tag)) {
                    return new ImageBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_picture_browsing is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSCOPEFOOT: {
                if ("layout/item_scope_foot_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_scope_foot is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSCOPESEARCH: {
                if ("layout/item_scope_search_0".equals(tag)) {
                    return new ItemRightIconBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_scope_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSERVICERANKING: {
                if ("layout/item_service_ranking_0".equals(tag)) {
                    // item_service_ranking → 186 → block 3.
                    return new RankItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_service_ranking is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSERVICESCOPE: {
                if ("layout/item_service_scope_0".equals(tag)) {
                    return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_service_scope is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSERVICESKILL: {
                if ("layout/item_service_skill_0".equals(tag)) {
                    return new TwoTextItemBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_service_skill is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWALLET: {
                if ("layout/item_wallet_0".equals(tag)) {
                    return new ItemMoneyRecordBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_wallet is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDER: {
                if ("layout/item_work_order_0".equals(tag)) {
                    // item_work_order → 190 → (190 - 1) / 50 = 3.
                    return new TaskItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERBASEDETAIL: {
                if ("layout/item_work_order_base_detail_0".equals(tag)) {
                    return new WorkOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_base_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDEREMPLOYEE: {
                if ("layout/item_work_order_employee_0".equals(tag)) {
                    return new UserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_employee is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDEREVALUATE: {
                if ("layout/item_work_order_evaluate_0".equals(tag)) {
                    return new EvaluateBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_evaluate is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDEREVENTDESCRIPTION: {
                if ("layout/item_work_order_event_description_0".equals(tag)) {
                    // item_work_order_event_description → 194 → block 3.
                    return new ChatBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_event_description is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDEREVENTRESULT: {
                if ("layout/item_work_order_event_result_0".equals(tag)) {
                    return new TitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_event_result is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERLOG: {
                if ("layout/item_work_order_log_0".equals(tag)) {
                    // item_work_order_log → 196 → (196 - 1) / 50 = 3.
                    return new LogListBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERMATERIAL: {
                if ("layout/item_work_order_material_0".equals(tag)) {
                    return new MaterialListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_material is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERNONPERIODICITYRESULT: {
                if ("layout/item_work_order_non_periodicity_result_0".equals(tag)) {
                    return new EventDescriptionBinding4(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_non_periodicity_result is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERONELOG: {
                if ("layout/item_work_order_one_log_0".equals(tag)) {
                    // Second use of LogItemBinding2, shared with item_complaint_one_log (local
                    // 141, block 2).
                    return new LogItemBinding2(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_one_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMWORKORDERPERIODICITYRESULT: {
                if ("layout/item_work_order_periodicity_result_0".equals(tag)) {
                    // item_work_order_periodicity_result → 200 → (200 - 1) / 50 = 3: the last case
                    // of block 3.
                    return new TextBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for item_work_order_periodicity_result is invalid. Received: ", tag));
            }
        }
        // Reached for any number outside 151 to 200; each number inside that range has a case
        // above.
        return null;
    }

    /**
     * Handles block 4, local numbers 201 to 212: the layout_, loading_ and toolbar_ layouts. The
     * contract is the same as for the other helpers: a local number in, with the tag already
     * null-checked by getDataBinder.
     */
    public final ViewDataBinding getLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTBOTTOMBUTTON: {
                if ("layout/layout_bottom_button_0".equals(tag)) {
                    // layout_bottom_button → 201 → (201 - 1) / 50 = 4: the first case here.
                    return new PassAssignBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_bottom_button is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTBOTTOMBUTTONSINGLE: {
                if ("layout/layout_bottom_button_single_0".equals(tag)) {
                    // layout_bottom_button (201) and layout_bottom_button_single (202) yield
                    // different classes; the _single suffix makes a separate tag string.
                    return new PassBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_bottom_button_single is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTEMPTYLISTVIEW: {
                if ("layout/layout_empty_list_view_0".equals(tag)) {
                    // layout_empty_list_view → 203 → block 4.
                    return new EmptyListBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_empty_list_view is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTERRORLISTVIEW: {
                if ("layout/layout_error_list_view_0".equals(tag)) {
                    return new EmptyTipBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_error_list_view is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTIDENTITYINFORMATIONCHECKING: {
                if ("layout/layout_identity_information_checking_0".equals(tag)) {
                    // layout_identity_information_checking → 205 → (205 - 1) / 50 = 4.
                    return new IdentityBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_identity_information_checking is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTNOMOREWORKVIEW: {
                if ("layout/layout_no_more_work_view_0".equals(tag)) {
                    return new TipBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_no_more_work_view is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTWORKORDERTABS: {
                if ("layout/layout_work_order_tabs_0".equals(tag)) {
                    // layout_work_order_tabs → 207 → block 4.
                    return new TaskStatusBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_work_order_tabs is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTWORKORDERTITLE: {
                if ("layout/layout_work_order_title_0".equals(tag)) {
                    return new WorkStatusBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for layout_work_order_title is invalid. Received: ", tag));
            }
            case  LAYOUT_LOADINGEMPTYLAYOUT: {
                if ("layout/loading_empty_layout_0".equals(tag)) {
                    // loading_empty_layout → 209 → (209 - 1) / 50 = 4.
                    return new EmptyStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for loading_empty_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_LOADINGERRORLAYOUT: {
                if ("layout/loading_error_layout_0".equals(tag)) {
                    // loading_error_layout → 210 → block 4.
                    return new ErrorStateBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for loading_error_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_LOADINGLAYOUT: {
                if ("layout/loading_layout_0".equals(tag)) {
                    // Second use of RootLayoutBindingImpl, shared with item_grid_images_add (local
                    // 166, getItemBinding).
                    return new RootLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for loading_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_TOOLBARLAYOUTCOMMON: {
                if ("layout/toolbar_layout_common_0".equals(tag)) {
                    // toolbar_layout_common → 212 → (212 - 1) / 50 = 4: the highest local number
                    // in the class.
                    return new ToolbarWithTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.concatObject("The tag for toolbar_layout_common is invalid. Received: ", tag));
            }
        }
        // Reached for numbers 213 and up. getDataBinder would pass numbers 213 to 250 here, and
        // none of them has a constant, so a new layout in that range needs both a table entry and
        // a case in this switch.
        return null;
    }
}
