/*
 * Combines a rating listener and an RxJava Function whose behaviour depends on kind. As a rating
 * listener, it writes a star score into an InspectionWorkBean's result and asks
 * InspectionWorkAdapter to refresh. As a Function, kind 1 turns a work-order detail ApiResult into
 * ObjectBox rows and a WorkOrderEntity, merges it into the cached entity and returns it as a
 * one-item Flowable. Kind 2 wraps an ApiClient request in a Flowable, and any other kind builds
 * the meter-reading submit stream. owner, arg1 and arg2 are cast to different types per kind, so
 * every constructor call must match its kind.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.data.fetch.WorkOrderDetailResource;
import app.data.workorder.WorkOrderDao;
import app.meter.MeterInputViewModel;
import app.meter.SubmitSuccessHandler;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.MaterialEntity;
import com.mitano.employee.db.entity.MaterialEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity_;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.QuestionEntity_;
import com.mitano.employee.db.entity.RuleEntity;
import com.mitano.employee.db.entity.RuleEntity_;
import com.mitano.employee.db.entity.StandardItemEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.response.WorkOrderDetailModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.objectbox.query.QueryBuilder;
import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiResult;
import api.ApiClient;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import app.repository.UserRepository;
import io.objectbox.exception.DbException;

/**
 * 合并的回调：onRatingChanged 为 InspectionWorkAdapter 的评分回调；
 * apply 中 kind=1 保存工单详情并返回结果，kind=2 创建 Flowable，其余为抄表提交。
 */
public final class WorkOrderSaveFunction implements MaterialRatingBar.OnRatingChangeListener, io.reactivex.functions.Function {

    /**
     * Selects the branch of apply: 1, 2, or anything else for the meter submit; onRatingChanged
     * ignores it.
     */
    public final int kind;
    /**
     * Expected types: for ratings, an InspectionWorkAdapter, an InspectionWorkBean and a
     * BaseViewHolder; for kind 1, a WorkOrderDetailResource, the cached WorkOrderEntity (may be
     * null) and the work order number; for kind 2, a Context and two Strings; otherwise a
     * MeterInputViewModel, a File and a MeterSubmitRequest. A mismatch throws ClassCastException
     * at the cast.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public WorkOrderSaveFunction(Object owner, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        final InspectionWorkAdapter adapter = (InspectionWorkAdapter) owner;
        InspectionWorkBean inspectionWorkBean = (InspectionWorkBean) arg1;
        com.chad.library.adapter.base.viewholder.BaseViewHolder helper = (com.chad.library.adapter.base.viewholder.BaseViewHolder) arg2;
        // The cast truncates, so 3.5 stars becomes 3 and 0.5 becomes 0.
        int progress = (int) rating;
        boolean isChange = false;
        // A required question that already has a result cannot drop to zero. For example, dragging
        // to 0 stores "1" and flags the row for a redraw.
        if (inspectionWorkBean.resultEntity != null && inspectionWorkBean.questionEntity.isRequired && progress == 0) {
            isChange = true;
            progress = 1;
        }
        //设置结果
        String results = String.valueOf(progress);
        PeriodicityWorkResultEntity resultEntity = inspectionWorkBean.resultEntity;
        if (resultEntity == null) {
            // On the first rating of an item the clamp above cannot apply because resultEntity was
            // null, so an initial 0 is stored as "0". The new result has a null index and empty
            // pictures.
            resultEntity = new PeriodicityWorkResultEntity(inspectionWorkBean.sysStandardItemId
                    , inspectionWorkBean.workOrderNo, inspectionWorkBean.workOrderItemId
                    , results, null, (int) inspectionWorkBean.questionEntity.id, "");
            inspectionWorkBean.resultEntity = resultEntity;
        } else {
            resultEntity.results = results;
        }
        // Only a clamped value needs the row rebound, because the bar still shows 0 while 1 is
        // stored.
        if (isChange) {
            adapter.notifyItemChanged(helper.getAdapterPosition());
        }
        // Posted after every rating change, whether the result was created, updated or clamped.
        adapter.postChangedEvent();
    }

    @Override
    public Object apply(final Object t) {
        switch (kind) {
            case 1: {
                final WorkOrderDetailResource resource = (WorkOrderDetailResource) owner;
                final WorkOrderEntity del = (WorkOrderEntity) arg1;
                final String workOrderNo = (String) arg2;
                // When data is null, no rows are written, remoteOrderEntity stays null and only
                // the cached entity can be returned.
                final ApiResult apiResult = (ApiResult) t;
                final WorkOrderDetailModel dataRsp = (WorkOrderDetailModel) apiResult.data;
                WorkOrderEntity remoteOrderEntity = null;
                if (dataRsp != null) {
                    //基础标准项
                    if (dataRsp.getDownloadStandardItemRespList() != null) {
                        for (WorkOrderDetailModel.DownloadStandardItemRespList standardItemsModel : dataRsp.getDownloadStandardItemRespList()) {
                            //标准项
                            StandardItemEntity standardItemEntity = new StandardItemEntity(standardItemsModel.getId(), standardItemsModel.getItemName());
                            // Each standard item row is put before its questions, choices and
                            // rules are handled.
                            WorkOrderDao.standardItemBox.put(standardItemEntity);
                            int sysStandardItemId = standardItemsModel.getId();
                            io.objectbox.Box questionBox = WorkOrderDao.questionBox;
                            // applyEqualLong runs on the question, choice and rule boxes with this
                            // item's sysStandardItemId, before any new questions, choices or rules
                            // for the item are written below.
                            android.support.v4.media.VisibilityUtilsKt.applyEqualLong(questionBox.query(), QuestionEntity_.sysStandardItemId, sysStandardItemId, questionBox);
                            io.objectbox.Box questionChoicesBox = WorkOrderDao.questionChoicesBox;
                            android.support.v4.media.VisibilityUtilsKt.applyEqualLong(questionChoicesBox.query(), QuestionChoicesEntity_.sysStandardItemId, sysStandardItemId, questionChoicesBox);
                            io.objectbox.Box ruleBox = WorkOrderDao.ruleBox;
                            android.support.v4.media.VisibilityUtilsKt.applyEqualLong(ruleBox.query(), RuleEntity_.sysStandardItemId, sysStandardItemId, ruleBox);
                            //标准题目
                            if (standardItemsModel.getSysQuestionList() != null) {
                                //专门用来处理子级问题
                                ArrayList<WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel> mainQuestionList = new ArrayList<>();
                                ArrayList<WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel> childrenQuestionList = new ArrayList<>();

                                // Rule targets from every question of the item are collected
                                // before any main question is built. The flag computed below can
                                // therefore see targets named by later questions too.
                                List<Integer> ruleQuestionIdList = new ArrayList<>();
                                for (WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel questionEntity : standardItemsModel.getSysQuestionList()) {
                                    // isMain equal to 1 marks a main question; every other value
                                    // is treated as a child.
                                    if (questionEntity.getIsMain() == 1) {//主级问题
                                        mainQuestionList.add(questionEntity);
                                    } else {
                                        childrenQuestionList.add(questionEntity);//子级问题
                                    }
                                    if (questionEntity.getRules() != null) {
                                        ruleQuestionIdList.add(questionEntity.getRules().getQuestion_id());
                                    }
                                }
                                for (WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel questionEntity : mainQuestionList) {
                                    // The last argument is true only when no rule in this item
                                    // names this question. For example, if question 7's rule has
                                    // question_id 9, question 9 gets false and question 7 gets
                                    // true.
                                    QuestionEntity entity = new QuestionEntity(questionEntity.getId(), sysStandardItemId,
                                            questionEntity.getContent(), questionEntity.getIsImage() == 1
                                            , questionEntity.getIsRequired() == 1,
                                            questionEntity.getQuestionType(),
                                            questionEntity.getSort(), !ruleQuestionIdList.contains(questionEntity.getId()));
                                    //关联 BoxStore
                                    io.objectbox.Box box = WorkOrderDao.questionBox;
                                    // Sets __boxStore on the new entity so its rule and
                                    // questionChoicesList relations can be assigned before it is
                                    // put. An entity class without that field throws DbException.
                                    box.attach(entity);
                                    // The rule is not put on its own box here; it is only set as
                                    // the target of the question's rule relation.
                                    if (questionEntity.getRules() != null) {
                                        WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel.RulesModel rulesModel = questionEntity.getRules();
                                        RuleEntity ruleEntity = new RuleEntity(sysStandardItemId, rulesModel.getQuestion_id(),
                                                rulesModel.getCondition1(), rulesModel.getCondition2(), rulesModel.getQuestionType(),
                                                rulesModel.getRedirectQuestionId(), rulesModel.getQuestionSelectedIds());
                                        entity.rule.setTarget(ruleEntity);
                                    }
                                    //匹配子级问题
                                    List<QuestionChoicesEntity> currentChildList = new ArrayList<>();
                                    // Each main question scans every child, so children whose
                                    // parentId matches no main question of this item are never
                                    // stored.
                                    for (WorkOrderDetailModel.DownloadStandardItemRespList.SysQuestionListModel childQuestionEntity : childrenQuestionList) {
                                        if (childQuestionEntity.getParentId() == questionEntity.getId()) {
                                            QuestionChoicesEntity questionChoicesEntity = new QuestionChoicesEntity(childQuestionEntity.getId()
                                                    , sysStandardItemId, childQuestionEntity.getParentId(), childQuestionEntity.getContent(), childQuestionEntity.getSort());
                                            // Each matching child is put into its own box before
                                            // it joins the parent's relation list.
                                            WorkOrderDao.questionChoicesBox.put(questionChoicesEntity);
                                            currentChildList.add(questionChoicesEntity);//一个主级问题 所拥有的子级问题
                                        }
                                    }
                                    if (!currentChildList.isEmpty()) {
                                        //添加进去
                                        entity.questionChoicesList.addAll(currentChildList);
                                    }
                                    //更新
                                    WorkOrderDao.questionBox.put(entity);
                                }

                            }
                        }
                    }
                    //基础材料项
                    if (dataRsp.getMaterialList() != null) {

                        for (WorkOrderDetailModel.MaterialListModel materialsModel : dataRsp.getMaterialList()) {
                            MaterialEntity materialEntity = new MaterialEntity(materialsModel.getWorkOrderItemId()
                                    , materialsModel.getMaterialCode(), materialsModel.getMaterialName());
                            // Existing materials are matched on both workOrderItemId and
                            // materialCode. For example, item 12 with code "m-01" matches only
                            // that exact pair, with the code compared case-sensitively.
                            QueryBuilder builder = WorkOrderDao.materialBox.query();
                            builder.equal(MaterialEntity_.workOrderItemId, materialEntity.getWorkOrderItemId());
                            builder.equal(MaterialEntity_.materialCode, materialEntity.getMaterialCode(),
                                    QueryBuilder.StringOrder.CASE_SENSITIVE);
                            Object existing = builder.build().findFirst();
                            if (existing != null) {
                                //已存在则只更新名称
                                MaterialEntity existingEntity = (MaterialEntity) existing;
                                existingEntity.setMaterialName(materialEntity.getMaterialName());
                                WorkOrderDao.materialBox.put(existingEntity);
                                // Skips the insert below, so a repeated pair updates the stored
                                // name instead of adding a second row.
                                continue;
                            }
                            WorkOrderDao.materialBox.put(materialEntity);
                        }
                    }

                    //工单对象
                    //基本信息
                    WorkOrderEntity workOrderEntity = new WorkOrderEntity();
                    WorkOrderDetailModel.WorkOrderInfoModel workOrderInfoModel = dataRsp.getWorkOrder();

                    UserInfoBean ui;
                    // userId is set only when UserInfoStore returns a user; otherwise the entity
                    // keeps its default.
                    if ((ui = UserInfoStore.getUserInfo()) != null) {
                        workOrderEntity.userId = ui.getUserId();
                    }
                    workOrderEntity.transferCreateUrl = dataRsp.getTransferCreateUrl();
                    workOrderEntity.transferDetailUrl = dataRsp.getTransferDetailUrl();
                    if (workOrderInfoModel != null) {
                        workOrderEntity.workOrderNo = workOrderInfoModel.getWorkOrderNo();
                        workOrderEntity.status = workOrderInfoModel.getStatus();
                        workOrderEntity.workOrderType = workOrderInfoModel.getWorkOrderType();
                        workOrderEntity.priority = workOrderInfoModel.getPriorityLevel();
                        workOrderEntity.workOrderLimitTime = workOrderInfoModel.getStandardDuration();
                        workOrderEntity.startDate = workOrderInfoModel.getDisposeTime();
                        workOrderEntity.endDate = workOrderInfoModel.getEndDate();
                        //列表数据
                        workOrderEntity.childEventTypeCode = workOrderInfoModel.getChildEventTypeName();
                        workOrderEntity.disposeTime = workOrderInfoModel.getDisposeTime();
                        workOrderEntity.completeTime = workOrderInfoModel.getCompleteTime();
                        workOrderEntity.disposeAvatar = workOrderInfoModel.getDisposeEmployeeIconUrl();
                        // Tags go in the order main, event, child type, empty names are skipped,
                        // and CommonUtils.joinTags combines them.
                        List<String> workOrderTagList = new ArrayList<>();
                        if (!TextUtils.isEmpty(workOrderInfoModel.getMainEventTypeName())) {
                            workOrderTagList.add(workOrderInfoModel.getMainEventTypeName());
                        }
                        if (!TextUtils.isEmpty(workOrderInfoModel.getEventTypeName())) {
                            workOrderTagList.add(workOrderInfoModel.getEventTypeName());
                        }
                        if (!TextUtils.isEmpty(workOrderInfoModel.getChildEventTypeName())) {
                            workOrderTagList.add(workOrderInfoModel.getChildEventTypeName());
                        }
                        workOrderEntity.workOrderTags = CommonUtils.joinTags(workOrderTagList);//拼装标签

                        workOrderEntity.disposeEmployeeName = workOrderInfoModel.getDisposeEmployeeName();
                        workOrderEntity.disposeEmployeePhone = workOrderInfoModel.getDisposeEmployeePhone();
                        workOrderEntity.disposeEmployeeEntryPostName = workOrderInfoModel.getDisposeEmployeeEntryPostName();
                        workOrderEntity.disposeEmployeeId = workOrderInfoModel.getDisposeEmployeeId();
                        workOrderEntity.reportName = workOrderInfoModel.getReportCustomerName();
                        workOrderEntity.reportMobile = workOrderInfoModel.getReportCustomerMobile();
                        //详情数据
                        workOrderEntity.source = workOrderInfoModel.getSource();
                        workOrderEntity.childEventTypeCode = workOrderInfoModel.getChildEventTypeCode();
                        //定位
                        workOrderEntity.communityCode = workOrderInfoModel.getCommunityCode();
                        workOrderEntity.eventScenceId = workOrderInfoModel.getEventScenceId();
                        // Any non-zero maintenance type marks a maintenance work order.
                        workOrderEntity.isMaintenanceWorkOrder = workOrderInfoModel.getMaintenanceType() != 0;
                        workOrderEntity.distanceException = workOrderInfoModel.getDistanceException();

                        //是否是零星工单
                        String location;
                        // Non-periodicity orders get a composed address, and all other types use
                        // only the community name.
                        if (workOrderInfoModel.getWorkOrderType() == EnumUtil.WorkOrderTypeEnum.NON_PERIODICITY.type) {
                            List<String> list = new ArrayList<>();
                            // With no building name, the road form joins community, main, second
                            // and space names; otherwise community, building and room are joined.
                            if (TextUtils.isEmpty(workOrderInfoModel.getBuildingName())) {//道路地址
                                list.add(workOrderInfoModel.getCommunityName());
                                list.add(workOrderInfoModel.getMainSpaceName());
                                list.add(workOrderInfoModel.getSecondSpaceName());
                                list.add(workOrderInfoModel.getSpaceName());

                            } else {//房屋地址
                                list.add(workOrderInfoModel.getCommunityName());
                                list.add(workOrderInfoModel.getBuildingName());
                                list.add(workOrderInfoModel.getRoomNo());
                            }
                            location = CommonUtils.joinLocation(list);
                        } else {
                            location = workOrderInfoModel.getCommunityName();
                        }

                        workOrderEntity.location = location;
                        workOrderEntity.eventDescription = workOrderInfoModel.getEventDescription();
                        workOrderEntity.eventPictures = workOrderInfoModel.getPictures();
//                服务结果
                        if (workOrderInfoModel.getDispostResult() != null) {
                            workOrderEntity.disposeDescription = workOrderInfoModel.getDispostResult().getDisposeDescription();
                            workOrderEntity.disposePictures = workOrderInfoModel.getDispostResult().getDisposePictures();
                            workOrderEntity.disposeName = workOrderInfoModel.getDispostResult().getDisposeName();
                        }
                        workOrderEntity.lastModifiedTime = workOrderInfoModel.getLastModifiedTime();
                    }
                    //延时信息
                    if (dataRsp.getLatestWorkOrderDelayApplying() != null) {
                        workOrderEntity.delayReason = dataRsp.getLatestWorkOrderDelayApplying().getDelayDescription();
                        workOrderEntity.delayPictures = dataRsp.getLatestWorkOrderDelayApplying().getDelayPictures();
                        // A delay application with status 1 counts as still being checked.
                        workOrderEntity.delayIsChecking = dataRsp.getLatestWorkOrderDelayApplying().getStatus() == 1;
                        workOrderEntity.delayTime = dataRsp.getLatestWorkOrderDelayApplying().getDelayTime();
                        workOrderEntity.delayId = dataRsp.getLatestWorkOrderDelayApplying().getId();
                        workOrderEntity.applyingTime = dataRsp.getLatestWorkOrderDelayApplying().getApplyingTime();
                    }
                    //评分信息
                    if (dataRsp.getEvaluateDetailList() != null) {
                        for (WorkOrderDetailModel.EvaluateDetailRespModel evaluateDetailModel : dataRsp.getEvaluateDetailList()) {
                            EvaluateEntity evaluateEntity = new EvaluateEntity(evaluateDetailModel.getOrderNo()
                                    , evaluateDetailModel.getEvaluateScore()
                                    , evaluateDetailModel.getEvaluateType()
                                    , evaluateDetailModel.getFeedbackContent()
                                    , CommonUtils.joinTags(evaluateDetailModel.getFeedbackTypeList()), evaluateDetailModel.getPictures()
                            );
                            workOrderEntity.evaluateList.add(evaluateEntity);
                        }
                    }
                    //进度信息
                    if (dataRsp.getWorkOrderProgressList() != null) {
                        for (WorkOrderDetailModel.WorkOrderProgressListModel progressListModel : dataRsp.getWorkOrderProgressList()) {
                            // Log entries take workOrderNo from the entity built above, which
                            // stays unset when the response has no work order info, and each entry
                            // carries true.
                            WorkOrderLogEntity workOrderEntity1 = new WorkOrderLogEntity(workOrderEntity.workOrderNo, progressListModel.getCreatedTime(), progressListModel.getDescription(), true);
                            workOrderEntity.workOrderLogList.add(workOrderEntity1);
                        }
                    }

                    //巡查项目的数据库保存====开始
                    if (dataRsp.getWorkOrderItemList() != null) {
                        for (int i = 0; i < dataRsp.getWorkOrderItemList().size(); i++) {
                            WorkOrderDetailModel.WorkOrderItemListModel workOrderItemListModel = dataRsp.getWorkOrderItemList().get(i);

                            PeriodicityWorkEntity periodicityWorkEntity = new PeriodicityWorkEntity();
                            periodicityWorkEntity.workOrderNo = workOrderItemListModel.getWorkOrderNo();
                            periodicityWorkEntity.patrolType = workOrderItemListModel.getPcType();
                            periodicityWorkEntity.workOrderItemId = workOrderItemListModel.getId();
                            periodicityWorkEntity.pointCode = workOrderItemListModel.getCode();
                            periodicityWorkEntity.status = workOrderItemListModel.getStatus();
                            // sort is the item's index in the server list, so its order is kept.
                            periodicityWorkEntity.sort = i;
                            periodicityWorkEntity.sysStandardItemId = workOrderItemListModel.getSysStandardItemId();
                            periodicityWorkEntity.interface_latitude = workOrderItemListModel.getLatitude();
                            periodicityWorkEntity.interface_longitude = workOrderItemListModel.getLongitude();

                            // Patrol types other than device and facility leave workName and
                            // deviceCode unset.
                            if (workOrderItemListModel.getPcType() == EnumUtil.PatrolTypeEnum.DEVICE.type) {//设施设备
                                periodicityWorkEntity.workName = workOrderItemListModel.getDeviceName();
                                periodicityWorkEntity.deviceCode = workOrderItemListModel.getDeviceCode();
                            } else if (workOrderItemListModel.getPcType() == EnumUtil.PatrolTypeEnum.FACILITY.type) {//公共设施
                                periodicityWorkEntity.workName = workOrderItemListModel.getFacilityName();
                                periodicityWorkEntity.deviceCode = workOrderItemListModel.getFacilityCode();
                            }
                            //定位信息
                            String address = null;
                            // House items join building and room through CommonUtils.joinLocation.
                            if (periodicityWorkEntity.patrolType == EnumUtil.PatrolTypeEnum.HOUSE.type) {
                                List<String> list = new ArrayList<>();
                                list.add(workOrderItemListModel.getBuildingName());
                                list.add(workOrderItemListModel.getRoomNo());
                                address = CommonUtils.joinLocation(list);
                            } else {
                                // The other types concatenate main and second space names with no
                                // separator, then two spaces and the space name. For example, main
                                // "A", no second, space "Lobby" gives "A  Lobby", while only a
                                // space name gives "  Lobby".
                                if (!CommonUtils.isEmptyString(workOrderItemListModel.getMainSpaceName())) {
                                    address = workOrderItemListModel.getMainSpaceName();
                                }
                                if (!CommonUtils.isEmptyString(workOrderItemListModel.getSecondSpaceName())) {
                                    if (address == null) {
                                        address = "";
                                    }
                                    address += workOrderItemListModel.getSecondSpaceName();
                                }
                                if (!CommonUtils.isEmptyString(workOrderItemListModel.getSpaceName())) {
                                    if (address == null) {
                                        address = "";
                                    }
                                    address += "  " + workOrderItemListModel.getSpaceName();
                                }
                                // A facility location, if present, is appended directly with no
                                // separator.
                                if (periodicityWorkEntity.patrolType == EnumUtil.PatrolTypeEnum.FACILITY.type) {//公共设施有位置
                                    if (!TextUtils.isEmpty(workOrderItemListModel.getFacilityLocation())) {
                                        if (address == null) {
                                            address = "";
                                        }
                                        address += workOrderItemListModel.getFacilityLocation();
                                    }
                                }
                            }
                            // Stays null when no part is present.
                            periodicityWorkEntity.location = address;


                            if (workOrderItemListModel.getWorkItemDisposeList() != null) {
                                for (WorkOrderDetailModel.WorkOrderItemListModel.WorkItemDisposeListModel disposeEntity : workOrderItemListModel.getWorkItemDisposeList()) {
                                    // Each result takes sysStandardItemId from its patrol item;
                                    // the order number, item id, result, index, type and pictures
                                    // come from the dispose record.
                                    PeriodicityWorkResultEntity periodicityWorkResultEntity = new PeriodicityWorkResultEntity(workOrderItemListModel.getSysStandardItemId()
                                            , disposeEntity.getWorkOrderNo(), disposeEntity.getWorkOrderItemId()
                                            , disposeEntity.getPcResult(), disposeEntity.getPcResultIndex(),
                                            disposeEntity.getPcRequireTypeId(), disposeEntity.getPcPictures());
                                    periodicityWorkEntity.resultList.add(periodicityWorkResultEntity);
                                }
                            }
                            workOrderEntity.periodicityWorkList.add(periodicityWorkEntity);

                        }
                    }
                    //巡查项目的数据库保存=====结束

                    if (dataRsp.getMaterialDetailList() != null) {
                        for (WorkOrderDetailModel.MaterialDetailModel dentity : dataRsp.getMaterialDetailList()) {
                            // Used-material rows get a null second argument and the work order
                            // number of the entity built above.
                            MaterialResultEntity materialResultEntity = new MaterialResultEntity(dentity.getWorkOrderItemId()
                                    , null, dentity.getMaterialCode(), dentity.getMaterialName(), dentity.getCount(), workOrderEntity.workOrderNo);
                            workOrderEntity.materialResultList.add(materialResultEntity);
                        }
                    }
                    remoteOrderEntity = workOrderEntity;
                }
                //缓存有数据，并且有加载到数据
                if (del != null && remoteOrderEntity != null) {
                    del.copyBaseInfo(remoteOrderEntity);
                    WorkOrderDao dao = (WorkOrderDao) resource.repository.dao;

                    //工单基本信息
                    WorkOrderDao.workOrderBox.put(del);
                    dao.deleteServerWorkOrderLogs(workOrderNo);
                    dao.saveWorkOrderLogs(remoteOrderEntity.workOrderLogList);
                    //刷新一下数据
                    List<WorkOrderLogEntity> workOrderLogList = dao.getWorkOrderLogList(del.workOrderNo);
                    del.workOrderLogList = workOrderLogList;
                }
                // Returns the remote entity when nothing was cached, and otherwise the cached one,
                // even if the response had no data. The code and message are copied from the
                // incoming result.
                ApiResult newResult = new ApiResult<>(apiResult.code
                        , del == null ? remoteOrderEntity : del, apiResult.message, 0);
                // The result is wrapped in a Flowable because apply always returns a stream, which
                // suits it for use in flatMap.
                return io.reactivex.Flowable.just(newResult);
            }
            case 2: {
                // The two Strings from arg1 and arg2 go to ApiClient.request together with the
                // Context from owner.
                io.reactivex.FlowableOnSubscribe source = ApiClient.request((Context) owner, (String) arg1, (String) arg2);
                // With LATEST, a slow subscriber receives only the newest item instead of
                // buffering every item.
                BackpressureStrategy mode = BackpressureStrategy.LATEST;
                return io.reactivex.Flowable.create(source, mode);
            }
            default: {
                MeterInputViewModel viewModel = (MeterInputViewModel) owner;
                File imageFile = (File) arg1;
                MeterSubmitRequest request = (MeterSubmitRequest) arg2;
                io.reactivex.Flowable flowable;
                // Checks run in order: an existing remote URL, then a local path with an existing
                // file, and finally an error.
                if (!TextUtils.isEmpty(viewModel.remoteUrl)) {
                    //已上传过图片
                    flowable = io.reactivex.Flowable.just(viewModel.remoteUrl);
                } else if (!TextUtils.isEmpty(viewModel.localPath) && imageFile.exists()) {
                    // The image is uploaded first, and its result is then flatMapped through
                    // SubmitSuccessHandler with the view model and request.
                    io.reactivex.Flowable upload = ((UserRepository) viewModel.state).uploadImage(viewModel.task.meterType, viewModel.localPath);
                    SubmitSuccessHandler handler = new SubmitSuccessHandler(viewModel, request);
                    flowable = upload.flatMap(handler);
                } else {
                    // Emits an error with a fixed message when there is neither a remote URL nor
                    // an existing local image.
                    Exception error = new Exception("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    flowable = io.reactivex.Flowable.error(error);
                }
                return flowable;
            }
        }
    }
}
