/*
 * Declares the employee app's remote calls as a Retrofit service: sign-in and SMS codes, posts and
 * jobs, organisation trees, image uploads, work orders, complaints, emergency events, app
 * upgrades, wallet and audits. A caller builds a request object, the configured converter writes
 * it as the body, and the decoded reply arrives wrapped in ApiResult inside a Flowable. GET calls
 * put their arguments into the path, so getWorkOrderDetail(2, "A1") requests
 * workOrder/getWorkOrderDetail/2/A1. Some calls share an endpoint: both updateEmployee overloads,
 * getJob and getJobPost, getCityModels and getRegions (decoded into different element types), and
 * the two Aperiodicity result calls.
 */
package app.adapter2;

import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.bean.EmpRegionBaseBean;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.bean.SysStationBean;
import com.mitano.employee.bean.UpdateEmployeeResult;
import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.db.entity.EmergencyAllCountEntity;
import com.mitano.employee.model.request.AduitEmployeeAbilityRequest;
import com.mitano.employee.model.request.AduitEmployeeInfoRequest;
import com.mitano.employee.model.request.AllOrderRequest;
import com.mitano.employee.model.request.ApproveEmergencyEventRequest;
import com.mitano.employee.model.request.AssignedToRequest;
import com.mitano.employee.model.request.CannotDisposeResultRequest;
import com.mitano.employee.model.request.CcEmergencyEventRequest;
import com.mitano.employee.model.request.CheckApplyRequest;
import com.mitano.employee.model.request.ComPlaintListRequest;
import com.mitano.employee.model.request.CommunityRequest;
import com.mitano.employee.model.request.ComplaintDetailRequest;
import com.mitano.employee.model.request.DealWithDelayApplyRequest;
import com.mitano.employee.model.request.DelayApplyingRequest;
import com.mitano.employee.model.request.DelayAuditComplaintRequest;
import com.mitano.employee.model.request.DelayComplaintRequest;
import com.mitano.employee.model.request.EmeDetailRequest;
import com.mitano.employee.model.request.EmpJobRequest;
import com.mitano.employee.model.request.EmpListRequest;
import com.mitano.employee.model.request.EmpRequest;
import com.mitano.employee.model.request.EmployeeTranRequest;
import com.mitano.employee.model.request.EventListRequest;
import com.mitano.employee.model.request.EventTypeRequest;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import com.mitano.employee.model.request.HandleEmergencyEventRequest;
import com.mitano.employee.model.request.InnormalAuditComplaintRequest;
import com.mitano.employee.model.request.InnormalComplaintRequest;
import com.mitano.employee.model.request.LoginRequest;
import com.mitano.employee.model.request.LookUpRequest;
import com.mitano.employee.model.request.MyPostRequest;
import com.mitano.employee.model.request.NonPeriodicityResultRequest;
import com.mitano.employee.model.request.OnOffDutyRequest;
import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.request.OrgColleagueRequest;
import com.mitano.employee.model.request.PeriodicityPointCodePicRequest;
import com.mitano.employee.model.request.PeriodicityResultRequest;
import com.mitano.employee.model.request.PeriodicityResultWithMaterialRequest;
import com.mitano.employee.model.request.PostAuditInfoRequest;
import com.mitano.employee.model.request.PostCompareRequest;
import com.mitano.employee.model.request.PostDeviceTokenRequest;
import com.mitano.employee.model.request.PostEmergencyEventRequest;
import com.mitano.employee.model.request.PostEvaluateRequest;
import com.mitano.employee.model.request.PostEventRequest;
import com.mitano.employee.model.request.PostLogsReqeust;
import com.mitano.employee.model.request.PostNecessityCheckRequest;
import com.mitano.employee.model.request.ReceiveComplaintRequest;
import com.mitano.employee.model.request.ReceiveWorkOrderRequest;
import com.mitano.employee.model.request.RegionRequest;
import com.mitano.employee.model.request.SendSmsRequest;
import com.mitano.employee.model.request.ServiceColleagueRequest;
import com.mitano.employee.model.request.ServiceRequest;
import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.model.request.UpdateComplaintRequest;
import com.mitano.employee.model.request.UpdateEmergencyEventRequest;
import com.mitano.employee.model.request.UpdateEmployeeNewRequest;
import com.mitano.employee.model.request.UpdateEmployeeRequest;
import com.mitano.employee.model.request.VerifySmsRequest;
import com.mitano.employee.model.request.WorkOrderHomePageListRequest;
import com.mitano.employee.model.request.WorkOrderListRequest;
import com.mitano.employee.model.request.WorkOrderListRequestByQR;
import com.mitano.employee.model.response.BeAssignedEmployeeModel;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.model.response.DataTypeModel;
import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.model.response.EmergencyModel;
import com.mitano.employee.model.response.EventDetailModel;
import com.mitano.employee.model.response.EventModel;
import com.mitano.employee.model.response.EventTypeModel;
import com.mitano.employee.model.response.ImagesResponse;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.model.response.MyOrderStatisticsModel;
import com.mitano.employee.model.response.NecessityCheckModel;
import com.mitano.employee.model.response.OnOffDutyModel;
import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;
import com.mitano.employee.model.response.ServiceRankingModel;
import com.mitano.employee.model.response.ServiceStatisticModel;
import com.mitano.employee.model.response.SysAbilityModel;
import com.mitano.employee.model.response.WalletModel;
import com.mitano.employee.model.response.WorkOrderDetailModel;
import com.mitano.employee.model.response.WorkOrderLogModel;
import com.mitano.employee.model.response.WorkOrderModel;

import java.util.List;

import okhttp3.MultipartBody;

import app.api.ApiResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit's create() turns this interface into a proxy, and each method's annotation fixes the
 * HTTP verb and a path relative to the Retrofit base URL. With Retrofit's RxJava 2 call adapter, a
 * returned Flowable is cold: nothing is sent until subscription, and each subscription issues its
 * own request, so subscribing twice to a submit call such as receiveWorkOrder sends it twice. With
 * that adapter, a non-2xx response or a network failure reaches onError instead of producing an
 * ApiResult. Multipart methods send each Part as one section of a multipart body.
 */
public interface EmployeeApi {
    /**
     * Sends the LoginRequest, held in the parameter named latLng, as the request body to
     * employee/loginBySMS and decodes the reply into a LoginModel. getEmployeeById and
     * updateEmployeeAbilities also decode into LoginModel, so a change to that model affects all
     * three calls. Fields added to LoginRequest reach the body through the converter with no
     * change needed here.
     */
    @POST("employee/loginBySMS")
    Flowable<ApiResult<LoginModel>> loginBySms(@Body LoginRequest latLng);

    /**
     * 我的岗位列表
     * @param request
     * @return
     */
    @POST("employee_service/mobile/employee/listPost")
    Flowable<ApiResult<List<MyPostRegionBean>>> listMyPosts(@Body MyPostRequest request);

    /**
     * 岗位信息
     *
     * @param request
     * @return
     */
    @POST("employee_service/mobile/employee/getJob")
    Flowable<ApiResult<MyJobPostBean>> getJob(@Body EmpJobRequest request);

    /**
     * 岗位信息
     *
     * @param request
     * @return
     */
    @POST("employee_service/mobile/employee/getJob")
    Flowable<ApiResult<MyJobPostBean>> getJobPost(@Body EmpJobRequest request);

    /**
     * 获取工单详情
     *
     * @param workOrderType 工单类型
     * @param workOrderNo   工单编号
     * @return
     */
    @GET("workOrder/getWorkOrderDetail/{workOrderType}/{workOrderNo}")
    Flowable<ApiResult<WorkOrderDetailModel>> getWorkOrderDetail(@Path("workOrderType") int workOrderType,
                                                               @Path("workOrderNo") String workOrderNo);

    /**
     * 检查当前是否是项目经理
     *
     * @return
     */
    @POST("emerg/employee/isProjectManager")
    Flowable<ApiResult<Object>> isProjectManager(@Body EmpRequest empRequest);

    /**
     * 获取员工所在组织的同事列表
     *
     * @return
     */
    @POST("employee/getOrgColleagueList")
    Flowable<ApiResult<List<ColleagueModel>>> getOrgColleagues(@Body OrgColleagueRequest orgId);

    /**
     * 获取互助组
     *
     * @return
     */
    @POST("employee_service/mobile/employee/getJobScopeList")
    Flowable<ApiResult<List<ColleagueModel>>> getJobScopeColleagues(@Body OrgColleagueNewRequest orgId);

    /**
     * 获取人脸比较结果
     *
     * @param postCompareRequest
     * @return
     */
    @POST("punchIn/face/compare")
    Flowable<ApiResult<Object>> compareFace(@Body PostCompareRequest postCompareRequest);

    /**
     * 上传用户人脸图片
     *
     * @param images
     * @return
     */
    @Multipart
    @POST("img/uploadUserFaceImage")
    Flowable<ApiResult<String>> uploadUserFaceImage(@Part MultipartBody.Part images);

    /**
     * 上传用户图片
     *
     * @param images
     * @return
     */
    @Multipart
    @POST("img/uploadUserImage")
    Flowable<ApiResult<String>> uploadUserImage(@Part MultipartBody.Part images);

    /**
     * 获取我的互助组
     *
     * @return
     */
    @POST("employee/getServiceColleagueList")
    Flowable<ApiResult<List<ColleagueModel>>> getServiceColleagues(@Body ServiceColleagueRequest serviceColleagueRequest);

    /**
     * 获取员工社区列表
     *
     * @return
     */
    @POST("employee_service/mobile/employee/findCommunityTree")
    Flowable<ApiResult<List<OrgCommunityModel>>> getCommunityTree(@Body ServiceRequest serviceRequest);

    /**
     * 获取员工区域列表
     *
     * @return
     */
    @POST("employee_service/mobile/employee/findRegionTree")
    Flowable<ApiResult<List<OrgRegionModel>>> getRegionTree();

    /**
     * 获取员工范围树
     *
     * @return
     */
    @POST("employee_service/mobile/employee/findEmpRangeTree")
    Flowable<ApiResult<EmpRegionBaseBean>> getEmpRangeTree();

    /**
     * 获取员工服务中心列表
     *
     * @return
     */
    @POST("employee_service/mobile/employee/findServiceTree")
    Flowable<ApiResult<List<OrgServiceCenterModel>>> getServiceTree(@Body RegionRequest regionRequest);

    /**
     * 修改员工信息
     *
     * @param employeeRequest
     * @return
     */
    @POST("employee_service/mobile/employee/updateEmployee")
    Flowable<ApiResult<UpdateEmployeeResult>> updateEmployee(@Body UpdateEmployeeNewRequest employeeRequest);

    /**
     * 修改员工信息：the whole user info, organisation and entry post included (UpdateEmployeeInfoResource)
     */
    @POST("employee_service/mobile/employee/updateEmployee")
    Flowable<ApiResult<UpdateEmployeeResult>> updateEmployee(@Body UpdateEmployeeRequest employeeRequest);

    /**
     * 获取员工岗位审核信息
     *
     * @param serviceRequest
     * @return
     */
    @POST("employee_service/mobile/employee/getPostAuditInfo")
    Flowable<ApiResult<String>> getPostAuditInfo(@Body PostAuditInfoRequest serviceRequest);

    /**
     * 获取系统岗位列表
     *
     * @return
     */
    @POST("employee_service/mobile/post/findList")
    Flowable<ApiResult<List<SysStationBean>>> listSysStations();

    /**
     * 获取社区空间列表
     *
     * @return
     */
    @POST("dataCenter/getOrgCommunitySpace")
    Flowable<ApiResult<List<CommunitySpaceBean>>> getCommunitySpaces(@Body GetOrgCommunitySpaceRequest request);

    /**
     * 获取系统能力列表
     *
     * @return
     */
    @GET("employee/getSysAbility")
    Flowable<ApiResult<List<SysAbilityBean>>> getSysAbilities();

    /**
     * 更新员工能力
     *
     * @param abilityModels
     * @return
     */
    @POST("employee/updateEmployeeAbility")
    Flowable<ApiResult<LoginModel>> updateEmployeeAbilities(@Body List<SysAbilityModel> abilityModels);

    /**
     * 上报推送设备令牌
     *
     * @param postDeviceTokenRequest
     * @return
     */
    @POST("push/postDeviceToken")
    Flowable<ApiResult<Object>> postDeviceToken(@Body PostDeviceTokenRequest postDeviceTokenRequest);

    /**
     * 获取验证码
     *
     * @param request
     * @return
     */
    @POST("sms/send")
    Flowable<ApiResult<Object>> sendSms(@Body SendSmsRequest request);

    /**
     * 验证验证码
     *
     * @param request
     * @return
     */
    @POST("sms/verifySMSCode")
    Flowable<ApiResult<Object>> verifySmsCode(@Body VerifySmsRequest request);

    /**
     * 上传图片
     *
     * @param images
     * @return
     */
    @Multipart
    @POST("img/postImages")
    Flowable<ApiResult<List<ImagesResponse>>> uploadImages(@Part List<MultipartBody.Part> images);

    /**
     * 按区域信息获取所有社区
     *
     * @return
     */
    @POST("dataCenter/getOrgCommunity")
    Flowable<ApiResult<List<CommunityBean>>> getCommunities(@Body CommunityRequest request);

    /**
     * 按社区信息获取所有楼栋信息
     *
     * @return
     */
    @GET("dataCenter/getOrgCommunityBuilding/{communityCode}")
    Flowable<ApiResult<List<BuildingBean>>> getCommunityBuildings(@Path("communityCode") String communityCode);

    /**
     * 按楼栋信息获取所有房屋信息
     *
     * @return
     */
    @GET("dataCenter/getCommunityHouse/{buildingCode}")
    Flowable<ApiResult<List<HouseBean>>> getCommunityHouses(@Path("buildingCode") String buildingCode);

    /**
     * 获取所有省市区
     *
     * @return
     */
    @GET("dataCenter/getOrgCity/{regionCode}")
    Flowable<ApiResult<List<OrgCityModel>>> getCityModels(@Path("regionCode") String regionCode);

    /**
     * 获取所有省市区
     *
     * @param regionCode
     * @return
     */
    @GET("dataCenter/getOrgCity/{regionCode}")
    Flowable<ApiResult<List<RegionBean>>> getRegions(@Path("regionCode") String regionCode);

    /**
     * 反馈问题
     *
     * @param eventRequest
     * @return
     */
    @POST("event/post")
    Flowable<ApiResult<Object>> postEvent(@Body PostEventRequest eventRequest);

    /**
     * 获取系统数据类型
     *
     * @param dataType
     * @return
     */
    @GET("sysDataType/getBy/{dataType}")
    Flowable<ApiResult<List<DataTypeModel>>> getDataTypes(@Path("dataType") String dataType);

    /**
     * 获取反馈类型
     *
     * @return
     */
    @POST("event/getAllEventType")
    Flowable<ApiResult<List<EventTypeModel>>> getAllEventTypes(@Body EventTypeRequest request);

    /**
     * 获取反馈问题分页
     *
     * @return
     */
    @POST("event/getPager")
    Flowable<ApiResult<List<EventModel>>> getEventPage(@Body EventListRequest request);

    /**
     * 获取反馈问题详情
     *
     * @param eventId
     * @return
     */
    @GET("event/getById/{eventId}")
    Flowable<ApiResult<EventDetailModel>> getEventById(@Path("eventId") String eventId);

    /**
     * 获取我的工单统计
     *
     * @return
     */
    @GET("workOrder/getMyOrderStatistics")
    Flowable<ApiResult<MyOrderStatisticsModel>> getMyOrderStatistics();

    /**
     * 获取所有工单
     *
     * @return
     */
    @POST("workOrder/getAllOrderList")
    Flowable<ApiResult<List<WorkOrderModel>>> getAllOrders(@Body AllOrderRequest request);


    /**
     * 获取工单列表
     *
     * @return
     */
    @POST("workOrder/getList")
    Flowable<ApiResult<List<WorkOrderModel>>> getWorkOrderList(@Body WorkOrderHomePageListRequest request);

    /**
     * 按工单状态获取工单列表
     *
     * @param workOrderRequest
     * @return
     */
    @POST("workOrder/getListByStatus")
    Flowable<ApiResult<List<WorkOrderModel>>> getWorkOrdersByStatus(@Body WorkOrderListRequest workOrderRequest);

    /**
     * 按扫码获取工单列表
     *
     * @param workOrderRequest
     * @return
     */
    @POST("workOrder/getListByScanCode")
    Flowable<ApiResult<List<WorkOrderModel>>> getWorkOrdersByScanCode(@Body WorkOrderListRequestByQR workOrderRequest);

    /**
     * 接收工单
     *
     * @param receiveWorkOrderRequest
     * @return
     */
    @POST("workOrder/receiveWorkOrder")
    Flowable<ApiResult<Object>> receiveWorkOrder(@Body ReceiveWorkOrderRequest receiveWorkOrderRequest);
    /**
     * 上报工单日志
     * @param postLogRequest
     * @return
     */
    @POST("workOrder/postLogs")
    Flowable<ApiResult<Object>> postLogs(@Body PostLogsReqeust postLogRequest);
    /**
     * 提交周期性维护工单结果
     *
     * @param periodicityResultRequests
     * @return
     */
    @POST("workOrder/postWorkOrderResultForPeriodicity")
    Flowable<ApiResult<Object>> postPeriodicityResults(@Body List<PeriodicityResultRequest> periodicityResultRequests);

    /**
     * 提交非周期性工单结果
     *
     * @param nonPeriodicityResultRequests
     * @return
     */
    @POST("workOrder/postWorkOrderResultForAperiodicity")
    Flowable<ApiResult<Object>> postAperiodicityResults(@Body NonPeriodicityResultRequest nonPeriodicityResultRequests);

    /**
     * 执行周期性维护工单无法执行的结果
     *
     * @param cannotDisposeResultRequest
     * @return
     */
    @POST("workOrder/postCannotDisposeResultForPeriodicity")
    Flowable<ApiResult<Object>> postPeriodicityCannotDisposeResult(@Body CannotDisposeResultRequest cannotDisposeResultRequest);

    /**
     * 执行非周期性工单无法执行的结果
     *
     * @param cannotDisposeResultRequest
     * @return
     */
    @POST("workOrder/postWorkOrderResultForAperiodicity")
    Flowable<ApiResult<Object>> postAperiodicityCannotDisposeResult(@Body CannotDisposeResultRequest cannotDisposeResultRequest);

    /**
     * 上报工单项二维码图片
     *
     * @param periodicityPointPicRequests
     * @return
     */
    @POST("workOrder/postWorkOrderItemQrPictures")
    Flowable<ApiResult<Object>> postWorkOrderItemQrPictures(@Body List<PeriodicityPointCodePicRequest> periodicityPointPicRequests);

    /**
     * 上报维护工单结果（含物料）
     *
     * @param periodicityResultWithMaterialRequest
     * @return
     */
    @POST("workOrder/postWorkOrderResultForMaintenance")
    Flowable<ApiResult<Object>> postMaintenanceResult(@Body PeriodicityResultWithMaterialRequest periodicityResultWithMaterialRequest);

    /**
     * 转派工单
     *
     * @param assignedToRequest
     * @return
     */
    @POST("workOrder/assignedTo")
    Flowable<ApiResult<Object>> assignWorkOrder(@Body AssignedToRequest assignedToRequest);

    /**
     * 提交工单评价
     *
     * @param postEvaluateRequest
     * @return
     */
    @POST("workOrder/postEvaluateMyd")
    Flowable<ApiResult<Object>> postEvaluateMyd(@Body PostEvaluateRequest postEvaluateRequest);

    /**
     * 提交工单评价
     *
     * @param postEvaluateRequest
     * @return
     */
    @POST("workOrder/postEvaluate")
    Flowable<ApiResult<Object>> postEvaluate(@Body PostEvaluateRequest postEvaluateRequest);

    /**
     * 获取工单日志
     *
     * @param workOrderNo
     * @return
     */
    @GET("workOrder/getWordOrderLog/{workOrderNo}")
    Flowable<ApiResult<List<WorkOrderLogModel>>> getWorkOrderLogs(@Path("workOrderNo") String workOrderNo);

    /**
     * 员工上下班
     *
     * @return
     */
    @POST("workOrder/onOffDuty")
    Flowable<ApiResult<OnOffDutyModel>> toggleOnOffDuty(@Body OnOffDutyRequest onOffDutyRequest);

    /**
     * 申请工单延期
     *
     * @return
     */
    @POST("workOrder/delayApplying")
    Flowable<ApiResult<Object>> applyWorkOrderDelay(@Body DelayApplyingRequest postDelayApplyingRequest);

    /**
     * 审核工单延期
     *
     * @return
     */
    @POST("workOrder/auditDelayApplying")
    Flowable<ApiResult<Object>> auditWorkOrderDelay(@Body DealWithDelayApplyRequest dealWithDelayApplyRequest);

    /**
     * 获取可转派的人员列表
     *
     * @param workOrderNo
     * @return
     */
    @GET("workOrder/getBeAssignedEmployeeList/{workOrderNo}")
    Flowable<ApiResult<List<BeAssignedEmployeeModel>>> getBeAssignedEmployees(@Path("workOrderNo") String workOrderNo);

    /**
     * 上传投诉处理结果
     *
     * @param updateComplaintRequest
     * @return
     */
    @POST("complaint/complaint/uploadDisposeResult")
    Flowable<ApiResult<Object>> uploadComplaintDisposeResult(@Body UpdateComplaintRequest updateComplaintRequest);

    /**
     * 投诉建议获取详情
     *
     * @param postComplaintDetailRequest
     * @return
     */
    @POST("complaint/complaint/detail")
    Flowable<ApiResult<ComplaintDetailModel>> getComplaintDetail(@Body ComplaintDetailRequest postComplaintDetailRequest);

    /**
     * 分页查询投诉跟踪
     *
     * @param comPlaintListRequest
     * @return
     */
    @POST("complaint/complaint/findPage")
    Flowable<ApiResult<List<ComplaintModel>>> listComplaints(@Body ComPlaintListRequest comPlaintListRequest);

    /**
     * 认领投诉工单
     *
     * @param receiveComplaintRequest
     * @return
     */
    @POST("complaint/complaint/receiveOrder")
    Flowable<ApiResult<Object>> receiveComplaint(@Body ReceiveComplaintRequest receiveComplaintRequest);

    /**
     * 申请延期
     *
     * @param delayComplaintRequest
     * @return
     */
    @POST("complaint/complaint/applyDelay")
    Flowable<ApiResult<Object>> applyComplaintDelay(@Body DelayComplaintRequest delayComplaintRequest);

    /**
     * 申请异常关闭
     *
     * @param innormalComplaintRequest
     * @return
     */
    @POST("complaint/complaint/applyUnnormalClose")
    Flowable<ApiResult<Object>> applyComplaintAbnormalClose(@Body InnormalComplaintRequest innormalComplaintRequest);

    /**
     * 审批延期
     *
     * @param postDelayAuditComplaintRequest
     * @return
     */
    @POST("complaint/complaint/auditDelay")
    Flowable<ApiResult<Object>> auditComplaintDelay(@Body DelayAuditComplaintRequest postDelayAuditComplaintRequest);

    /**
     * 审核异常关闭
     *
     * @param postInnormalAuditComplaintRequest
     * @return
     */
    @POST("complaint/complaint/auditUnnormalClose")
    Flowable<ApiResult<Object>> auditComplaintAbnormalClose(@Body InnormalAuditComplaintRequest postInnormalAuditComplaintRequest);

    /**
     * 检查投诉申请能否填写
     *
     * @param checkApplyRequest
     * @return
     */
    @POST("complaint/complaint/checkApply")
    Flowable<ApiResult<Object>> checkComplaintApply(@Body CheckApplyRequest checkApplyRequest);

    /**
     * 紧急事件列表
     *
     * @param empListRequest
     * @return
     */
    @POST("emerg/event/findPage")
    Flowable<ApiResult<List<EmergencyModel>>> listEmergencies(@Body EmpListRequest empListRequest);

    /**
     * 获取紧急事件类型列表
     *
     * @param empRequest
     * @return
     */
    @POST("emerg/event_type/list")
    Flowable<ApiResult<List<EmergencyEventTypeModel>>> listEmergencyEventTypes(@Body EmpRequest empRequest);

    /**
     * 获取紧急事件类型树
     *
     * @param empRequest
     * @return
     */
    @POST("emerg/event/findLevelTree")
    Flowable<ApiResult<List<EmergencyEventTypeModel>>> getEmergencyEventLevelTree(@Body EmpRequest empRequest);

    /**
     * 获取紧急事件状态的总数
     *
     * @param empRequest
     * @return
     */
    @POST("emerg/event/findStatusCount")
    Flowable<ApiResult<EmergencyAllCountEntity>> getEmergencyStatusCount(@Body EmpRequest empRequest);

    /**
     * 新增事件
     *
     * @param postEmergencyEvent
     * @return
     */
    @POST("emerg/event/save")
    Flowable<ApiResult<Object>> saveEmergencyEvent(@Body PostEmergencyEventRequest postEmergencyEvent);

    /**
     * 更新事件
     *
     * @param updateEmergencyEventRequest
     * @return
     */
    @POST("emerg/event/update")
    Flowable<ApiResult<Object>> updateEmergencyEvent(@Body UpdateEmergencyEventRequest updateEmergencyEventRequest);

    /**
     * 获取事件详情
     *
     * @param detailRequest
     * @return
     */
    @POST("emerg/event/detail")
    Flowable<ApiResult<EmergencyEventDetailModel>> getEmergencyEventDetail(@Body EmeDetailRequest detailRequest);

    /**
     * 批复紧急事件
     *
     * @param approveEmergencyEventRequest
     * @return
     */
    @POST("emerg/event/approve")
    Flowable<ApiResult<Object>> approveEmergencyEvent(@Body ApproveEmergencyEventRequest approveEmergencyEventRequest);

    /**
     * 处理紧急事件
     *
     * @param handleEmergencyEventRequest
     * @return
     */
    @POST("emerg/event/disposeResult")
    Flowable<ApiResult<Object>> disposeEmergencyEvent(@Body HandleEmergencyEventRequest handleEmergencyEventRequest);

    /**
     * 提交紧急事件处理意见
     *
     * @param ccEmergencyEventRequest
     * @return
     */
    @POST("emerg/event/disposeOpinion")
    Flowable<ApiResult<Object>> submitEmergencyDisposeOpinion(@Body CcEmergencyEventRequest ccEmergencyEventRequest);

    /**
     * 查看紧急事件
     *
     * @param lookUpRequest
     * @return
     */
    @POST("emerg/event/lookUp")
    Flowable<ApiResult<Object>> lookUpEmergencyEvent(@Body LookUpRequest lookUpRequest);

    /**
     * 查询是否有更新
     *
     * @return
     */
    @GET("app/getLatestAppVersion")
    Flowable<ApiResult<AppUpgradeInfoBean>> getLatestAppVersion();


    /**
     * 查询是否有更新(通过buildnum)
     *
     * @param buildNum
     * @return
     */
    @GET("app/getLatestAppVersionBy/{buildNum}")
    Flowable<ApiResult<AppUpgradeInfoBean>> getLatestAppVersionByBuild(@Path("buildNum") String buildNum);

    /**
     * 激活员工
     *
     * @return
     */
    @POST("employee/activate")
    Flowable<ApiResult<Boolean>> activateEmployee();

    /**
     * 注销员工
     *
     * @return
     */
    @POST("employee/unregister")
    Flowable<ApiResult<Boolean>> unregister();

    /**
     * 登出
     *
     * @return
     */
    @GET("employee/loginOut/{empId}")
    Flowable<ApiResult<Object>> logout(@Path("empId") int empId);

    /**
     * 用户账户
     *
     * @return
     */
    @GET("dataCenter/getAccountEmployee")
    Flowable<ApiResult<WalletModel>> getAccountEmployeeWallet();

    /**
     * 获取员工账户交易记录
     *
     * @return
     */
    @POST("dataCenter/getAccountEmployeeTran")
    Flowable<ApiResult<List<WalletBean>>> getAccountEmployeeTransactions(@Body EmployeeTranRequest request);

    /**
     * 获取服务统计
     *
     * @return
     */
    @GET("employee/getServiceStatistic")
    Flowable<ApiResult<List<ServiceStatisticModel>>> getServiceStatistics();

    /**
     * 获取服务排名
     *
     * @return
     */
    @GET("employee/getServiceRanking")
    Flowable<ApiResult<List<ServiceRankingModel>>> getServiceRankings();

    /**
     * 提交身份信息、岗位审核
     *
     * @param aduitEmployeeInfoRequest
     * @return
     */
    @POST("employee/auditEmployeeInfo")
    Flowable<ApiResult<Boolean>> auditEmployeeInfo(@Body AduitEmployeeInfoRequest aduitEmployeeInfoRequest);

    /**
     * 提交能力审核
     *
     * @param aduitEmployeeAbilityRequest
     * @return
     */
    @POST("employee/auditEmployeeAbility")
    Flowable<ApiResult<Boolean>> auditEmployeeAbility(@Body AduitEmployeeAbilityRequest aduitEmployeeAbilityRequest);

    /**
     * 获取失败理由
     *
     * @return
     */
    @POST("employee_service/mobile/employee/auditFail")
    Flowable<ApiResult<String>> getAuditFailReason();

    /**
     * 获取员工身份信息、岗位信息、审核信息
     *
     * @param employeeId
     * @return
     */
    @GET("employee/getEmployeeByID/{colleagueId}")
    Flowable<ApiResult<LoginModel>> getEmployeeById(@Path("colleagueId") int employeeId);

    /**
     * 获取员工能力列表
     *
     * @return
     */
    @GET("employee/getEmployeeAbility")
    Flowable<ApiResult<List<SysAbilityBean>>> getEmployeeAbilities();

    /**
     * 获取能力范围内的同事列表
     *
     * @return
     */
    @POST("employee_service/mobile/employee/getAbilityScopeList")
    Flowable<ApiResult<List<ColleagueModel>>> getAbilityScopeColleagues(@Body OrgColleagueNewRequest request);

    /**
     * 设置员工身份为审核失败
     *
     * @param stopIdentityRequest
     * @return
     */
    @POST("employee_service/mobile/employee/saveIdentityVerificationFailed")
    Flowable<ApiResult<Boolean>> saveIdentityVerificationFailed(@Body StopIdentityRequest stopIdentityRequest);

    /**
     * 设置员工身份为注销状态
     *
     * @param stopIdentityRequest
     * @return
     */
    @POST("employee_service/mobile/employee/saveIdentityDeactivation")
    Flowable<ApiResult<Boolean>> saveIdentityDeactivation(@Body StopIdentityRequest stopIdentityRequest);

    /**
     * 获取必要性校验
     *
     * @return
     */
    @POST("punchIn/face/necessityCheck")
    Flowable<ApiResult<NecessityCheckModel>> checkNecessity(@Body PostNecessityCheckRequest postNecessityCheckRequest);

}
