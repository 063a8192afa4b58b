// Stands in for the company's backend for runs and tests: the in-memory state (seeded from the
// classpath resource /seed.json) and one handler per EmployeeApi / MeterApi path. Each call works
// on that state: SMS codes are stored and logged, logins issue tokens, actions change states and
// add log entries, uploads are stored and served back.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    // ---- plumbing types

    static final class Call {
        String method;
        String path;
        String host;
        String token;
        JsonElement body;
        List<Part> parts;
        List<String> args = new ArrayList<>();
        JsonObject me;

        JsonObject req() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonArray list() {
            return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        String arg(int i) {
            return args.get(i);
        }
    }

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    static final class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Answer {
        int status = 200;
        int code;
        JsonElement data;
        String message;
        int total;
        String dataEntity;
    }

    static final class Paged {
        final List<JsonElement> items;
        final int total;

        Paged(List<JsonElement> items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    /** An answer with a code other than success; the message is what the app shows. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] path, List<String> args) {
            if (!this.method.equals(method) || path.length != segs.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) {
                    found.add(path[i]);
                } else if (!segs[i].equals(path[i])) {
                    return false;
                }
            }
            args.addAll(found);
            return true;
        }
    }

    // ---- state

    private static final String[] WORK_ORDER_STATUS = new String[16];
    private static final String[] COMPLAINT_STATUS = {"", "待接单", "处理中", "已关闭", "待审核"};
    private static final String[] EMERGENCY_STATUS = {"", "批示中", "待处理", "已关闭", "已处理"};
    private static final int[] DOING = {3, 5, 7};
    private static final int[] HISTORY = {8, 11, 12, 13, 15};

    static {
        String[][] names = {{"1", "已生成"}, {"3", "待接单"}, {"5", "待抢单"}, {"7", "进行中"}, {"8", "无法处理"},
                {"9", "待指派"}, {"11", "待审核"}, {"12", "待评价"}, {"13", "已评价"}, {"15", "已关闭"}};
        for (String[] n : names) {
            WORK_ORDER_STATUS[Integer.parseInt(n[0])] = n[1];
        }
    }

    private final List<Route> employeeRoutes = new ArrayList<>();
    private final List<Route> meterRoutes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private final JsonObject seed;
    private final List<JsonObject> employees = new ArrayList<>();
    private final List<JsonObject> workOrders = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> emergencies = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> meterTasks = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> expiredTokens = new HashSet<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final List<String> track = new ArrayList<>();
    private final List<JsonObject> faceCompares = new ArrayList<>();
    private long nextId = 90000;

    Backend() {
        InputStream in = Backend.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("classpath resource /seed.json not found");
        }
        JsonElement root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        seed = resolveTimes(root).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("employees")) employees.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("workOrders")) workOrders.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("complaints")) complaints.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("emergencies")) emergencies.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("events")) events.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("meterTasks")) meterTasks.add(e.getAsJsonObject());
        JsonObject apk = seed.getAsJsonObject("appVersion");
        files.put("/files/" + apk.get("_apkFile").getAsString(),
                new Stored("application/vnd.android.package-archive", Base64.getDecoder().decode(apk.get("_apkBase64").getAsString())));
        for (JsonElement e : seed.getAsJsonArray("images")) {
            JsonObject img = e.getAsJsonObject();
            files.put(img.get("path").getAsString(), new Stored(img.get("contentType").getAsString(),
                    Base64.getDecoder().decode(img.get("base64").getAsString())));
        }
        registerEmployeeApi();
        registerMeterApi();
    }

    // ---- public test helpers (through BackendServer)

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void expireTokens() {
        expiredTokens.addAll(tokens.keySet());
    }

    synchronized void revokeTokens() {
        tokens.clear();
        expiredTokens.clear();
    }

    synchronized List<String> trackMessages() {
        return new ArrayList<>(track);
    }

    synchronized Stored file(String path) {
        return files.get(path);
    }

    synchronized void trackEvent(String message) {
        track.add(message);
    }

    /** Socket commands: 0 heartbeat, 2 disconnect/logout, 3 push received, 4 push clicked. */
    synchronized void trackCommand(JsonObject msg) {
        int command = msg.has("command") ? msg.get("command").getAsInt() : -1;
        JsonObject emp = msg.has("userId") && !msg.get("userId").isJsonNull() ? employee(msg.get("userId").getAsInt()) : null;
        if (emp == null) {
            return;
        }
        emp.addProperty("_lastHeartbeat", now());
        if (command == 2) {
            emp.addProperty("onlineStatus", 2);
        } else if (command == 3 || command == 4) {
            String sendId = msg.has("body") ? str(msg.getAsJsonObject("body"), "sendId") : null;
            arr(emp, command == 3 ? "_pushReceived" : "_pushClicked").add(sendId);
        }
    }

    /** A copy of one record as the API would show it, for tests. */
    public synchronized JsonObject workOrder(String workOrderNo) {
        JsonObject wo = findWorkOrder(workOrderNo);
        return wo == null ? null : publicCopy(wo).getAsJsonObject();
    }

    /** A copy of one employee's whole record (internal fields included), for tests; null if none has the phone. */
    public synchronized JsonObject employeeRecord(String phone) {
        JsonObject emp = employeeByPhone(phone);
        return emp == null ? null : emp.deepCopy();
    }

    /** Copies of the face comparisons made so far, for tests. */
    public synchronized List<JsonObject> faceCompareRecords() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : faceCompares) out.add(f.deepCopy());
        return out;
    }

    /** Sets one number in an employee's record, for tests that need a state the seed does not have. */
    public synchronized void setEmployee(String phone, String key, int value) {
        employeeByPhone(phone).addProperty(key, value);
    }

    /** Sets one flag in an employee's record (e.g. _manager), for tests that take a right away and give it back. */
    public synchronized void setEmployee(String phone, String key, boolean value) {
        employeeByPhone(phone).addProperty(key, value);
    }

    /** Sets one text in an employee's record (null clears it), for tests that need a state the seed does not have. */
    public synchronized void setEmployee(String phone, String key, String value) {
        employeeByPhone(phone).addProperty(key, value);
    }

    /** A copy of one complaint's / emergency event's whole record, for tests; null if none has the id. */
    public synchronized JsonObject complaintRecord(long id) {
        for (JsonObject cp : complaints) if (cp.get("id").getAsLong() == id) return cp.deepCopy();
        return null;
    }

    public synchronized JsonObject emergencyRecord(long id) {
        for (JsonObject ev : emergencies) if (ev.get("id").getAsLong() == id) return ev.deepCopy();
        return null;
    }

    /** A copy of the event (报事) reported last, whole record, for tests; null if there is none. */
    public synchronized JsonObject lastEventRecord() {
        return events.isEmpty() ? null : events.get(events.size() - 1).deepCopy();
    }

    /** Gives the employee copies of the first event (each a day older), for tests of a list longer than a page. */
    public synchronized void addEvents(String phone, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject ev = events.get(0).deepCopy();
            long num = id();
            ev.addProperty("id", "EV" + num);
            ev.addProperty("_num", num);
            ev.add("_reporterId", employeeByPhone(phone).get("id"));
            ev.addProperty("reportTime", now() - i * 86400_000L);
            events.add(ev);
        }
    }

    /** A copy of one meter-reading task's whole record, for tests; null if none has the id. */
    public synchronized JsonObject meterTask(long id) {
        for (JsonObject t : meterTasks) if (t.get("id").getAsLong() == id) return t.deepCopy();
        return null;
    }

    /** Puts the complaints and emergency events back as /seed.json has them, for tests that change them. */
    public synchronized void reseedComplaintsAndEmergencies() {
        JsonObject fresh = resolveTimes(JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8))).getAsJsonObject();
        complaints.clear();
        emergencies.clear();
        for (JsonElement e : fresh.getAsJsonArray("complaints")) complaints.add(e.getAsJsonObject());
        for (JsonElement e : fresh.getAsJsonArray("emergencies")) emergencies.add(e.getAsJsonObject());
    }

    // ---- dispatch

    synchronized Answer handle(Call c, boolean meter) {
        Answer a = new Answer();
        String[] path = c.path.split("/");
        Route route = null;
        for (Route r : meter ? meterRoutes : employeeRoutes) {
            c.args.clear();
            if (r.match(c.method, path, c.args)) {
                route = r;
                break;
            }
        }
        if (route == null) {
            a.status = 404;
            a.message = "no such path: " + c.method + " " + c.path;
            return a;
        }
        if (!meter) {
            String token = c.token == null ? "" : c.token;
            Integer id = tokens.get(token);
            if (id != null && expiredTokens.contains(token) && !route.open) {
                // The app stores the token from dataEntity and sends the same request again.
                String fresh = issueToken(id);
                tokens.remove(token);
                expiredTokens.remove(token);
                a.code = 4003;
                a.message = "token已过期";
                a.dataEntity = fresh;
                return a;
            }
            c.me = id == null ? null : employee(id);
            if (c.me == null && !route.open) {
                a.code = 4004;
                a.message = "登录已失效，请重新登录";
                return a;
            }
        }
        try {
            Object result = route.handler.handle(c);
            a.code = meter ? 200 : 0;
            a.message = "success";
            if (result instanceof Paged) {
                Paged p = (Paged) result;
                JsonArray items = new JsonArray();
                for (JsonElement e : p.items) items.add(publicCopy(e));
                a.data = items;
                a.total = p.total;
            } else {
                a.data = result == null ? JsonNull.INSTANCE
                        : publicCopy(result instanceof JsonElement ? (JsonElement) result : BackendServer.GSON.toJsonTree(result));
                a.total = a.data.isJsonArray() ? a.data.getAsJsonArray().size() : 0;
            }
        } catch (ApiError e) {
            a.code = meter && e.code == 1 ? 500 : e.code;
            a.message = e.getMessage();
        }
        return a;
    }

    private void get(String path, Handler h) {
        employeeRoutes.add(new Route("GET", path, false, h));
    }

    private void post(String path, Handler h) {
        employeeRoutes.add(new Route("POST", path, false, h));
    }

    private void open(String method, String path, Handler h) {
        employeeRoutes.add(new Route(method, path, true, h));
    }

    // ---- EmployeeApi (/lg/)

    private void registerEmployeeApi() {
        // login, sms, account
        open("POST", "sms/send", this::sendSms);
        open("POST", "sms/verifySMSCode", this::verifySms);
        open("POST", "employee/loginBySMS", this::loginBySms);
        open("GET", "employee/loginOut/{empId}", this::logout);
        open("GET", "app/getLatestAppVersion", c -> appVersion(c, null));
        open("GET", "app/getLatestAppVersionBy/{buildNum}", c -> appVersion(c, c.arg(0)));
        post("employee/activate", c -> {
            c.me.addProperty("unregisterFlag", 0);
            return true;
        });
        post("employee/unregister", c -> {
            c.me.addProperty("unregisterFlag", 1);
            return true;
        });
        get("employee/getEmployeeByID/{colleagueId}", this::employeeById);
        post("push/postDeviceToken", c -> {
            c.me.addProperty("_deviceToken", str(c.req(), "deviceToken"));
            c.me.addProperty("_platform", num(c.req(), 0, "platform"));
            return null;
        });

        // organisation, places, dictionaries
        post("employee_service/mobile/employee/findRegionTree", c -> codeNames(seed.getAsJsonArray("regions")));
        get("dataCenter/getOrgCity/{regionCode}", c -> orgChildren(c.arg(0)));
        post("employee_service/mobile/employee/findServiceTree", c -> serviceCentres(str(c.req(), "regionCode")));
        post("employee_service/mobile/employee/findCommunityTree", c -> communitiesOfService(str(c.req(), "serviceCode")));
        post("employee_service/mobile/employee/findEmpRangeTree", c -> empRangeTree());
        post("dataCenter/getOrgCommunity", this::communities);
        get("dataCenter/getOrgCommunityBuilding/{communityCode}", c -> buildings(c.arg(0)));
        get("dataCenter/getCommunityHouse/{buildingCode}", c -> houses(c.arg(0)));
        post("dataCenter/getOrgCommunitySpace", this::spaces);
        get("sysDataType/getBy/{dataType}", c -> {
            JsonArray list = seed.getAsJsonObject("dataTypes").getAsJsonArray(c.arg(0));
            return list == null ? new JsonArray() : list;
        });
        post("employee_service/mobile/post/findList", c -> seed.getAsJsonArray("sysStations"));
        get("employee/getSysAbility", c -> seed.getAsJsonArray("sysAbilities"));

        // identity, posts, skills, audits
        post("employee_service/mobile/employee/updateEmployee", this::updateEmployee);
        post("employee_service/mobile/employee/getPostAuditInfo", this::postAuditInfo);
        post("employee_service/mobile/employee/listPost", c -> myPosts(subject(c)));
        post("employee_service/mobile/employee/getJob", c -> jobPost(subject(c)));
        post("employee_service/mobile/employee/auditFail", c -> auditTip(c.me));
        post("employee/updateEmployeeAbility", this::updateAbilities);
        get("employee/getEmployeeAbility", c -> arr(c.me, "abilityList"));
        post("employee/auditEmployeeInfo", this::auditEmployeeInfo);
        post("employee/auditEmployeeAbility", this::auditEmployeeAbility);
        post("employee_service/mobile/employee/saveIdentityVerificationFailed", c -> stopIdentity(c, 5));
        post("employee_service/mobile/employee/saveIdentityDeactivation", c -> stopIdentity(c, 4));
        post("emerg/employee/isProjectManager", c -> bool(c.me, "_manager"));

        // colleagues
        post("employee_service/mobile/employee/getJobScopeList", c -> colleagues(c, e -> sameRegion(c.me, e), "current", "size", "search"));
        post("employee_service/mobile/employee/getAbilityScopeList", c -> colleagues(c, e -> sharesAbility(c.me, e), "current", "size", "search"));
        post("employee/getOrgColleagueList", c -> colleagues(c, e -> sameService(c.me, e), "pageIndex", "pageSize", "keyWord"));
        post("employee/getServiceColleagueList", c -> {
            String ability = str(c.req(), "abilityCode");
            return colleagues(c, e -> ability == null || abilityNames(e).containsKey(ability), "pageIndex", "pageSize", "keyWord");
        });

        // wallet, statistics, ranking
        get("dataCenter/getAccountEmployee", c -> c.me.get("_wallet"));
        post("dataCenter/getAccountEmployeeTran", c -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr(c.me, "_transactions")) list.add(e);
            list.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("transactionTime").getAsLong()).reversed());
            return page(list, c.req(), 10, "pageIndex", "pageSize");
        });
        get("employee/getServiceStatistic", c -> arr(c.me, "_statistics"));
        get("employee/getServiceRanking", c -> ranking());

        // uploads
        post("img/postImages", this::uploadImages);
        post("img/uploadUserImage", c -> storeFirst(c, "user"));
        post("img/uploadUserFaceImage", c -> {
            String url = storeFirst(c, "face");
            c.me.addProperty("_faceUrl", url);
            return url;
        });

        // work orders
        post("workOrder/onOffDuty", this::onOffDuty);
        get("workOrder/getMyOrderStatistics", this::orderStatistics);
        post("workOrder/getAllOrderList", this::allOrders);
        post("workOrder/getList", this::homeOrders);
        post("workOrder/getListByStatus", c -> orderList(c, entryFilter(c.me, num(c.req(), 100, "status")), str(c.req(), "keyWord")));
        post("workOrder/getListByScanCode", this::ordersByScanCode);
        get("workOrder/getWorkOrderDetail/{workOrderType}/{workOrderNo}", c -> orderDetail(c, c.arg(1)));
        get("workOrder/getWordOrderLog/{workOrderNo}", c -> orderLogs(c.arg(0)));
        post("workOrder/receiveWorkOrder", this::receiveWorkOrder);
        post("workOrder/assignedTo", this::assignWorkOrder);
        get("workOrder/getBeAssignedEmployeeList/{workOrderNo}", this::assignableEmployees);
        post("workOrder/delayApplying", this::delayApplying);
        post("workOrder/auditDelayApplying", this::auditDelayApplying);
        post("workOrder/postWorkOrderResultForAperiodicity", this::aperiodicityResult);
        post("workOrder/postCannotDisposeResultForPeriodicity", this::periodicityCannotDispose);
        post("workOrder/postWorkOrderResultForPeriodicity", c -> periodicityResults(c, c.list(), null));
        post("workOrder/postWorkOrderItemQrPictures", this::itemQrPictures);
        post("workOrder/postWorkOrderResultForMaintenance", c -> periodicityResults(c,
                c.req().has("workOrderItemDisposeResultList") ? c.req().getAsJsonArray("workOrderItemDisposeResultList") : new JsonArray(),
                c.req().has("materialDetailList") ? c.req().getAsJsonArray("materialDetailList") : new JsonArray()));
        post("workOrder/postLogs", this::postLogs);
        post("workOrder/postEvaluate", this::evaluate);
        post("workOrder/postEvaluateMyd", this::evaluate);
        post("punchIn/face/necessityCheck", this::necessityCheck);
        post("punchIn/face/compare", this::compareFace);

        // events (报事)
        post("event/getAllEventType", this::eventTypes);
        post("event/post", this::postEvent);
        post("event/getPager", this::eventPage);
        get("event/getById/{eventId}", c -> eventDetail(c.arg(0)));

        // complaints
        post("complaint/complaint/findPage", this::complaintPage);
        post("complaint/complaint/detail", c -> complaintDetail(complaint(c.req())));
        post("complaint/complaint/checkApply", this::checkApply);
        post("complaint/complaint/receiveOrder", this::receiveComplaint);
        post("complaint/complaint/applyDelay", this::complaintDelay);
        post("complaint/complaint/applyUnnormalClose", this::complaintAbnormalClose);
        post("complaint/complaint/auditDelay", c -> complaintAudit(c, true));
        post("complaint/complaint/auditUnnormalClose", c -> complaintAudit(c, false));
        post("complaint/complaint/uploadDisposeResult", this::complaintResult);

        // emergency events
        post("emerg/event/findPage", this::emergencyPage);
        post("emerg/event_type/list", c -> seed.getAsJsonArray("emergencyEventTypes"));
        post("emerg/event/findLevelTree", c -> seed.getAsJsonArray("emergencyLevels"));
        post("emerg/event/findStatusCount", c -> statusCount());
        post("emerg/event/save", this::saveEmergency);
        post("emerg/event/detail", c -> emergencyDetail(c.me, emergency(c.req())));
        post("emerg/event/approve", this::approveEmergency);
        post("emerg/event/disposeResult", this::disposeEmergency);
        post("emerg/event/disposeOpinion", this::emergencyOpinion);
        post("emerg/event/update", this::updateEmergency);
        post("emerg/event/lookUp", this::lookUpEmergency);
    }

    // ---- login, sms, account

    private Object sendSms(Call c) {
        JsonObject r = c.req();
        String phone = str(r, "phone");
        String type = str(r, "smsType");
        if (phone == null || phone.isEmpty()) {
            throw new ApiError(1, "请输入手机号");
        }
        if ("EmployeeLogin".equals(type) && employeeByPhone(phone) == null) {
            throw new ApiError(1, "该手机号未登记为员工");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // The code is only printed to standard output and no text message is sent, unlike a real
        // SMS service.
        System.out.println("SMS code for " + phone + ": " + code + (type == null ? "" : " (" + type + ")"));
        return null;
    }

    private Object verifySms(Call c) {
        JsonObject r = c.req();
        String phone = str(r, "phone");
        String code = str(r, "smsCode", "sms");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(1, "验证码错误");
        }
        smsCodes.remove(phone);
        return null;
    }

    private Object loginBySms(Call c) {
        JsonObject r = c.req();
        String phone = str(r, "phone");
        JsonObject emp = employeeByPhone(phone);
        if (emp == null) {
            throw new ApiError(1, "该手机号未登记为员工");
        }
        String code = str(r, "sms", "smsCode");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(1, "验证码错误或已失效");
        }
        smsCodes.remove(phone);
        String token = issueToken(emp.get("id").getAsInt());
        emp.addProperty("expiryTime", now() + 7L * 24 * 3600 * 1000);
        return loginModel(emp, token);
    }

    private String issueToken(int empId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, empId);
        return token;
    }

    private Object logout(Call c) {
        int id = Integer.parseInt(c.arg(0));
        tokens.values().removeIf(v -> v == id);
        JsonObject emp = employee(id);
        if (emp != null) {
            emp.addProperty("onlineStatus", 2);
        }
        return null;
    }

    private Object appVersion(Call c, String build) {
        JsonObject v = seed.getAsJsonObject("appVersion");
        if (build != null) {
            int have;
            try {
                have = Integer.parseInt(build.trim());
            } catch (NumberFormatException e) {
                have = 0;
            }
            if (have >= Integer.parseInt(v.get("buildNo").getAsString())) {
                return null;
            }
        }
        JsonObject out = v.deepCopy();
        String host = c.host == null ? "127.0.0.1" : c.host;
        out.addProperty("downloadURL", "http://" + host + "/files/" + v.get("_apkFile").getAsString());
        return out;
    }

    private Object employeeById(Call c) {
        int id = Integer.parseInt(c.arg(0));
        if (id == 0 || id == c.me.get("id").getAsInt()) {
            return loginModel(c.me, c.token);
        }
        JsonObject emp = employee(id);
        if (emp == null) {
            throw new ApiError(1, "员工不存在");
        }
        return loginModel(emp, null);
    }

    private JsonObject loginModel(JsonObject emp, String token) {
        JsonObject m = emp.deepCopy();
        m.addProperty("token", token);
        return m;
    }

    // ---- organisation and places

    private JsonArray codeNames(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            out.add(obj("code", o.get("code"), "name", o.get("name")));
        }
        return out;
    }

    private JsonArray orgChildren(String code) {
        for (JsonElement r : seed.getAsJsonArray("regions")) {
            JsonObject region = r.getAsJsonObject();
            if (region.get("code").getAsString().equals(code)) {
                return codeNames(region.getAsJsonArray("cities"));
            }
            for (JsonElement ct : region.getAsJsonArray("cities")) {
                JsonObject city = ct.getAsJsonObject();
                if (city.get("code").getAsString().equals(code)) {
                    return codeNames(city.getAsJsonArray("services"));
                }
            }
        }
        return new JsonArray();
    }

    private JsonArray serviceCentres(String regionCode) {
        JsonArray out = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("regions")) {
            JsonObject region = r.getAsJsonObject();
            boolean all = regionCode == null || region.get("code").getAsString().equals(regionCode);
            for (JsonElement ct : region.getAsJsonArray("cities")) {
                JsonObject city = ct.getAsJsonObject();
                if (all || city.get("code").getAsString().equals(regionCode)) {
                    out.addAll(codeNames(city.getAsJsonArray("services")));
                }
            }
        }
        return out;
    }

    private JsonArray communitiesOfService(String serviceCode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            JsonObject cm = e.getAsJsonObject();
            if (serviceCode == null || serviceCode.equals(str(cm, "_serviceCode"))) {
                out.add(obj("code", cm.get("communityCode"), "name", cm.get("communityName")));
            }
        }
        return out;
    }

    private JsonObject empRangeTree() {
        JsonArray regions = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("regions")) {
            JsonObject region = r.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonElement ct : region.getAsJsonArray("cities")) {
                for (JsonElement s : ct.getAsJsonObject().getAsJsonArray("services")) {
                    JsonObject sc = s.getAsJsonObject();
                    services.add(obj("code", sc.get("code"), "name", sc.get("name"),
                            "communityTree", communitiesOfService(sc.get("code").getAsString())));
                }
            }
            regions.add(obj("code", region.get("code"), "name", region.get("name"), "serviceTree", services));
        }
        return obj("regionTree", regions);
    }

    private JsonArray communities(Call c) {
        JsonObject r = c.req();
        String key = str(r, "keyWord");
        String city = str(r, "cityCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            JsonObject cm = e.getAsJsonObject();
            if (city != null && !city.isEmpty() && !city.equals(str(cm, "_cityCode"))) continue;
            if (key != null && !key.isEmpty() && !cm.get("communityName").getAsString().contains(key)) continue;
            out.add(obj("communityCode", cm.get("communityCode"), "communityName", cm.get("communityName"),
                    "buildingList", new JsonArray(), "abilityCode", null, "checked", false));
        }
        return out;
    }

    private JsonObject community(String code) {
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            if (e.getAsJsonObject().get("communityCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray buildings(String communityCode) {
        JsonArray out = new JsonArray();
        JsonObject cm = community(communityCode);
        if (cm != null) {
            for (JsonElement b : cm.getAsJsonArray("buildings")) {
                JsonObject bd = b.getAsJsonObject();
                out.add(obj("buildingCode", bd.get("buildingCode"), "buildingName", bd.get("buildingName"),
                        "communityCode", communityCode, "abilityCode", null, "status", 0, "checked", false));
            }
        }
        return out;
    }

    private JsonObject building(String code) {
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("buildings")) {
                if (b.getAsJsonObject().get("buildingCode").getAsString().equals(code)) return b.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray houses(String buildingCode) {
        JsonObject b = building(buildingCode);
        return b == null ? new JsonArray() : b.getAsJsonArray("houses");
    }

    private JsonArray spaces(Call c) {
        JsonObject r = c.req();
        String community = str(r, "communityCode");
        String upper = str(r, "upperSpaceCode");
        if (upper != null && upper.isEmpty()) upper = null;
        JsonArray out = new JsonArray();
        JsonObject cm = community(community);
        if (cm == null) return out;
        for (JsonElement e : cm.getAsJsonArray("spaces")) {
            JsonObject sp = e.getAsJsonObject();
            String parent = str(sp, "_upper");
            if (upper == null ? parent == null : upper.equals(parent)) {
                out.add(obj("code", sp.get("code"), "name", sp.get("name")));
            }
        }
        return out;
    }

    // ---- identity, posts, skills

    private JsonObject subject(Call c) {
        JsonObject r = c.req();
        for (String k : new String[]{"empId", "employeeId", "userId", "colleagueId", "id", "jobId"}) {
            if (r.has(k) && r.get(k).isJsonPrimitive()) {
                try {
                    JsonObject e = employee(r.get(k).getAsInt());
                    if (e != null) return e;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return c.me;
    }

    private Object updateEmployee(Call c) {
        JsonObject r = c.req();
        JsonObject me = c.me;
        for (String k : new String[]{"name", "cardNo", "email", "iconUrl", "phone"}) {
            String v = str(r, k);
            if (v != null && !v.isEmpty()) me.addProperty(k, v);
        }
        for (String k : new String[]{"birthday", "entryDate"}) {
            long v = lng(r, 0, k);
            if (v != 0) me.addProperty(k, v);
        }
        if (r.has("gender") && !r.get("gender").isJsonNull()) me.addProperty("gender", r.get("gender").getAsInt());
        int post = num(r, 0, "entryPostCode");
        if (post != 0) {
            me.addProperty("entryPostCode", post);
            me.addProperty("entryPostName", dataTypeName("entry_post_code", post));
        }
        if (r.has("isHaveAuditPermission")) me.addProperty("isHaveAuditPermission", num(r, 0, "isHaveAuditPermission"));
        // The organisation is one choice: a new region replaces all three levels, an empty level clears.
        if (str(r, "regionCode") != null && !str(r, "regionCode").isEmpty()) {
            for (String k : new String[]{"regionCode", "regionName", "cityCode", "cityName", "serviceCode", "serviceName"}) {
                me.add(k, r.has(k) ? r.get(k) : JsonNull.INSTANCE);
            }
        }
        if (r.has("postList") && r.get("postList").isJsonArray() && r.getAsJsonArray("postList").size() > 0) {
            JsonArray posts = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("postList")) {
                JsonObject p = e.getAsJsonObject();
                long postId = lng(p, 0, "postId");
                JsonObject sys = sysPost(postId);
                JsonArray ranges = p.has("governRanges") && p.get("governRanges").isJsonArray() ? p.getAsJsonArray("governRanges") : new JsonArray();
                posts.add(obj("employeePostId", id(), "postId", postId, "postName", sys == null ? null : sys.get("name"),
                        "postType", sys == null ? null : sys.get("type"), "code", sys == null ? null : sys.get("rangeCode"),
                        "postRangeName", joinNames(ranges), "governRanges", ranges, "auditStatus", 1));
            }
            me.add("_posts", posts);
            // Changed posts wait for the auditor, as a new identity does.
            if (num(me, 0, "status") == 3) me.addProperty("status", 2);
        }
        int status = num(me, 0, "status");
        boolean identityGiven = str(me, "name") != null && str(me, "cardNo") != null;
        if ((status == 1 || status == 5) && identityGiven) {
            me.addProperty("status", 2);
        }
        me.addProperty("lastModifiedTime", now());
        return obj("flag", true, "isNeadSkill", arr(me, "abilityList").size() == 0, "employee", loginModel(me, c.token));
    }

    private JsonObject sysPost(long id) {
        for (JsonElement t : seed.getAsJsonArray("sysStations")) {
            for (JsonElement p : t.getAsJsonObject().getAsJsonArray("posts")) {
                if (p.getAsJsonObject().get("id").getAsLong() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    private Object postAuditInfo(Call c) {
        JsonArray posts = c.req().has("postList") && c.req().get("postList").isJsonArray() ? c.req().getAsJsonArray("postList") : new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : posts) {
            JsonObject sys = sysPost(lng(e.getAsJsonObject(), 0, "postId"));
            if (sys != null) names.add(sys.get("name").getAsString());
        }
        JsonObject auditor = null;
        for (JsonObject e : employees) {
            if (bool(e, "_manager") && sameService(c.me, e)) auditor = e;
        }
        return "岗位（" + String.join("、", names) + "）提交后由" + (auditor == null ? "项目经理" : str(auditor, "name")) + "审核";
    }

    private JsonArray myPosts(JsonObject emp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(emp, "_posts")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("employeePostId", p.get("employeePostId"), "postId", p.get("postId"), "postName", p.get("postName"),
                    "postRangeName", p.get("postRangeName"), "auditStatus", p.get("auditStatus")));
        }
        return out;
    }

    private JsonObject jobPost(JsonObject emp) {
        JsonArray ranges = new JsonArray();
        int audit = 2;
        for (JsonElement e : arr(emp, "_posts")) {
            JsonObject p = e.getAsJsonObject();
            ranges.add(obj("id", p.get("postId"), "name", p.get("postName"), "code", p.get("code"),
                    "postType", p.get("postType"), "governRanges", p.get("governRanges")));
            audit = Math.min(audit, num(p, 2, "auditStatus"));
        }
        return obj("postRange", ranges, "employeeStatus", emp.get("status"),
                "auditTypeName", ranges.size() == 0 ? "未认证" : audit == 1 ? "审核中" : "已认证");
    }

    private String auditTip(JsonObject me) {
        switch (num(me, 0, "status")) {
            case 1:
                return "请先完善身份信息";
            case 2:
                return "身份信息审核中，请耐心等待";
            case 4:
                return "身份信息已被停用：" + nz(str(me, "_auditReason"));
            case 5:
                return "身份信息审核未通过：" + nz(str(me, "_auditReason"));
            default:
                int skills = num(me, 0, "abilityApplyStatus");
                if (skills == 1) return "技能信息审核中";
                if (skills == 3) return "技能信息审核未通过，请重新提交";
                return "";
        }
    }

    private Object updateAbilities(Call c) {
        Map<String, Integer> before = new HashMap<>();
        for (JsonElement a : arr(c.me, "abilityList")) {
            for (JsonElement cm : arr(a.getAsJsonObject(), "communityList")) {
                for (JsonElement b : arr(cm.getAsJsonObject(), "buildingList")) {
                    JsonObject bd = b.getAsJsonObject();
                    before.put(str(a.getAsJsonObject(), "abilityCode") + "/" + str(bd, "buildingCode"), num(bd, 1, "status"));
                }
            }
        }
        JsonArray list = new JsonArray();
        boolean toAudit = false;
        for (JsonElement e : c.list()) {
            JsonObject m = e.getAsJsonObject();
            String ability = str(m, "abilityCode");
            JsonArray comms = new JsonArray();
            for (JsonElement ce : arr(m, "communityList")) {
                JsonObject cm = ce.getAsJsonObject();
                JsonArray blds = new JsonArray();
                for (JsonElement be : arr(cm, "buildingList")) {
                    JsonObject b = be.getAsJsonObject();
                    Integer old = before.get(ability + "/" + str(b, "buildingCode"));
                    int status = old != null && old == 2 ? 2 : 1;
                    toAudit |= status == 1;
                    blds.add(obj("abilityCode", ability, "buildingCode", b.get("buildingCode"), "buildingName", b.get("buildingName"),
                            "communityCode", cm.get("communityCode"), "status", status, "checked", false));
                }
                comms.add(obj("communityCode", cm.get("communityCode"), "communityName", cm.get("communityName"),
                        "abilityCode", ability, "buildingList", blds, "checked", false));
            }
            list.add(obj("abilityCode", ability, "abilityName", m.has("abilityName") ? m.get("abilityName") : abilityName(ability),
                    "communityList", comms, "empId", c.me.get("id")));
        }
        c.me.add("abilityList", list);
        c.me.addProperty("abilityApplyStatus", toAudit ? 1 : list.size() == 0 ? 0 : 2);
        c.me.addProperty("lastModifiedTime", now());
        return loginModel(c.me, c.token);
    }

    private String abilityName(String code) {
        for (JsonElement e : seed.getAsJsonArray("sysAbilities")) {
            if (e.getAsJsonObject().get("abilityCode").getAsString().equals(code)) return e.getAsJsonObject().get("abilityName").getAsString();
        }
        return code;
    }

    private Object auditEmployeeInfo(Call c) {
        JsonObject r = c.req();
        JsonObject emp = employee(num(r, 0, "colleagueId"));
        if (emp == null) throw new ApiError(1, "员工不存在");
        requireAuditor(c.me);
        emp.addProperty("status", num(r, num(emp, 0, "status"), "status"));
        for (String k : new String[]{"entryPostName", "serviceCode", "serviceName", "regionCode", "regionName", "cityCode", "cityName"}) {
            String v = str(r, k);
            if (v != null) emp.addProperty(k, v);
        }
        if (num(r, 0, "entryPostCode") != 0) emp.addProperty("entryPostCode", num(r, 0, "entryPostCode"));
        if (r.has("isHaveAuditPermission")) emp.addProperty("isHaveAuditPermission", num(r, 0, "isHaveAuditPermission"));
        for (JsonElement p : arr(emp, "_posts")) {
            if (num(emp, 0, "status") == 3) p.getAsJsonObject().addProperty("auditStatus", 2);
        }
        emp.addProperty("lastModifiedTime", now());
        emp.addProperty("_auditedBy", str(c.me, "name"));
        return true;
    }

    private Object auditEmployeeAbility(Call c) {
        JsonObject r = c.req();
        requireAuditor(c.me);
        JsonObject emp = employee(num(r, 0, "colleageId", "colleagueId"));
        if (emp == null) emp = employee(num(r, 0, "empId"));
        if (emp == null) throw new ApiError(1, "员工不存在");
        String ability = str(r, "abilityCode");
        String community = str(r, "communityCode");
        Map<String, Integer> decided = new HashMap<>();
        for (JsonElement e : arr(r, "buildingList")) {
            JsonObject b = e.getAsJsonObject();
            decided.put(str(b, "buildingCode"), num(b, 2, "status"));
        }
        for (JsonElement a : arr(emp, "abilityList")) {
            if (ability != null && !ability.equals(str(a.getAsJsonObject(), "abilityCode"))) continue;
            for (JsonElement cm : arr(a.getAsJsonObject(), "communityList")) {
                if (community != null && !community.equals(str(cm.getAsJsonObject(), "communityCode"))) continue;
                for (JsonElement b : arr(cm.getAsJsonObject(), "buildingList")) {
                    Integer s = decided.get(str(b.getAsJsonObject(), "buildingCode"));
                    if (s != null) b.getAsJsonObject().addProperty("status", s);
                }
            }
        }
        boolean waiting = false;
        boolean passed = false;
        for (JsonElement a : arr(emp, "abilityList")) {
            for (JsonElement cm : arr(a.getAsJsonObject(), "communityList")) {
                for (JsonElement b : arr(cm.getAsJsonObject(), "buildingList")) {
                    int s = num(b.getAsJsonObject(), 1, "status");
                    waiting |= s == 1;
                    passed |= s == 2;
                }
            }
        }
        emp.addProperty("abilityApplyStatus", waiting ? 1 : passed ? 2 : 3);
        emp.addProperty("lastModifiedTime", now());
        return true;
    }

    private Object stopIdentity(Call c, int failedStatus) {
        JsonObject r = c.req();
        requireAuditor(c.me);
        JsonObject emp = employee(num(r, 0, "id"));
        if (emp == null) throw new ApiError(1, "员工不存在");
        boolean pass = num(r, 0, "isPass") == 1;
        emp.addProperty("status", pass ? 3 : failedStatus);
        emp.addProperty("_auditReason", str(r, "reason"));
        if (r.has("isHaveAuditPermission")) emp.addProperty("isHaveAuditPermission", num(r, 0, "isHaveAuditPermission"));
        emp.addProperty("lastModifiedTime", now());
        if (!pass) {
            tokens.values().removeIf(v -> v == emp.get("id").getAsInt());
        }
        return true;
    }

    private static void requireAuditor(JsonObject me) {
        if (num(me, 0, "isHaveAuditPermission") != 1 && !bool(me, "_manager")) {
            throw new ApiError(1, "没有审核权限");
        }
    }

    // ---- colleagues

    private Object colleagues(Call c, Predicate<JsonObject> scope, String pageKey, String sizeKey, String searchKey) {
        JsonObject r = c.req();
        String search = str(r, searchKey, "search", "keyWord");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject e : employees) {
            if (e == c.me || num(e, 0, "status") == 1 || !scope.test(e)) continue;
            if (search != null && !search.isEmpty() && !nz(str(e, "name")).contains(search) && !nz(str(e, "phone")).contains(search)) continue;
            list.add(colleagueModel(e));
        }
        return page(list, r, 20, pageKey, sizeKey);
    }

    private JsonObject colleagueModel(JsonObject e) {
        JsonArray abilities = new JsonArray();
        int n = 1;
        boolean toAudit = false;
        for (JsonElement a : arr(e, "abilityList")) {
            JsonObject ab = a.getAsJsonObject();
            abilities.add(obj("abilityCode", ab.get("abilityCode"), "abilityName", ab.get("abilityName"),
                    "employeeId", e.get("id"), "id", e.get("id").getAsInt() * 100 + n++));
            for (JsonElement cm : arr(ab, "communityList")) {
                for (JsonElement b : arr(cm.getAsJsonObject(), "buildingList")) {
                    toAudit |= num(b.getAsJsonObject(), 0, "status") == 1;
                }
            }
        }
        return obj("colleagueId", e.get("id"), "code", e.get("code"), "name", e.get("name"), "phone", e.get("phone"),
                "iconUrl", e.get("iconUrl"), "onlineStatus", e.get("onlineStatus"), "status", e.get("status"),
                "abilityAuditStatus", toAudit ? 0 : 1, "ablityList", abilities);
    }

    private static boolean sameRegion(JsonObject a, JsonObject b) {
        return eq(str(a, "regionCode"), str(b, "regionCode"));
    }

    private static boolean sameService(JsonObject a, JsonObject b) {
        return eq(str(a, "serviceCode"), str(b, "serviceCode")) || str(b, "serviceCode") == null;
    }

    private boolean sharesAbility(JsonObject a, JsonObject b) {
        Map<String, String> mine = abilityNames(a);
        for (String k : abilityNames(b).keySet()) {
            if (mine.containsKey(k)) return true;
        }
        return false;
    }

    private static Map<String, String> abilityNames(JsonObject e) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement a : arr(e, "abilityList")) {
            m.put(str(a.getAsJsonObject(), "abilityCode"), str(a.getAsJsonObject(), "abilityName"));
        }
        return m;
    }

    private JsonArray ranking() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : employees) {
            if (num(e, 0, "status") != 3) continue;
            int intime = 0;
            int overtime = 0;
            int abnormal = 0;
            for (JsonObject wo : workOrders) {
                JsonObject info = wo.getAsJsonObject("workOrder");
                if (num(info, 0, "disposeEmployeeId") != e.get("id").getAsInt()) continue;
                int s = num(info, 0, "status");
                if (s == 8) abnormal++;
                else if (s >= 11) {
                    if (lng(info, 0, "completeTime") <= lng(info, Long.MAX_VALUE, "endDate")) intime++;
                    else overtime++;
                }
            }
            JsonObject base = e.has("_ranking") ? e.getAsJsonObject("_ranking") : new JsonObject();
            intime += num(base, 0, "intimecompletedWorkOrderCount");
            overtime += num(base, 0, "overtimecompletedWorkOrderCount");
            abnormal += num(base, 0, "abnormalWorkOrderCount");
            double score = intime * 1.0 - overtime * 0.5 - abnormal * 1.0;
            rows.add(obj("id", e.get("id"), "code", e.get("code"), "name", e.get("name"), "iconUrl", e.get("iconUrl"),
                    "intimecompletedWorkOrderCount", intime, "overtimecompletedWorkOrderCount", overtime,
                    "abnormalWorkOrderCount", abnormal, "score", String.format(Locale.ROOT, "%.1f", score)));
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(o.get("score").getAsString())).reversed());
        JsonArray out = new JsonArray();
        int rank = 1;
        for (JsonObject o : rows) {
            o.addProperty("ranking", rank++);
            out.add(o);
        }
        return out;
    }

    // ---- uploads

    private Object uploadImages(Call c) {
        JsonArray out = new JsonArray();
        if (c.parts != null) {
            for (Part p : c.parts) {
                if (p.fileName == null && p.bytes.length == 0) continue;
                String url = store(p, "event");
                out.add(obj("imageUrl", url, "imageName", p.fileName, "imageSize", p.bytes.length));
            }
        }
        if (out.size() == 0) throw new ApiError(1, "没有收到图片");
        return out;
    }

    private String storeFirst(Call c, String folder) {
        if (c.parts != null) {
            for (Part p : c.parts) {
                if (p.fileName != null || p.bytes.length > 0) return store(p, folder);
            }
        }
        throw new ApiError(1, "没有收到图片");
    }

    /** Stores an upload; the answer is the path the app puts behind its image host (".../upload/gs"). */
    private String store(Part p, String folder) {
        String ext = "jpg";
        if (p.fileName != null && p.fileName.lastIndexOf('.') > 0) {
            ext = p.fileName.substring(p.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        String path = "/images/" + folder + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        String type = p.contentType != null ? p.contentType : "png".equals(ext) ? "image/png" : "image/jpeg";
        files.put(path, new Stored(type, p.bytes));
        return path;
    }

    // ---- work orders

    private Object onOffDuty(Call c) {
        JsonObject r = c.req();
        int status = num(r, 0, "status");
        boolean online = status == 0 ? num(c.me, 2, "onlineStatus") != 1 : status == 1;
        c.me.addProperty("onlineStatus", online ? 1 : 2);
        if (online) c.me.addProperty("lastOnDutyTime", now());
        JsonArray duty = arr(c.me, "_dutyLog");
        duty.add(obj("time", now(), "online", online, "lat", r.get("lat"), "lnt", r.get("lnt")));
        return obj("lastOnDutyTime", lng(c.me, 0, "lastOnDutyTime"), "status", online);
    }

    /** Which orders a list entry (WorkOrderEntryEnum code) shows to this employee. */
    private Predicate<JsonObject> entryFilter(JsonObject me, int entry) {
        int myId = me.get("id").getAsInt();
        boolean manager = bool(me, "_manager");
        return wo -> {
            JsonObject info = wo.getAsJsonObject("workOrder");
            int s = num(info, 0, "status");
            boolean mine = num(info, 0, "disposeEmployeeId") == myId;
            switch (entry) {
                case 100:
                    return (mine && (s == 3 || s == 7)) || s == 5;
                case 200:
                    return mine && in(s, HISTORY);
                case 300:
                    return manager && (s == 9 || (num(info, 0, "warningLevel") > 0 && (s == 5 || s == 7)));
                case 400:
                    return manager && (s == 11 || s == 12 || (s == 7 && delayStatus(wo) == 1));
                case 600:
                    return true;
                default:
                    return mine;
            }
        };
    }

    private Object orderList(Call c, Predicate<JsonObject> filter, String keyword) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject wo : sortedOrders()) {
            if (!filter.test(wo)) continue;
            if (keyword != null && !keyword.isEmpty() && !matches(wo, keyword)) continue;
            list.add(listModel(wo));
        }
        return page(list, c.req(), 16, "pageIndex", "pageSize");
    }

    private List<JsonObject> sortedOrders() {
        List<JsonObject> list = new ArrayList<>(workOrders);
        list.sort(Comparator.comparingLong((JsonObject wo) -> lng(wo.getAsJsonObject("workOrder"), 0, "endDate")));
        return list;
    }

    private static boolean matches(JsonObject wo, String keyword) {
        JsonObject info = wo.getAsJsonObject("workOrder");
        for (String k : new String[]{"workOrderNo", "eventDescription", "mainEventTypeName", "eventTypeName", "childEventTypeName",
                "communityName", "disposeEmployeeName", "reportCustomerName", "roomNo"}) {
            String v = str(info, k);
            if (v != null && v.contains(keyword)) return true;
        }
        return false;
    }

    private Object homeOrders(Call c) {
        JsonObject r = c.req();
        int status = num(r, 1, "status", "type");
        int myId = c.me.get("id").getAsInt();
        Predicate<JsonObject> f = status == 2
                ? wo -> num(wo.getAsJsonObject("workOrder"), 0, "disposeEmployeeId") == myId && in(num(wo.getAsJsonObject("workOrder"), 0, "status"), DOING)
                : entryFilter(c.me, 100);
        return orderList(c, f, str(r, "keyWord"));
    }

    private Object allOrders(Call c) {
        JsonObject r = c.req();
        int status = num(r, 0, "status", "stateCode", "state");
        String date = str(r, "date", "month");
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        return orderList(c, wo -> {
            JsonObject info = wo.getAsJsonObject("workOrder");
            if (status > 0 && num(info, 0, "status") != status) return false;
            if (date != null && !date.isEmpty()) {
                String m = month.format(new Date(lng(info, 0, "endDate")));
                return date.startsWith(m) || m.startsWith(date);
            }
            return true;
        }, str(r, "keyWord", "search"));
    }

    private Object ordersByScanCode(Call c) {
        JsonObject r = c.req();
        String code = str(r, "scanCode");
        Predicate<JsonObject> entry = entryFilter(c.me, num(r, 100, "status"));
        return orderList(c, wo -> {
            if (!entry.test(wo)) return false;
            for (JsonElement it : arr(wo, "workOrderItemList")) {
                JsonObject item = it.getAsJsonObject();
                if (eq(code, str(item, "code")) || eq(code, str(item, "deviceCode")) || eq(code, str(item, "facilityCode"))) return true;
            }
            return false;
        }, null);
    }

    private Object orderStatistics(Call c) {
        int[] counts = new int[4];
        int[] entries = {100, 200, 300, 400};
        for (int i = 0; i < 4; i++) {
            Predicate<JsonObject> f = entryFilter(c.me, entries[i]);
            for (JsonObject wo : workOrders) if (f.test(wo)) counts[i]++;
        }
        return obj("runningCount", counts[0], "historyCount", counts[1], "excepitonCount", counts[2], "waitConfirmCount", counts[3]);
    }

    private JsonObject listModel(JsonObject wo) {
        JsonObject info = wo.getAsJsonObject("workOrder");
        JsonObject m = new JsonObject();
        for (String k : new String[]{"childEventTypeName", "completeTime", "disposeEmployeeName", "disposeTime", "endDate",
                "eventDescription", "eventTypeName", "mainEventTypeName", "priorityLevel", "standardDuration",
                "standardWorkHour", "status", "warningLevel", "workOrderNo", "workOrderType"}) {
            m.add(k, info.has(k) ? info.get(k) : JsonNull.INSTANCE);
        }
        JsonObject delay = wo.has("latestWorkOrderDelayApplying") && wo.get("latestWorkOrderDelayApplying").isJsonObject()
                ? wo.getAsJsonObject("latestWorkOrderDelayApplying") : null;
        m.addProperty("delayApplyingStatus", delay == null ? 0 : num(delay, 0, "status"));
        m.addProperty("applyingTime", delay == null ? 0 : lng(delay, 0, "applyingTime"));
        return m;
    }

    private JsonObject findWorkOrder(String no) {
        for (JsonObject wo : workOrders) {
            if (wo.getAsJsonObject("workOrder").get("workOrderNo").getAsString().equals(no)) return wo;
        }
        return null;
    }

    private JsonObject order(String no) {
        JsonObject wo = findWorkOrder(no);
        if (wo == null) throw new ApiError(1, "工单不存在：" + no);
        return wo;
    }

    private Object orderDetail(Call c, String no) {
        JsonObject wo = order(no);
        // The estate system's pages for passing an order on to it: where to create the transfer, and
        // its progress once an order was passed on (_transferred).
        String estate = "http://" + (c.host == null ? "127.0.0.1" : c.host) + "/estate/transfer/";
        wo.addProperty("transferCreateUrl", estate + "create?workOrderNo=" + no);
        wo.addProperty("transferDetailUrl", bool(wo, "_transferred") ? estate + "detail?workOrderNo=" + no : null);
        return wo;
    }

    private JsonArray orderLogs(String no) {
        List<JsonElement> logs = new ArrayList<>();
        for (JsonElement e : arr(order(no), "workOrderProgressList")) logs.add(e);
        logs.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createdTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : logs) out.add(e);
        return out;
    }

    private void orderLog(JsonObject wo, String text) {
        arr(wo, "workOrderProgressList").add(obj("createdTime", now(), "description", text));
        JsonObject info = wo.getAsJsonObject("workOrder");
        info.addProperty("lastModifiedTime", now());
        String eventId = str(wo, "_eventId");
        if (eventId != null) {
            JsonObject ev = findEvent(eventId);
            if (ev != null) {
                arr(ev, "eventProgressRespList").add(obj("content", text, "createdTime", now(), "eventId", ev.get("_num"),
                        "status", info.get("status"), "workOrderNo", info.get("workOrderNo")));
            }
        }
    }

    private static void setStatus(JsonObject wo, int status) {
        JsonObject info = wo.getAsJsonObject("workOrder");
        info.addProperty("status", status);
        if (status >= 11 && lng(info, 0, "completeTime") == 0) info.addProperty("completeTime", now());
    }

    private static void setDisposer(JsonObject wo, JsonObject emp) {
        JsonObject info = wo.getAsJsonObject("workOrder");
        info.add("disposeEmployeeId", emp.get("id"));
        info.add("disposeEmployeeName", emp.get("name"));
        info.add("disposeEmployeePhone", emp.get("phone"));
        info.add("disposeEmployeeIconUrl", emp.get("iconUrl"));
        info.add("disposeEmployeeEntryPostName", emp.get("entryPostName"));
    }

    private Object receiveWorkOrder(Call c) {
        JsonObject wo = order(str(c.req(), "workOrderNo"));
        JsonObject info = wo.getAsJsonObject("workOrder");
        int s = num(info, 0, "status");
        int myId = c.me.get("id").getAsInt();
        if (s == 3) {
            if (num(info, 1, "workOrderType") == 1 && num(info, 0, "disposeEmployeeId") != myId) {
                throw new ApiError(1, "该工单已指派给其他人");
            }
        } else if (s != 5) {
            throw new ApiError(1, "工单当前状态为" + WORK_ORDER_STATUS[s] + "，不能接单");
        }
        setDisposer(wo, c.me);
        info.addProperty("disposeTime", now());
        setStatus(wo, 7);
        orderLog(wo, str(c.me, "name") + (s == 5 ? "抢单成功，开始处理" : "已接单，开始处理"));
        return null;
    }

    private Object assignWorkOrder(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "workOrderNo"));
        JsonObject target = employee(num(r, 0, "disposeEmployeeId"));
        if (target == null) throw new ApiError(1, "指派人员不存在");
        int s = num(wo.getAsJsonObject("workOrder"), 0, "status");
        if (!in(s, new int[]{3, 5, 7, 9})) throw new ApiError(1, "工单当前状态为" + WORK_ORDER_STATUS[s] + "，不能指派");
        String before = str(wo.getAsJsonObject("workOrder"), "disposeEmployeeName");
        setDisposer(wo, target);
        wo.getAsJsonObject("workOrder").addProperty("warningLevel", 0);
        setStatus(wo, 3);
        orderLog(wo, str(c.me, "name") + (before == null || s == 9 || s == 5 ? "将工单指派给" : "将工单由" + before + "改派给") + str(target, "name"));
        return null;
    }

    private Object assignableEmployees(Call c) {
        JsonObject wo = order(c.arg(0));
        int current = num(wo.getAsJsonObject("workOrder"), 0, "disposeEmployeeId");
        JsonArray out = new JsonArray();
        for (JsonObject e : employees) {
            if (num(e, 0, "status") != 3 || e.get("id").getAsInt() == current) continue;
            int deal = 0;
            for (JsonObject o : workOrders) {
                JsonObject info = o.getAsJsonObject("workOrder");
                if (num(info, 0, "disposeEmployeeId") == e.get("id").getAsInt() && in(num(info, 0, "status"), DOING)) deal++;
            }
            out.add(obj("empId", e.get("id"), "name", e.get("name"), "iconUrl", e.get("iconUrl"), "onlineStatus", e.get("onlineStatus"),
                    "serviceName", e.get("serviceName"), "dealNum", deal, "ablityStr", String.join("、", abilityNames(e).values())));
        }
        return out;
    }

    private static int delayStatus(JsonObject wo) {
        JsonElement d = wo.get("latestWorkOrderDelayApplying");
        return d != null && d.isJsonObject() ? num(d.getAsJsonObject(), 0, "status") : 0;
    }

    private Object delayApplying(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "workOrderNo"));
        if (delayStatus(wo) == 1) throw new ApiError(1, "已有延期申请在审核中");
        int hours = num(r, 0, "delayTime");
        wo.add("latestWorkOrderDelayApplying", obj("id", (int) id(), "applyingTime", now(), "delayDescription", str(r, "delayDescription"),
                "delayPictures", str(r, "delayPictures"), "delayTime", hours, "delayTimeApprove", 0, "status", 1,
                "workOrderNo", str(r, "workOrderNo")));
        orderLog(wo, str(c.me, "name") + "申请延期" + hours + "小时：" + nz(str(r, "delayDescription")));
        return null;
    }

    private Object auditDelayApplying(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "workOrderNo"));
        if (delayStatus(wo) != 1) throw new ApiError(1, "没有待审核的延期申请");
        JsonObject delay = wo.getAsJsonObject("latestWorkOrderDelayApplying");
        boolean agree = num(r, 0, "status") == 2;
        int hours = num(r, num(delay, 0, "delayTime"), "delayTimeApprove");
        delay.addProperty("status", agree ? 2 : 3);
        delay.addProperty("delayTimeApprove", agree ? hours : 0);
        JsonObject info = wo.getAsJsonObject("workOrder");
        if (agree) {
            info.addProperty("endDate", lng(info, now(), "endDate") + hours * 3600_000L);
            info.addProperty("warningLevel", 0);
        }
        orderLog(wo, str(c.me, "name") + (agree ? "同意延期" + hours + "小时" : "不同意延期申请"));
        return null;
    }

    private Object aperiodicityResult(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "workOrderNo"));
        JsonObject info = wo.getAsJsonObject("workOrder");
        if (num(info, 0, "status") != 7) throw new ApiError(1, "工单不在处理中，不能提交结果");
        int target = num(r, 11, "handlingStatus");
        if (target != 8 && target != 11) target = 11;
        int type = num(r, 0, "disposeType");
        JsonObject result = obj("disposeDescription", str(r, "disposeDescription"), "disposePictures", str(r, "disposePictures"),
                "disposeTime", lng(r, now(), "disposeTime"), "disposeType", type, "handlingStatus", target,
                "problemTypeCodeDetail", str(r, "problemTypeCodeDetail"), "problemTypeCodeMain", null,
                "disposeName", dataTypeName("dispose_type", type), "workOrderNo", info.get("workOrderNo"));
        info.add("dispostResult", result);
        setStatus(wo, target);
        orderLog(wo, str(c.me, "name") + (target == 8 ? "提交无法处理：" : "提交处理结果：") + nz(str(r, "disposeDescription")));
        return null;
    }

    private Object periodicityCannotDispose(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "workOrderNo"));
        JsonObject info = wo.getAsJsonObject("workOrder");
        if (num(info, 0, "status") != 7) throw new ApiError(1, "工单不在处理中");
        int type = num(r, 0, "disposeType");
        info.add("dispostResult", obj("disposeDescription", str(r, "disposeDescription"), "disposePictures", str(r, "disposePictures"),
                "disposeTime", lng(r, now(), "disposeTime"), "disposeType", type, "handlingStatus", 8,
                "problemTypeCodeDetail", str(r, "problemTypeCodeDetail"), "disposeName", dataTypeName("dispose_type", type),
                "workOrderNo", info.get("workOrderNo")));
        setStatus(wo, 8);
        orderLog(wo, str(c.me, "name") + "提交无法执行：" + nz(str(r, "disposeDescription")));
        return null;
    }

    private Object periodicityResults(Call c, JsonArray results, JsonArray materials) {
        Set<JsonObject> touched = new LinkedHashSet<>();
        for (JsonElement e : results) {
            JsonObject r = e.getAsJsonObject();
            JsonObject wo = order(str(r, "workOrderNo"));
            JsonObject item = item(wo, num(r, 0, "workOrderItemId"));
            JsonArray disposes = arr(item, "workItemDisposeList");
            int question = num(r, 0, "pcRequireTypeId");
            for (int i = disposes.size() - 1; i >= 0; i--) {
                if (num(disposes.get(i).getAsJsonObject(), -1, "pcRequireTypeId") == question) disposes.remove(i);
            }
            disposes.add(obj("pcRequireTypeId", question, "workOrderItemId", item.get("id"), "workOrderNo", r.get("workOrderNo"),
                    "pcResult", r.get("pcResult"), "pcPictures", r.get("pcPictures"), "pcResultIndex", r.get("pcResultIndex")));
            item.addProperty("status", 2);
            touched.add(wo);
        }
        if (materials != null) {
            for (JsonElement e : materials) {
                JsonObject m = e.getAsJsonObject();
                JsonObject wo = order(str(m, "workOrderNo"));
                arr(wo, "materialDetailList").add(obj("quantity", num(m, 0, "quantity"), "materialCode", m.get("materialCode"),
                        "materialName", m.get("materialName"), "workOrderItemId", m.get("workOrderItemId")));
                touched.add(wo);
            }
        }
        for (JsonObject wo : touched) {
            if (num(wo.getAsJsonObject("workOrder"), 0, "status") == 7) {
                setStatus(wo, 11);
                wo.getAsJsonObject("workOrder").add("dispostResult", obj("disposeDescription", "巡查结果已提交", "disposeTime", now(),
                        "handlingStatus", 11, "workOrderNo", wo.getAsJsonObject("workOrder").get("workOrderNo"), "disposeName", "已完成"));
            }
            orderLog(wo, str(c.me, "name") + (materials != null ? "提交保养结果及物料" : "提交巡查结果") + "，等待审核");
        }
        return null;
    }

    private static JsonObject item(JsonObject wo, int itemId) {
        for (JsonElement it : arr(wo, "workOrderItemList")) {
            if (num(it.getAsJsonObject(), -1, "id") == itemId) return it.getAsJsonObject();
        }
        throw new ApiError(1, "工单项不存在：" + itemId);
    }

    private Object itemQrPictures(Call c) {
        for (JsonElement e : c.list()) {
            JsonObject r = e.getAsJsonObject();
            JsonObject item = item(order(str(r, "workOrderNo")), num(r, 0, "workOrderItemId"));
            item.add("qrPictures", r.get("qrPictures"));
        }
        return null;
    }

    private Object postLogs(Call c) {
        JsonObject r = c.req();
        for (JsonElement e : arr(r, "wordOrderLogReqList")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject wo = findWorkOrder(str(l, "workOrderNo"));
            if (wo != null) {
                arr(wo, "workOrderProgressList").add(obj("createdTime", lng(l, now(), "createdTime"), "description", l.get("description")));
            }
        }
        for (JsonElement e : arr(r, "eventLogReqList")) {
            JsonObject l = e.getAsJsonObject();
            for (JsonObject ev : events) {
                if (num(ev, -1, "_num") == num(l, -2, "eventId") || eq(str(ev, "_workOrderNo"), str(l, "workOrderNo"))) {
                    arr(ev, "eventProgressRespList").add(obj("content", l.get("content"), "createdTime", lng(l, now(), "createdTime"),
                            "eventId", ev.get("_num"), "status", l.get("status"), "workOrderNo", l.get("workOrderNo")));
                }
            }
        }
        return null;
    }

    private Object evaluate(Call c) {
        JsonObject r = c.req();
        JsonObject wo = order(str(r, "orderNo", "workOrderNo"));
        JsonObject info = wo.getAsJsonObject("workOrder");
        int s = num(info, 0, "status");
        if (s != 11 && s != 12) throw new ApiError(1, "工单当前状态为" + WORK_ORDER_STATUS[s] + "，不能评分");
        int type = num(r, 2, "evaluateType");
        String feedback = str(r, "feedbackType");
        JsonArray names = new JsonArray();
        if (feedback != null) {
            for (String code : feedback.split(",")) {
                try {
                    names.add(dataTypeName("feedback_type", Integer.parseInt(code.trim())));
                } catch (NumberFormatException ex) {
                    names.add(code.trim());
                }
            }
        }
        JsonObject eval = obj("evaluateScore", num(r, 0, "evaluateScore"), "evaluateType", type, "feedbackContent", str(r, "feedbackContent"),
                "feedbackType", feedback, "feedbackTypeList", names, "orderNo", info.get("workOrderNo"), "pictures", str(r, "pictures"));
        arr(wo, "evaluateDetailList").add(eval);
        info.addProperty("evaluateDetailId", (int) id());
        boolean redo = r.has("redo") && r.get("redo").getAsBoolean();
        if (redo) {
            info.addProperty("completeTime", 0);
            setStatus(wo, 7);
            orderLog(wo, str(c.me, "name") + "审核不通过，评分" + num(r, 0, "evaluateScore") + "分，工单退回重新处理");
        } else {
            setStatus(wo, type == 2 ? 12 : 13);
            orderLog(wo, str(c.me, "name") + "评分" + num(r, 0, "evaluateScore") + "分" + (type == 2 ? "，审核通过" : ""));
        }
        return null;
    }

    private Object necessityCheck(Call c) {
        JsonObject r = c.req();
        String no = str(r, "workOrderNo");
        String code = str(r, "code");
        JsonObject wo = order(no);
        boolean required = false;
        for (JsonElement it : arr(wo, "workOrderItemList")) {
            JsonObject item = it.getAsJsonObject();
            if (eq(code, str(item, "code")) && bool(item, "_faceCheck")) required = true;
        }
        int times = 0;
        boolean passed = false;
        for (JsonObject f : faceCompares) {
            if (eq(no, str(f, "workOrderNo")) && num(f, 0, "empId") == c.me.get("id").getAsInt()) {
                times++;
                passed |= bool(f, "passed");
            }
        }
        long logId = id();
        return obj("need", required && !passed, "currentTimes", times, "maxTimes", 3, "faceCompareLogId", (int) logId);
    }

    private Object compareFace(Call c) {
        JsonObject r = c.req();
        String face = str(r, "faceUrl");
        String key = face == null ? null : face.contains("/images/") ? face.substring(face.indexOf("/images/")) : face;
        // No faces are compared: the check passes when the given image was uploaded here and the
        // employee has a registered face, whereas a real face comparison judges the two images.
        boolean passed = key != null && files.containsKey(key) && c.me.has("_faceUrl");
        faceCompares.add(obj("workOrderNo", str(r, "workOrderNo"), "code", str(r, "code"), "empId", c.me.get("id"),
                "faceUrl", face, "passed", passed, "time", now()));
        if (!passed) {
            throw new ApiError(1, c.me.has("_faceUrl") ? "人脸照片未上传成功，请重试" : "尚未登记人脸照片");
        }
        return true;
    }

    // ---- events (报事)

    private Object eventTypes(Call c) {
        String code = str(c.req(), "eventCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("eventTypes")) {
            if (code == null || code.isEmpty() || code.equals(str(e.getAsJsonObject(), "_eventCode"))) out.add(e);
        }
        return out;
    }

    private JsonObject findEvent(String id) {
        for (JsonObject ev : events) if (ev.get("id").getAsString().equals(id)) return ev;
        return null;
    }

    private JsonObject[] eventTypeNames(String childCode) {
        for (JsonElement m : seed.getAsJsonArray("eventTypes")) {
            for (JsonElement s : arr(m.getAsJsonObject(), "secondTypeList")) {
                for (JsonElement ch : arr(s.getAsJsonObject(), "childTypeList")) {
                    if (eq(childCode, str(ch.getAsJsonObject(), "typeCode"))) {
                        return new JsonObject[]{m.getAsJsonObject(), s.getAsJsonObject(), ch.getAsJsonObject()};
                    }
                }
                if (eq(childCode, str(s.getAsJsonObject(), "typeCode"))) {
                    return new JsonObject[]{m.getAsJsonObject(), s.getAsJsonObject(), null};
                }
            }
        }
        return null;
    }

    private Object postEvent(Call c) {
        JsonObject r = c.req();
        String desc = str(r, "description");
        JsonObject[] types = eventTypeNames(str(r, "eventTypeCode"));
        String main = types == null ? null : str(types[0], "typeName");
        String second = types == null ? null : str(types[1], "typeName");
        String child = types == null || types[2] == null ? null : str(types[2], "typeName");
        long num = id();
        String evId = "EV" + num;
        String woNo = "WO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + num;
        JsonObject cm = community(str(r, "communityCode"));
        int priority = num(r, types != null && types[2] != null ? num(types[2], 1, "priority") : 1, "priorityLevel");
        long duration = lng(r, types != null && types[2] != null ? num(types[2], 24, "standardDuration") : 24, "standardDuration");
        int category = num(r, 1, "eventCategory");
        JsonObject ev = obj("id", evId, "_num", (int) num, "_workOrderNo", woNo, "_reporterId", c.me.get("id"),
                "eventCategory", category, "event_category", category,
                "buildingName", r.get("buildingName"), "communityName", cm == null ? r.get("communityName") : cm.get("communityName"),
                "description", desc, "floor", r.get("floor"), "roomNo", r.get("roomNo"), "pictures", r.get("pictures"),
                "mainSpaceName", r.get("mainSpaceName"), "secondSpaceName", r.get("secondSpaceName"), "spaceName", r.get("spaceName"),
                "mainEventTypeName", main, "eventTypeName", second, "childEventTypeName", child, "priorityLevel", priority,
                "reportTime", now(), "lastModifiedTime", now(), "status", 1, "score", 0,
                "reportCustomerName", r.get("reportCustomerName"), "reportCustomerMobile", r.get("reportCustomerMobile"),
                "eventProgressRespList", new JsonArray(), "eventWorkOrderRespList", new JsonArray(), "_request", r.deepCopy());
        events.add(ev);
        arr(ev, "eventProgressRespList").add(obj("content", str(c.me, "name") + "提交报事", "createdTime", now(), "eventId", (int) num,
                "status", 1, "workOrderNo", woNo));
        JsonObject info = obj("workOrderNo", woNo, "workOrderType", 1, "status", 5, "priorityLevel", priority,
                "communityCode", r.get("communityCode"), "communityName", ev.get("communityName"), "buildingName", r.get("buildingName"),
                "floor", r.get("floor"), "roomNo", r.get("roomNo"), "mainSpaceName", r.get("mainSpaceName"),
                "secondSpaceName", r.get("secondSpaceName"), "spaceName", r.get("spaceName"), "eventDescription", desc,
                "pictures", r.get("pictures"), "mainEventTypeName", main, "eventTypeName", second, "childEventTypeName", child,
                "childEventTypeCode", r.get("eventTypeCode"), "reportCustomerName", r.get("reportCustomerName"),
                "reportCustomerMobile", r.get("reportCustomerMobile"), "source", num(r, 1, "source"),
                "standardDuration", duration, "standardWorkHour", lng(r, 2, "standardWorkHour"),
                "endDate", now() + duration * 3600_000L, "warningLevel", 0, "maintenanceType", 0, "lastModifiedTime", now(),
                "completeTime", 0, "disposeTime", 0, "distanceException", 500.0);
        JsonObject wo = obj("workOrder", info, "_eventId", evId, "workOrderItemList", new JsonArray(), "workOrderProgressList", new JsonArray(),
                "evaluateDetailList", new JsonArray(), "materialList", new JsonArray(), "materialDetailList", new JsonArray(),
                "downloadStandardItemRespList", new JsonArray(), "latestWorkOrderDelayApplying", null,
                "transferCreateUrl", null, "transferDetailUrl", null);
        workOrders.add(wo);
        orderLog(wo, "由报事" + evId + "生成工单，等待抢单");
        return null;
    }

    private void syncEvent(JsonObject ev) {
        JsonArray orders = new JsonArray();
        String no = str(ev, "_workOrderNo");
        JsonObject wo = no == null ? null : findWorkOrder(no);
        if (wo != null) {
            JsonObject info = wo.getAsJsonObject("workOrder");
            ev.add("status", info.get("status"));
            orders.add(obj("workOrderNo", info.get("workOrderNo"), "workOrderType", info.get("workOrderType"), "status", info.get("status"),
                    "completeTime", info.get("completeTime"), "endDate", info.get("endDate"),
                    "disposeEmployeeName", info.get("disposeEmployeeName"), "disposeEmployeePhone", info.get("disposeEmployeePhone"),
                    "mainEventTypeName", info.get("mainEventTypeName"), "eventTypeName", info.get("eventTypeName"),
                    "childEventTypeName", info.get("childEventTypeName")));
            JsonArray evals = arr(wo, "evaluateDetailList");
            if (evals.size() > 0) ev.add("score", evals.get(evals.size() - 1).getAsJsonObject().get("evaluateScore"));
        }
        ev.add("eventWorkOrderRespList", orders);
    }

    private Object eventPage(Call c) {
        JsonObject r = c.req();
        int category = num(r, 0, "eventCategory");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ev : events) {
            if (num(ev, 0, "_reporterId") != c.me.get("id").getAsInt()) continue;
            if (category > 0 && num(ev, 0, "eventCategory") != category) continue;
            syncEvent(ev);
            mine.add(ev);
        }
        mine.sort(Comparator.comparingLong((JsonObject e) -> lng(e, 0, "reportTime")).reversed());
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject ev : mine) {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"buildingName", "childEventTypeName", "communityName", "description", "eventTypeName", "floor",
                    "id", "mainEventTypeName", "mainSpaceName", "priorityLevel", "reportTime", "roomNo", "secondSpaceName", "spaceName", "status"}) {
                m.add(k, ev.has(k) ? ev.get(k) : JsonNull.INSTANCE);
            }
            list.add(m);
        }
        return page(list, r, 10, "pageIndex", "pageSize");
    }

    private Object eventDetail(String id) {
        JsonObject ev = findEvent(id);
        if (ev == null) throw new ApiError(1, "报事不存在：" + id);
        syncEvent(ev);
        return ev;
    }

    // ---- complaints

    private JsonObject complaint(JsonObject r) {
        long id = lng(r, 0, "complaintId", "id");
        for (JsonObject cp : complaints) if (cp.get("id").getAsLong() == id) return cp;
        throw new ApiError(1, "投诉不存在：" + id);
    }

    private static boolean pendingAudit(JsonObject cp) {
        return num(cp, 0, "auditType") != 0;
    }

    private void refreshComplaint(JsonObject cp) {
        int s = num(cp, 1, "orderStatus");
        cp.addProperty("statusName", pendingAudit(cp) ? (num(cp, 0, "auditType") == 1 ? "延期审核中" : "异常关闭审核中") : COMPLAINT_STATUS[s]);
        long deadline = lng(cp, now(), "_deadline");
        cp.addProperty("concreteTime", fmt(deadline));
        long left = deadline - now();
        cp.addProperty("surplusTime", s == 3 ? "" : left < 0 ? "已超时" + hm(-left) : hm(left));
    }

    private static String hm(long ms) {
        long minutes = ms / 60000;
        return (minutes / 60) + "小时" + (minutes % 60) + "分钟";
    }

    private void complaintLog(JsonObject cp, JsonObject who, String action) {
        JsonArray emp = new JsonArray();
        if (who != null) emp.add(obj("name", who.get("name"), "phone", who.get("phone")));
        arr(cp, "complaintLogListVo").add(obj("logTime", fmt(now()), "prefix", who == null ? "" : str(who, "name"), "suffix", action, "empList", emp));
    }

    private Object complaintPage(Call c) {
        JsonObject r = c.req();
        int status = num(r, 0, "orderStatus", "status");
        String key = str(r, "keyWord");
        boolean manager = bool(c.me, "_manager");
        int myId = c.me.get("id").getAsInt();
        List<JsonElement> list = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(complaints);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> lng(o, 0, "_created")).reversed());
        for (JsonObject cp : sorted) {
            int s = num(cp, 1, "orderStatus");
            boolean visible = manager || s == 1 || num(cp, 0, "_dealerId") == myId;
            if (!visible) continue;
            if (status == 4) {
                if (!(s == 4 || pendingAudit(cp))) continue;
            } else if (status != 0 && s != status) {
                continue;
            }
            if (key != null && !key.isEmpty() && !(nz(str(cp, "complaintContent")) + nz(str(cp, "orderNumber")) + nz(str(cp, "communityName"))).contains(key)) continue;
            refreshComplaint(cp);
            JsonObject m = new JsonObject();
            for (String k : new String[]{"id", "complaintTypeCode", "complaintTypeName", "complaintLevel", "complaintJudge", "dealTimeLimit",
                    "concreteTime", "surplusTime", "isUnnormalClose", "statusName", "complaintContent", "communityName", "closeTime",
                    "uploadStatus", "auditType", "closeStatus"}) {
                m.add(k, cp.has(k) ? cp.get(k) : JsonNull.INSTANCE);
            }
            list.add(m);
        }
        return page(list, r, 10, "current", "size");
    }

    private Object complaintDetail(JsonObject cp) {
        refreshComplaint(cp);
        if (pendingAudit(cp)) {
            // the app's detail shows the audit buttons (kind = auditType) only for order status 4
            JsonObject out = cp.deepCopy();
            out.addProperty("orderStatus", 4);
            return out;
        }
        return cp;
    }

    private Object checkApply(Call c) {
        JsonObject r = c.req();
        JsonObject cp = complaint(r);
        int type = num(r, 0, "applyType");
        int s = num(cp, 1, "orderStatus");
        if (s != 2 && !(s == 4 && type != 1 && type != 2)) throw new ApiError(1, "投诉当前状态为" + COMPLAINT_STATUS[s] + "，不能申请");
        if ((type == 1 || type == 2) && pendingAudit(cp)) throw new ApiError(1, "已有申请在审核中，请等待审核结果");
        if (type == 1 && cp.has("delayCauseVo") && cp.get("delayCauseVo").isJsonObject()) throw new ApiError(1, "该投诉已申请过延期");
        return true;
    }

    private Object receiveComplaint(Call c) {
        JsonObject cp = complaint(c.req());
        if (num(cp, 1, "orderStatus") != 1) throw new ApiError(1, "该投诉已被认领");
        cp.addProperty("orderStatus", 2);
        cp.addProperty("_dealerId", c.me.get("id").getAsInt());
        complaintLog(cp, c.me, "认领了投诉工单");
        refreshComplaint(cp);
        return true;
    }

    private Object complaintDelay(Call c) {
        JsonObject r = c.req();
        JsonObject cp = complaint(r);
        checkApply(withApply(r, 1));
        long delayId = id();
        cp.add("delayCauseVo", obj("delayId", delayId, "delayReason", str(r, "delayReason"), "delayHours", num(r, 0, "delayHours"),
                "picUrls", str(r, "picUrls")));
        cp.addProperty("auditType", 1);
        complaintLog(cp, c.me, "申请延期" + num(r, 0, "delayHours") + "小时：" + nz(str(r, "delayReason")));
        refreshComplaint(cp);
        return null;
    }

    private Call withApply(JsonObject r, int type) {
        Call call = new Call();
        JsonObject b = r.deepCopy();
        b.addProperty("applyType", type);
        call.body = b;
        return call;
    }

    private Object complaintAbnormalClose(Call c) {
        JsonObject r = c.req();
        JsonObject cp = complaint(r);
        checkApply(withApply(r, 2));
        cp.add("unnormalCauseVo", obj("delayId", id(), "unnormalCloseReason", str(r, "unnormalCloseReason"), "picUrls", str(r, "picUrls"),
                "dealLevel", 1));
        cp.addProperty("auditType", 2);
        complaintLog(cp, c.me, "申请异常关闭：" + nz(str(r, "unnormalCloseReason")));
        refreshComplaint(cp);
        return null;
    }

    private Object complaintAudit(Call c, boolean delay) {
        JsonObject r = c.req();
        long auditId = lng(r, 0, "auditId");
        String vo = delay ? "delayCauseVo" : "unnormalCauseVo";
        JsonObject cp = null;
        for (JsonObject o : complaints) {
            JsonElement v = o.get(vo);
            if (o.get("id").getAsLong() == auditId || (v != null && v.isJsonObject() && lng(v.getAsJsonObject(), -1, "delayId") == auditId)) cp = o;
        }
        if (cp == null || num(cp, 0, "auditType") != (delay ? 1 : 2)) throw new ApiError(1, "没有待审核的申请");
        requireManager(c.me);
        boolean agree = num(r, 0, "dealStatus") == 1;
        cp.addProperty("auditType", 0);
        if (delay) {
            JsonObject d = cp.getAsJsonObject("delayCauseVo");
            if (agree) {
                cp.addProperty("_deadline", lng(cp, now(), "_deadline") + num(d, 0, "delayHours") * 3600_000L);
                cp.addProperty("dealTimeLimit", num(cp, 0, "dealTimeLimit") + num(d, 0, "delayHours"));
            }
            complaintLog(cp, c.me, agree ? "同意延期申请" : "不同意延期申请：" + nz(str(r, "disagreementReason")));
        } else {
            if (agree) {
                cp.addProperty("orderStatus", 3);
                cp.addProperty("isUnnormalClose", 1);
                cp.addProperty("closeStatus", 2);
                cp.addProperty("closeTime", fmt(now()));
            }
            complaintLog(cp, c.me, agree ? "同意异常关闭" : "不同意异常关闭：" + nz(str(r, "disagreementReason")));
        }
        refreshComplaint(cp);
        return null;
    }

    private static void requireManager(JsonObject me) {
        if (!bool(me, "_manager")) throw new ApiError(1, "只有项目经理可以审核");
    }

    private Object complaintResult(Call c) {
        JsonObject r = c.req();
        JsonObject cp = complaint(r);
        int s = num(cp, 1, "orderStatus");
        if (s != 2 && s != 4) throw new ApiError(1, "投诉当前状态为" + COMPLAINT_STATUS[s] + "，不能上传结果");
        boolean manager = bool(c.me, "_manager");
        cp.add("dealResultVo", obj("dealId", (int) id(), "closeStatus", manager ? 1 : 0, "dealContent", str(r, "dealContent"),
                "commonCustSay", str(r, "commonCustSay"), "picUrls", str(r, "picUrls")));
        if (r.has("complaintJudge")) cp.addProperty("complaintJudge", num(r, 0, "complaintJudge"));
        cp.addProperty("uploadStatus", 3);
        if (manager && s == 4) {
            cp.addProperty("orderStatus", 3);
            cp.addProperty("closeStatus", 1);
            cp.addProperty("closeTime", fmt(now()));
            complaintLog(cp, c.me, "审核处理结果并关闭投诉");
        } else {
            cp.addProperty("orderStatus", 4);
            complaintLog(cp, c.me, "上传了处理结果，等待审核");
        }
        refreshComplaint(cp);
        return null;
    }

    // ---- emergency events

    private JsonObject emergency(JsonObject r) {
        long id = lng(r, 0, "eventId", "id");
        for (JsonObject e : emergencies) if (e.get("id").getAsLong() == id) return e;
        throw new ApiError(1, "事件不存在：" + id);
    }

    private void emergencyLog(JsonObject ev, JsonObject who, String action) {
        JsonArray emp = new JsonArray();
        if (who != null) emp.add(obj("name", who.get("name"), "phone", who.get("phone")));
        arr(ev, "eventLogs").add(obj("logTime", fmt(now()), "prefix", who == null ? "" : str(who, "name"), "suffix", action, "empList", emp));
    }

    private static void setEmergencyStatus(JsonObject ev, int s) {
        ev.addProperty("eventStatus", s);
        ev.addProperty("eventStatusName", EMERGENCY_STATUS[s]);
    }

    private Object emergencyPage(Call c) {
        JsonObject r = c.req();
        int status = num(r, 0, "eventStatus", "status");
        List<JsonObject> sorted = new ArrayList<>(emergencies);
        sorted.sort(Comparator.comparing((JsonObject e) -> nz(str(e, "reportTime"))).reversed());
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject ev : sorted) {
            if (status != 0 && num(ev, 0, "eventStatus") != status) continue;
            list.add(obj("id", ev.get("id"), "communityName", ev.get("communityName"), "eventLevel", ev.get("eventLevel"),
                    "eventLevelName", ev.get("eventLevelName"), "eventRecord", ev.get("eventRecord"), "eventTypeName", ev.get("eventTypeName"),
                    "occurTime", ev.get("occurTime"), "eventStatus", ev.get("eventStatus")));
        }
        return page(list, r, 10, "current", "size");
    }

    private JsonObject statusCount() {
        int[] ev = new int[5];
        int[] cp = new int[5];
        for (JsonObject e : emergencies) ev[num(e, 1, "eventStatus")]++;
        for (JsonObject c : complaints) {
            int s = num(c, 1, "orderStatus");
            if (s != 4 && pendingAudit(c)) cp[4]++;
            cp[s]++;
        }
        JsonArray events = new JsonArray();
        JsonArray comps = new JsonArray();
        for (int s = 1; s <= 4; s++) {
            events.add(obj("id", s, "status", s, "count", ev[s], "title", EMERGENCY_STATUS[s]));
            comps.add(obj("id", 10 + s, "status", s, "count", cp[s], "title", COMPLAINT_STATUS[s]));
        }
        return obj("id", 1, "eventCount", events, "complaintCount", comps);
    }

    private Object saveEmergency(Call c) {
        JsonObject r = c.req();
        long typeId = lng(r, 0, "eventTypeId");
        String typeName = null;
        for (JsonElement t : seed.getAsJsonArray("emergencyEventTypes")) {
            if (t.getAsJsonObject().get("id").getAsLong() == typeId) typeName = str(t.getAsJsonObject(), "name");
        }
        if (typeName == null) throw new ApiError(1, "请选择事件类型");
        long id = id();
        JsonObject ev = obj("id", id, "communityName", r.get("communityName"), "_communityCode", r.get("communityCode"),
                "regionName", r.get("regionName"), "serviceName", r.get("serviceName"), "eventTypeName", typeName, "_eventTypeId", typeId,
                "occurTime", r.get("occurTime"), "reportTime", fmt(now()), "picUrls", r.get("picUrls"), "eventRecord", r.get("eventRecord"),
                "description", r.get("description"), "eventLevel", 0, "eventLevelName", "待判定", "updateCount", 0,
                "_reporterId", c.me.get("id"), "eventLogs", new JsonArray(), "updateInfos", new JsonArray(), "dealResult", null,
                "_dealt", new JsonArray(), "_lookedUp", new JsonArray());
        setEmergencyStatus(ev, 1);
        emergencies.add(ev);
        emergencyLog(ev, c.me, "上报了突发事件");
        return null;
    }

    private JsonObject emergencyDetail(JsonObject me, JsonObject ev) {
        JsonObject out = ev.deepCopy();
        int myId = me.get("id").getAsInt();
        int action;
        JsonObject actors = ev.has("_actors") ? ev.getAsJsonObject("_actors") : new JsonObject();
        if (actors.has(String.valueOf(myId))) {
            action = actors.get(String.valueOf(myId)).getAsInt();
        } else if (bool(me, "_manager")) {
            action = num(ev, 1, "eventStatus") == 1 ? 3 : 5;
        } else {
            action = 4;
        }
        boolean dealt = false;
        for (JsonElement d : arr(ev, "_dealt")) dealt |= d.getAsInt() == myId;
        out.addProperty("actionType", action);
        out.addProperty("isReporter", num(ev, 0, "_reporterId") == myId ? 1 : 0);
        out.addProperty("isDeal", dealt ? 1 : 0);
        return out;
    }

    private Object approveEmergency(Call c) {
        JsonObject r = c.req();
        JsonObject ev = emergency(r);
        if (num(ev, 1, "eventStatus") != 1) throw new ApiError(1, "事件已批示");
        int level = num(r, 0, "decisionLevel");
        if (level != 0) {
            ev.addProperty("eventLevel", level);
            for (JsonElement l : seed.getAsJsonArray("emergencyLevels")) {
                if (l.getAsJsonObject().get("id").getAsInt() == level) ev.add("eventLevelName", l.getAsJsonObject().get("name"));
            }
        }
        arr(ev, "_dealt").add(c.me.get("id").getAsInt());
        setEmergencyStatus(ev, 2);
        emergencyLog(ev, c.me, "批示" + (level != 0 ? "为" + str(ev, "eventLevelName") + "事件" : "") + "：" + nz(str(r, "instructionOpinion")));
        return null;
    }

    private Object disposeEmergency(Call c) {
        JsonObject r = c.req();
        JsonObject ev = emergency(r);
        if (num(ev, 1, "eventStatus") != 2) throw new ApiError(1, "事件当前状态为" + EMERGENCY_STATUS[num(ev, 1, "eventStatus")] + "，不能处理");
        ev.add("dealResult", obj("dealContent", str(r, "disposeResult"), "closeTime", fmt(now()), "picUrls", str(r, "picUrls")));
        arr(ev, "_dealt").add(c.me.get("id").getAsInt());
        setEmergencyStatus(ev, 4);
        emergencyLog(ev, c.me, "提交了处理结果：" + nz(str(r, "disposeResult")));
        return null;
    }

    private Object emergencyOpinion(Call c) {
        JsonObject r = c.req();
        JsonObject ev = emergency(r);
        arr(ev, "_dealt").add(c.me.get("id").getAsInt());
        emergencyLog(ev, c.me, "提出处理意见：" + nz(str(r, "disposeOpinion")));
        return null;
    }

    private Object updateEmergency(Call c) {
        JsonObject r = c.req();
        JsonObject ev = emergency(r);
        if (num(ev, 1, "eventStatus") == 3) throw new ApiError(1, "事件已关闭");
        arr(ev, "updateInfos").add(obj("updateId", id(), "updateContent", str(r, "updateContent"), "updateTime", fmt(now()), "picUrls", str(r, "picUrls")));
        ev.addProperty("updateCount", arr(ev, "updateInfos").size());
        emergencyLog(ev, c.me, "更新了事件信息：" + nz(str(r, "updateContent")));
        return null;
    }

    private Object lookUpEmergency(Call c) {
        JsonObject r = c.req();
        JsonObject ev = emergency(r);
        int myId = c.me.get("id").getAsInt();
        for (JsonElement e : arr(ev, "_lookedUp")) {
            if (e.getAsInt() == myId) return null;
        }
        arr(ev, "_lookedUp").add(myId);
        emergencyLog(ev, c.me, "查阅了事件");
        return null;
    }

    // ---- MeterApi (/biz-meter-reader/)

    private void registerMeterApi() {
        meterRoutes.add(new Route("POST", "photo/recognition/upload", true, this::meterPhoto));
        meterRoutes.add(new Route("POST", "meter/task/summary/query", true, this::meterSummary));
        meterRoutes.add(new Route("POST", "meter/task/detail/queryByPage", true, this::meterTasks));
        meterRoutes.add(new Route("POST", "meter/task/personal/center", true, this::meterCentre));
        meterRoutes.add(new Route("POST", "meter/task/reading/save", true, this::meterSave));
    }

    private Object meterPhoto(Call c) {
        // The photo is the file part ("multipartFile"); the "type" part before it is plain text.
        Part p = null;
        if (c.parts != null) {
            for (Part q : c.parts) {
                if (q.fileName != null && p == null) p = q;
            }
        }
        if (p == null) throw new ApiError(1, "没有收到照片");
        String path = store(p, "meter");
        String name = path.substring(path.lastIndexOf('/') + 1);
        // No recognition service here: the reading is left empty for the reader to type in.
        return obj("url", path, "path", path, "prefix", "", "fileName", name, "ext", name.substring(name.lastIndexOf('.') + 1),
                "size", p.bytes.length, "readValue", null);
    }

    private List<JsonObject> tasksOf(String principal, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : meterTasks) {
            if (principal != null && !principal.isEmpty() && !principal.equals(str(t, "principal")) && !principal.equals(str(t, "principalPhone"))) continue;
            if (type != null && !type.isEmpty() && !type.equals(str(t, "meterType"))) continue;
            out.add(t);
        }
        return out;
    }

    private Object meterSummary(Call c) {
        JsonObject r = c.req();
        String principal = str(r, "principal");
        String type = str(r, "meterType");
        List<JsonObject> tasks = tasksOf(principal, type);
        int init = 0, done = 0, error = 0;
        Map<String, Map<String, Set<String>>> tree = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (JsonObject t : tasks) {
            String s = str(t, "status");
            if ("done".equals(s)) done++;
            else if ("error".equals(s)) error++;
            else init++;
            names.put(str(t, "projectCode"), str(t, "projectName"));
            names.put(str(t, "buildingCode"), str(t, "buildingName"));
            tree.computeIfAbsent(str(t, "projectCode"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(t, "buildingCode"), k -> new LinkedHashSet<>()).add(str(t, "floor"));
        }
        JsonArray projects = new JsonArray();
        for (Map.Entry<String, Map<String, Set<String>>> p : tree.entrySet()) {
            JsonArray blds = new JsonArray();
            for (Map.Entry<String, Set<String>> b : p.getValue().entrySet()) {
                JsonArray floors = new JsonArray();
                for (String f : b.getValue()) {
                    floors.add(obj("code", f, "name", f + "层", "propertyOrgType", "floor", "children", new JsonArray()));
                }
                blds.add(obj("code", b.getKey(), "name", names.get(b.getKey()), "propertyOrgType", "building", "children", floors));
            }
            projects.add(obj("code", p.getKey(), "name", names.get(p.getKey()), "propertyOrgType", "project", "children", blds));
        }
        JsonObject reader = employeeByPhone(principal);
        return obj("principal", reader == null ? principal : reader.get("name"), "principalPhone", principal, "meterType", type,
                "total", tasks.size(), "init", init, "done", done, "error", error,
                "endTime", fmt(endOfMonth()), "tree", obj("code", "root", "name", "全部", "propertyOrgType", "root", "children", projects));
    }

    private Object meterTasks(Call c) {
        JsonObject r = c.req();
        JsonObject q = r.has("queries") && r.get("queries").isJsonObject() ? r.getAsJsonObject("queries") : new JsonObject();
        String status = str(q, "status");
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject t : tasksOf(str(q, "principal"), str(q, "type"))) {
            if (str(q, "projectCode") != null && !str(q, "projectCode").equals(str(t, "projectCode"))) continue;
            if (str(q, "buildingCode") != null && !str(q, "buildingCode").equals(str(t, "buildingCode"))) continue;
            if (str(q, "floor") != null && !str(q, "floor").equals(str(t, "floor"))) continue;
            if (status != null && !status.isEmpty()) {
                boolean done = "done".equals(str(t, "status"));
                if ("done".equals(status) != done) continue;
            }
            filtered.add(t);
        }
        int size = Math.max(1, num(r, 20, "size"));
        int current = Math.max(1, num(r, 1, "current"));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(filtered.size(), current * size); i++) records.add(filtered.get(i));
        return obj("total", filtered.size(), "size", size, "current", current, "pages", (filtered.size() + size - 1) / size, "records", records);
    }

    private Object meterCentre(Call c) {
        String principal = str(c.req(), "principal");
        int water = 0, energy = 0;
        for (JsonObject t : tasksOf(principal, null)) {
            if (!"done".equals(str(t, "status"))) continue;
            if ("water".equals(str(t, "meterType"))) water++;
            else energy++;
        }
        return obj("totalNumberOfWater", water, "totalNumberOfEnergy", energy);
    }

    private Object meterSave(Call c) {
        JsonObject r = c.req();
        long id = lng(r, 0, "id");
        JsonObject task = null;
        for (JsonObject t : meterTasks) {
            if (t.get("id").getAsLong() == id || (id == 0 && eq(str(r, "meterNo"), str(t, "meterNo")))) task = t;
        }
        if (task == null) throw new ApiError(1, "抄表任务不存在");
        float reading = r.has("readingCurrentCommit") && !r.get("readingCurrentCommit").isJsonNull()
                ? r.get("readingCurrentCommit").getAsFloat() : r.get("readingCurrent").getAsFloat();
        if (reading < task.get("readingLast").getAsFloat()) {
            task.addProperty("status", "error");
        } else {
            task.addProperty("status", "done");
        }
        task.addProperty("readingCurrentCommit", reading);
        task.add("recUrl", r.get("recUrl"));
        task.add("remark", r.get("remark"));
        task.addProperty("_savedAt", now());
        return true;
    }

    // ---- lookups

    private JsonObject employee(int id) {
        for (JsonObject e : employees) if (e.get("id").getAsInt() == id) return e;
        return null;
    }

    private JsonObject employeeByPhone(String phone) {
        if (phone == null) return null;
        for (JsonObject e : employees) if (phone.equals(str(e, "phone"))) return e;
        return null;
    }

    private String dataTypeName(String type, int index) {
        JsonArray list = seed.getAsJsonObject("dataTypes").getAsJsonArray(type);
        if (list != null) {
            for (JsonElement e : list) {
                if (num(e.getAsJsonObject(), -1, "typeIndex") == index) return str(e.getAsJsonObject(), "typeName");
            }
        }
        return null;
    }

    private long id() {
        return ++nextId;
    }

    // ---- JSON helpers

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static long endOfMonth() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.DAY_OF_MONTH, cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        cal.set(java.util.Calendar.HOUR_OF_DAY, 23);
        cal.set(java.util.Calendar.MINUTE, 59);
        cal.set(java.util.Calendar.SECOND, 59);
        return cal.getTimeInMillis();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static int num(JsonObject o, int def, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsNumber().intValue();
                } catch (RuntimeException ignored) {
                }
            }
        }
        return def;
    }

    static long lng(JsonObject o, long def, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsNumber().longValue();
                } catch (RuntimeException ignored) {
                }
            }
        }
        return def;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static boolean in(int v, int[] set) {
        for (int s : set) if (s == v) return true;
        return false;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String joinNames(JsonArray ranges) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : ranges) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), "name") != null) names.add(str(e.getAsJsonObject(), "name"));
        }
        return String.join("、", names);
    }

    /** Pages are counted from 1; 0 is read as the first page. */
    private static Paged page(List<JsonElement> all, JsonObject req, int defSize, String pageKey, String sizeKey) {
        int page = num(req, 1, pageKey, "pageIndex", "current", "page", "pageNum");
        int size = num(req, defSize, sizeKey, "pageSize", "size");
        if (page < 1) page = 1;
        if (size < 1) size = defSize;
        List<JsonElement> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return new Paged(out, all.size());
    }

    /** Deep copy without the stand-in's own bookkeeping keys (those starting with "_"). */
    static JsonElement publicCopy(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(publicCopy(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), publicCopy(en.getValue()));
            }
            return o;
        }
        return e;
    }

    private static final Pattern TIME = Pattern.compile("^@(time:|date:|month:)?now((?:[+-]\\d+[smhdM])*)$");
    private static final Pattern STEP = Pattern.compile("([+-]\\d+)([smhdM])");

    /** Seed times are written relative to start-up: "@now-2h" (millis), "@time:now+1d" (text), "@date:now" (day), "@month:now-1M" (yyyy-MM). */
    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolveTimes(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), resolveTimes(en.getValue()));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TIME.matcher(e.getAsString());
            if (m.matches()) {
                long t = now();
                Matcher s = STEP.matcher(m.group(2));
                while (s.find()) {
                    long n = Long.parseLong(s.group(1));
                    switch (s.group(2)) {
                        case "s": t += n * 1000L; break;
                        case "m": t += n * 60_000L; break;
                        case "h": t += n * 3600_000L; break;
                        case "M": Calendar cal = Calendar.getInstance(); cal.setTimeInMillis(t); cal.add(Calendar.MONTH, (int) n); t = cal.getTimeInMillis(); break;
                        default: t += n * 86400_000L; break;
                    }
                }
                if ("time:".equals(m.group(1))) return new JsonPrimitive(fmt(t));
                if ("date:".equals(m.group(1))) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(t)));
                if ("month:".equals(m.group(1))) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date(t)));
                return new JsonPrimitive(t);
            }
        }
        return e;
    }
}
