/*
 * Describes the app's ObjectBox schema and opens stores for it. getModel declares 18 entities with
 * their properties, one index and three relation() entries, each tagged with an id and a uid, and
 * serialises them to bytes. builder() wraps those bytes in a BoxStoreBuilder and registers each
 * entity's generated info class. A name can change while its id and uid stay. The model-wide last
 * entity, index and relation ids record the highest ones in use.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.ModelBuilder.PropertyBuilder;

/**
 * ObjectBox model of the app's entities and the store builder for them (the class ObjectBox's code
 * generator writes as MyObjectBox). Open the store with
 * {@code MyObjectBox.builder().androidContext(context).build()}.
 */
public class MyObjectBox {

    /**
     * Entities are registered in the same alphabetical order that getModel declares them in; each
     * X_.__INSTANCE is the generated info class of the entity named X in the model.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs again on every builder() call, so each store builder gets freshly built
        // model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // There is one entry per entity declared in getModel, 18 in all. The declared entities and
        // this list must stay in step.
        builder.entity(ComplaintEntity_.__INSTANCE);
        builder.entity(ComplaintResultEntity_.__INSTANCE);
        builder.entity(DataTypeEnity_.__INSTANCE);
        builder.entity(EmergencyAllCountEntity_.__INSTANCE);
        builder.entity(EmergencyCountEntity_.__INSTANCE);
        builder.entity(EvaluateEntity_.__INSTANCE);
        // HttpCacheEntity_ covers the HttpCacheEntity class in this package, whose id, key and
        // value fields are the three properties declared for it in getModel.
        builder.entity(HttpCacheEntity_.__INSTANCE);
        builder.entity(MaterialEntity_.__INSTANCE);
        builder.entity(MaterialResultEntity_.__INSTANCE);
        // MeterRecordEntity rows are what UserRepository.getMeterRecords reads back through
        // WorkOrderDao.meterRecordBox.
        builder.entity(MeterRecordEntity_.__INSTANCE);
        builder.entity(PeriodicityWorkEntity_.__INSTANCE);
        builder.entity(PeriodicityWorkResultEntity_.__INSTANCE);
        builder.entity(QuestionChoicesEntity_.__INSTANCE);
        builder.entity(QuestionEntity_.__INSTANCE);
        builder.entity(RuleEntity_.__INSTANCE);
        builder.entity(StandardItemEntity_.__INSTANCE);
        builder.entity(WorkOrderEntity_.__INSTANCE);
        builder.entity(WorkOrderLogEntity_.__INSTANCE);
        return builder;
    }

    // 构建 ObjectBox 数据模型
    private static byte[] getModel() {
        // The last entity id and uid (20 and its uid) equal HttpCacheEntity's below, and the last
        // relation id and uid (7 and its uid) equal those on eventCount. Raise them together
        // whenever an entity or relation with a higher id is added.
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(20, 3417231959095687403L);
        // Only one index is declared below, on QuestionEntity's ruleId with index id 3. A new
        // index takes an id above the 5 recorded here, together with a new uid.
        modelBuilder.lastIndexId(5, 6974138802979932910L);
        modelBuilder.lastRelationId(7, 3492446170218602198L);

        // Each entity's lastPropertyId() call repeats the id and uid of its highest-numbered property. Here
        // that is 4, from mobileSubmitTime. A new property takes the next id and must update this
        // call as well.
        EntityBuilder entity = modelBuilder.entity("ComplaintEntity");
        entity.id(17, 3704833923022236188L);
        entity.lastPropertyId(4, 1586259337517862840L);
        entity.flags(1);
        // The id property is held in a PropertyBuilder because flags() needs a second call on it.
        // Plain properties only need id(), so they are chained on one line. Each property() call
        // names the field and gives its type code as the second argument.
        PropertyBuilder property = entity.property("id", 6);
        property.id(1, 2584149685236336924L);
        property.flags(1);
        entity.property("resultStatus", 5).id(2, 3180401987537825615L);
        entity.property("isMaintenanceWorkOrder", 1).id(3, 74011281874838807L);
        entity.property("mobileSubmitTime", 6).id(4, 1586259337517862840L);
        entity.entityDone();

        // ComplaintResultEntity uses property ids 1 and 7 to 11. No property here holds ids 2 to
        // 6, and the next new property takes 12.
        entity = modelBuilder.entity("ComplaintResultEntity");
        entity.id(18, 6344571142384261840L);
        entity.lastPropertyId(11, 3501594064529480818L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 548672523577561633L);
        // This id property gets flags 129, as do the ids of QuestionChoicesEntity, QuestionEntity
        // and StandardItemEntity; every other entity gives its id flags 1.
        property.flags(129);
        entity.property("comPlaintId", 6).id(8, 3121113105037508250L);
        // Apart from ruleId, check is the only non-id property in the model with flags of its own,
        // which is why it takes the builder form instead of a chained id().
        property = entity.property("check", 1);
        property.id(9, 5876883490932852862L);
        property.flags(2);
        entity.property("etSuggest", 9).id(10, 8773071734909401012L);
        entity.property("etCusSuggest", 9).id(11, 3501594064529480818L);
        // Property ids do not follow listing order. pictures keeps 7 even though it comes after
        // 11, so take new ids from the lastPropertyId() value, not from position.
        entity.property("pictures", 9).id(7, 2875432724485240902L);
        entity.entityDone();

        // The name string is spelled like the DataTypeEnity_ class registered in builder(). Its
        // six properties hold ids 1 to 6 with no gap, so lastPropertyId equals the last one listed
        // and the next new property takes 7.
        entity = modelBuilder.entity("DataTypeEnity");
        entity.id(2, 1193425854705023036L);
        entity.lastPropertyId(6, 728705642457658814L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 196617108705990553L);
        property.flags(1);
        entity.property("dataType", 9).id(2, 8843878935217634048L);
        entity.property("typeIndex", 5).id(3, 8741114596625746280L);
        entity.property("typeName", 9).id(4, 7847638326950477447L);
        entity.property("typeMinValue", 5).id(5, 6451001886411542456L);
        entity.property("typeMaxValue", 5).id(6, 728705642457658814L);
        entity.entityDone();

        // Besides its id, this entity has no columns; its content is the two relations below.
        // lastPropertyId 1 therefore reuses the id property's own id and uid.
        entity = modelBuilder.entity("EmergencyAllCountEntity");
        entity.id(16, 2962359083688217569L);
        entity.lastPropertyId(1, 3653316282900837743L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 3653316282900837743L);
        property.flags(1);
        // The trailing 15 and uid are EmergencyCountEntity's id and uid, set by its id() call
        // below. Changing only one side breaks the link. eventCount's 7 and uid are the model's
        // last relation values.
        entity.relation("complaintCount", 6, 2711326601223325159L, 15, 8747376448198207278L);
        entity.relation("eventCount", 7, 3492446170218602198L, 15, 8747376448198207278L);
        entity.entityDone();

        // Its id 15 and uid are referenced by both relations of EmergencyAllCountEntity above, so
        // keep them in step.
        entity = modelBuilder.entity("EmergencyCountEntity");
        // Here the id property holds property id 4, while count, status and title hold 1 to 3, so
        // property id 1 is not always the id. lastPropertyId 4 points at the id property itself.
        entity.id(15, 8747376448198207278L);
        entity.lastPropertyId(4, 1138308740218006631L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(4, 1138308740218006631L);
        property.flags(1);
        entity.property("count", 5).id(1, 2039909017216766271L);
        entity.property("status", 5).id(2, 993035996818908460L);
        entity.property("title", 9).id(3, 7729846017180865640L);
        entity.entityDone();

        // EvaluateEntity uses property ids 1 to 6 and 8, and none of its properties holds 7.
        // pictures, with 8, is the highest, so the next new property takes 9.
        entity = modelBuilder.entity("EvaluateEntity");
        entity.id(3, 6005648667741722970L);
        entity.lastPropertyId(8, 1543983968663166377L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 1784995173811928207L);
        property.flags(1);
        entity.property("workOrderNo", 9).id(2, 993417308618032133L);
        entity.property("evaluateScore", 5).id(3, 672780894143315304L);
        entity.property("evaluateType", 5).id(4, 8501462146990105833L);
        entity.property("feedbackContent", 9).id(5, 4378549001556725229L);
        entity.property("feedbackTypeList", 9).id(6, 2291448671675494318L);
        entity.property("pictures", 9).id(8, 1543983968663166377L);
        entity.entityDone();

        // HttpCacheEntity holds the highest entity id, 20, which the model's last entity id at the
        // top of the method repeats.
        entity = modelBuilder.entity("HttpCacheEntity");
        // Like StandardItemEntity, this entity gets no entity.flags() call. Its property ids 1, 2
        // and 3 follow the order of the class's id, key and value fields and of its all-properties
        // constructor.
        entity.id(20, 3417231959095687403L);
        entity.lastPropertyId(3, 143332034594415427L);
        property = entity.property("id", 6);
        property.id(1, 9069089939283620388L);
        property.flags(1);
        entity.property("key", 9).id(2, 4045033318641166535L);
        entity.property("value", 9).id(3, 143332034594415427L);
        entity.entityDone();

        // Property id 2 is used by none of these properties, and workOrderItemId holds 5, the
        // highest. workOrderItemId has type code 6 here but 5 in MaterialResultEntity, so the two
        // declarations are not interchangeable.
        entity = modelBuilder.entity("MaterialEntity");
        entity.id(12, 1104585750392206373L);
        entity.lastPropertyId(5, 4958017084814650335L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 8667343325955384791L);
        property.flags(1);
        entity.property("materialCode", 9).id(3, 2746035970605852215L);
        entity.property("materialName", 9).id(4, 2662737704613876905L);
        entity.property("workOrderItemId", 6).id(5, 4958017084814650335L);
        entity.entityDone();

        entity = modelBuilder.entity("MaterialResultEntity");
        entity.id(13, 7416711023965900229L);
        entity.lastPropertyId(7, 2047433730150371893L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 2469253014702977173L);
        property.flags(1);
        // workOrderItemId is listed second but holds 7, the highest id, while deviceCode to
        // workOrderNo hold 2 to 6. The order of the list has no bearing on the ids.
        entity.property("workOrderItemId", 5).id(7, 2047433730150371893L);
        entity.property("deviceCode", 9).id(2, 8601354508375488175L);
        entity.property("materialCode", 9).id(3, 1947517370798303536L);
        entity.property("materialName", 9).id(4, 8061392048443539434L);
        entity.property("count", 5).id(5, 2755378336038084506L);
        entity.property("workOrderNo", 9).id(6, 6221045505349291325L);
        entity.entityDone();

        // None of MeterRecordEntity's fourteen properties holds id 8 or 14. readingLast holds 16,
        // so the next new property takes 17. readingCurrent, readingCurrentCommit and readingLast
        // share one type code.
        entity = modelBuilder.entity("MeterRecordEntity");
        entity.id(19, 4284534862262865453L);
        entity.lastPropertyId(16, 1030616373770559137L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 3155022000142717056L);
        property.flags(1);
        entity.property("taskId", 6).id(2, 5880894978527899491L);
        entity.property("meterType", 9).id(3, 6184408451647613420L);
        entity.property("meterId", 5).id(4, 196393370453759805L);
        entity.property("meterNo", 9).id(5, 1507052499423751876L);
        entity.property("readingCurrent", 7).id(6, 5451970264303880646L);
        entity.property("readingCurrentCommit", 7).id(11, 716657514350655704L);
        entity.property("localUrl", 9).id(7, 6700252837441789938L);
        entity.property("feeTypeDesc", 9).id(12, 2739499771741263946L);
        entity.property("installationSite", 9).id(9, 7625174319355291082L);
        entity.property("url", 9).id(10, 5594084406858431190L);
        entity.property("meterName", 9).id(13, 7903913956367349697L);
        entity.property("remark", 9).id(15, 5736058412143302732L);
        entity.property("readingLast", 7).id(16, 1030616373770559137L);
        entity.entityDone();

        // Eighteen properties hold ids 1 to 19 except 7. interface_latitude and
        // interface_longitude (18 and 19) are stored apart from latitude and longitude (12 and
        // 13), each pair in its own columns.
        entity = modelBuilder.entity("PeriodicityWorkEntity");
        entity.id(4, 2977408065940955947L);
        entity.lastPropertyId(19, 6594749678322798267L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 6844193576032992782L);
        property.flags(1);
        entity.property("workOrderItemId", 5).id(9, 2605050505643250562L);
        entity.property("workOrderNo", 9).id(2, 2995481229295720515L);
        entity.property("workName", 9).id(8, 6675608021126204146L);
        entity.property("sysStandardItemId", 5).id(3, 2072210887709478479L);
        entity.property("status", 5).id(4, 8827889774834765115L);
        entity.property("patrolType", 5).id(5, 2113262565006320123L);
        entity.property("location", 9).id(6, 6433400317535838217L);
        entity.property("sort", 5).id(10, 8773370565933109732L);
        entity.property("deviceCode", 9).id(11, 6925925179113928222L);
        entity.property("interface_latitude", 8).id(18, 3816284716673824285L);
        entity.property("interface_longitude", 8).id(19, 6594749678322798267L);
        entity.property("latitude", 8).id(12, 4193256822612764925L);
        entity.property("longitude", 8).id(13, 8988671154083254036L);
        entity.property("imgUrl", 9).id(14, 4318116233274735644L);
        entity.property("isAtArea", 1).id(15, 7727142363340404004L);
        entity.property("pointCode", 9).id(16, 4651041451469055629L);
        entity.property("notPointCode", 1).id(17, 4824263635777577046L);
        entity.entityDone();

        // Ids 1 to 10 run without a gap and in listing order, so the next new property takes 11.
        entity = modelBuilder.entity("PeriodicityWorkResultEntity");
        entity.id(5, 6646040359865922277L);
        entity.lastPropertyId(10, 2192423576297629428L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 1927791682201960568L);
        property.flags(1);
        entity.property("workOrderNo", 9).id(2, 1571611988664070629L);
        entity.property("workOrderItemId", 5).id(3, 4193716329910375903L);
        entity.property("results", 9).id(4, 4680630483913050707L);
        entity.property("resultIndexs", 9).id(5, 3270200139738396255L);
        entity.property("questionId", 5).id(6, 4131828820790605024L);
        entity.property("sysStandardItemId", 5).id(7, 6120736881444672573L);
        entity.property("resultPictures", 9).id(8, 6164478228709266363L);
        entity.property("latitude", 8).id(9, 3361860644162268925L);
        entity.property("longitude", 8).id(10, 2192423576297629428L);
        entity.entityDone();

        // QuestionEntity's questionChoicesList relation names this entity by its id 6 and uid.
        // sysStandardItemId is listed first but holds the highest id, 5, while parentId, sort and
        // content hold 2 to 4.
        entity = modelBuilder.entity("QuestionChoicesEntity");
        entity.id(6, 9113938460192269550L);
        entity.lastPropertyId(5, 422946189734946861L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 3910084047419293760L);
        property.flags(129);
        entity.property("sysStandardItemId", 5).id(5, 422946189734946861L);
        entity.property("parentId", 5).id(2, 8867757756200936092L);
        entity.property("sort", 5).id(3, 3742611096095171873L);
        entity.property("content", 9).id(4, 977957177427584411L);
        entity.entityDone();

        entity = modelBuilder.entity("QuestionEntity");
        entity.id(7, 4825597581388367092L);
        entity.lastPropertyId(9, 6437622667626092471L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 1198219658958308499L);
        property.flags(129);
        entity.property("sysStandardItemId", 5).id(2, 2919655733746740378L);
        entity.property("content", 9).id(3, 1553056149830373115L);
        entity.property("isNeedImage", 1).id(4, 6747696149056794459L);
        entity.property("isRequired", 1).id(5, 7985454387776395068L);
        entity.property("questionType", 5).id(6, 3499230119928596667L);
        entity.property("sort", 5).id(7, 6015813433273637512L);
        entity.property("isFirstShow", 1).id(8, 3972372508180499431L);
        // ruleId links to RuleEntity under the name "rule". Its id 9 is the entity's highest, as
        // the lastPropertyId(9, ...) call above records.
        property = entity.property("ruleId", "RuleEntity", "rule", 11);
        property.id(9, 6437622667626092471L);
        property.flags(1544);
        // The ruleId index carries index id 3 and its own uid, and it is the only indexId() call
        // in the model.
        property.indexId(3, 5966434488310391532L);
        // The trailing 6 and uid are QuestionChoicesEntity's id and uid. Keep them matched to that
        // entity's declaration.
        entity.relation("questionChoicesList", 1, 9177855262529091136L, 6, 9113938460192269550L);
        entity.entityDone();

        // QuestionEntity's ruleId names this entity through the string "RuleEntity", so a rename
        // must change that string too. Its eight properties use ids 1 to 8, and sysStandardItemId
        // is the highest.
        entity = modelBuilder.entity("RuleEntity");
        entity.id(8, 1268066447616826658L);
        entity.lastPropertyId(8, 418566613489958850L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 3283711256745144797L);
        property.flags(1);
        entity.property("questionId", 5).id(2, 5310189377622423753L);
        entity.property("minCondition", 9).id(3, 6651026801083357302L);
        entity.property("maxCondition", 9).id(4, 3554176938448340949L);
        entity.property("questionType", 5).id(5, 6043377208879603597L);
        entity.property("redirectQuestionId", 5).id(6, 8583387864982497127L);
        entity.property("questionSelectedIds", 9).id(7, 1965385870076275345L);
        entity.property("sysStandardItemId", 5).id(8, 418566613489958850L);
        entity.entityDone();

        // As with HttpCacheEntity, there is no entity.flags() call here. The id carries flags 129,
        // and the only other property, standardItemName, holds id 2.
        entity = modelBuilder.entity("StandardItemEntity");
        entity.id(11, 2208774418670886951L);
        entity.lastPropertyId(2, 573857728388175861L);
        property = entity.property("id", 6);
        property.id(1, 7395836539849483187L);
        property.flags(129);
        entity.property("standardItemName", 9).id(2, 573857728388175861L);
        entity.entityDone();

        entity = modelBuilder.entity("WorkOrderEntity");
        entity.id(9, 5103587187861527174L);
        // The highest property id is 48 (transferDetailUrl), and the ids are spread out of order,
        // e.g. userId is 39. Check this line before picking the next id.
        entity.lastPropertyId(48, 7973699851746383046L);
        entity.flags(1);
        // Counting the id, 46 properties are declared. No property holds id 19 or 29, and new ones
        // continue from 49.
        property = entity.property("id", 6);
        property.id(1, 5486313667256087337L);
        property.flags(1);
        entity.property("userId", 5).id(39, 2621726321489899407L);
        entity.property("workOrderNo", 9).id(2, 9156447006791365812L);
        entity.property("status", 5).id(25, 8490219707858362914L);
        entity.property("workOrderType", 5).id(3, 5048701610399956254L);
        entity.property("priority", 5).id(4, 3585872137789337106L);
        entity.property("workOrderLimitTime", 5).id(5, 2378698640632216098L);
        entity.property("startDate", 6).id(6, 6171207148739883042L);
        entity.property("endDate", 6).id(7, 3273548249278436133L);
        entity.property("workOrderTags", 9).id(8, 682989543464815261L);
        entity.property("disposeEmployeeName", 9).id(9, 9047460233796199682L);
        entity.property("disposeEmployeePhone", 9).id(31, 6519411564544942875L);
        entity.property("disposeEmployeeId", 5).id(41, 8332260639644640790L);
        entity.property("disposeEmployeeEntryPostName", 9).id(37, 1403823100280776347L);
        entity.property("disposeAvatar", 9).id(34, 93648045425154868L);
        entity.property("reportName", 9).id(10, 3496903725549921570L);
        entity.property("reportMobile", 9).id(11, 642314413716613544L);
        entity.property("source", 5).id(12, 8096342532057424382L);
        entity.property("location", 9).id(13, 6978875277939063099L);
        entity.property("eventDescription", 9).id(14, 2785195609240215791L);
        entity.property("eventPictures", 9).id(15, 2545091642968694350L);
        entity.property("distanceException", 8).id(46, 416884366246840846L);
        entity.property("delayReason", 9).id(16, 2829658466379172550L);
        entity.property("delayPictures", 9).id(17, 2343500622974633681L);
        entity.property("delayIsChecking", 1).id(21, 7133824223927085734L);
        entity.property("delayTime", 5).id(35, 5932264379296516328L);
        entity.property("delayId", 5).id(36, 6596926869205851537L);
        entity.property("applyingTime", 6).id(44, 9079451064738585205L);
        entity.property("disposeDescription", 9).id(18, 876184143280715516L);
        entity.property("disposePictures", 9).id(23, 1796952732974453119L);
        entity.property("disposeName", 9).id(24, 6641453840786235973L);
        entity.property("disposeType", 5).id(20, 7741208584066077377L);
        entity.property("disposeTime", 6).id(28, 8446943945434998514L);
        entity.property("completeTime", 6).id(40, 5816203388502054057L);
        entity.property("lastModifiedTime", 6).id(22, 9011139114717907684L);
        entity.property("childEventTypeCode", 9).id(27, 1202759944929162061L);
        entity.property("childEventTypeName", 9).id(30, 1687538596326257391L);
        entity.property("communityCode", 9).id(32, 8443653435257763142L);
        entity.property("communityName", 9).id(33, 2486190091422849952L);
        entity.property("eventScenceId", 5).id(38, 2483585744035798613L);
        // Property ids are per entity. resultStatus, isMaintenanceWorkOrder and mobileSubmitTime
        // hold 26, 42 and 45 here but 2, 3 and 4 in ComplaintEntity.
        entity.property("resultStatus", 5).id(26, 6619790223602412976L);
        entity.property("isMaintenanceWorkOrder", 1).id(42, 5641978925561207946L);
        entity.property("hasFillMaintenance", 1).id(43, 149444047319988096L);
        entity.property("mobileSubmitTime", 6).id(45, 6845867376230481888L);
        entity.property("transferCreateUrl", 9).id(47, 1419464251573981040L);
        entity.property("transferDetailUrl", 9).id(48, 7973699851746383046L);
        entity.entityDone();

        entity = modelBuilder.entity("WorkOrderLogEntity");
        entity.id(10, 6908157605208983900L);
        // lastPropertyId records 7 with a uid that matches no property listed here. The highest
        // listed id is isFromServer's 6, and no property holds 5, so a new property takes 8, not
        // 7.
        entity.lastPropertyId(7, 3073297909877516556L);
        entity.flags(1);
        property = entity.property("id", 6);
        property.id(1, 1775967164333556454L);
        property.flags(1);
        entity.property("workOrderNo", 9).id(2, 154746030235792450L);
        entity.property("time", 6).id(3, 2638402613851712764L);
        entity.property("description", 9).id(4, 3598766067875529694L);
        entity.property("isFromServer", 1).id(6, 2595395080123942381L);
        entity.entityDone();


        // 写出模型
        return modelBuilder.build();
    }
}
